/*
 * Mod entry point: its constructor runs EnchantmentRegistry.init and then CodecRegistry.init, and
 * both host and test construct it before posting RegisterEvent.
 */
package misatra.enchantment_enhancements;

import misatra.enchantment_enhancements.init.CodecRegistry;
import misatra.enchantment_enhancements.init.EnchantmentRegistry;

import net.minecraftforge.fml.common.Mod;

@Mod("enchantment_enhancements")
public class EnchantmentEnhancements {

    public EnchantmentEnhancements() {
        EnchantmentRegistry.init();
        CodecRegistry.init();
    }

}
