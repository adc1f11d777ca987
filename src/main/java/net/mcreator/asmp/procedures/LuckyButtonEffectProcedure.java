/*
 * Runs the effect of using a lucky button at (x, y, z). It plays a click sound, takes one
 * LUCKY_BUTTON item from a player's inventory, then flips a coin between a lucky and an unlucky
 * outcome. Each side draws one numbered reward and runs only the matching branch, and some
 * branches draw again among ten mob effects. Rewards act on the world through spawns, loot drops,
 * commands and explosions, or on the passed entity through effects, a chat line, player variables
 * or a teleport. The passed entity must not be null, and nothing is kept between calls.
 */
package net.mcreator.asmp.procedures;

import java.util.Comparator;

import net.mcreator.asmp.init.AsmpModItems;
import net.mcreator.asmp.network.AsmpModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LuckyButtonEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// rewardType and Effect are doubles that hold integer draws; the == tests below work
		// because every draw is a whole number converted exactly.
		double rewardType = 0;
		double Effect = 0;
		if (world instanceof Level _level) {
			// The sound goes through one of two calls chosen by the m_5776_ flag: one takes a null
			// first argument and a BlockPos, the other exact coordinates and a trailing false;
			// both use volume 1 and pitch 1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
		if (entity instanceof Player _player) {
			// The predicate compares item types only, so any stack of LUCKY_BUTTON qualifies, and
			// the count of 1 limits removal to a single item.
			ItemStack _stktoremove = new ItemStack(AsmpModItems.LUCKY_BUTTON.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		// Math.random() returns a value in [0, 1), so the lucky side runs with probability one
		// half and the unlucky side otherwise.
		if (Math.random() >= 0.5) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Lucky!"), false);
			// Draws 1 to 5; each value has its own branch below, so exactly one lucky reward runs.
			rewardType = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if (rewardType == 1) {
				// The loot table is rolled only when the server is reachable, and the cast to
				// ServerLevel is made only after that check. Every stack the table yields becomes
				// its own ItemEntity at (x, y, z), with m_32010_(0) applied before it is added.
				if (!world.m_5776_() && world.m_7654_() != null) {
					for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("asmp:gameplay/lucky_button_good_loot"))
							.m_287195_((new LootParams.Builder((ServerLevel) world)).m_287235_(LootContextParamSets.f_81410_))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
							entityToSpawn.m_32010_(0);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (rewardType == 2) {
				if (world instanceof ServerLevel _level) {
					// Spawns at the block containing (x, y, z). The spawn call may return null, so
					// the random facing (0 to 360 degrees from a float times 360) is set only on a
					// real entity.
					Entity entityToSpawn = EntityType.f_20499_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
			} else if (rewardType == 3) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20492_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
			} else if (rewardType == 4) {
				// A second draw, 1 to 10, chooses one of ten effects for the entity; each lasts
				// 1800 ticks (90 seconds at 20 ticks per second) at amplifier 0.
				Effect = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				if (Effect == 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1800, 0));
				} else if (Effect == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1800, 0));
				} else if (Effect == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1800, 0));
				} else if (Effect == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 1800, 0));
				} else if (Effect == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 1800, 0));
				} else if (Effect == 6) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1800, 0));
				} else if (Effect == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1800, 0));
				} else if (Effect == 8) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 1800, 0));
				} else if (Effect == 9) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 1800, 0));
				} else if (Effect == 10) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1800, 0));
				}
			} else if (rewardType == 5) {
				if (world instanceof ServerLevel _level) {
					// Marks the player's last login bonus as RESET and syncs the change, so the
					// /loginbonus prompt below finds a bonus to give.
					entity.getCapability(AsmpModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LastLoginBonus = "RESET";
						capability.syncPlayerVariables(entity);
					});
				}
				// The tellraw runs at permission level 4 with this entity as the command source,
				// so @s sends the clickable prompt to them alone.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), entity).m_81324_(),
							("tellraw @s"
									+ " {\"text\":\"You have a login bonus available! Use /loginbonus or click this to accept\",\"bold\":true,\"color\":\"light_purple\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/loginbonus\"}}"));
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Unlucky!"), false);
			// The unlucky side draws 1 to 7, again with one branch per value.
			rewardType = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
			if (rewardType == 1) {
				if (world instanceof ServerLevel _level) {
					// The bolt is created, placed at the block position through Vec3.m_82539_, and
					// only then added to the level.
					LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
					entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
					_level.m_7967_(entityToSpawn);
				}
			} else if (rewardType == 2) {
				if (world instanceof ServerLevel _level) {
					// Spawns a mob here, then walks the box query below. That query covers a cube
					// of side 1 centred on (x, y, z). Each non-player living entity found gets a
					// 300-tick effect at amplifier 2 with both flags false. Each non-player entity
					// found, living or not, gets m_20254_(15). Sorting by squared distance only
					// changes the order of the visit.
					Entity entityToSpawn = EntityType.f_20523_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				for (Entity entityiterator : world
						.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(0.5),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
					if (!(entityiterator instanceof Player)) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 300, 2, false, false));
						entityiterator.m_20254_(15);
					}
				}
			} else if (rewardType == 3) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20458_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				// Uses the same cube query as above; here non-player living entities get a 60-tick
				// effect at amplifier 1.
				for (Entity entityiterator : world
						.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(0.5),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
					if (!(entityiterator instanceof Player) && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 1, false, false));
				}
			} else if (rewardType == 4) {
				// The summon runs through the server dispatcher with no entity in the source, so ~
				// ~ ~ resolves to the source position (x, y, z).
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("summon zombie ~ ~ ~ {IsBaby:1}"));
				// Non-player living entities in the cube then get two 300-tick effects; players
				// are skipped, so whoever pressed the button is spared.
				for (Entity entityiterator : world
						.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(0.5),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
					if (!(entityiterator instanceof Player)) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 300, 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 1, false, false));
					}
				}
			} else if (rewardType == 5) {
				// Again one of ten effects, each for 600 ticks (30 seconds) at amplifier 0.
				Effect = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				if (Effect == 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 600, 0));
				} else if (Effect == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 600, 0));
				} else if (Effect == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 600, 0));
				} else if (Effect == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 600, 0));
				} else if (Effect == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 600, 0));
				} else if (Effect == 6) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 600, 0));
				} else if (Effect == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600, 0));
				} else if (Effect == 8) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600, 0));
				} else if (Effect == 9) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 600, 0));
				} else if (Effect == 10) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 0));
				}
			} else if (rewardType == 6) {
				if (world instanceof Level _level) {
					// An explosion of power 4 centred on (x, y, z), with no source entity, made
					// only where m_5776_ is false.
					if (!_level.m_5776_())
						_level.m_254849_(null, x, y, z, 4, Level.ExplosionInteraction.NONE);
				}
			} else if (rewardType == 7) {
				// teleport to the world spawn column at height 256
				entity.m_6021_(world.m_6106_().m_6789_(), 256.0, world.m_6106_().m_6526_());
				// A server player also has the new position sent through f_8906_ with the current
				// yaw and pitch, so the client ends at the same spot as the server-side move.
				if (entity instanceof ServerPlayer _serverPlayer) {
					_serverPlayer.f_8906_.m_9774_(world.m_6106_().m_6789_(), 256.0, world.m_6106_().m_6526_(), entity.m_146908_(), entity.m_146909_());
				}
			}
		}
	}
}
