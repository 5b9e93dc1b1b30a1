// Stand-in for Forge 47, not Forge: only what heaven_block calls.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T>
{
    T value;

    @Override
    public T get()
    {
        // Before registration this gives null; Forge's RegistryObject throws.
        return value;
    }
}
