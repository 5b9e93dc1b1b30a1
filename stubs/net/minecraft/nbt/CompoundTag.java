// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag
{
    /**
     * Holds bare numbers where Minecraft's CompoundTag holds Tag objects.
     */
    private final Map<String, Number> tags = new HashMap<>();

    public boolean m_128471_(String key)
    {
        return tags.getOrDefault(key, 0).byteValue() != 0;
    }

    public void m_128379_(String key, boolean value)
    {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public short m_128448_(String key)
    {
        return tags.getOrDefault(key, 0).shortValue();
    }

    public void m_128376_(String key, short value)
    {
        tags.put(key, value);
    }
}
