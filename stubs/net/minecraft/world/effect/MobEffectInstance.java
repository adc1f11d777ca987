// Stand-in for the host (Minecraft 1.20.1): an effect given for some ticks at an amplifier.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	@Override
	public String toString() {
		return effect + " " + duration + " ticks amplifier " + amplifier + (visible ? "" : " hidden");
	}
}
