// Stand-in for the host (Forge 47): names a capability's type through an anonymous subclass.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
