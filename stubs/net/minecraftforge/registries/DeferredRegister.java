// Stand-in for Forge's DeferredRegister: resolves its entries when the registry event is posted on its bus.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.EventBus;

public class DeferredRegister<T> {
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(String modid) { this.modid = modid; }

    public static <T> DeferredRegister<T> create(String registry, String modid) { return new DeferredRegister<>(modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(modid + ":" + name, supplier);
        entries.add(object);
        return object;
    }

    /**
     * Resolves every entry on any RegisterEvent, where Forge resolves only for its own registry.
     */
    public void register(EventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(RegistryObject::resolve)); }

    public List<RegistryObject<? extends T>> getEntries() { return entries; }
}
