// Stand-in for the host (Forge 47): the key of one kind of data that can be attached to an entity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
