package net.quavavia.lifeleech.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.quavavia.lifeleech.potion.LifeleechMobEffect;
import net.quavavia.lifeleech.potion.SasiatedMobEffect;

public class LifeleechModMobEffects {
	/**
	 * Registered under the lifeleech namespace, giving ids lifeleech:satiated and
	 * lifeleech:lifeleech; the id is satiated while the class is SasiatedMobEffect.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "lifeleech");
	public static final RegistryObject<MobEffect> SATIATED = REGISTRY.register("satiated", () -> new SasiatedMobEffect());
	public static final RegistryObject<MobEffect> LIFELEECH = REGISTRY.register("lifeleech", () -> new LifeleechMobEffect());
}
