/*
 * Sets up the mod when it loads. It registers the item registry on the mod bus group and attaches
 * static listeners for creative-tab contents, living jumps, living ticks and anvil updates. It
 * then runs networking setup. Client tick hooks are installed only when running on the physical
 * client.
 */
package com.example.enchantedtraining;

import com.example.enchantedtraining.client.ClientHooks;
import com.example.enchantedtraining.event.CommonEvents;
import com.example.enchantedtraining.item.ModItems;
import com.example.enchantedtraining.net.Networking;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(EnchantedTrainingMod.MODID)
public final class EnchantedTrainingMod {
    public static final String MODID = "enchantedtraining";

    public EnchantedTrainingMod(FMLJavaModLoadingContext context) {
        BusGroup modBusGroup = context.getModBusGroup();

        ModItems.ITEMS.register(modBusGroup);

        BuildCreativeModeTabContentsEvent.BUS.addListener(ModItems::addCreativeTabContents);
        LivingEvent.LivingJumpEvent.BUS.addListener(CommonEvents::onLivingJump);
        LivingEvent.LivingTickEvent.BUS.addListener(CommonEvents::onLivingTick);
        AnvilUpdateEvent.BUS.addListener(CommonEvents::onAnvilUpdate);

        Networking.init();

        // ClientHooks leads to client-only classes such as Minecraft, so this check keeps a
        // dedicated server from loading them.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ClientHooks.init();
        }
    }
}
