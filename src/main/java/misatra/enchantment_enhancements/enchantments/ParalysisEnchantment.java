/*
 * Defines a mainhand weapon enchantment that, through m_7677_, gives any living target a
 * MobEffectInstance of MobEffects.f_19597_, while non-living targets get nothing. Only sword and
 * trident stacks pass m_6081_, and every numeric override returns a constant whatever level is
 * passed in.
 */
package misatra.enchantment_enhancements.enchantments;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ParalysisEnchantment extends Enchantment {

    public ParalysisEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_44702_() {
        return 1;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    /**
     * enchantmentLevel is ignored, so every level gets 25 here and 50 from m_6175_.
     */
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
        return stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof TridentItem;
    }

    @Override
    public void m_7677_(LivingEntity user, Entity target, int level) {
        if (target instanceof LivingEntity livingTarget) {
            // By the MobEffectInstance(effect, duration, amplifier) constructor this lasts 30
            // ticks, which is 1.5 seconds at 20 ticks per second, at amplifier 30, shown in game
            // as level 31.
            livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 30));
        }
    }

}
