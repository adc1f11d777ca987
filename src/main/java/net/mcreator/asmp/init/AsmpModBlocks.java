/*
 * Holds the deferred block register for the asmp namespace. Its single entry, community_enhancer,
 * is constructed by its supplier only when Forge processes the register.
 */
package net.mcreator.asmp.init;

import net.mcreator.asmp.block.CommunityEnhancerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AsmpModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "asmp");
	public static final RegistryObject<Block> COMMUNITY_ENHANCER = REGISTRY.register("community_enhancer", () -> new CommunityEnhancerBlock());
}
