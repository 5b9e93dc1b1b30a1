/*
 * Declares the mod's six items in one Forge deferred register under namespace heaven_block: a
 * plain ingot, four armor pieces and the ring. Each supplier runs only when registration fires on
 * the mod bus that HeavenBlockMod hands the register to. The fields exist from class load, but
 * their get() fails before then.
 */
package com.teltavel.woh.heaven_block.init;

import com.teltavel.woh.heaven_block.item.ObaHebiumRingItem;
import com.teltavel.woh.heaven_block.item.WitherizedDiamondItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HeavenBlockModItems
{
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "heaven_block");
    /**
     * Each name must be unique within this register, and the full id becomes heaven_block:name,
     * which is how the tests look it up.
     */
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_INGOT = REGISTRY.register("witherized_diamond_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_HELMET = REGISTRY.register("witherized_diamond_helmet", WitherizedDiamondItem.Helmet::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_CHESTPLATE = REGISTRY.register("witherized_diamond_chestplate", WitherizedDiamondItem.Chestplate::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_LEGGINGS = REGISTRY.register("witherized_diamond_leggings", WitherizedDiamondItem.Leggings::new);
    public static final RegistryObject<Item> WITHERIZED_DIAMOND_BOOTS = REGISTRY.register("witherized_diamond_boots", WitherizedDiamondItem.Boots::new);
    public static final RegistryObject<Item> OBA_HEBIUM_RING = REGISTRY.register("oba_hebium_ring", ObaHebiumRingItem::new);
}
