// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.resources;

public class ResourceLocation
{
    private final String location;

    public ResourceLocation(String location)
    {
        // No character check; Minecraft rejects invalid ids by throwing.
        this.location = location.contains(":") ? location : "minecraft:" + location;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation resourceLocation && resourceLocation.location.equals(location);
    }

    @Override
    public int hashCode()
    {
        return location.hashCode();
    }
}
