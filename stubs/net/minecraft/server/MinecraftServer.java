// Stand-in for Minecraft 1.20.1: reads tags and functions from world/datapacks.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.commands.CommandFunction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class MinecraftServer {
	private static final Pattern PACK_FILE = Pattern.compile("[^/]+/data/([^/]+)/(?:functions/(.+)\\.mcfunction|tags/entity_types/(.+)\\.json)");
	private final ServerFunctionManager functions = new ServerFunctionManager();

	/**
	 * Reads only unzipped packs under world/datapacks and clears the static tag table first, so
	 * each new server replaces earlier tags; Minecraft keeps tags per registry.
	 */
	public MinecraftServer(Path gameDir) throws IOException {
		Path packs = gameDir.resolve("world/datapacks");
		EntityType.TAGS.clear();
		if (!Files.isDirectory(packs))
			return;
		try (Stream<Path> files = Files.walk(packs)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Matcher match = PACK_FILE.matcher(packs.relativize(file).toString());
				if (!match.matches())
					continue;
				if (match.group(2) != null) {
					ResourceLocation id = new ResourceLocation(match.group(1) + ":" + match.group(2));
					functions.functions.put(id, new CommandFunction(id, Files.readAllLines(file)));
				} else {
					TagKey<EntityType<?>> tag = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(match.group(1) + ":" + match.group(3)));
					for (JsonElement value : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("values"))
						EntityType.TAGS.computeIfAbsent(tag, key -> new HashSet<>()).add(new ResourceLocation(value.getAsString()));
				}
			}
		}
	}

	public ServerFunctionManager m_129890_() {
		return functions;
	}
}
