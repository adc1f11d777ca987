// Stand-in for the host (Minecraft 1.20.1): whoever is told a command's messages; NULL drops them.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource f_80164_ = message -> {
	};

	void sendSystemMessage(Component message);
}
