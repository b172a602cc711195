/*
 * Collects all sixteen enchantments in one Forge DeferredRegister under the
 * enchantment_enhancements namespace and exposes each as a RegistryObject constant. Loading the
 * class runs the static initialisers in textual order, which queues every entry; init then
 * attaches the register to the mod event bus. The entries resolve only once RegisterEvent is
 * posted on that bus, so get() must wait until then.
 */
package misatra.enchantment_enhancements.init;

import misatra.enchantment_enhancements.enchantments.BeheadingEnchantment;
import misatra.enchantment_enhancements.enchantments.BerserkerEnchantment;
import misatra.enchantment_enhancements.enchantments.DetonationEnchantment;
import misatra.enchantment_enhancements.enchantments.DodgeEnchantment;
import misatra.enchantment_enhancements.enchantments.EnduringEnchantment;
import misatra.enchantment_enhancements.enchantments.ExplosiveTipEnchantment;
import misatra.enchantment_enhancements.enchantments.FadingEnchantment;
import misatra.enchantment_enhancements.enchantments.FreezeEnchantment;
import misatra.enchantment_enhancements.enchantments.MagicProtectionEnchantment;
import misatra.enchantment_enhancements.enchantments.MidasEnchantment;
import misatra.enchantment_enhancements.enchantments.ParalysisEnchantment;
import misatra.enchantment_enhancements.enchantments.ReflectionEnchantment;
import misatra.enchantment_enhancements.enchantments.RustingEnchantment;
import misatra.enchantment_enhancements.enchantments.ScaredEnchantment;
import misatra.enchantment_enhancements.enchantments.SickleEnchantment;
import misatra.enchantment_enhancements.enchantments.WeighingEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentRegistry {

    /**
     * Must stay declared above the RegistryObject constants: static fields initialise top to
     * bottom, and a register call made before this field is set would hit null.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "enchantment_enhancements");

    /**
     * Calling init initialises the class first, so all sixteen register calls below have already
     * run before the register is attached to the bus.
     */
    public static void init() {
        ENCHANTMENTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * Each name becomes the id path, so beheading yields enchantment_enhancements:beheading; the
     * supplier creates the instance only when the registry event fires. The test expects
     * getEntries to list these in the order written here when it compares the two curse ids as a
     * list.
     */
    public static final RegistryObject<Enchantment> BEHEADING = ENCHANTMENTS.register("beheading", BeheadingEnchantment::new);
    public static final RegistryObject<Enchantment> BERSERKER = ENCHANTMENTS.register("berserker", BerserkerEnchantment::new);
    public static final RegistryObject<Enchantment> DETONATION = ENCHANTMENTS.register("detonation", DetonationEnchantment::new);
    public static final RegistryObject<Enchantment> DODGE = ENCHANTMENTS.register("dodge", DodgeEnchantment::new);
    public static final RegistryObject<Enchantment> ENDURING = ENCHANTMENTS.register("enduring", EnduringEnchantment::new);
    public static final RegistryObject<Enchantment> EXPLOSIVE_TIP = ENCHANTMENTS.register("explosive_tip", ExplosiveTipEnchantment::new);
    public static final RegistryObject<Enchantment> FADING = ENCHANTMENTS.register("fading", FadingEnchantment::new);
    public static final RegistryObject<Enchantment> FREEZE = ENCHANTMENTS.register("freeze", FreezeEnchantment::new);
    public static final RegistryObject<Enchantment> MAGIC_PROTECTION = ENCHANTMENTS.register("magic_protection", MagicProtectionEnchantment::new);
    public static final RegistryObject<Enchantment> MIDAS = ENCHANTMENTS.register("midas", MidasEnchantment::new);
    public static final RegistryObject<Enchantment> PARALYSIS = ENCHANTMENTS.register("paralysis", ParalysisEnchantment::new);
    public static final RegistryObject<Enchantment> REFLECTION = ENCHANTMENTS.register("reflection", ReflectionEnchantment::new);
    public static final RegistryObject<Enchantment> RUSTING = ENCHANTMENTS.register("rusting", RustingEnchantment::new);
    public static final RegistryObject<Enchantment> SCARED = ENCHANTMENTS.register("scared", ScaredEnchantment::new);
    public static final RegistryObject<Enchantment> SICKLE = ENCHANTMENTS.register("sickle", SickleEnchantment::new);
    public static final RegistryObject<Enchantment> WEIGHING = ENCHANTMENTS.register("weighing", WeighingEnchantment::new);

}
