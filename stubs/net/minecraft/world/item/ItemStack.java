// Stand-in for Minecraft's ItemStack: keeps its item, count, damage value and enchantments.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private final Item item;
    private final int count;
    private int damage;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() { return item; }

    public int m_41613_() { return count; }

    /**
     * Only adds amount; unlike Minecraft it never calls onBroken and ignores Unbreaking.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) { damage += amount; }

    public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    public int m_41773_() { return damage; }
}
