// Stand-in for Forge 47, not Forge: only what heaven_block calls.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V>
{
    V getValue(ResourceLocation key);

    void register(ResourceLocation key, V value);
}
