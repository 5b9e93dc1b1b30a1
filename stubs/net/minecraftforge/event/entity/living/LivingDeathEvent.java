// Stand-in for Forge 47, not Forge: only what heaven_block calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingDeathEvent extends LivingEvent
{
    public LivingDeathEvent(LivingEntity entity)
    {
        super(entity);
    }
}
