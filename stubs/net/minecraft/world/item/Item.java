// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike
{
    /**
     * Properties are dropped here; the game's item takes stack size, rarity and fire resistance
     * from them.
     */
    public Item(Item.Properties properties)
    {
    }

    @Override
    public Item m_5456_()
    {
        return this;
    }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected)
    {
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type)
    {
        return null;
    }

    public static class Properties
    {
        public Properties m_41486_()
        {
            return this;
        }

        public Properties m_41497_(Rarity rarity)
        {
            return this;
        }
    }
}
