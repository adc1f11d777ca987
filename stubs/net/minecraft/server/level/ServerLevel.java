// Stand-in for the host (Minecraft 1.20.1): the server's level, which also sends particles.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level {
	public ServerLevel(MinecraftServer server, LevelData levelData) {
		super(server, levelData);
	}

	public int m_8767_(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		log("particles " + particle + " x" + count + " at " + x + " " + y + " " + z);
		return count;
	}
}
