// Stand-in for the host (Minecraft 1.20.1): an entity with a position, facing and the capabilities attached when it is made.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
	private final EntityType<?> type;
	protected final Level level;
	private Vec3 position = new Vec3(0, 0, 0);
	private float yRot, xRot;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private boolean capabilitiesValid = true;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.capabilities = MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Entity>(this)).capabilities;
	}

	public Level m_9236_() {
		return level;
	}

	public Component m_5446_() {
		return Component.m_237113_(String.valueOf(type));
	}

	@Override
	public String toString() {
		return m_5446_().getString();
	}

	public Vec3 position() {
		return position;
	}

	/**
	 * Every entity gets a 0.6 by 1.8 box at its feet in this stub; Minecraft sizes the box by
	 * entity type.
	 */
	public AABB box() {
		return new AABB(position.m_7096_() - 0.3, position.m_7098_(), position.m_7094_() - 0.3, position.m_7096_() + 0.3, position.m_7098_() + 1.8, position.m_7094_() + 0.3);
	}

	public double m_20185_() {
		return position.m_7096_();
	}

	public double m_20186_() {
		return position.m_7098_();
	}

	public double m_20189_() {
		return position.m_7094_();
	}

	public void m_6021_(double x, double y, double z) {
		m_20219_(new Vec3(x, y, z));
		level.log("teleport " + this + " to " + position);
	}

	public void m_20219_(Vec3 position) {
		this.position = position;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public double m_20238_(Vec3 pos) {
		return position.distanceToSqr(pos);
	}

	/**
	 * This stub only logs; Minecraft sets the entity burning for that many seconds.
	 */
	public void m_20254_(int seconds) {
		level.log(this + " set on fire for " + seconds + " s");
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!capabilitiesValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> value = provider.getCapability(cap, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		capabilitiesValid = false;
	}

	public void reviveCaps() {
		capabilitiesValid = true;
	}

	// What is saved of an entity: its position, and its serializable capabilities under ForgeCaps
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag(), caps = new CompoundTag();
		capabilities.forEach((id, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				caps.put(id.toString(), serializable.serializeNBT());
		});
		tag.m_128365_("ForgeCaps", caps);
		// Minecraft saves the position as a Pos list along with motion, rotation and other fields;
		// this stub writes only X, Y and Z.
		tag.m_128347_("X", m_20185_());
		tag.m_128347_("Y", m_20186_());
		tag.m_128347_("Z", m_20189_());
		return tag;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void load(CompoundTag tag) {
		capabilities.forEach((id, provider) -> {
			if (provider instanceof ICapabilitySerializable serializable && tag.m_128469_("ForgeCaps").containsKey(id.toString()))
				serializable.deserializeNBT(tag.m_128469_("ForgeCaps").get(id.toString()));
		});
		m_20219_(new Vec3(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z")));
	}
}
