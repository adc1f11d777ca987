/*
 * Sends the item the sender holds as a pending gift to the player named by the command's "player"
 * argument. The recipient is resolved first and their gift slot is checked to be free. The held
 * stack is then copied into the recipient's player variables, removed from the sender and
 * announced to the recipient with a clickable /gift accept prompt. If a check fails, the sender
 * gets a chat message instead, and jsonEscape keeps the sender's name from breaking the tellraw
 * JSON.
 */
package net.mcreator.asmp.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.asmp.network.AsmpModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class OnGiftButtonButtonClickedProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The anonymous object turns the checked CommandSyntaxException into a null recipient,
		// which leads to the "does not exist" message below.
		Entity recipient = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity();
		if (recipient != null) {
			// A recipient without the capability is checked through a fresh PlayerVariables, so
			// its default Gift decides. Only a Gift whose item equals that of ItemStack.f_41583_
			// counts as free, so a pending gift is never overwritten.
			if (recipient.getCapability(AsmpModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AsmpModVariables.PlayerVariables()).Gift.m_41720_() == ItemStack.f_41583_.m_41720_()) {
				// A copy is stored so the recipient's gift does not share the stack that is taken
				// from the sender next; a non-living sender gives ItemStack.f_41583_.
				ItemStack gift = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_().m_41777_() : ItemStack.f_41583_);
				if (gift != ItemStack.f_41583_) {
					recipient.getCapability(AsmpModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gift = gift;
						capability.syncPlayerVariables(recipient);
					});
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
						// Removes the held stack itself, not another stack of the same item.
						_player.m_150109_().m_36022_(p -> _stktoremove == p, _stktoremove.m_41613_(), _player.f_36095_.m_39730_());
					}
					// The tellraw runs with the recipient as the source at their position, so @s
					// addresses the recipient, not the sender.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(recipient.m_20185_(), recipient.m_20186_(), recipient.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
										recipient).m_81324_(),
								("tellraw @s {\"text\":\"You have a gift to accept from " + jsonEscape(entity.m_5446_().getString())
										+ "! Use (/gift accept) or click this to accept\",\"bold\":true,\"color\":\"light_purple\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/gift accept\"}}"));
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Gift cant be empty"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("This player already has a pending gift"), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("This player does not exist or is not present in world"), false);
		}
	}

	private static String jsonEscape(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
