// Stand-in for the host (Forge 47): a registry of ids to values; vanilla ids are made when first asked for.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
	public final ResourceKey<?> key;
	public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	private final Function<ResourceLocation, T> vanilla;

	IForgeRegistry(String name, Function<ResourceLocation, T> vanilla) {
		this.key = new ResourceKey<>(new ResourceLocation(name));
		this.vanilla = vanilla;
	}

	public T getValue(ResourceLocation id) {
		return id.namespace().equals("minecraft") ? entries.computeIfAbsent(id, vanilla) : entries.get(id);
	}

	public ResourceLocation getKey(T value) {
		return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
