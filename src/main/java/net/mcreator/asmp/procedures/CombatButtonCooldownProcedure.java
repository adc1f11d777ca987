package net.mcreator.asmp.procedures;

import net.mcreator.asmp.network.AsmpModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A player who hurts or is hurt by another entity has CombatButtonCooldown set to 200, which counts
 * down by 1 on each server-side tick of that player.
 */
@Mod.EventBusSubscriber
public class CombatButtonCooldownProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null)
			execute(event.getEntity(), event.getSource().m_7639_());
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_())
			event.player.getCapability(AsmpModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				if (capability.CombatButtonCooldown > 0)
					capability.CombatButtonCooldown = capability.CombatButtonCooldown - 1;
			});
	}

	// Only players carry the variables, so a mob on either side is left alone
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		for (Entity fighter : new Entity[] { entity, sourceentity }) {
			fighter.getCapability(AsmpModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CombatButtonCooldown = 200;
				capability.syncPlayerVariables(fighter);
			});
		}
	}
}
