// Stand-in for Forge's ForgeRegistries: the registries' names.
package net.minecraftforge.registries;

public class ForgeRegistries {
    public static final String ENCHANTMENTS = "minecraft:enchantment";

    public static class Keys {
        public static final String GLOBAL_LOOT_MODIFIER_SERIALIZERS = "forge:global_loot_modifier_serializers";
    }
}
