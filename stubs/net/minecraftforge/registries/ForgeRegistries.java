// Stand-in for Forge 47, not Forge: only what heaven_block calls.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class ForgeRegistries
{
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

    static
    {
        // Only this one sound exists here; Forge's registries hold every vanilla entry.
        SOUND_EVENTS.register(new ResourceLocation("entity.wither_skeleton.ambient"), new SoundEvent());
    }
}
