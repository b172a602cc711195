// Stand-in for Minecraft's LivingEntity: keeps health and effects in plain fields.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health = 20;

    public LivingEntity(Level level) { super(level); }

    /**
     * Replaces any existing effect and then returns false, where Minecraft may merge them and
     * return true.
     */
    public boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.m_19544_(), effect) == null; }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public ItemStack m_6844_(EquipmentSlot slot) { return stack(slot); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { slots.put(slot, stack); }

    public ItemStack m_21205_() { return stack(EquipmentSlot.MAINHAND); }

    public float m_21223_() { return health; }

    /**
     * No clamping to between zero and max health, unlike Minecraft.
     */
    public void m_21153_(float health) { this.health = health; }

    public float m_21233_() { return 20; }

    public void m_5634_(float amount) { health += amount; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        health -= amount;
        return true;
    }
}
