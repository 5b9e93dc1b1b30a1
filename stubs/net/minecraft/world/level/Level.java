// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public abstract class Level
{
    public MinecraftServer m_7654_()
    {
        return null;
    }
}
