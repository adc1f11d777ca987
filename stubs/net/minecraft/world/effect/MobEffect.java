// Stand-in for the host (Minecraft 1.20.1): a kind of effect.
package net.minecraft.world.effect;

public record MobEffect(String name) {
	@Override
	public String toString() {
		return name;
	}
}
