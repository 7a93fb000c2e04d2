// Stand-in for Minecraft.
package net.minecraft.network;

public class FriendlyByteBuf {
    /**
     * The real one wraps a Netty ByteBuf.
     */
    private final java.nio.ByteBuffer buffer;
    public FriendlyByteBuf(java.nio.ByteBuffer buffer) { this.buffer = buffer; }
    public FriendlyByteBuf writeFloat(float value) { buffer.putFloat(value); return this; }
    public float readFloat() { return buffer.getFloat(); }
}
