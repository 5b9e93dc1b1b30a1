// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute
{
    final double defaultValue;

    Attribute(double defaultValue)
    {
        this.defaultValue = defaultValue;
    }
}
