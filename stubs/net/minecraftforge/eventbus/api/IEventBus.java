// Stand-in for Forge 47, not Forge: only what heaven_block calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus
{
    void start();

    void register(Object target);

    boolean post(Event event);
}
