// Stand-in for the host (Minecraft 1.20.1): a player argument, a player's name or @a.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	public String parse(String word) throws CommandSyntaxException {
		// Only @a and plain names of one to sixteen word characters parse here; Minecraft also
		// accepts UUIDs and selectors such as @p, @s and @e.
		if (!word.equals("@a") && !word.matches("\\w{1,16}"))
			throw new CommandSyntaxException("Invalid name or UUID");
		return word;
	}

	public static Collection<ServerPlayer> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		List<ServerPlayer> players = context.getSource().getUnsidedLevel().m_6907_().stream().filter(p -> selector.equals("@a") || p.toString().equals(selector)).toList();
		if (players.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return players;
	}

	public static ServerPlayer m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		Collection<ServerPlayer> players = m_91461_(context, name);
		if (players.size() > 1)
			throw new CommandSyntaxException("Only one player is allowed, but the provided selector allows more than one");
		return players.iterator().next();
	}
}
