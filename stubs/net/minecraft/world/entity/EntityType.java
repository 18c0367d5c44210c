// Stand-in for Minecraft 1.20.1; TAGS holds the data packs' entity-type tags.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public record EntityType<T extends Entity>(ResourceLocation id) {
	public static final Map<TagKey<EntityType<?>>, Set<ResourceLocation>> TAGS = new HashMap<>();

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return TAGS.getOrDefault(tag, Set.of()).contains(id);
	}
}
