// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component
{
    /**
     * Lists formats; Minecraft merges them into one Style instead.
     */
    public final List<ChatFormatting> formats = new ArrayList<>();
    private final String text;

    MutableComponent(String text)
    {
        this.text = text;
    }

    public MutableComponent m_130940_(ChatFormatting format)
    {
        formats.add(format);
        return this;
    }

    @Override
    public String getString()
    {
        return text;
    }
}
