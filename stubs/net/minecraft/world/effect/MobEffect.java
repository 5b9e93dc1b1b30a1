// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.effect;

public class MobEffect
{
    private final MobEffectCategory category;

    protected MobEffect(MobEffectCategory category)
    {
        this.category = category;
    }

    public boolean m_19486_()
    {
        return category == MobEffectCategory.BENEFICIAL;
    }

    public MobEffectCategory m_19483_()
    {
        return category;
    }
}
