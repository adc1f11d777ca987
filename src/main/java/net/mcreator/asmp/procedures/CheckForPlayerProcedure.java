/*
 * Sends the display name of every player in the level to the calling player, one chat line each. A
 * caller that isn't a Player receives nothing.
 */
package net.mcreator.asmp.procedures;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CheckForPlayerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Iterating over a copy keeps changes to the level's player list from disturbing the loop.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(entityiterator.m_5446_().getString()), false);
		}
	}
}
