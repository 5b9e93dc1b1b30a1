// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack
{
    private final Entity entity;
    private final Vec3 position;
    /**
     * Public here; Minecraft's CommandSourceStack keeps its permission level and silent flag
     * private.
     */
    public final int permission;
    public final boolean silent;

    public CommandSourceStack(Entity entity, Vec3 position, int permission, boolean silent)
    {
        this.entity = entity;
        this.position = position;
        this.permission = permission;
        this.silent = silent;
    }

    public CommandSourceStack m_81348_(Vec3 position)
    {
        return new CommandSourceStack(entity, position, permission, silent);
    }

    public CommandSourceStack m_81325_(int permission)
    {
        return new CommandSourceStack(entity, position, permission, silent);
    }

    public CommandSourceStack m_81324_()
    {
        return new CommandSourceStack(entity, position, permission, true);
    }
}
