// Stand-in for Forge: a send crosses a byte buffer to the client's server player.
package net.minecraftforge.network;

import java.nio.ByteBuffer;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;

public final class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();
    /**
     * The id and direction are ignored.
     */
    public <T> MessageBuilder<T> messageBuilder(Class<T> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type); }
    /**
     * Ignores the target and runs the handler at once on the calling thread, whereas Forge queues
     * it on the receiver's main thread.
     */
    public void send(Object payload, PacketDistributor target) { messages.get(payload.getClass()).send(payload); }

    public final class MessageBuilder<T> {
        private final Class<T> type;
        private StreamCodec<RegistryFriendlyByteBuf, T> codec;
        private BiConsumer<T, Context> handler;

        private MessageBuilder(Class<T> type) { this.type = type; }
        public MessageBuilder<T> codec(StreamCodec<RegistryFriendlyByteBuf, T> codec) { this.codec = codec; return this; }
        public MessageBuilder<T> consumerMainThread(BiConsumer<T, Context> handler) { this.handler = handler; return this; }
        public void add() { messages.put(type, this); }

        private void send(Object payload) {
            ByteBuffer wire = ByteBuffer.allocate(256);
            codec.encode(new RegistryFriendlyByteBuf(wire), type.cast(payload));
            handler.accept(codec.decode(new RegistryFriendlyByteBuf(wire.flip())), new Context(net.minecraft.client.Minecraft.getInstance().serverPlayer));
        }
    }

    public record Context(ServerPlayer sender) {
        public ServerPlayer getSender() { return sender; }
    }
}
