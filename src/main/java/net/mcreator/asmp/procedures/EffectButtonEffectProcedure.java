/*
 * Handles the effect button. It plays a click at the given position, gives each player in the
 * level one of six status effects chosen independently at random, then removes one effect button
 * from the user's inventory.
 */
package net.mcreator.asmp.procedures;

import java.util.ArrayList;

import net.mcreator.asmp.init.AsmpModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectButtonEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the current player's roll and is overwritten on each iteration.
		double Effect = 0;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
		// Each player gets one randomly chosen effect
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// The roll is inclusive at both ends, so 1 through 6 are equally likely and exactly
			// one branch below always matches. A roll of 2 applies its effect at amplifier 0
			// (level I), while every other roll uses amplifier 1 (level II).
			Effect = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			if (Effect == 1) {
				// A duration of 1800 ticks is 90 seconds at 20 ticks per second, and effects are
				// only added on the server side.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1800, 1));
			} else if (Effect == 2) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1800, 0));
			} else if (Effect == 3) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1800, 1));
			} else if (Effect == 4) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1800, 1));
			} else if (Effect == 5) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1800, 1));
			} else if (Effect == 6) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1800, 1));
			}
		}
		// Consume one effect button from the user's inventory
		if (entity instanceof Player _player) {
			// Non-player users still apply the effects but lose no item.
			ItemStack _stktoremove = new ItemStack(AsmpModItems.EFFECT_BUTTON.get());
			// Removes at most one matching item, searching the inventory and the crafting grid. If
			// none is found, nothing is removed and the effects stay applied.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
