// Stand-in for the host (Minecraft 1.20.1): a sound, known by its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation id) {
	@Override
	public String toString() {
		return id.m_135815_();
	}
}
