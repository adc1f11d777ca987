// Stand-in for the host (Minecraft 1.20.1): an item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		// This stub gives no random starting motion or rotation, unlike Minecraft.
		super(null, level);
		this.stack = stack;
		m_20219_(new Vec3(x, y, z));
	}

	public void m_32010_(int ticks) {
		pickupDelay = ticks;
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_("item " + stack + " (pickup delay " + pickupDelay + ")");
	}
}
