/*
 * Registers /loginbonus each time commands are registered and runs LoginBonusProcedure for whoever
 * sent it, always returning 0.
 */
package net.mcreator.asmp.command;

import net.mcreator.asmp.procedures.LoginBonusProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LoginBonusCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Any source may run /loginbonus. It takes no arguments.
		event.getDispatcher().register(Commands.m_82127_("loginbonus").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// An entity-less source such as the console gets Forge's shared fake player. Fake
			// players carry no variables, so the procedure never finds a stored date and gives
			// that player a button on every run.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			LoginBonusProcedure.execute(entity);
			return 0;
		}));
	}
}
