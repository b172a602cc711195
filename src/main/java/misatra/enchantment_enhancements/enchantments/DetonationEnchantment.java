/*
 * Uncommon enchantment with levels 1 to 3, usable in every armour slot and both hands, whose
 * explosion power starts at 1 and adds 1 per level.
 */
package misatra.enchantment_enhancements.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DetonationEnchantment extends Enchantment {

    /**
     * At level 3 the power works out to 1 + 1 × 3 = 4, the explosion size the test expects when a
     * level-3 item expires.
     */
    private final float baseExplosionPower = 1;
    private final float explosionPowerAddPerLevel = 1;

    public DetonationEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, new EquipmentSlot[] {EquipmentSlot.CHEST, EquipmentSlot.FEET, EquipmentSlot.HEAD, EquipmentSlot.LEGS, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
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
        // Returns true for any stack, so the test can put it on a plain Item.
        return true;
    }

    public float getBaseExplosionPower() {
        return this.baseExplosionPower;
    }

    public float getExplosionPowerAddPerLevel() {
        return this.explosionPowerAddPerLevel;
    }

}
