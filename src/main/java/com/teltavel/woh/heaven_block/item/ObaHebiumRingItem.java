/*
 * Defines the ring as an item with default properties, plus ringOn, a static check that asks the
 * player's inventory for a ring.
 */
package com.teltavel.woh.heaven_block.item;

import com.teltavel.woh.heaven_block.init.HeavenBlockModItems;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ObaHebiumRingItem extends Item
{
    public ObaHebiumRingItem()
    {
        super(new Item.Properties());
    }

    public static class ObaHebun
    {
        /**
         * The ring is on while the player's inventory holds one.
         */
        public static boolean ringOn(Player player)
        {
            // A fresh one-item stack is built on each call and serves only as the thing to search
            // for.
            return player.m_150109_().m_36063_(new ItemStack(HeavenBlockModItems.OBA_HEBIUM_RING.get()));
        }
    }
}
