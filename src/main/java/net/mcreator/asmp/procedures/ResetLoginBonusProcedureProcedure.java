/*
 * Resets the login bonus of every player matched by the command's "player" selector. It sets
 * LastLoginBonus to RESET on each one and syncs it, then tells the sender it worked.
 */
package net.mcreator.asmp.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.asmp.network.AsmpModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ResetLoginBonusProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// If the selector throws, the trace is printed, no player is changed and the sender gets no
		// success message.
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				{
					// Players without the capability are skipped silently, yet the success message
					// after the loop is still sent.
					entityiterator.getCapability(AsmpModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LastLoginBonus = "RESET";
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Successfully reset login bonus"), false);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
