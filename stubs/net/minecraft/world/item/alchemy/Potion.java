// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class Potion {
	private final MobEffectInstance[] effects;

	public Potion(MobEffectInstance... effects) {
		this.effects = effects;
	}

	/**
	 * Minecraft's Potion has no such method; the copies keep the stored durations fixed.
	 */
	public void drink(LivingEntity drinker) {
		for (MobEffectInstance effect : effects)
			drinker.m_7292_(new MobEffectInstance(effect.getEffect(), effect.m_19557_(), effect.m_19564_(), false, true));
	}
}
