/*
 * Defines an uncommon enchantment for the four armor slots whose stacks pass m_6081_ only when
 * they hold an ArmorItem. It also stores a fixed damagePerLevel value for callers to read through
 * its getter.
 */
package misatra.enchantment_enhancements.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ReflectionEnchantment extends Enchantment {

    /**
     * Constant 0.25f; nothing in this class multiplies it by level, so getDamagePerLevel returns
     * the same value at every level.
     */
    private final float damagePerLevel = 0.25f;

    public ReflectionEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR, new EquipmentSlot[] {EquipmentSlot.CHEST, EquipmentSlot.FEET, EquipmentSlot.HEAD, EquipmentSlot.LEGS});
    }

    @Override
    public int m_44702_() {
        return 1;
    }

    @Override
    public int m_6586_() {
        return 2;
    }

    /**
     * Example: level 1 gives 10 + 20 * 0 = 10 and level 2 gives 10 + 20 * 1 = 30, and m_6175_ adds
     * 50 to give 60 and 80.
     */
    @Override
    public int m_6183_(int enchantmentLevel) { // min
        return 10 + 20 * (enchantmentLevel - 1);
    }

    @Override
    public int m_6175_(int enchantmentLevel) { // max
        return m_6183_(enchantmentLevel) + 50;
    }

    @Override
    public boolean m_6589_() { // curse
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof ArmorItem;
    }

    public float getDamagePerLevel() {
        return this.damagePerLevel;
    }

}
