/*
 * Runs one scripted life of a player in the full set, with one level, server and player shared by
 * every step, so messages and recorded commands pile up in order: index 0 from the canceled death,
 * 1 from the tick loop, 2 from the respawn. The tests see the ready message only after 6000
 * END-phase ticks that follow a canceled death, so the steps must keep this order.
 */
package com.teltavel.woh.heaven_block.example;

import com.teltavel.woh.heaven_block.HeavenBlockMod;
import com.teltavel.woh.heaven_block.init.HeavenBlockModItems;
import com.teltavel.woh.heaven_block.item.WitherizedDiamondItem;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Does Forge's part, on the stand-in in stubs/: loads the mod, registers its event subscriber,
 * puts the four pieces on a player and posts what the game posts. It prints what each changed.
 */
public class HeavenBlockExample
{
    public static void main(String[] args)
    {
        new HeavenBlockMod();
        // Registering the class itself subscribes its static handlers, and the bus is started only
        // after both registrations.
        MinecraftForge.EVENT_BUS.register(WitherizedDiamondItem.witherizedAbilityHandler.class);
        MinecraftForge.EVENT_BUS.start();

        ServerLevel level = new ServerLevel(new MinecraftServer());
        // Player is abstract, so an empty anonymous subclass is made.
        Player player = new Player(level) {};
        level.players.add(player);
        // Index 0 holds the boots and index 3 the helmet, the same order the tests use.
        List<ItemStack> armor = player.m_150109_().f_35975_;
        armor.set(0, new ItemStack(HeavenBlockModItems.WITHERIZED_DIAMOND_BOOTS.get()));
        armor.set(1, new ItemStack(HeavenBlockModItems.WITHERIZED_DIAMOND_LEGGINGS.get()));
        armor.set(2, new ItemStack(HeavenBlockModItems.WITHERIZED_DIAMOND_CHESTPLATE.get()));
        armor.set(3, new ItemStack(HeavenBlockModItems.WITHERIZED_DIAMOND_HELMET.get()));

        ItemStack helmet = armor.get(3);
        helmet.m_41663_(Enchantments.f_44965_, 4);
        // The tests pass slot 0 to this hook and expect level 4 to become 7, so this should print
        // 7.
        helmet.m_41720_().m_6883_(helmet, level, player, 39, false);
        System.out.println("inventory tick: the helmet's protection 4 -> " + EnchantmentHelper.m_44843_(Enchantments.f_44965_, helmet));

        LivingHurtEvent hurt = new LivingHurtEvent(player, 8);
        MinecraftForge.EVENT_BUS.post(hurt);
        // The tests expect 6 damage and 30 ticks.
        System.out.println("hurt: 8 damage -> " + hurt.getAmount() + ", invulnerable for " + player.f_19802_ + " ticks");

        // Fire and zero health are set first so the printout shows what the canceled death undid;
        // post returns true for a canceled event.
        player.m_20254_(5);
        player.m_21153_(0);
        boolean canceled = MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
        System.out.println("death: canceled " + canceled + ", health " + player.m_21223_() + ", absorption " + player.m_6103_()
                + ", on fire " + player.m_6060_() + ", \"" + player.messages.get(0).getString() + "\", command: "
                + level.m_7654_().m_129892_().lines.get(0).getValue());

        player.m_36324_().m_38705_(10);
        // Each tick posts START, raises the tick counter, then posts END, so every END post sees a
        // new tick count.
        for (int tick = 0; tick < 6000; tick++)
        {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.f_19797_++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        System.out.println("6000 ticks: health " + player.m_21223_() + ", food 10 -> " + player.m_36324_().m_38702_()
                + ", \"" + player.messages.get(1).getString() + "\", command: " + level.m_7654_().m_129892_().lines.get(1).getValue());

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        System.out.println("respawn: \"" + player.messages.get(2).getString() + "\"");
    }
}
