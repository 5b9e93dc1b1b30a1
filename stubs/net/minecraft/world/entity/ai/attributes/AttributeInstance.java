// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance
{
    private double baseValue;

    public AttributeInstance(Attribute attribute)
    {
        baseValue = attribute.defaultValue;
    }

    public double m_22115_()
    {
        // Base only, whereas the game's value adds modifiers.
        return baseValue;
    }

    public void m_22100_(double baseValue)
    {
        this.baseValue = baseValue;
    }
}
