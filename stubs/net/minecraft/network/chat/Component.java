// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

public interface Component {
	/**
	 * The text is dropped, unlike Minecraft's components.
	 */
	static Component m_237113_(String text) {
		return new Component() {
		};
	}
}
