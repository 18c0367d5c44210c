// Stand-in for Forge 47: the file config/<modid>-<type>.toml, read with night-config.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	public enum Type {
		COMMON
	}

	private final ForgeConfigSpec spec;
	private final String fileName;

	public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
		this.spec = spec;
		this.fileName = modId + "-" + type.name().toLowerCase() + ".toml";
	}

	/**
	 * Reads then rewrites the file on every call; Forge also watches it for edits.
	 */
	public void load(Path gameDir) throws IOException {
		Path file = Files.createDirectories(gameDir.resolve("config")).resolve(fileName);
		try (FileConfig config = FileConfig.of(file, TomlFormat.instance())) {
			config.load();
			spec.setConfig(config);
			config.save();
		}
	}
}
