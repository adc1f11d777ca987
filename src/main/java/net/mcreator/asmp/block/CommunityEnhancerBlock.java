/*
 * A block with no code of its own beyond the properties from m_284310_.
 */
package net.mcreator.asmp.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CommunityEnhancerBlock extends Block {
	public CommunityEnhancerBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
