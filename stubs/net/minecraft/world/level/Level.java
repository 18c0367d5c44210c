// Stand-in for Minecraft 1.20.1; only server levels exist here.
package net.minecraft.world.level;

public class Level implements LevelAccessor {
	public boolean m_5776_() {
		return false;
	}
}
