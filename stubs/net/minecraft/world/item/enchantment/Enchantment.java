// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }

    /**
     * Ignores all three arguments, which Minecraft keeps for category and slot checks.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
    }

    public abstract int m_44702_();

    public abstract int m_6586_();

    public abstract int m_6183_(int level);

    public abstract int m_6175_(int level);

    public abstract boolean m_6589_();

    public abstract boolean isAllowedOnBooks();

    public abstract boolean m_6081_(ItemStack stack);

    public void m_7677_(LivingEntity user, Entity target, int level) {
    }
}
