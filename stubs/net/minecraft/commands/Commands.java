// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Keeps each command line it is given, with its source; it runs none of them. */
public class Commands
{
    public final List<Map.Entry<CommandSourceStack, String>> lines = new ArrayList<>();

    public int m_230957_(CommandSourceStack source, String command)
    {
        lines.add(Map.entry(source, command));
        return 1;
    }
}
