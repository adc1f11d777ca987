/*
 * Registers the checkforplayers command and passes the command's level and executing entity to
 * CheckForPlayerProcedure, which lists the online players to that entity.
 */
package net.mcreator.asmp.command;

import net.mcreator.asmp.procedures.CheckForPlayerProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CheckForPlayersCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires filter hides and rejects the command for any source below permission level
		// 3.
		event.getDispatcher().register(Commands.m_82127_("checkforplayers").requires(s -> s.m_6761_(3)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// Sources without an entity (e.g. the console) run as a fake player
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			CheckForPlayerProcedure.execute(world, entity);
			// The result 0 is returned whether or not anything was listed.
			return 0;
		}));
	}
}
