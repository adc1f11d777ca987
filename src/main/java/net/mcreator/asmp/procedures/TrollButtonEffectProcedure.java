/*
 * Plays a button click at the given position, then gives each player in the level one effect
 * picked at random, then removes one troll effect button from the user when the user is a player.
 * The sound, the effects and the item removal each run once per call, in that order.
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

public class TrollButtonEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops everything, including the sound and the effects on other players.
		if (entity == null)
			return;
		double Effect = 0;
		if (world instanceof Level _level) {
			// Branches on m_5776_ so the click plays once, either as a positioned sound on one
			// side or as a local sound on the other.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
		// Each player gets one randomly picked effect
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Rolls again for each player, so players usually get different effects; the branches
			// handle values 1 to 8, and any other value gives nothing.
			Effect = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
			if (Effect == 1) {
				// The m_5776_ check keeps the effect from being added on the side that took the
				// local-sound branch.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 0));
			} else if (Effect == 2) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 300, 0));
			} else if (Effect == 3) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 300, 0));
			} else if (Effect == 4) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
			} else if (Effect == 5) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 0));
			} else if (Effect == 6) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 300, 0));
			} else if (Effect == 7) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 300, 0));
			} else if (Effect == 8) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 5));
			}
		}
		// Consume one troll button from the user's inventory
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AsmpModItems.TROLL_EFFECT_BUTTON.get());
			// Matches by item only, so any stack of this item counts whatever its size or data;
			// the count of 1 caps the removal at a single item.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
