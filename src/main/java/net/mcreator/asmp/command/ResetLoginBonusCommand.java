/*
 * Registers resetloginbonus <player> for sources with permission level 3 or higher. It passes the
 * command context, so the player argument can be read, and the executing entity to
 * ResetLoginBonusProcedureProcedure.
 */
package net.mcreator.asmp.command;

import net.mcreator.asmp.procedures.ResetLoginBonusProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResetLoginBonusCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("resetloginbonus").requires(s -> s.m_6761_(3)).then(Commands.m_82129_("player", EntityArgument.m_91466_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			// Console sources have no entity, so a fake player for the server level is used
			// instead and the procedure always receives a non-null entity on the server.
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			ResetLoginBonusProcedureProcedure.execute(arguments, entity);
			return 0;
		})));
	}
}
