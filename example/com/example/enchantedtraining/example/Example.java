/*
 * Builds the mod with the client dist and a server whose constructor loads the enchantment data
 * that later lookups need, then prints three results. It lists the spawn-egg tab after posting
 * that tab's build event. It makes a ground jump in double-jump boots and, once both players are
 * airborne, posts ten client ticks that press jump on the last. Last, it posts an anvil event that
 * combines those boots with triple-jump boots and prints the output's tier and costs. The players
 * hang on the Minecraft singleton's fields, which are set before any tick is posted.
 */
package com.example.enchantedtraining.example;

import com.example.enchantedtraining.EnchantedTrainingMod;
import com.example.enchantedtraining.enchantment.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class Example {
    public static void main(String[] args) throws Exception {
        // Set before the mod is built, so anything its constructor decides by dist sees the
        // client.
        FMLEnvironment.dist = Dist.CLIENT;
        new EnchantedTrainingMod(new FMLJavaModLoadingContext());
        MinecraftServer server = new MinecraftServer();
        var spawnEggs = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS);
        BuildCreativeModeTabContentsEvent.BUS.post(spawnEggs);
        System.out.println("Spawn Eggs tab: " + spawnEggs.getEntries().stream().map(item -> item.getClass().getSimpleName()).toList());

        var enchantments = server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        ItemStack boots = new ItemStack(Items.DIAMOND_BOOTS);
        boots.enchant(enchantments.get(ModEnchantments.DOUBLE_JUMP).orElseThrow(), 1);
        Minecraft client = Minecraft.getInstance();
        // The assignment inside the call makes the local player and the singleton share one level.
        client.player = new LocalPlayer(client.level = new Level(true));
        ServerPlayer player = client.serverPlayer = new ServerPlayer(new Level(false));
        player.setItemSlot(EquipmentSlot.FEET, boots);
        // Tier 1 boots add 0.1 to the base 0.42, giving 0.52.
        player.jumpFromGround();
        System.out.println("Ground jump: upward speed " + player.getDeltaMovement().y);

        // Falls past the grace ticks, then presses jump.
        client.player.setOnGround(false);
        player.setOnGround(false);
        for (int tick = 0; tick < 10; tick++) {
            client.options.keyJump.setDown(tick == 9);
            TickEvent.ClientTickEvent.Post.BUS.post(new TickEvent.ClientTickEvent.Post());
        }
        System.out.println("Extra jump: upward speed " + player.getDeltaMovement().y);

        ItemStack tripleJumpBoots = new ItemStack(Items.DIAMOND_BOOTS);
        tripleJumpBoots.enchant(enchantments.get(ModEnchantments.TRIPLE_JUMP).orElseThrow(), 1);
        AnvilUpdateEvent anvil = new AnvilUpdateEvent(boots, tripleJumpBoots, "Springers");
        AnvilUpdateEvent.BUS.post(anvil);
        int tier = TrainingJumpEnchantments.getTier(EnchantmentHelper.getEnchantmentsForCrafting(anvil.getOutput()));
        System.out.println("Anvil upgrade: tier " + tier + ", XP cost " + anvil.getCost() + ", items used " + anvil.getMaterialCost());
        server.close();
    }
}
