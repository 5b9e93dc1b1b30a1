// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.effect;

public class MobEffectInstance
{
    private final MobEffect effect;

    public MobEffectInstance(MobEffect effect)
    {
        this.effect = effect;
    }

    public MobEffect m_19544_()
    {
        return effect;
    }
}
