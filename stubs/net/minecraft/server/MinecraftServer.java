// Stand-in for the host (Minecraft 1.20.1): the server, with its commands, loot tables and the stream it prints to.
package net.minecraft.server;

import java.io.PrintStream;

import net.minecraft.commands.Commands;
import net.minecraft.world.level.storage.loot.LootDataManager;

public class MinecraftServer {
	public final PrintStream out;
	private final Commands commands = new Commands();
	private final LootDataManager lootData = new LootDataManager();

	public MinecraftServer(PrintStream out) {
		this.out = out;
	}

	public Commands m_129892_() {
		return commands;
	}

	public LootDataManager m_278653_() {
		return lootData;
	}
}
