/*
 * JUnit tests that run the mod in-process and check its creative tab entry, jumps, air control,
 * gamepad fallback and anvil upgrades. loadMod builds the mod once on the client dist. Before each
 * test, connect builds a fresh server, which loads the enchantment data. It then puts a client
 * level, a local player and a server player wearing double-jump boots on the shared Minecraft
 * singleton, and lands them. Tests act by posting events: clientTicks posts client ticks with the
 * jump key set, serverTick posts a living tick for the server player, and land grounds both
 * players and runs one tick of each.
 */
package com.example.enchantedtraining;

import static org.junit.jupiter.api.Assertions.*;

import com.example.enchantedtraining.client.OptionalControllerCompat;
import com.example.enchantedtraining.item.*;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.*;

class EnchantedTrainingModTest {
    private final Minecraft client = Minecraft.getInstance();
    private MinecraftServer server;
    private ServerPlayer player;

    @BeforeAll
    static void loadMod() {
        FMLEnvironment.dist = Dist.CLIENT;
        new EnchantedTrainingMod(new FMLJavaModLoadingContext());
    }

    @BeforeEach
    void connect() throws Exception {
        server = new MinecraftServer();
        client.level = new Level(true);
        client.player = new LocalPlayer(client.level);
        client.serverPlayer = player = new ServerPlayer(new Level(false));
        player.setItemSlot(EquipmentSlot.FEET, boots(Map.of("enchantedtraining:double_jump", 1)));
        land();
    }

    @AfterEach
    void stop() {
        server.close();
    }

