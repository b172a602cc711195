/*
 * Registers the Midas loot modifier serializer through a deferred register that init() attaches to
 * the mod event bus; init() must run during mod construction so the entry exists before registry
 * events fire.
 */
package misatra.enchantment_enhancements.init;

import misatra.enchantment_enhancements.loot_modifiers.MidasEnchantmentModifier;

import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SerializerRegistry {
    /**
     * Must stay declared above MIDAS_MODIFIER, since static fields initialize in textual order.
     */
    public static final DeferredRegister<GlobalLootModifierSerializer<?>> LOOT_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.LOOT_MODIFIER_SERIALIZERS, "enchantment_enhancements");

    public static void init() {
        LOOT_SERIALIZERS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * Yields the id enchantment_enhancements:midas_modifier.
     */
    public static final RegistryObject<MidasEnchantmentModifier.Serializer> MIDAS_MODIFIER =
            LOOT_SERIALIZERS.register("midas_modifier", MidasEnchantmentModifier.Serializer::new);
}
