/*
 * Defines a common leggings enchantment with two levels, where m_6081_ passes only an ArmorItem
 * whose m_40402_ value is EquipmentSlot.LEGS. Two constant speed-boost numbers are exposed through
 * getters.
 */
package misatra.enchantment_enhancements.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ScaredEnchantment extends Enchantment {

    private final int baseSpeedBoost = 1;

    /**
     * 8 * 20 = 160, which read as ticks is 8 seconds at 20 ticks per second.
     */
    private final int speedBoostLength = 8 * 20;

    public ScaredEnchantment() {
        super(Rarity.COMMON, EnchantmentCategory.ARMOR_LEGS, new EquipmentSlot[]{EquipmentSlot.LEGS});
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
     * Scales with level: level 1 gives 10 here and 25 from m_6175_, and level 2 gives 20 and 35.
     */
    @Override
    public int m_6183_(int enchantmentLevel) { // min
        return enchantmentLevel * 10;
    }

    @Override
    public int m_6175_(int enchantmentLevel) { // max
        return m_6183_(enchantmentLevel) + 15;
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
        return stack.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.LEGS;
    }

    public int getBaseSpeedBoost() {
        return this.baseSpeedBoost;
    }

    public int getSpeedBoostLength() {
        return this.speedBoostLength;
    }

}
