// Stand-in for the host (Minecraft 1.20.1): a player's 36 slots, the selected one being the main hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public int selected;

	// Fills stacks of the same item first, then empty slots; whatever does not fit stays in the stack
	public boolean m_36054_(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++) {
			for (int slot = 0; slot < items.size() && !stack.m_41619_(); slot++) {
				ItemStack held = items.get(slot);
				if (pass == 1 && held.m_41619_()) {
					items.set(slot, stack.m_41777_());
					stack.shrink(stack.m_41613_());
				} else if (pass == 0 && !held.m_41619_() && held.m_41720_() == stack.m_41720_()) {
					int moved = Math.min(64 - held.m_41613_(), stack.m_41613_());
					held.shrink(-moved);
					stack.shrink(moved);
				}
			}
		}
		return stack.m_41619_();
	}

	// Removes up to max matching items, from the slots first and then the crafting grid
	public int m_36022_(Predicate<ItemStack> predicate, int max, List<ItemStack> craftSlots) {
		int removed = 0;
		for (List<ItemStack> slots : List.of(items, craftSlots)) {
			for (int slot = 0; slot < slots.size() && removed < max; slot++) {
				ItemStack stack = slots.get(slot);
				if (stack.m_41619_() || !predicate.test(stack))
					continue;
				int taken = Math.min(max - removed, stack.m_41613_());
				stack.shrink(taken);
				removed += taken;
				if (stack.m_41619_())
					slots.set(slot, ItemStack.f_41583_);
			}
		}
		return removed;
	}
}
