/*
 * Registers two mob effects through a Forge DeferredRegister, whose suppliers build the effect
 * objects when registration runs.
 */
package net.quavavia.lifeleech.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.quavavia.lifeleech.potion.LifeleechMobEffect;
import net.quavavia.lifeleech.potion.SatiatedMobEffect;

public class LifeleechModMobEffects {
	/**
	 * Registered under the lifeleech namespace, giving ids lifeleech:satiated and
	 * lifeleech:lifeleech.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "lifeleech");
	/**
	 * SATIATED is the short kill buffer that LifeleechingProcedure sets and checks before raising
	 * a level.
	 */
	public static final RegistryObject<MobEffect> SATIATED = REGISTRY.register("satiated", () -> new SatiatedMobEffect());
	/**
	 * LIFELEECH is the effect that the potion carries and that NEED_POTION requires on the killer.
	 */
	public static final RegistryObject<MobEffect> LIFELEECH = REGISTRY.register("lifeleech", () -> new LifeleechMobEffect());
}
