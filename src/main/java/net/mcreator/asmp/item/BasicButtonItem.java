/*
 * An item built from default properties with no behaviour of its own.
 */
package net.mcreator.asmp.item;

import net.minecraft.world.item.Item;

public class BasicButtonItem extends Item {
	public BasicButtonItem() {
		super(new Item.Properties());
	}
}
