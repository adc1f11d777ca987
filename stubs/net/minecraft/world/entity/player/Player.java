// Stand-in for the host (Minecraft 1.20.1): a player with an inventory, item cooldowns and chat.
package net.minecraft.world.entity.player;

import net.minecraft.commands.CommandSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity implements CommandSource {
	private final String name;
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final InventoryMenu f_36095_ = new InventoryMenu();

	public Player(Level level, String name) {
		super(null, level);
		this.name = name;
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_(name);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public void m_5661_(Component message, boolean actionBar) {
		// This stub ignores the action-bar flag and only logs the text.
		level.log("chat " + this + ": " + message.getString());
	}

	public void sendSystemMessage(Component message) {
		m_5661_(message, false);
	}

	@Override
	public ItemStack m_21205_() {
		return inventory.items.get(inventory.selected);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		// The off hand is always empty in this stub; Minecraft returns the item in the off-hand
		// slot.
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : ItemStack.f_41583_;
	}

	@Override
	public CompoundTag save() {
		CompoundTag tag = super.save(), items = new CompoundTag();
		for (int slot = 0; slot < inventory.items.size(); slot++)
			items.m_128365_("" + slot, inventory.items.get(slot).m_41739_(new CompoundTag()));
		tag.m_128365_("Inventory", items);
		return tag;
	}

	@Override
	public void load(CompoundTag tag) {
		super.load(tag);
		for (int slot = 0; slot < inventory.items.size(); slot++)
			inventory.items.set(slot, ItemStack.m_41712_(tag.m_128469_("Inventory").m_128469_("" + slot)));
	}
}
