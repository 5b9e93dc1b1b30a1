/*
 * Drives the mod through Forge events and checks exact results. Setup loads it once for the whole
 * class. Each test then builds fresh players with wearingTheSet, posts events on the shared static
 * bus and reads the outcome from the item registry, player messages, persistent data and the
 * server's recorded command lines. Every wearingTheSet call makes its own level and server, so
 * each such player's command log starts empty.
 */
package com.teltavel.woh.heaven_block;

import static org.junit.jupiter.api.Assertions.*;

import com.teltavel.woh.heaven_block.init.HeavenBlockModItems;
import com.teltavel.woh.heaven_block.item.ObaHebiumRingItem;
import com.teltavel.woh.heaven_block.item.WitherizedDiamondItem;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HeavenBlockModTest
{
    /**
     * The order is boots, leggings, chestplate, helmet, so a piece's list index is its armor slot
     * index; wearingTheSet relies on this.
     */
    static final List<RegistryObject<Item>> SET = List.of(HeavenBlockModItems.WITHERIZED_DIAMOND_BOOTS, HeavenBlockModItems.WITHERIZED_DIAMOND_LEGGINGS,
            HeavenBlockModItems.WITHERIZED_DIAMOND_CHESTPLATE, HeavenBlockModItems.WITHERIZED_DIAMOND_HELMET);

    /**
     * Runs once before all tests. The items exist only after HeavenBlockMod has handed its
     * register to the mod bus, and the bus is started only after the subscriber is registered.
     */
    @BeforeAll
    static void loadAsForgeDoes()
    {
        new HeavenBlockMod();
        MinecraftForge.EVENT_BUS.register(WitherizedDiamondItem.witherizedAbilityHandler.class);
        MinecraftForge.EVENT_BUS.start();
    }

    /** A player in a server level wearing the four pieces, armor index 0 (boots) to 3 (helmet). */
    static Player wearingTheSet()
    {
        // Player is abstract, so an empty anonymous subclass is made; each call builds a new level
        // and server, which keeps the players' command logs apart.
        Player player = new Player(new ServerLevel(new MinecraftServer())) {};
        for (int index = 0; index < 4; index++)
        {
            player.m_150109_().f_35975_.set(index, new ItemStack(SET.get(index).get()));
        }
        return player;
    }

    static List<String> commands(Player player)
    {
        // Returns only the command strings, in the order they were recorded; the death test reads
        // a source directly.
        return player.m_9236_().m_7654_().m_129892_().lines.stream().map(Map.Entry::getValue).toList();
    }

    /**
     * Posts events for a single phase and never touches the tick counter, so a handler sees the
     * same tick count on every post and the cooldown test can count posts.
     */
    static void tick(Player player, TickEvent.Phase phase, int ticks)
    {
        for (int tick = 0; tick < ticks; tick++)
        {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
        }
    }

    @Test
    void loadingRegistersTheSixItemsUnderTheModId()
    {
        // Six ids, each with the exact class its item must have; because getClass() is compared, a
        // subclass of the expected type fails.
        Map<String, Class<?>> items = Map.of("witherized_diamond_ingot", Item.class, "witherized_diamond_helmet", WitherizedDiamondItem.Helmet.class,
                "witherized_diamond_chestplate", WitherizedDiamondItem.Chestplate.class, "witherized_diamond_leggings", WitherizedDiamondItem.Leggings.class,
                "witherized_diamond_boots", WitherizedDiamondItem.Boots.class, "oba_hebium_ring", ObaHebiumRingItem.class);
        items.forEach((name, type) -> assertEquals(type, ForgeRegistries.ITEMS.getValue(new ResourceLocation("heaven_block:" + name)).getClass(), name));
        assertSame(HeavenBlockModItems.WITHERIZED_DIAMOND_HELMET.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("heaven_block:witherized_diamond_helmet")));
    }

    @Test
    void theMaterialOfEveryPiece()
    {
        // Only the helmet's material is read; the first array below expects 4096, 4608, 4352 and
        // 3840 per Type.
        ArmorMaterial material = ((ArmorItem) HeavenBlockModItems.WITHERIZED_DIAMOND_HELMET.get()).m_40401_();
        // per piece: helmet, chestplate, leggings, boots
        assertArrayEquals(new int[]{16 * 256, 18 * 256, 17 * 256, 15 * 256}, Arrays.stream(ArmorItem.Type.values()).mapToInt(material::m_266425_).toArray());
        assertArrayEquals(new int[]{3, 8, 6, 3}, Arrays.stream(ArmorItem.Type.values()).mapToInt(material::m_7366_).toArray());
        assertEquals(32, material.m_6646_());
        assertEquals(5f, material.m_6651_());
        assertEquals(0.1f, material.m_6649_());
        assertEquals("witherized_diamond", material.m_6082_());
        assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:entity.wither_skeleton.ambient")), material.m_7344_());
        // The predicate from m_6230_ must accept Items.f_42679_ and the mod's ingot, and reject
        // the ring.
        assertTrue(material.m_6230_().test(new ItemStack(Items.f_42679_)));
        assertTrue(material.m_6230_().test(new ItemStack(HeavenBlockModItems.WITHERIZED_DIAMOND_INGOT.get())));
        assertFalse(material.m_6230_().test(new ItemStack(HeavenBlockModItems.OBA_HEBIUM_RING.get())));
    }

    /**
     * Enchants a loose stack that is not in the player's inventory, calls its item's tick hook
     * with a full-set player and slot 0, and returns the stack so the caller can read its levels.
     */
    static ItemStack tickedWith(RegistryObject<Item> piece, Enchantment enchantment, int level)
    {
        ItemStack stack = new ItemStack(piece.get());
        stack.m_41663_(enchantment, level);
        Player player = wearingTheSet();
        stack.m_41720_().m_6883_(stack, player.m_9236_(), player, 0, false);
        return stack;
    }

    @Test
    void theInventoryTickRaisesEnchantmentsAboveTheirBound()
    {
        for (RegistryObject<Item> piece : SET)
        {
            // Expected for each piece: f_44965_ goes from 4 to 7 and must be the only entry,
            // f_44972_ goes from 3 to 7, f_44969_ at 3 and f_44986_ at 2 stay, and f_220304_ goes
            // from 3 to 5 on the leggings only.
            assertEquals(Map.of(Enchantments.f_44965_, 7), EnchantmentHelper.m_44831_(tickedWith(piece, Enchantments.f_44965_, 4)));
            assertEquals(7, EnchantmentHelper.m_44843_(Enchantments.f_44972_, tickedWith(piece, Enchantments.f_44972_, 3)));
            assertEquals(3, EnchantmentHelper.m_44843_(Enchantments.f_44969_, tickedWith(piece, Enchantments.f_44969_, 3)));
            assertEquals(2, EnchantmentHelper.m_44843_(Enchantments.f_44986_, tickedWith(piece, Enchantments.f_44986_, 2)));
            assertEquals(piece == HeavenBlockModItems.WITHERIZED_DIAMOND_LEGGINGS ? 5 : 3,
                    EnchantmentHelper.m_44843_(Enchantments.f_220304_, tickedWith(piece, Enchantments.f_220304_, 3)));
        }
    }

    @Test
    void theArmorTexturesShip()
    {
        for (RegistryObject<Item> piece : SET)
        {
            // All four arguments are null, so each piece must build its path without them;
            // ns:textures/x.png is looked up as /assets/ns/textures/x.png, and an id with no colon
            // makes texture[1] throw.
            String[] texture = piece.get().getArmorTexture(null, null, null, null).split(":");
            assertNotNull(getClass().getResource("/assets/" + texture[0] + "/" + texture[1]), piece.get().getClass().getSimpleName());
        }
    }

    @Test
    void damageIsCutInTheFullSetWithoutTheRing()
    {
        // In all four pieces with no ring, 8 damage must become 6 and the player must get 30 ticks
        // of invulnerability.
        Player player = wearingTheSet();
        LivingHurtEvent hurt = new LivingHurtEvent(player, 8);
        MinecraftForge.EVENT_BUS.post(hurt);
        assertEquals(6f, hurt.getAmount());
        assertEquals(30, player.f_19802_);

        Player missingAPiece = wearingTheSet();
        missingAPiece.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42679_));
        Player withTheRing = wearingTheSet();
        withTheRing.m_150109_().f_35974_.set(5, new ItemStack(HeavenBlockModItems.OBA_HEBIUM_RING.get()));
        // Three cases that must stay at 8 with no invulnerability: the helmet swapped for
        // Items.f_42679_, a ring in main slot 5, and a LivingEntity that is not a Player.
        for (LivingEntity entity : List.of(missingAPiece, withTheRing, new LivingEntity(player.m_9236_()) {}))
        {
            LivingHurtEvent unchanged = new LivingHurtEvent(entity, 8);
            MinecraftForge.EVENT_BUS.post(unchanged);
            assertEquals(8f, unchanged.getAmount());
            assertEquals(0, entity.f_19802_);
        }
    }

    @Test
    void theFirstDeathIsCanceledAndTheNextGoesThrough()
    {
        Player player = wearingTheSet();
        // Max health starts at 10 here and must read 20 after the cancel, with health at least 7,
        // which is 35% of 20, and absorption at least 8.
        player.m_21051_(Attributes.f_22276_).m_22100_(10);
        // The cancel must clear even this beneficial effect.
        player.m_7292_(new MobEffectInstance(new MobEffect(MobEffectCategory.BENEFICIAL) {}));
        player.m_20254_(5);
        player.m_21153_(0);
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player)));
        assertEquals(20f, player.m_21233_());
        assertTrue(player.m_21223_() >= 7f, "35% of 20, or all of it");
        assertTrue(player.m_6103_() >= 8f);
        assertTrue(player.m_21220_().isEmpty());
        assertFalse(player.m_6060_());
        assertEquals("Death Nullify is on a 5-minute cooldown.", player.messages.get(0).getString());
        assertEquals(List.of("execute as @p run playsound minecraft:item.totem.use master @s ~ ~ ~ 1 1"), commands(player));
        // The single recorded command must carry permission level 4 and the silent flag.
        CommandSourceStack source = player.m_9236_().m_7654_().m_129892_().lines.get(0).getKey();
        assertEquals(4, source.permission);
        assertTrue(source.silent);
        // With canceledTheDeath set, the next death must go through and add no message.
        assertTrue(player.getPersistentData().m_128471_("canceledTheDeath"));

        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player)));
        assertEquals(1, player.messages.size());
    }

    @Test
    void withTheRingTheDeathGoesThroughAndTheFlagStays()
    {
        Player player = wearingTheSet();
        // With a ring in main slot 0, the death must go through and the flag must stay unset.
        player.m_150109_().f_35974_.set(0, new ItemStack(HeavenBlockModItems.OBA_HEBIUM_RING.get()));
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player)));
        assertFalse(player.getPersistentData().m_128471_("canceledTheDeath"));

        // With the flag already set, the ring case must keep it set and send no message at all.
        player.getPersistentData().m_128379_("canceledTheDeath", true);
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player)));
        assertTrue(player.getPersistentData().m_128471_("canceledTheDeath"));
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void theCooldownEndsAfter6000EndPhaseTicks()
    {
        Player player = wearingTheSet();
        // tick() never changes this nonzero count, so the cooldown is measured in END posts: 6000
        // START posts and 5999 END posts leave it running, and the 6000th END post ends it, which
        // is 5 minutes at 20 ticks per second.
        player.f_19797_ = 1;
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
        tick(player, TickEvent.Phase.START, 6000);
        tick(player, TickEvent.Phase.END, 5999);
        assertTrue(player.getPersistentData().m_128471_("canceledTheDeath"));
        assertEquals(1, player.messages.size());

        tick(player, TickEvent.Phase.END, 1);
        assertEquals("Death Cancelation is ready!", player.messages.get(1).getString());
        // The ready message must carry BLUE and then BOLD, in that order.
        assertEquals(List.of(ChatFormatting.BLUE, ChatFormatting.BOLD), ((MutableComponent) player.messages.get(1)).formats);
        assertEquals("execute as @p run playsound minecraft:entity.arrow.hit_player master @s ~ ~ ~ 0.5 2", commands(player).get(1));
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player)));
    }

    @Test
    void theFullSetHealsCleansesAndFeedsOnItsTicks()
    {
        Player player = wearingTheSet();
        MobEffect harmful = new MobEffect(MobEffectCategory.HARMFUL) {};
        MobEffect beneficial = new MobEffect(MobEffectCategory.BENEFICIAL) {};
        MobEffect neutral = new MobEffect(MobEffectCategory.NEUTRAL) {};
        // One effect per category is added; afterwards only the harmful one must be gone, and the
        // other two must stay in insertion order.
        List.of(harmful, beneficial, neutral).forEach(effect -> player.m_7292_(new MobEffectInstance(effect)));
        player.m_21153_(10);
        player.m_36324_().m_38705_(19);

        // One END post at each tick count: health must rise from 10 to 11 at 30 and at no other
        // count, food must go from 19 to 20 at 100 and stay capped at 200, and saturation must end
        // at 7.
        for (int tickCount : new int[]{29, 30, 100, 199, 200})
        {
            player.f_19797_ = tickCount;
            tick(player, TickEvent.Phase.END, 1);
        }
        assertEquals(11f, player.m_21223_(), "at 30 ticks only");
        assertEquals(List.of(beneficial, neutral), player.m_21220_().stream().map(MobEffectInstance::m_19544_).toList());
        assertEquals(20, player.m_36324_().m_38702_(), "19 at 100 ticks, not past 20 at 200");
        assertEquals(7f, player.m_36324_().m_38722_(), "5 at 100 and 200 ticks");

        // A player on the same level without the armor must keep health 10 after an END post.
        Player bare = new Player(player.m_9236_()) {};
        bare.m_21153_(10);
        tick(bare, TickEvent.Phase.END, 1);
        assertEquals(10f, bare.m_21223_());
    }

    @Test
    void respawningInTheFullSetTellsTheProgramIsReset()
    {
        // Respawning in the full set must send the reset message, and a bare player must get none.
        Player player = wearingTheSet();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        assertEquals("Reseted the Death Cancelation Program!", player.messages.get(0).getString());

        Player bare = new Player(player.m_9236_()) {};
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(bare));
        assertTrue(bare.messages.isEmpty());
    }
}
