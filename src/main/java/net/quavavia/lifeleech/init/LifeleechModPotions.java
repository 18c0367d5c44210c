/*
 * Registers one potion, lifeleechoir, which carries a single LIFELEECH effect instance.
 */
package net.quavavia.lifeleech.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LifeleechModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "lifeleech");
	/**
	 * The supplier reads LIFELEECH.get() only when it runs, so the effect must be registered by
	 * then. The instance lasts 1800 ticks at amplifier 0, is not ambient, and is visible.
	 */
	public static final RegistryObject<Potion> LIFELEECHOIR = REGISTRY.register("lifeleechoir", () -> new Potion(new MobEffectInstance(LifeleechModMobEffects.LIFELEECH.get(), 1800, 0, false, true)));
}
