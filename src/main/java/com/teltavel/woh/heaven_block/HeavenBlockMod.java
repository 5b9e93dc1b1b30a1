/*
 * Constructing this class starts the mod: it hands the item register to the mod event bus, which
 * creates the items during registration.
 */
package com.teltavel.woh.heaven_block;

import com.teltavel.woh.heaven_block.init.HeavenBlockModItems;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("heaven_block")
public class HeavenBlockMod
{
    public HeavenBlockMod()
    {
        HeavenBlockModItems.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
