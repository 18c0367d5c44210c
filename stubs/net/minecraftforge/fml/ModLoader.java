// Stand-in for Forge 47's mod loading, of each folder or jar holding META-INF/mods.toml.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/**
	 * Walks each mod root on one thread in file order and posts only effect and potion
	 * registration, where Forge sorts mods and loads them in ordered, parallel stages.
	 */
	public static void load(Path gameDir) throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		for (URL descriptor : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			if (descriptor.getProtocol().equals("jar"))
				FileSystems.newFileSystem(descriptor.toURI(), Map.of());
			Path root = Path.of(descriptor.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
					Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader);
					if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
						MinecraftForge.EVENT_BUS.register(type);
					if (type.isAnnotationPresent(Mod.class)) {
						ModLoadingContext.get().modId = type.getAnnotation(Mod.class).value();
						type.getConstructor().newInstance();
					}
				}
			}
		}
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(ForgeRegistries.MOB_EFFECTS));
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(ForgeRegistries.POTIONS));
		loadConfigs(gameDir);
	}

	public static void loadConfigs(Path gameDir) throws IOException {
		for (ModConfig config : ModLoadingContext.get().configs)
			config.load(gameDir);
	}
}
