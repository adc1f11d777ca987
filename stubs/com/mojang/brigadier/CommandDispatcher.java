// Stand-in for brigadier (Minecraft's command library): holds the command tree, parses a line word by word and runs it.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> root = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		root.add(command);
	}

	public boolean has(String literal) {
		return root.stream().anyMatch(node -> node.name.equals(literal));
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		List<ArgumentBuilder<S, ?>> children = root;
		ArgumentBuilder<S, ?> node = null;
		String read = "";
		// This stub splits the line into single words, unlike brigadier, where one argument such
		// as a quoted string can span several words.
		for (String word : input.trim().split(" +")) {
			node = find(children, word, context);
			if (node == null)
				throw new CommandSyntaxException("Unknown or incomplete command, see below for error\n" + read + word + "<--[HERE]");
			read += word + " ";
			children = node.children;
		}
		if (node == null || node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error\n" + read + "<--[HERE]");
		return node.command.run(context);
	}

	// Literals match their own name; an argument node matches whatever its type parses
	private ArgumentBuilder<S, ?> find(List<ArgumentBuilder<S, ?>> children, String word, CommandContext<S> context) throws CommandSyntaxException {
		for (ArgumentBuilder<S, ?> child : children) {
			if (!child.requirement.test(context.getSource()))
				continue;
			// The first match in registration order wins here, whereas brigadier prefers a
			// matching literal over its argument siblings.
			if (child.type == null ? child.name.equals(word) : context.put(child.name, child.type.parse(word)))
				return child;
		}
		return null;
	}
}
