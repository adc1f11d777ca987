// Stand-in for the host (Forge 47): makes the capability a mod asks for once, in a static field.
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		return new Capability<>();
	}
}
