// Stand-in for the host (Minecraft 1.20.1): the key of a registry entry, such as a dimension or a creative tab.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
	@Override
	public String toString() {
		return location.toString();
	}
}
