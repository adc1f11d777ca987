/*
 * Puts a 40-tick (two-second) cooldown on the stack's item for a player whose CombatButtonCooldown
 * is above zero. At zero or below, nothing happens.
 */
package net.mcreator.asmp.procedures;

import net.mcreator.asmp.network.AsmpModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CanButtonBeUsedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getCapability(AsmpModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AsmpModVariables.PlayerVariables())).CombatButtonCooldown > 0) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 40);
		}
	}
}
