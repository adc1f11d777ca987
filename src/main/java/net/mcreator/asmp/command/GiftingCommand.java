/*
 * Registers the gift command with two branches. The gift send <player> branch passes the whole
 * command context, so the player argument stays readable, along with the sender to
 * OnGiftButtonButtonClickedProcedure. The gift accept branch passes the source position and entity
 * to AcceptGiftProcedure, which drops any pending gift there. Neither branch sets a permission
 * requirement.
 */
package net.mcreator.asmp.command;

import net.mcreator.asmp.procedures.AcceptGiftProcedure;
import net.mcreator.asmp.procedures.OnGiftButtonButtonClickedProcedure;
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
public class GiftingCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The player argument must resolve to exactly one player, and a selector matching several
		// fails before this lambda runs.
		event.getDispatcher().register(Commands.m_82127_("gift").then(Commands.m_82127_("send").then(Commands.m_82129_("player", EntityArgument.m_91466_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			OnGiftButtonButtonClickedProcedure.execute(world, arguments, entity);
			return 0;
		}))).then(Commands.m_82127_("accept").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			// Coordinates come from the command source rather than the entity, so a run through
			// execute positioned drops the gift at that position.
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			AcceptGiftProcedure.execute(world, x, y, z, entity);
			return 0;
		})));
	}
}
