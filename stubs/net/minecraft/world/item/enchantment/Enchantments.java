// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.item.enchantment;

public class Enchantments
{
    /**
     * Bare, unregistered objects here, with no rarity, category or slots as in the game.
     */
    public static final Enchantment f_44965_ = new Enchantment();
    public static final Enchantment f_44966_ = new Enchantment();
    public static final Enchantment f_44967_ = new Enchantment();
    public static final Enchantment f_44968_ = new Enchantment();
    public static final Enchantment f_44969_ = new Enchantment();
    public static final Enchantment f_44972_ = new Enchantment();
    public static final Enchantment f_44986_ = new Enchantment();
    public static final Enchantment f_220304_ = new Enchantment();
}
