/*
 * Uncommon main-hand weapon enchantment with levels 1 to 3, accepted only on sword stacks, that
 * carries three fixed head-chance numbers read through its getters.
 */
package misatra.enchantment_enhancements.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BeheadingEnchantment extends Enchantment {

    /**
     * Fixed per instance; the beheading test enchants at level 10, above the 3 that m_6586_
     * reports, and expects a zombie head to drop.
     */
    private final int normalHeadChance = 10;
    private final int witherSkeletonHeadChance = 5;
    private final int enderDragonHeadChanceAddPerLevel = 5;

    public BeheadingEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[] {EquipmentSlot.MAINHAND});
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
        // Cost window rises 20 per level: levels 1, 2 and 3 give 10, 30 and 50, and m_6175_ adds
        // 50 to each, so level 3 spans 50 to 100.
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
        return stack.m_41720_() instanceof SwordItem;
    }

    public int getNormalHeadChance() {
        return this.normalHeadChance;
    }

    public int getWitherSkeletonHeadChance() {
        return this.witherSkeletonHeadChance;
    }

    public int getEnderDragonHeadChanceAddPerLevel() {
        return this.enderDragonHeadChanceAddPerLevel;
    }

}
