// Stand-in for Minecraft's LootContext: its parameters by key.
package net.minecraft.world.level.storage.loot;

import java.util.Map;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
    private final Map<LootContextParam<?>, Object> params;

    public LootContext(Map<LootContextParam<?>, Object> params) { this.params = params; }

    @SuppressWarnings("unchecked")
    public <T> T m_78953_(LootContextParam<T> param) { return (T) params.get(param); }
}
