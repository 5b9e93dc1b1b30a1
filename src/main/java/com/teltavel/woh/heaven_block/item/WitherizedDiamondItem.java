/*
 * Defines a four-piece armor set whose pieces share one anonymous material, plus static Forge
 * event handlers that grant bonuses only while all four pieces are worn. On each m_6883_ call a
 * piece raises certain enchantment values that sit in a middle range to a fixed level. Every
 * handler first asks isInWitherizedArmor, which compares the four m_36052_ entries against the
 * registered items. State shared across handlers and ticks lives in the player's persistent data:
 * the boolean canceledTheDeath, set by onDeath and cleared by onPlayerUpdate, and the short
 * counter temporaryDeathBypassCooldown, which onPlayerUpdate advances while the flag is set. The
 * death and damage handlers do nothing when ObaHebiumRingItem.ObaHebun.ringOn reports true.
 */
package com.teltavel.woh.heaven_block.item;

import com.google.common.collect.Lists;
import com.teltavel.woh.heaven_block.init.HeavenBlockModItems;

import java.util.ArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Abstract, so only the four nested subclasses are built; each of them fixes the ArmorItem.Type
 * and the item properties passed up to this constructor.
 */
public abstract class WitherizedDiamondItem extends ArmorItem {
    public  WitherizedDiamondItem(ArmorItem.Type type, Item.Properties properties)
    {
        // Each constructed piece builds its own anonymous material. Every value below is either a
        // constant or read from a table by the type's index, so the four pieces differ only in
        // that index.
        super(new ArmorMaterial() {

            @Override
            public int m_266425_(ArmorItem.Type type)
            {
                // Looks up the base value by the index from type.m_266308_().m_20749_() and
                // multiplies it by 256. Index 0 gives 15 * 256 = 3840 and index 2 gives 18 * 256 =
                // 4608. An index outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
                return new int[]{15, 17, 18, 16}[type.m_266308_().m_20749_()] * 256;
            }

            @Override
            public int m_7366_(ArmorItem.Type type)
            {
                // Uses the same index as the method above, but returns the table value unscaled,
                // so index 2 yields 8 and index 3 yields 3.
                return new int[]{3, 6, 8, 3}[type.m_266308_().m_20749_()];
            }

            @Override
            public int m_6646_()
            {
                return 32;
            }

            @Override
            public SoundEvent m_7344_()
            {
                // A ResourceLocation without a namespace resolves to the minecraft namespace. The
                // result is therefore whatever the Forge sound registry holds under
                // minecraft:entity.wither_skeleton.ambient.
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither_skeleton.ambient"));
            }

            @Override
            public Ingredient m_6230_()
            {
                // Either of the two stacks matches, so Items.f_42679_ and the mod's ingot are
                // interchangeable here. The ingot's registry supplier is read on each call, so it
                // must already be registered when this runs.
                return Ingredient.m_43927_(new ItemStack[]{new ItemStack(Items.f_42679_), new ItemStack(HeavenBlockModItems.WITHERIZED_DIAMOND_INGOT.get())});
            }

            @Override
            public String m_6082_()
            {
                // This is the material's name string. The texture paths that getArmorTexture
                // returns in each piece are hard-coded and don't use it.
                return "witherized_diamond";
            }

            @Override
            public float m_6651_()
            {
                // This and the next method return constant floats that are the same for every
                // piece, whatever its type.
                return 5F;
            }

            @Override
            public float m_6649_()
            {
                return 0.1F;
            }
    }, type, properties);

    }

    // Item instances
 public static class Helmet extends WitherizedDiamondItem
 {
        public Helmet() 
    {
            // Each piece repeats the same properties chain, Rarity.RARE plus the m_41486_ call,
            // and differs only in the ArmorItem.Type it passes.
            super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_().m_41497_(Rarity.RARE));
    }

