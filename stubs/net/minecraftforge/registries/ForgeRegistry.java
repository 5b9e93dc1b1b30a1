// Stand-in for Forge 47, not Forge: only what heaven_block calls.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>
{
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    @Override
    public V getValue(ResourceLocation key)
    {
        // A missing key gives null here; Forge's item registry gives air.
        return entries.get(key);
    }

    @Override
    public void register(ResourceLocation key, V value)
    {
        entries.put(key, value);
    }
}
