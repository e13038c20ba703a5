package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;
import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's client: one instance, the world once joined, and the toasts shown.
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    private final List<class_370> toasts = new ArrayList<>();

    public static class_310 method_1551() { return INSTANCE; }

    // All runs on the client thread here.
    public void execute(Runnable task) { task.run(); }

    public List<class_370> method_1566() { return toasts; }

    // The world, its own registry access here.
    public static class class_638 {
        public class_638 method_30349() { return this; }

        public class_6903<JsonElement> method_57093(JsonOps ops) { return new class_6903<>(); }
    }
}
