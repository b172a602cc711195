/*
 * Defines an uncommon mainhand enchantment tied to CustomCategories.HOE, with a single level and
 * constant values from m_6183_ (25) and m_6175_ (50) that do not depend on level.
 */
package misatra.enchantment_enhancements.enchantments;

import misatra.enchantment_enhancements.enchantments.category.CustomCategories;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class SickleEnchantment extends Enchantment {

    public SickleEnchantment() {
        super(Rarity.UNCOMMON, CustomCategories.HOE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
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
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

    /**
     * Repeats the HoeItem instanceof test that CustomCategories.HOE uses, so the category and this
     * stack check agree on which items qualify.
     */
    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof HoeItem;
    }

}
