/*
 * Sets up one versioned Forge channel carrying two client-to-server movement payloads, each passed
 * with its forward and strafe values to the training movement handler on the server's main thread.
 * init registers both message types once, each taking the next number from a shared counter as its
 * id, so both ends must register in the same order. sendToServer pushes a payload from the client
 * over this channel.
 */
package com.example.enchantedtraining.net;

import com.example.enchantedtraining.movement.TrainingMovementHandler;
import com.example.enchantedtraining.net.payload.AirControlC2SPayload;
import com.example.enchantedtraining.net.payload.ExtraJumpC2SPayload;

import java.util.function.BiConsumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public final class Networking {

    private Networking() {
    }

    /**
     * Version 1 is the only version sent and the only one the exact test accepts.
     */
    private static final SimpleChannel CHANNEL = ChannelBuilder
            .named("enchantedtraining:main")
            .networkProtocolVersion(1)
            .acceptedVersions(Channel.VersionTest.exact(1))
            .simpleChannel();

    /**
     * Next message id, bumped per registration: the jump payload gets 0 and air control gets 1.
     */
    private static int index = 0;
    private static boolean initialized = false;

    public static void init() {
        // Makes repeat calls no-ops, so types are not registered again under ids 2 and 3.
        if (initialized) return;
        initialized = true;

        registerC2S(ExtraJumpC2SPayload.class, ExtraJumpC2SPayload.STREAM_CODEC,
                (payload, sp) -> TrainingMovementHandler.handleExtraJumpRequest(sp, payload.forward(), payload.strafe()));

        registerC2S(AirControlC2SPayload.class, AirControlC2SPayload.STREAM_CODEC,
                (payload, sp) -> TrainingMovementHandler.handleAirControlIntent(sp, payload.forward(), payload.strafe()));
    }

    /**
     * The builder wants a RegistryFriendlyByteBuf codec; since that buffer extends
     * FriendlyByteBuf, each call simply delegates.
     */
    private static <T extends CustomPacketPayload> StreamCodec<RegistryFriendlyByteBuf, T> wrapCodec(StreamCodec<FriendlyByteBuf, T> codec) {
        return new StreamCodec<>() {
            @Override
            public T decode(RegistryFriendlyByteBuf buf) {
                return codec.decode(buf);
            }

            @Override
            public void encode(RegistryFriendlyByteBuf buf, T value) {
                codec.encode(buf, value);
            }
        };
    }

    private static <T extends CustomPacketPayload> void registerC2S(Class<T> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, ServerPlayer> handler) {
        CHANNEL.messageBuilder(type, index++, NetworkDirection.PLAY_TO_SERVER)
                .codec(wrapCodec(codec))
                .consumerMainThread((payload, ctx) -> {
                    ServerPlayer sp = ctx.getSender();
                    // getSender is null when no player sent the packet; such packets are dropped.
                    if (sp != null) handler.accept(payload, sp);
                })
                .add();
    }

    public static void sendToServer(CustomPacketPayload payload) {
        if (payload == null) return;
        CHANNEL.send(payload, PacketDistributor.SERVER.noArg());
    }
}
