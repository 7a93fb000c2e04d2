// Stand-in for Minecraft.
package net.minecraft.network.protocol.common.custom;

import java.util.function.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();
    record Type<T extends CustomPacketPayload>(ResourceLocation id) {}
    static <T extends CustomPacketPayload> Type<T> createType(String id) { return new Type<>(ResourceLocation.parse(id)); }
    static <B, T extends CustomPacketPayload> StreamCodec<B, T> codec(BiConsumer<T, B> encoder, Function<B, T> decoder) {
        return new StreamCodec<>() {
            public T decode(B buf) { return decoder.apply(buf); }
            public void encode(B buf, T value) { encoder.accept(value, buf); }
        };
    }
}
