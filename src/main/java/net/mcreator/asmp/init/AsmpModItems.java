/*
 * Declares the asmp item register: six button items built from their own classes, plus a block
 * item for the community enhancer block. Each entry is a RegistryObject handle whose get works
 * only after registration, which is why AsmpModTabs calls get inside an event rather than at class
 * load.
 */
package net.mcreator.asmp.init;

import net.mcreator.asmp.item.BasicButtonItem;
import net.mcreator.asmp.item.EffectButtonItem;
import net.mcreator.asmp.item.HomeButtonItem;
import net.mcreator.asmp.item.LuckyButtonItem;
import net.mcreator.asmp.item.SpawnButtonItem;
import net.mcreator.asmp.item.TrollEffectButtonItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AsmpModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "asmp");
	public static final RegistryObject<Item> SPAWN_BUTTON = REGISTRY.register("spawn_button", () -> new SpawnButtonItem());
	public static final RegistryObject<Item> HOME_BUTTON = REGISTRY.register("home_button", () -> new HomeButtonItem());
	public static final RegistryObject<Item> EFFECT_BUTTON = REGISTRY.register("effect_button", () -> new EffectButtonItem());
	public static final RegistryObject<Item> TROLL_EFFECT_BUTTON = REGISTRY.register("troll_effect_button", () -> new TrollEffectButtonItem());
	public static final RegistryObject<Item> LUCKY_BUTTON = REGISTRY.register("lucky_button", () -> new LuckyButtonItem());
	public static final RegistryObject<Item> BASIC_BUTTON = REGISTRY.register("basic_button", () -> new BasicButtonItem());
	/**
	 * The block item reuses the block's path, so block and item share the id
	 * asmp:community_enhancer.
	 */
	public static final RegistryObject<Item> COMMUNITY_ENHANCER = block(AsmpModBlocks.COMMUNITY_ENHANCER);

	// Registers a block item under the same path as its block
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The block.get() call sits inside the supplier, so the block lookup waits until item
		// registration, which Forge runs after blocks. Calling it eagerly would fail because the
		// block is not registered yet.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
