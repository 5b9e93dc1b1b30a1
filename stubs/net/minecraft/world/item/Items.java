// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.item;

public class Items
{
    public static final Item f_41852_ = new Item(new Item.Properties());
    public static final Item f_42679_ = new Item(new Item.Properties());
}
