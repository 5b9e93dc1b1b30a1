// Stand-in for Forge 47, not Forge: only what heaven_block calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingHurtEvent extends LivingEvent
{
    private float amount;

    /**
     * Keeps no damage source here, unlike Forge's event.
     */
    public LivingHurtEvent(LivingEntity entity, float amount)
    {
        super(entity);
        this.amount = amount;
    }

    public float getAmount()
    {
        return amount;
    }

    public void setAmount(float amount)
    {
        this.amount = amount;
    }
}
