// Stand-in for the host (Minecraft 1.20.1): what hurt an entity, here the attacker.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity m_7639_) {
}
