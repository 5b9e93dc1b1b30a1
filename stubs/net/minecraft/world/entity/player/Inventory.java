// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Inventory
{
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, new ItemStack(Items.f_41852_)));
    public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, new ItemStack(Items.f_41852_)));

    public ItemStack m_36052_(int slot)
    {
        return f_35975_.get(slot);
    }

    public boolean m_36063_(ItemStack stack)
    {
        // Compares items only; Minecraft also compares tags and searches the offhand.
        return Stream.concat(f_35974_.stream(), f_35975_.stream()).anyMatch(held -> held.m_41720_() == stack.m_41720_());
    }
}
