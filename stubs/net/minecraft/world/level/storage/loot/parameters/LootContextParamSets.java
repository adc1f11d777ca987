// Stand-in for the host (Minecraft 1.20.1): the loot parameter sets the mod names.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
	public static final String f_81410_ = "empty";
}
