// Stand-in for Minecraft's EnchantmentCategory, with Forge's create.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.Item;

public class EnchantmentCategory {
    public static final EnchantmentCategory WEAPON = new EnchantmentCategory(),
            ARMOR = new EnchantmentCategory(),
            ARMOR_LEGS = new EnchantmentCategory(),
            ARMOR_FEET = new EnchantmentCategory(),
            BREAKABLE = new EnchantmentCategory(),
            BOW = new EnchantmentCategory(),
            DIGGER = new EnchantmentCategory();

    /**
     * Ignores name and predicate, unlike Forge, whose category tests items with the predicate.
     */
    public static EnchantmentCategory create(String name, Predicate<Item> delegate) { return new EnchantmentCategory(); }
}
