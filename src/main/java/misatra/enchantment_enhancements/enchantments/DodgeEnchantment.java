/*
 * Uncommon enchantment for leg armour with levels 1 to 3 and a fixed dodge chance per level.
 */
package misatra.enchantment_enhancements.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DodgeEnchantment extends Enchantment {

    /**
     * Ten per level; at the test's level 10 the product reaches 100, and the test expects the hit
     * to be cancelled even when the attacker has berserker.
     */
    private final int dodgeChancePerLevel = 10;

    public DodgeEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR_LEGS, new EquipmentSlot[] {EquipmentSlot.LEGS});
    }

    @Override
    public int m_44702_() {
        return 1;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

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
        // The pattern match binds the ArmorItem and then requires m_40402_ to be LEGS, so armour
        // for the other slots is refused.
        return stack.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.LEGS;
    }

    public int getDodgeChancePerLevel() {
        return this.dodgeChancePerLevel;
    }

}
