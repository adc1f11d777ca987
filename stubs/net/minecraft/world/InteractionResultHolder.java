// Stand-in for the host (Minecraft 1.20.1): what using an item gives back.
package net.minecraft.world;

public record InteractionResultHolder<T>(T m_19095_) {
}
