/*
 * Handles a press of the home button: it plays a click sound at the pressed position and moves the
 * entity to a target computed from its own state. It then plays a teleport sound and two particle
 * bursts at that target, and passes the used item with the value 100 to the player's
 * m_36335_().m_41524_. The same target expression is evaluated separately at every call site, once
 * per axis. Nothing is stored between calls, so each press works only from the arguments it is
 * given.
 */
package net.mcreator.asmp.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only a static entry point with no fields, so calls share no state.
 */
public class HomeButtonEffectProcedure {
	/**
	 * The x, y and z arguments are used only for the first click sound. The itemstack argument is
	 * used only for its item in the final call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Every later step dereferences entity, so a null entity returns before any sound is
		// played or any move is made.
		if (entity == null)
			return;
		// Any LevelAccessor that is not a Level gets no click sound at all, but the move below
		// still happens.
		if (world instanceof Level _level) {
			// m_5776_ chooses between the two sound calls. Both play the same click with volume 1
			// and pitch 1 in SoundSource.PLAYERS. m_5594_ takes a BlockPos built from the doubles,
			// while m_7785_ takes the exact doubles with a final false flag.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click")), SoundSource.PLAYERS, 1,
						1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click")), SoundSource.PLAYERS, 1,
						1, false);
			}
		}
		// Target: the player's respawn point when it lies in the current dimension, otherwise the world spawn
		{
			// When entity is not a ServerPlayer, or m_5776_ is true, every axis of the target is
			// 0, so the entity is moved to (0, 0, 0).
			// The target expression is repeated for each axis and again below. All copies must
			// stay identical, or the sound and particles will drift from the arrival point.
			entity.m_6021_((entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123341_() : _player.m_9236_().m_6106_().m_6789_() : 0,
					(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123342_() : _player.m_9236_().m_6106_().m_6527_() : 0,
					(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123343_() : _player.m_9236_().m_6106_().m_6526_() : 0);
			// Only a ServerPlayer also gets the coordinates through f_8906_, together with its
			// current m_146908_ and m_146909_ values. A plain Entity is moved by m_6021_ alone.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123341_() : _player.m_9236_().m_6106_().m_6789_() : 0,
						(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123342_() : _player.m_9236_().m_6106_().m_6527_() : 0,
						(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123343_() : _player.m_9236_().m_6106_().m_6526_() : 0, entity.m_146908_(), entity.m_146909_());
		}
		// This runs after the move and uses the target rather than x, y and z. The teleport sound
		// goes in SoundSource.BLOCKS at volume 1 and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// BlockPos.m_274561_ turns the target doubles into a block position. The other
				// branch passes the doubles unchanged.
				_level.m_5594_(null, BlockPos.m_274561_((entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123341_() : _player.m_9236_().m_6106_().m_6789_() : 0,
						(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123342_() : _player.m_9236_().m_6106_().m_6527_() : 0,
						(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123343_() : _player.m_9236_().m_6106_().m_6526_() : 0),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.teleport")), SoundSource.BLOCKS, 1, 1);
			} else {
				_level.m_7785_((entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123341_() : _player.m_9236_().m_6106_().m_6789_() : 0,
						(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123342_() : _player.m_9236_().m_6106_().m_6527_() : 0,
						(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123343_() : _player.m_9236_().m_6106_().m_6526_() : 0,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.teleport")), SoundSource.BLOCKS, 1, 1, false);
			}
		}
		// Particles are sent only when world is a ServerLevel. This burst spawns 10 f_123810_
		// particles at the target, with a spread of 1 on each axis and a speed of 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123810_,
					(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123341_() : _player.m_9236_().m_6106_().m_6789_() : 0,
					(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123342_() : _player.m_9236_().m_6106_().m_6527_() : 0,
					(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123343_() : _player.m_9236_().m_6106_().m_6526_() : 0, 10, 1, 1, 1,
					0.1);
		// The second burst spawns 5 particles one block higher. For a target y of 64, the burst is
		// centred at 65, while x and z stay the same as in the first burst.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123810_,
					(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123341_() : _player.m_9236_().m_6106_().m_6789_() : 0,
					((entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123342_() : _player.m_9236_().m_6106_().m_6527_() : 0) + 1,
					(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null) ? _player.m_8961_().m_123343_() : _player.m_9236_().m_6106_().m_6526_() : 0, 5, 1, 1, 1,
					0.1);
		// This covers any Player, including one that the ServerPlayer checks above sent to (0, 0,
		// 0). The call is keyed by itemstack.m_41720_() rather than the stack, so a null itemstack
		// would throw here after the move has already happened.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
	}
}
