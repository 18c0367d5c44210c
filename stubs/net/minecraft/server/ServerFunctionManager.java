// Stand-in for Minecraft 1.20.1; with no command engine, a run prints each command.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public class ServerFunctionManager {
	final Map<ResourceLocation, CommandFunction> functions = new HashMap<>();

	public Optional<CommandFunction> m_136118_(ResourceLocation id) {
		return Optional.ofNullable(functions.get(id));
	}

	/**
	 * Nothing is parsed, so no line can fail as an invalid command; the count of printed lines is
	 * returned.
	 */
	public int m_136112_(CommandFunction function, CommandSourceStack source) {
		int ran = 0;
		for (String line : function.lines()) {
			if (!line.isBlank() && !line.strip().startsWith("#")) {
				System.out.println(function.id() + ": " + line.strip() + " at " + source.position + ", permission level " + source.permissionLevel);
				ran++;
			}
		}
		return ran;
	}
}
