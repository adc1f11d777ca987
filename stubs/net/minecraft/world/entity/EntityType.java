// Stand-in for the host (Minecraft 1.20.1): the entity types the mod makes. Three of them are named in no list here, so they go by their field names.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityType<T extends Entity> {
	public static final EntityType<LightningBolt> f_20465_ = new EntityType<>("lightning_bolt", LightningBolt::new);
	public static final EntityType<LivingEntity> f_20499_ = new EntityType<>("wolf", LivingEntity::new);
	public static final EntityType<LivingEntity> f_20492_ = new EntityType<>("f_20492_", LivingEntity::new);
	public static final EntityType<LivingEntity> f_20523_ = new EntityType<>("f_20523_", LivingEntity::new);
	public static final EntityType<LivingEntity> f_20458_ = new EntityType<>("f_20458_", LivingEntity::new);
	private final String id;
	private final BiFunction<EntityType<T>, Level, T> factory;

	private EntityType(String id, BiFunction<EntityType<T>, Level, T> factory) {
		this.id = id;
		this.factory = factory;
	}

	public T m_20615_(Level level) {
		return factory.apply(this, level);
	}

	/**
	 * This stub ignores the spawn reason and, unlike Minecraft, does not finalize a mob's spawn
	 * before adding it.
	 */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		entity.m_20219_(Vec3.m_82539_(pos));
		level.m_7967_(entity);
		return entity;
	}

	@Override
	public String toString() {
		return id;
	}
}
