// Stand-in for Minecraft's ServerLevel: records the particles sent.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<ParticleOptions> particles = new ArrayList<>();

    public ServerLevel() { super(false); }

    /**
     * Only records the type and returns count, where Minecraft returns the number of players
     * reached.
     */
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type);
        return count;
    }
}
