package net.quavavia.lifeleech.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Carries no behaviour of its own; LifeleechingProcedure applies it for BUFFER_TIME ticks after a first kill or a raise.
 */
public class SatiatedMobEffect extends MobEffect {
	public SatiatedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3355444);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
