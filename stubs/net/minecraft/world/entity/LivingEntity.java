// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity
{
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private float absorption;

    protected LivingEntity(Level level)
    {
        super(level);
        health = m_21233_();
    }

    public float m_21223_()
    {
        return health;
    }

    public void m_21153_(float health)
    {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public float m_21233_()
    {
        return (float) m_21051_(Attributes.f_22276_).m_22115_();
    }

    public float m_6103_()
    {
        return absorption;
    }

    public void m_7911_(float absorption)
    {
        this.absorption = Math.max(0, absorption);
    }

    /**
     * Makes any attribute on first use; Minecraft gives null for one the entity lacks.
     */
    public AttributeInstance m_21051_(Attribute attribute)
    {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    /**
     * Always returns true and replaces any instance of the same effect; Minecraft merges the two
     * and can refuse.
     */
    public boolean m_7292_(MobEffectInstance effect)
    {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21219_()
    {
        boolean removed = !effects.isEmpty();
        effects.clear();
        return removed;
    }

    public Collection<MobEffectInstance> m_21220_()
    {
        return effects.values();
    }

    public boolean m_21195_(MobEffect effect)
    {
        return effects.remove(effect) != null;
    }
}
