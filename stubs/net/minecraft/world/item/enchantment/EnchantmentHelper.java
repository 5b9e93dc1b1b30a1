// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper
{
    /**
     * Levels come back as stored, unbounded, where the game clamps each read level to 0 through
     * 255.
     */
    public static int m_44843_(Enchantment enchantment, ItemStack stack)
    {
        return stack.enchantments.stream().filter(entry -> entry.getKey() == enchantment).findFirst().map(Map.Entry::getValue).orElse(0);
    }

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack)
    {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        stack.enchantments.forEach(entry -> enchantments.put(entry.getKey(), entry.getValue()));
        return enchantments;
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack)
    {
        stack.enchantments.clear();
        enchantments.forEach(stack::m_41663_);
    }
}