        /**
         * Each block checks one enchantment. When the value m_44843_ reports for it on this stack
         * is strictly above 3 and below 7 (that is 4, 5 or 6), the stack gets that enchantment at
         * 7 through m_41663_, and the m_44831_/m_44865_ pair is also called with 7. Values from 0
         * to 3, or 7 and above, are left alone. The superclass method runs once for each block
         * that matches and once more at the end, so two matches in one call run it three times.
         */
        @Override
            public void m_6883_(ItemStack sstack, Level pL, Entity pEntt, int slot, boolean pIsSelect)
    {
            MinecraftForge.EVENT_BUS.start();
        // Example: a value of 5 passes, because 5 < 7 and 5 > 3, so the block runs. A value of 3
        // fails the 3 > 3 test and nothing changes.
        if((EnchantmentHelper.m_44843_(Enchantments.f_44965_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44965_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44965_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44965_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44966_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44966_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44966_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44966_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44968_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44968_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44968_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44968_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44967_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44967_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44967_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44967_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44969_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44969_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44969_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44969_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        // For this enchantment and the next one the floor is lowered to 2, so a value of 3 is also
        // raised, because 3 > 2 and 3 < 7.
        if((EnchantmentHelper.m_44843_(Enchantments.f_44986_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44986_, sstack)> 2))
        {
                sstack.m_41663_(Enchantments.f_44986_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44986_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44972_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44972_, sstack)> 2))
        {
                sstack.m_41663_(Enchantments.f_44972_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44972_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
                // This call is reached whether or not any block matched, so the superclass
                // behaviour runs at least once per call.
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
    }
        
        /**
         * Ignores the stack, entity, slot and type arguments and always returns the same path.
         * Helmet, chestplate and boots use layer_1; only Leggings uses layer_2.
         */
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type)
    {
            return "heaven_block:textures/models/armor/witherized_diamond__layer_1.png";
    }
 }

 public static class Chestplate extends WitherizedDiamondItem
 {
        public Chestplate() 
    {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_().m_41497_(Rarity.RARE));
    }
        
        /**
         * Runs the same checks as the helmet, block for block: seven enchantments, the first five
         * needing a value of 4 to 6 and the last two a value of 3 to 6, each raised to 7.
         */
        @Override
            public void m_6883_(ItemStack sstack, Level pL, Entity pEntt, int slot, boolean pIsSelect)
    {
            MinecraftForge.EVENT_BUS.start();
        if((EnchantmentHelper.m_44843_(Enchantments.f_44965_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44965_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44965_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44965_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44966_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44966_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44966_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44966_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44968_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44968_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44968_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44968_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44967_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44967_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44967_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44967_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44969_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44969_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44969_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44969_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44986_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44986_, sstack)> 2))
        {
                sstack.m_41663_(Enchantments.f_44986_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44986_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44972_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44972_, sstack)> 2))
        {
                sstack.m_41663_(Enchantments.f_44972_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44972_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
                // As in every piece, this final superclass call runs on every invocation, after
                // any calls made by matching blocks.
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
    }
        
        /**
         * Returns the same layer_1 path as the helmet and the boots.
         */
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type)
    {
            return "heaven_block:textures/models/armor/witherized_diamond__layer_1.png";
    }
 }
	
 public static class Leggings extends WitherizedDiamondItem
 {
        public Leggings() 
    {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_().m_41497_(Rarity.RARE));
    }
        
        /**
         * Runs the helmet's checks plus one extra block for f_220304_, placed before the two
         * blocks with the lower floor.
         */
        @Override
            public void m_6883_(ItemStack sstack, Level pL, Entity pEntt, int slot, boolean pIsSelect)
    {
            MinecraftForge.EVENT_BUS.start();
        if((EnchantmentHelper.m_44843_(Enchantments.f_44965_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44965_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44965_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44965_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44966_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44966_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44966_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44966_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44968_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44968_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44968_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44968_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44967_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44967_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44967_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44967_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44969_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44969_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44969_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44969_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        // This block uses a different window and target. Values of 3 or 4 (above 2 and below 5)
        // are set to 5; a value of 5 or more, or 2 or less, is left alone.
        if((EnchantmentHelper.m_44843_(Enchantments.f_220304_, sstack) < 5 && EnchantmentHelper.m_44843_(Enchantments.f_220304_, sstack)> 2))
        {
                sstack.m_41663_(Enchantments.f_220304_, 5);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_220304_, 5);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44986_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44986_, sstack)> 2))
        {
                sstack.m_41663_(Enchantments.f_44986_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44986_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44972_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44972_, sstack)> 2))
        {
                sstack.m_41663_(Enchantments.f_44972_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44972_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
                // Runs once after the eight checks, so with all eight matching the superclass
                // method runs nine times in one call.
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
    }
        
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type)
    {
            // Leggings is the only piece that returns the layer_2 path.
            return "heaven_block:textures/models/armor/witherized_diamond__layer_2.png";
    }
 }
	
