// Stand-in for Minecraft's CompoundTag: named ints and booleans.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Integer> values = new HashMap<>();

    public int m_128451_(String key) { return values.getOrDefault(key, 0); }

    public void m_128405_(String key, int value) { values.put(key, value); }

    /**
     * Unlike Minecraft, which narrows the value to a byte, any nonzero int reads as true here.
     */
    public void m_128379_(String key, boolean value) { values.put(key, value ? 1 : 0); }

    public boolean m_128471_(String key) { return m_128451_(key) != 0; }
}
