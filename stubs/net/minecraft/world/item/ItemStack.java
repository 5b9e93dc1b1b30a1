// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack
{
    /** The stack's enchantment list, in the order the entries were added. */
    public final List<Map.Entry<Enchantment, Integer>> enchantments = new ArrayList<>();
    private final Item item;

    /**
     * No count is kept; the game's stack made from an ItemLike has count one.
     */
    public ItemStack(ItemLike item)
    {
        this.item = item.m_5456_();
    }

    public Item m_41720_()
    {
        return item;
    }

    public void m_41663_(Enchantment enchantment, int level)
    {
        enchantments.add(Map.entry(enchantment, level));
    }
}
