// Stand-in for the host (Minecraft 1.20.1): a point in the level.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record Vec3(double m_7096_, double m_7098_, double m_7094_) {
	public static Vec3 m_82539_(BlockPos pos) {
		return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
	}

	public double distanceToSqr(Vec3 o) {
		return Math.pow(m_7096_ - o.m_7096_, 2) + Math.pow(m_7098_ - o.m_7098_, 2) + Math.pow(m_7094_ - o.m_7094_, 2);
	}

	@Override
	public String toString() {
		// Prints x y z with spaces; Minecraft's Vec3 prints (x, y, z).
		return m_7096_ + " " + m_7098_ + " " + m_7094_;
	}
}