 public static class Boots extends WitherizedDiamondItem
 {
        public Boots() 
    {
            super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_().m_41497_(Rarity.RARE));
    }
        
        /**
         * Runs the same checks as the helmet. Nothing is shared between the pieces, so a change to
         * one piece's rules has to be repeated in each class.
         */
        @Override
            public void m_6883_(ItemStack sstack, Level pL, Entity pEntt, int slot, boolean pIsSelect)
    {
            MinecraftForge.EVENT_BUS.start();
        if((EnchantmentHelper.m_44843_(Enchantments.f_44965_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44965_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44965_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44965_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44966_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44966_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44966_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44966_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44968_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44968_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44968_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44968_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44967_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44967_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44967_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44967_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44969_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44969_, sstack)> 3))
        {
                sstack.m_41663_(Enchantments.f_44969_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44969_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44986_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44986_, sstack)> 2))
        {
                sstack.m_41663_(Enchantments.f_44986_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44986_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
        if((EnchantmentHelper.m_44843_(Enchantments.f_44972_, sstack) < 7 && EnchantmentHelper.m_44843_(Enchantments.f_44972_, sstack)> 2))
        {
                sstack.m_41663_(Enchantments.f_44972_, 7);
                EnchantmentHelper.m_44831_(sstack).put(Enchantments.f_44972_, 7);
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(sstack), sstack);
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
        }
                super.m_6883_(sstack, pL, pEntt, slot, pIsSelect);
    }
        
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type)
    {
            // Returns the same layer_1 path as the helmet and the chestplate.
            return "heaven_block:textures/models/armor/witherized_diamond__layer_1.png";
    }
 }
	
 // Event handlers
	
 @Mod.EventBusSubscriber(modid = "heaven_block")
 public static class witherizedAbilityHandler
 {
    /**
     * Only sends text through m_5661_, and only when the full set is worn. It changes neither
     * canceledTheDeath nor the cooldown counter; both keep whatever values onDeath and
     * onPlayerUpdate left.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onRespawn(PlayerEvent.PlayerRespawnEvent event)
    {
            final Player player = event.getEntity();
        if(isInWitherizedArmor(player))
        {
                player.m_5661_(Component.m_237113_("Reseted the Death Cancelation Program!"), true);
        }
    }
        
    /**
     * Cancels a player's death once per cooldown window. Non-players, players without the full set
     * and players with the ring on fall through untouched. When canceledTheDeath is false, the
     * event is canceled and the player's state is adjusted. The flag is then set to true in every
     * case, so a second death before onPlayerUpdate clears the flag is not canceled. Example: a
     * death with the flag false is canceled and sets the flag; a death 100 ticks later finds the
     * flag true and proceeds.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onDeath(LivingDeathEvent death)
    {
        if(death.getEntity() instanceof Player)
        {
            final Player player = (Player) death.getEntity();

            if( isInWitherizedArmor(player))
            {
                // This branch is empty: with the ring on, nothing below runs and the flag is left
                // unchanged.
                if(ObaHebiumRingItem.ObaHebun.ringOn(player))
                {

                }
                else
                {
                    if(!player.getPersistentData().m_128471_("canceledTheDeath"))
                    {

                        // The text is sent at the moment of the cancel, telling the player that
                        // the next use waits on the cooldown.
                        player.m_5661_(Component.m_237113_("Death Nullify is on a 5-minute cooldown."), true);

                        // Particles and the sound command run only on a ServerLevel. On any other
                        // level these two steps are skipped, but the cancel and the state changes
                        // still happen.
                        if(player.m_9236_() instanceof ServerLevel serverLevel)
                        {
                            serverLevel.m_8767_(ParticleTypes.f_123767_,
                                    player.m_20185_(), player.m_20186_() + 1.0,
                                    player.m_20189_(), 99, 0.5, 0.5, 0.5, 1.0);

                            // Builds a command source from the player and runs the playsound
                            // command string through the server's command dispatcher. The @p
                            // selector resolves to the player nearest that source.
                            serverLevel.m_7654_().m_129892_().m_230957_(player.m_20203_().m_81348_(player.m_20182_()).m_81325_(4).m_81324_(), 
                                    "execute as @p run playsound minecraft:item.totem.use master @s ~ ~ ~ 1 1");
                        }

                        // Canceling the LivingDeathEvent is what stops the death; the lines after
                        // this only adjust the player's values.
                        death.setCanceled(true);

                        // When the m_22115_ value of the Attributes.f_22276_ instance is under 20,
                        // it is set to 20 through m_22100_. A value that is already 20 or higher
                        // is kept.
                        if(player.m_21051_(Attributes.f_22276_).m_22115_() < 20)
                        {
                            player.m_21051_(Attributes.f_22276_).m_22100_(20);

                        }

                        player.m_21219_();

                        // Passes 35% of m_21233_ to m_21153_; with an m_21233_ of 20, that is 7.0.
                        player.m_21153_(player.m_21233_() * 0.35F);
                        // Raises m_6103_ to at least 8; values already at 8 or higher are kept.
                        if(player.m_6103_() < 8)
                        {
                            player.m_7911_(8);
                        }

                        player.m_252836_();

                        // Math.random() * 100 is rounded and must be below 1, so only products
                        // under 0.5 pass, which is about a 0.5% chance. Example: 0.004 * 100 = 0.4
                        // rounds to 0 and passes, while 0.006 * 100 = 0.6 rounds to 1 and fails.
                        if(Math.round(Math.random() * 100) < 1)
                        {
                            // The event is already canceled above. This branch sets the value to
                            // the full m_21233_ instead of 35% and raises the m_6103_ floor to 16.
                            death.setCanceled(true);

                            player.m_21153_(player.m_21233_());
                            if(player.m_6103_() < 16)
                            {
                                player.m_7911_(16);
                            }
                        }


                    }

                    // Sits outside the flag check, so it runs on every death in the full set
                    // without the ring, including deaths that were not canceled.
                    player.getPersistentData().m_128379_("canceledTheDeath", true);

                }

            }

        }

    }
        
    /**
     * For players in the full set without the ring, scales incoming damage by 0.75, so 8 becomes 6
     * and 20 becomes 15, and sets f_19802_ to 30 on each such hit. Because it runs at HIGHEST
     * priority, handlers with lower priority see the reduced amount.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onGetHurt(LivingHurtEvent event)
    {
        if(!(event.getEntity() instanceof Player))
        {

        }
        else
        {

            // Inside this else the test is always true, so it filters nothing further.
            if(event.getEntity() instanceof Player)
            {
                final Player player = (Player) event.getEntity();

                if( isInWitherizedArmor(player))
                {
                    if(ObaHebiumRingItem.ObaHebun.ringOn(player))
                    {

                    }
                    else
                    {
                        event.setAmount(event.getAmount() * 0.75F);
                        player.f_19802_ = 30;
                    }
                }
            }
        }

    }
        
    /**
     * Acts only in the END phase and only while the full set is worn. While canceledTheDeath is
     * false the counter is held at 0; while it is true the counter grows by one per END call.
     * Taking off any piece pauses the counter rather than resetting it, because nothing here runs
     * without the full set.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onPlayerUpdate(TickEvent.PlayerTickEvent evt)
    {
        final Player player = evt.player;
        if(evt.phase == TickEvent.Phase.END)
        {
            if( isInWitherizedArmor(player))
            {
                if(!player.getPersistentData().m_128471_("canceledTheDeath"))
                {
                    player.getPersistentData().m_128376_("temporaryDeathBypassCooldown", (short) 0);
                }

                if(player.getPersistentData().m_128471_("canceledTheDeath"))
                {
                    // The counter is stored as a short. Because it is reset when it reaches 6000,
                    // it stays well under the short maximum of 32767 and never wraps.
                    player.getPersistentData().m_128376_("temporaryDeathBypassCooldown", 
                            (short) (player.getPersistentData().m_128448_
                                    ("temporaryDeathBypassCooldown") + 1));
                }

                // At 6000 this block plays a sound, sends a blue bold message, sets the counter
                // back to 0 and clears the flag, so the next onDeath can cancel again. Example:
                // after the flag is set, the 6000th END call made while the full set is worn
                // triggers this block.
                if(player.getPersistentData().m_128448_("temporaryDeathBypassCooldown") >= 6000)
                {
                    // Uses the same command pattern as in onDeath, but with a different sound and
                    // different trailing numbers in the command string.
                    player.m_9236_().m_7654_().m_129892_().m_230957_(player.m_20203_().m_81348_(player.m_20182_()).m_81325_(4).m_81324_(), 
                            "execute as @p run playsound minecraft:entity.arrow.hit_player master @s ~ ~ ~ 0.5 2");

                    player.m_5661_(Component.m_237113_("Death Cancelation is ready!").
                            m_130940_(ChatFormatting.BLUE).m_130940_(ChatFormatting.BOLD), true);

                    player.getPersistentData().m_128376_("temporaryDeathBypassCooldown", (short) 0);

                    player.getPersistentData().m_128379_("canceledTheDeath", false);
                }

                // When m_21223_ is above 0 and f_19797_ is a multiple of 30, m_21223_ plus 1 is
                // passed to m_21153_. For example, at an f_19797_ of 60, a value of 10 becomes 11.
                if(player.m_21223_() > 0 && player.f_19797_ % 30 == 0 )
                {
                    player.m_21153_(player.m_21223_() + 1);
                }
                
                // When f_19797_ is a multiple of 200 and m_21223_ is above 0, each effect whose
                // m_19486_ is false and whose category is not NEUTRAL is passed to m_21195_.
                // Effects in the NEUTRAL category, and those for which m_19486_ is true, are left
                // in place.
                if(player.m_21223_() > 0 && player.f_19797_ % 200 == 0 )
                {
                	// Copies the collection before looping, so the loop walks a snapshot while
                	// m_21195_ may change the player's effects.
                	ArrayList<MobEffectInstance> effects = Lists.newArrayList(player.m_21220_());
                	
                	for (MobEffectInstance potion : effects)
                	{
                		if(!potion.m_19544_().m_19486_() && potion.m_19544_().m_19483_() != MobEffectCategory.NEUTRAL)
                		{
                			player.m_21195_(potion.m_19544_());
                		}
                	}
                }

                // Unlike the two checks above, this one has no m_21223_ > 0 condition. On each
                // multiple of 100, each of the two m_36324_ values that is under 20 gets +1
                // through its setter, so a value of 19 reaches 20 and then stays there.
                if(player.f_19797_ % 100 == 0 )
                {
                    if(player.m_36324_().m_38702_() < 20)
                    {
                        player.m_36324_().m_38705_(player.m_36324_().m_38702_() + 1);
                    }
                    if(player.m_36324_().m_38722_() < 20)
                    {
                        player.m_36324_().m_38717_(player.m_36324_().m_38722_() + 1);
                    }
                }
            }
        }

    }
	
    /**
     * Returns true only when entries 3, 2, 1 and 0 of m_36052_ hold the helmet, chestplate,
     * leggings and boots, in that order. Any other item, or an empty entry, gives false. Items are
     * compared by identity against the registry suppliers, so enchantments and other stack data
     * make no difference.
     */
    public static boolean isInWitherizedArmor(Player player)
    {
        if(((player.m_150109_().m_36052_(3).m_41720_() == HeavenBlockModItems.WITHERIZED_DIAMOND_HELMET.get()) &&
                (player.m_150109_().m_36052_(2).m_41720_() == HeavenBlockModItems.WITHERIZED_DIAMOND_CHESTPLATE.get()) 
                && player.m_150109_().m_36052_(1).m_41720_() == HeavenBlockModItems.WITHERIZED_DIAMOND_LEGGINGS.get()) && 
                player.m_150109_().m_36052_(0).m_41720_() == HeavenBlockModItems.WITHERIZED_DIAMOND_BOOTS.get())
        {
            return true;
        }
        else
        {
            return false;
        }
    }
 }
}
