/*
 * Entry point of mod lifeleech, constructed by the mod loader. It attaches the effect and potion
 * registers to the mod event bus, so their entries are created only when that bus posts its
 * registration events, and it registers the common config.
 */
package net.quavavia.lifeleech;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.quavavia.lifeleech.configuration.LifeleechConfigConfiguration;
import net.quavavia.lifeleech.init.LifeleechModMobEffects;
import net.quavavia.lifeleech.init.LifeleechModPotions;

@Mod("lifeleech")
public class LifeleechMod {
	public LifeleechMod() {
		LifeleechModMobEffects.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		LifeleechModPotions.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, LifeleechConfigConfiguration.SPEC);
	}
}
