package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.DataResult;
import java.util.Optional;

// Stand-in for Minecraft's text codec: reads a component's "text", and nothing else.
public class class_8824 {
    public static final class_8824 field_46597 = new class_8824();

    public DataResult<class_2561> parse(class_6903<JsonElement> ops, JsonElement json) {
        return new DataResult<>(Optional.ofNullable(json.getAsJsonObject().get("text"))
                .filter(JsonElement::isJsonPrimitive).map(text -> class_2561.method_43470(text.getAsString())));
    }
}
