/*
 * Defines a very rare, single-level enchantment in the ARMOR_FEET category, and m_6589_ returns
 * true. m_6081_ admits an ArmorItem only when its m_40402_ value is EquipmentSlot.FEET. The values
 * from m_6183_ and m_6175_ are fixed at 25 and 50 for every level.
 */
package misatra.enchantment_enhancements.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Boots-only curse exposing a slowness amplifier for other code.
 */
public class WeighingEnchantment extends Enchantment {

    /**
     * Stays 0 because the field is final and the class has no setter, and the value does not
     * depend on the enchantment level.
     */
    private final int slownessAmplifier = 0;

    public WeighingEnchantment() {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR_FEET, new EquipmentSlot[] {EquipmentSlot.FEET});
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
        return stack.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.FEET;
    }

    /**
     * Returns the stored amplifier, which is 0.
     */
    public int getSlownessAmplifier() {
        return this.slownessAmplifier;
    }

}
