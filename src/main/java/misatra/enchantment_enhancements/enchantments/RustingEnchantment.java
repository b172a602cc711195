/*
 * Defines a very rare enchantment, flagged true by m_6589_, for breakable items in any armor or
 * hand slot, and m_6081_ accepts every stack without looking at it. Two constant timing and damage
 * numbers are held for other code to read through getters.
 */
package misatra.enchantment_enhancements.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class RustingEnchantment extends Enchantment {

    /**
     * 200 read as ticks is 10 seconds at 20 ticks per second; like damagePerRust it is constant
     * and does not depend on level.
     */
    private final int ticksPerRust = 200;
    private final int damagePerRust = 1;

    public RustingEnchantment() {
        super(Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, new EquipmentSlot[] { EquipmentSlot.CHEST, EquipmentSlot.FEET, EquipmentSlot.HEAD, EquipmentSlot.LEGS, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND });
    }

    @Override
    public int m_44702_() {
        return 1;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public int m_6183_(int enchantmentLevel) { // min
        return 25;
    }

    @Override
    public int m_6175_(int enchantmentLevel) { // max
        return 50;
    }

    @Override
    public boolean m_6589_() { // curse
        return true;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return true;
    }

    public int getTicksPerRust() {
        return this.ticksPerRust;
    }

    public int getDamagePerRust() {
        return this.damagePerRust;
    }

}
