package net.minecraft;

import io.netty.buffer.ByteBuf;

// Stand-in for Minecraft's packet buffer over a Netty buffer.
public record class_2540(ByteBuf buf) {
    public int readableBytes() { return buf.readableBytes(); }

    public void method_52983(byte[] bytes) { buf.writeBytes(bytes); }

    public void method_52979(byte[] bytes) { buf.readBytes(bytes); }
}
