/*
 * Single-level uncommon bow enchantment with a flat 25 to 50 cost window and no tuning values of
 * its own.
 */
package misatra.enchantment_enhancements.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FreezeEnchantment extends Enchantment {

    public FreezeEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.BOW, new EquipmentSlot[] {EquipmentSlot.MAINHAND});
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

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Only BowItem passes; the test expects a level-1 arrow hit to leave slowness reporting
        // 100 and 30, and an arrow from a plain bow to leave none.
        return stack.m_41720_() instanceof BowItem;
    }

}
