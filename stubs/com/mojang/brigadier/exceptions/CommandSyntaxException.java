// Stand-in for brigadier (Minecraft's command library): a command line that does not parse or resolve.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
