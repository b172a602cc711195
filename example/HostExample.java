// Does the host's part: loads the mod, fires the registry event, subscribes the event class.
import misatra.enchantment_enhancements.EnchantmentEnhancements;
import misatra.enchantment_enhancements.events.EnchantmentEvents;
import misatra.enchantment_enhancements.init.EnchantmentRegistry;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

public class HostExample {

    public static void main(String[] args) {
        // Order matters: constructing the mod attaches the enchantment register to the mod bus,
        // posting RegisterEvent then resolves the entries so get() works, and the event class is
        // subscribed last.
        new EnchantmentEnhancements();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        MinecraftForge.EVENT_BUS.register(EnchantmentEvents.class);

        for (RegistryObject<? extends Enchantment> entry : EnchantmentRegistry.ENCHANTMENTS.getEntries()) {
            Enchantment enchantment = entry.get();
            // Prints each id with the m_44702_ and m_6586_ results as a range plus a curse marker,
            // for example enchantment_enhancements:beheading levels 1-3.
            System.out.println(entry.getId() + " levels " + enchantment.m_44702_() + "-" + enchantment.m_6586_()
                    + (enchantment.m_6589_() ? " curse" : ""));
        }
    }

}
