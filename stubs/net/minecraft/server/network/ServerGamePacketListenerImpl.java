// Stand-in for the host (Minecraft 1.20.1): a player's connection to its client.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	/**
	 * Unlike Minecraft, the rotation is only logged, not set.
	 */
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.m_20219_(new Vec3(x, y, z));
		player.m_9236_().log("connection " + player + ": teleport to " + x + " " + y + " " + z + " facing " + yRot + " " + xRot);
	}
}