    @Test
    void druidEggGoesIntoTheSpawnEggsTabOnly() {
        var spawnEggs = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS);
        var combat = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT);
        BuildCreativeModeTabContentsEvent.BUS.post(spawnEggs);
        BuildCreativeModeTabContentsEvent.BUS.post(combat);
        assertEquals(List.of(ModItems.DRUID_EGG.get()), spawnEggs.getEntries());
        assertEquals(List.of(), combat.getEntries());
    }

    @Test
    void doubleJumpBootsGiveOneExtraJumpPerAirbornePhase() {
        // The key is held through all eleven ticks, so there is no jump and speed stays at the
        // -0.3 that pressJumpAfter set.
        assertEquals(-0.3, pressJumpAfter(10, true), 1e-9);
        // One released tick, then a press: the extra jump gives 0.42, resets fall distance from 3
        // to 0 and sets hurtMarked.
        assertEquals(0.42, pressJumpAfter(1, false), 1e-9);
        assertEquals(0, player.fallDistance);
        assertTrue(player.hurtMarked);
        // A second press in the same airborne phase is refused, because tier 1 allows one.
        assertEquals(-0.3, pressJumpAfter(1, false), 1e-9);
        land();
        // Landing clears the count, so the jump works again.
        assertEquals(0.42, pressJumpAfter(9, false), 1e-9);
        land();
        client.serverPlayer = null;
        // With no server player linked, the press leaves speed unchanged.
        assertEquals(-0.3, pressJumpAfter(9, false), 1e-9);
    }

    @Test
    void groundJumpIsHigherWithJumpBootsOnly() {
        player.setItemSlot(EquipmentSlot.FEET, boots(Map.of("enchantedtraining:triple_jump", 1)));
        player.jumpFromGround();
        // The jump is 0.42 plus 0.1 per tier, so triple-jump boots are tier 2.
        assertEquals(0.62, player.getDeltaMovement().y, 1e-9);
        client.player.jumpFromGround();
        // The client player wears nothing, so it keeps the base 0.42.
        assertEquals(0.42, client.player.getDeltaMovement().y, 1e-9);
    }

    @Test
    void airControlTurnsWithYawAndStopsOnLanding() {
        player.setYRot(30F);
        // The expected numbers below show this read as strafe 0.5 and forward 1.
        client.player.input.moveVector = new Vec2(0.5F, 1F);
        pressJumpAfter(9, false);
        // Zeroed so that the next tick's change is the push alone.
        player.setDeltaMovement(new Vec3(0, 0, 0));
        serverTick();
        // 0.02 * (forward (-sin 30, cos 30) + half a strafe to the right (-cos 30, -sin 30))
        assertEquals(-0.018660254, player.getDeltaMovement().x, 1e-9);
        assertEquals(0.012320508, player.getDeltaMovement().z, 1e-9);
        player.setOnGround(true);
        serverTick();
        player.setOnGround(false);
        serverTick();
        // Landing dropped the stored intent, so the airborne tick adds nothing and x holds.
        assertEquals(-0.018660254, player.getDeltaMovement().x, 1e-9);
    }

    @Test
    void controllerJumpIsOffWithoutGlfwNatives() {
        assertFalse(OptionalControllerCompat.isJumpPressed());
        // If the natives fail to load, the first call sets the unavailable flag and the second
        // returns before touching GLFW.
        assertFalse(OptionalControllerCompat.isJumpPressed());
    }

    @Test
    void anvilUpgradesOnlyToAHigherTierWhileAServerRuns() {
        ItemStack left = boots(Map.of("enchantedtraining:double_jump", 1, "protection", 2));
        left.set(DataComponents.CUSTOM_NAME, Component.literal("Old"));
        ItemStack right = boots(Map.of("enchantedtraining:triple_jump", 1, "protection", 4, "feather_falling", 3, "blast_protection", 1));

        AnvilUpdateEvent event = anvil(left, right, null);
        var levels = EnchantmentHelper.getEnchantmentsForCrafting(event.getOutput()).entrySet().stream()
                .collect(Collectors.toMap(entry -> entry.getKey().unwrapKey().orElseThrow().location().toString(), entry -> entry.getIntValue()));
        // The higher protection level wins, and blast_protection is dropped.
        assertEquals(Map.of("enchantedtraining:triple_jump", 1, "minecraft:protection", 4, "minecraft:feather_falling", 3), levels);
        assertEquals(6, event.getCost());
        assertEquals(1, event.getMaterialCost());
        // A null name keeps the left stack's name; a blank one, next, removes it.
        assertEquals(Component.literal("Old"), event.getOutput().get(DataComponents.CUSTOM_NAME));
        assertNull(anvil(left, right, " ").getOutput().get(DataComponents.CUSTOM_NAME));
        assertEquals(Component.literal("Springers"), anvil(left, right, "Springers").getOutput().get(DataComponents.CUSTOM_NAME));
        // Equal tiers give no output.
        assertTrue(anvil(left, left.copy(), null).getOutput().isEmpty());
        ItemStack helmet = new ItemStack(Items.DIAMOND_HELMET);
        EnchantmentHelper.setEnchantments(helmet, EnchantmentHelper.getEnchantmentsForCrafting(left));
        // A non-boot left item gives nothing, even with the same enchantments.
        assertTrue(anvil(helmet, right, null).getOutput().isEmpty());
        server.close();
        // Once the server is closed, there is no output.
        assertTrue(anvil(left, right, null).getOutput().isEmpty());
    }

    private ItemStack boots(Map<String, Integer> enchantments) {
        var registry = server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        ItemStack boots = new ItemStack(Items.DIAMOND_BOOTS);
        // An id without a namespace, like protection, resolves to minecraft:protection; a missing
        // entry fails the test here.
        enchantments.forEach((id, level) -> boots.enchant(registry.get(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(id))).orElseThrow(), level));
        return boots;
    }

    private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right, String name) {
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, name);
        AnvilUpdateEvent.BUS.post(event);
        return event;
    }

    private double pressJumpAfter(int ticks, boolean held) {
        client.player.setOnGround(false);
        player.setOnGround(false);
        player.setDeltaMovement(new Vec3(0, -0.3, 0));
        player.fallDistance = 3;
        clientTicks(ticks, held);
        // Then one tick with the key down; returns the server player's vertical speed.
        clientTicks(1, true);
        return player.getDeltaMovement().y;
    }

    private void land() {
        client.player.setOnGround(true);
        player.setOnGround(true);
        clientTicks(1, false);
        serverTick();
    }

    private void clientTicks(int ticks, boolean jumpDown) {
        client.options.keyJump.setDown(jumpDown);
        for (int i = 0; i < ticks; i++) {
            TickEvent.ClientTickEvent.Post.BUS.post(new TickEvent.ClientTickEvent.Post());
        }
    }

    private void serverTick() {
        LivingEvent.LivingTickEvent.BUS.post(new LivingEvent.LivingTickEvent(player));
    }
}
