// Stand-in for the host (Minecraft 1.20.1): the keys of the vanilla tabs the mod fills, known here by their field names.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256791_ = new ResourceKey<>(new ResourceLocation("f_256791_"));
	public static final ResourceKey<CreativeModeTab> f_256869_ = new ResourceKey<>(new ResourceLocation("f_256869_"));
	public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(f_256791_, f_256869_);
}
