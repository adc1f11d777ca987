// Stand-in for the host (Minecraft 1.20.1): a player on the server, with a permission level, a respawn point and a connection.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	/**
	 * Fixed when the player is made in this stub; Minecraft looks the level up from the server's
	 * operator list.
	 */
	public final int permissionLevel;
	private BlockPos respawnPosition;
	private ResourceKey<Level> respawnDimension = Level.OVERWORLD;

	public ServerPlayer(ServerLevel level, String name, int permissionLevel) {
		super(level, name);
		this.permissionLevel = permissionLevel;
	}

	public BlockPos m_8961_() {
		return respawnPosition;
	}

	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos) {
		respawnDimension = dimension;
		respawnPosition = pos;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, position(), Vec2.f_82462_, (ServerLevel) level, permissionLevel, toString(), m_5446_(), level.m_7654_(), this);
	}
}
