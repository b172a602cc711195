// Stand-in for Minecraft's Entity: keeps its level, position, stacks and persistent data in plain fields.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Entity {
    public enum RemovalReason { KILLED }

    public final Level f_19853_;
    public double x, y, z;
    public RemovalReason removed;
    final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(Level level) { f_19853_ = level; }

    public Level m_9236_() { return f_19853_; }

    public CompoundTag getPersistentData() { return persistentData; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public BlockPos m_20097_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y - 0.2), (int) Math.floor(z)); }

    public void m_142687_(RemovalReason reason) { removed = reason; }

    /**
     * Adds the stack to the level's drops list instead of spawning an item entity.
     */
    public void m_19983_(ItemStack stack) { f_19853_.drops.add(stack); }

    public Iterable<ItemStack> m_6167_() { return slots.values(); }

    public Iterable<ItemStack> m_20158_() {
        return List.of(stack(EquipmentSlot.FEET), stack(EquipmentSlot.LEGS), stack(EquipmentSlot.CHEST), stack(EquipmentSlot.HEAD));
    }

    public DamageSources m_269291_() { return new DamageSources(); }

    /**
     * An empty slot gives a new stack with a null item, where Minecraft gives its shared empty
     * stack.
     */
    ItemStack stack(EquipmentSlot slot) { return slots.getOrDefault(slot, new ItemStack(null, 0)); }
}
