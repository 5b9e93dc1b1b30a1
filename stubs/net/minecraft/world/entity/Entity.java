// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity
{
    public int f_19797_;
    public int f_19802_;
    private final Level level;
    /**
     * Fixed at the origin; unlike Minecraft, nothing here moves it.
     */
    private final Vec3 position = new Vec3(0, 0, 0);
    private final CompoundTag persistentData = new CompoundTag();
    private int remainingFireTicks;

    protected Entity(Level level)
    {
        this.level = level;
    }

    public double m_20185_()
    {
        return position.f_82479_;
    }

    public double m_20186_()
    {
        return position.f_82480_;
    }

    public double m_20189_()
    {
        return position.f_82481_;
    }

    public Vec3 m_20182_()
    {
        return position;
    }

    public CommandSourceStack m_20203_()
    {
        return new CommandSourceStack(this, position, 0, false);
    }

    public Level m_9236_()
    {
        return level;
    }

    public void m_20254_(int seconds)
    {
        // Overwrites the fire time; Minecraft only raises it and cuts it for fire protection.
        remainingFireTicks = seconds * 20;
    }

    public boolean m_6060_()
    {
        return remainingFireTicks > 0;
    }

    public void m_252836_()
    {
        remainingFireTicks = 0;
    }

    public CompoundTag getPersistentData()
    {
        return persistentData;
    }
}
