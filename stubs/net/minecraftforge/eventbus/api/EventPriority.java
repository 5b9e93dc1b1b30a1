// Stand-in for Forge 47, not Forge: only what heaven_block calls.
package net.minecraftforge.eventbus.api;

public enum EventPriority
{
    /**
     * Forge also has HIGH, LOW and LOWEST.
     */
    HIGHEST, NORMAL
}
