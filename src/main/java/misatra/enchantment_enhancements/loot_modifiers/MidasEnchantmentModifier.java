/*
 * Global loot modifier that rewrites generated loot only when the tool in the loot context carries
 * MIDAS, and otherwise hands the loot back untouched; CODEC serialises it with just the base
 * conditions.
 */
package misatra.enchantment_enhancements.loot_modifiers;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import misatra.enchantment_enhancements.init.EnchantmentRegistry;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

/**
 * Turns the loot of a block broken with a MIDAS tool into gold nuggets, one for each item.
 */
public class MidasEnchantmentModifier extends LootModifier {

    /**
     * Memoized so every get returns one Codec instance, which the test checks is the same object
     * CodecRegistry.MIDAS_MODIFIER supplies.
     */
    public static final Supplier<Codec<MidasEnchantmentModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst).apply(inst, MidasEnchantmentModifier::new)));

    public MidasEnchantmentModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        ItemStack tool = context.m_78953_(LootContextParams.f_81463_);
        // A missing tool, or one without MIDAS at any level, returns the very same list, which the
        // test checks by identity.
        if (tool == null || !EnchantmentHelper.m_44831_(tool).containsKey(EnchantmentRegistry.MIDAS.get())) {
            return generatedLoot;
        }

        ObjectArrayList<ItemStack> gold = new ObjectArrayList<>();
        // Builds a new list in input order, so stacks of 3 and 5 become two Items.f_42587_ stacks
        // of 3 and 5; empty loot yields an empty list.
        for (ItemStack stack : generatedLoot) {
            gold.add(new ItemStack(Items.f_42587_, stack.m_41613_()));
        }
        return gold;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }

}
