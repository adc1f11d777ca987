// Stand-in for the host (Minecraft 1.20.1): the byte buffer a network message is written into, holding tags in order.
package net.minecraft.network;

import java.util.ArrayDeque;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf extends ArrayDeque<CompoundTag> {
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		add(tag);
		return this;
	}

	public CompoundTag m_130260_() {
		return poll();
	}
}
