/*
 * Carries a player's forward and strafe input for an extra jump from client to server as two
 * floats, tagged with the enchantedtraining:extra_jump type and sent over Networking's channel.
 */
package com.example.enchantedtraining.net.payload;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ExtraJumpC2SPayload(float forward, float strafe) implements CustomPacketPayload {
    public static final Type<ExtraJumpC2SPayload> TYPE = CustomPacketPayload.createType("enchantedtraining:extra_jump");
    public static final StreamCodec<FriendlyByteBuf, ExtraJumpC2SPayload> STREAM_CODEC = CustomPacketPayload.codec(
            (payload, buf) -> payload.write(buf),
            ExtraJumpC2SPayload::new
    );

    /**
     * Reads forward then strafe, the same order write uses; changing one order without the other
     * would swap the values.
     */
    public ExtraJumpC2SPayload(FriendlyByteBuf buf) {
        this(buf.readFloat(), buf.readFloat());
    }

    private void write(FriendlyByteBuf buf) {
        buf.writeFloat(forward);
        buf.writeFloat(strafe);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
