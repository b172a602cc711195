// Stand-in for Minecraft's Arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Arrow extends Entity {
    private final Entity owner;

    public Arrow(Level level, Entity owner) {
        super(level);
        this.owner = owner;
    }

    public Entity m_19749_() { return owner; }
}
