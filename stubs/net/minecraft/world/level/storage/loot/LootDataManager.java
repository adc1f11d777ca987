// Stand-in for the host (Minecraft 1.20.1): finds loot tables by id.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
	public LootTable m_278676_(ResourceLocation id) {
		return LootTable.load(id);
	}
}
