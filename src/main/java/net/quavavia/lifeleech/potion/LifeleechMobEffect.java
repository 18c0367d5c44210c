/*
 * Defines a neutral mob effect with a fixed color whose m_6584_ returns true for every duration
 * and amplifier.
 */
package net.quavavia.lifeleech.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LifeleechMobEffect extends MobEffect {
	public LifeleechMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6750208);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
