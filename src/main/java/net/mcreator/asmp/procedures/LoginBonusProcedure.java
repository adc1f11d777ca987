package net.mcreator.asmp.procedures;

import java.time.LocalDate;

import net.mcreator.asmp.init.AsmpModItems;
import net.mcreator.asmp.network.AsmpModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Gives one lucky button a day. LastLoginBonus holds the date of the last claim; "RESET" and "" are
 * never today's date, so they let the bonus be claimed.
 */
public class LoginBonusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String today = LocalDate.now().toString();
		if (!(entity.getCapability(AsmpModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AsmpModVariables.PlayerVariables())).LastLoginBonus.equals(today)) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36054_(new ItemStack(AsmpModItems.LUCKY_BUTTON.get()));
			entity.getCapability(AsmpModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LastLoginBonus = today;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Login bonus claimed: one lucky button"), false);
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You already claimed today's login bonus"), false);
	}
}
