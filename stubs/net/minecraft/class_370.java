package net.minecraft;

import java.util.List;

// Stand-in for Minecraft's system toast, kept in a list instead of drawn.
public record class_370(class_2561 title, class_2561 description) {
    public static void method_27024(List<class_370> toasts, class_9037 type, class_2561 title, class_2561 description) {
        toasts.add(new class_370(title, description));
    }

    public enum class_9037 { field_47588 }
}
