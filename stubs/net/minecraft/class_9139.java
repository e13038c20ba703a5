package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

// Stand-in for Minecraft's packet codec: the encoder and decoder it was built from.
public record class_9139<B, T>(BiConsumer<T, B> encoder, Function<B, T> decoder) {
}
