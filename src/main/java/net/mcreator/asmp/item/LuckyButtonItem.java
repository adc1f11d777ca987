/*
 * Each m_7203_ call hands the level, the player's coordinates and the player to
 * LuckyButtonEffectProcedure. Each m_6883_ call hands the entity and stack to
 * CanButtonBeUsedProcedure.
 */
package net.mcreator.asmp.item;

import net.mcreator.asmp.procedures.LuckyButtonEffectProcedure;
import net.mcreator.asmp.procedures.CanButtonBeUsedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LuckyButtonItem extends Item {
	public LuckyButtonItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is taken before the effect and returned as the same holder, so the
		// procedure only adds side effects.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		LuckyButtonEffectProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The procedure gets neither slot nor selection, so held and stored buttons are treated
		// alike.
		super.m_6883_(itemstack, world, entity, slot, selected);
		CanButtonBeUsedProcedure.execute(entity, itemstack);
	}
}
