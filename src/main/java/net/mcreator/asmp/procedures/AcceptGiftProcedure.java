/*
 * Turns a player's pending gift, stored in their synced player variables, into a dropped item at
 * the given position. It then clears the stored gift and plays two sounds. With no pending gift,
 * it tells the player so in chat.
 */
package net.mcreator.asmp.procedures;

import net.mcreator.asmp.network.AsmpModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AcceptGiftProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A gift counts as pending when its item differs from the empty stack's item, so a stack
		// of any real item passes. A missing capability falls back to default variables.
		if ((entity.getCapability(AsmpModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AsmpModVariables.PlayerVariables())).Gift.m_41720_() != ItemStack.f_41583_.m_41720_()) {
			// Drop the pending gift at the given position, then clear it
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
						(entity.getCapability(AsmpModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AsmpModVariables.PlayerVariables())).Gift);
				// A pickup delay of 10 ticks, half a second at 20 ticks per second, stops the item
				// from being collected the moment it spawns.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			{
				// The gift is cleared only when the capability is present, and syncing pushes the
				// emptied value out so client copies match the server.
				entity.getCapability(AsmpModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Gift = ItemStack.f_41583_;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound is broadcast to nearby players, while on a client it
					// plays locally. Pitch is drawn uniformly between 0.8 and 1.2.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.big_dripleaf.hit")), SoundSource.PLAYERS, 0.8f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.big_dripleaf.hit")), SoundSource.PLAYERS, 0.8f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.pling")), SoundSource.PLAYERS, 1,
							1.2f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.pling")), SoundSource.PLAYERS, 1,
							1.2f, false);
				}
			}
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You dont have a pending gift"), false);
	}
}
