// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.item;

public enum Rarity
{
    /**
     * The game's Rarity also has COMMON, UNCOMMON and EPIC.
     */
    RARE
}
