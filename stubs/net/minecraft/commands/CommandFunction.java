// Stand-in for Minecraft 1.20.1.
package net.minecraft.commands;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds raw lines, where Minecraft stores parsed entries.
 */
public record CommandFunction(ResourceLocation id, List<String> lines) {
}
