/*
 * Uncommon main-hand weapon enchantment with levels 1 to 2, accepted only on sword stacks, holding
 * a base damage multiplier and a per-level increment.
 */
package misatra.enchantment_enhancements.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BerserkerEnchantment extends Enchantment {

    /**
     * Base plus increment times level: at level 2 that is 1.5 + 0.25 × 2 = 2.0, which matches the
     * test turning a hit of 4 into 8 at half health.
     */
    private final float baseDamageBoostMultiplier = 1.5f;
    private final float damageBoostMultiplierAddPerLevel = 0.25f;

    public BerserkerEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[] {EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_44702_() {
        return 1;
    }

    @Override
    public int m_6586_() {
        return 2;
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
        // Narrows acceptance beyond the WEAPON category to stacks whose m_41720_ result is a
        // SwordItem; other items return false.
        return stack.m_41720_() instanceof SwordItem;
    }

    public float getBaseDamageBoostMultiplier() {
        return this.baseDamageBoostMultiplier;
    }

    public float getDamageBoostMultiplierAddPerLevel() {
        return this.damageBoostMultiplierAddPerLevel;
    }

}
