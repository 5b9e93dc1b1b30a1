// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level
{
    public final List<Player> players = new ArrayList<>();
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server)
    {
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_()
    {
        return server;
    }

    /** Returns how many of the level's players, within 32 blocks, the particles are sent to. */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed)
    {
        // Sends nothing, and type, count, spread and speed are ignored, unlike the game.
        return (int) players.stream().filter(player -> Math.pow(player.m_20185_() - x, 2) + Math.pow(player.m_20186_() - y, 2)
                + Math.pow(player.m_20189_() - z, 2) < 32 * 32).count();
    }
}
