/*
 * Registers a hoe enchantment category whose test accepts only HoeItem instances, subclasses
 * included.
 */
package misatra.enchantment_enhancements.enchantments.category;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CustomCategories {
    public static final EnchantmentCategory HOE = EnchantmentCategory.create("hoe", HoeItem.class::isInstance);
}
