/*
 * Registers the Midas loot modifier's codec with Forge's global loot modifier serializer registry,
 * under the mod's namespace, through a deferred register tied to the mod event bus.
 */
package misatra.enchantment_enhancements.init;

import com.mojang.serialization.Codec;

import misatra.enchantment_enhancements.loot_modifiers.MidasEnchantmentModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CodecRegistry {

    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> CODECS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "enchantment_enhancements");

    public static void init() {
        // Calling init first initializes the class, so the static MIDAS_MODIFIER entry is already
        // queued before the register attaches to the bus.
        CODECS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * Its ID is "enchantment_enhancements:midas_modifier".
     */
    public static final RegistryObject<Codec<MidasEnchantmentModifier>> MIDAS_MODIFIER = CODECS.register("midas_modifier", MidasEnchantmentModifier.CODEC);

}
