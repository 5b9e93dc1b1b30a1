// Stand-in for Minecraft 1.20.1, not the game: only what heaven_block calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity
{
    public final List<Component> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();

    protected Player(Level level)
    {
        super(level);
    }

    public void m_5661_(Component message, boolean overHotBar)
    {
        // Only records the message; overHotBar, Minecraft's choice between action bar and chat, is
        // ignored.
        messages.add(message);
    }

    public Inventory m_150109_()
    {
        return inventory;
    }

    public FoodData m_36324_()
    {
        return foodData;
    }
}
