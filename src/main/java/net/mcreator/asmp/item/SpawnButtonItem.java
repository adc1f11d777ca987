/*
 * Declares a plain item type with default properties and no behaviour of its own.
 */
package net.mcreator.asmp.item;

import net.minecraft.world.item.Item;

public class SpawnButtonItem extends Item {
	public SpawnButtonItem() {
		super(new Item.Properties());
	}
}
