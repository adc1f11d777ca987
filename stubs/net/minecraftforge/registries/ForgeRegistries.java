// Stand-in for the host (Forge 47): the registries the mod uses.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>("block", id -> null);
	/**
	 * Any minecraft id yields a new plain Item, where Forge gives air for unknown ids.
	 */
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>("item", id -> new Item(new Item.Properties()));
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>("sound_event", SoundEvent::new);
}
