// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private static final DamageSource MAGIC = new DamageSource(null);

    public DamageSource m_269374_(Player player) { return new DamageSource(player); }

    public DamageSource m_269425_() { return MAGIC; }
}
