// Stand-in for the host (Minecraft 1.20.1): the particle types the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final String f_123810_ = "end_rod";
}
