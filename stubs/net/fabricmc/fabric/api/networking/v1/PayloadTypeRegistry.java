package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_9139;

// Stand-in for Fabric API's payload registry: keeps each payload id's codec.
public class PayloadTypeRegistry {
    public static final Map<Object, class_9139<class_2540, ?>> S2C_CODECS = new HashMap<>();

    public static PayloadTypeRegistry playS2C() { return new PayloadTypeRegistry(); }

    public void register(Object id, class_9139<class_2540, ?> codec) { S2C_CODECS.put(id, codec); }
}
