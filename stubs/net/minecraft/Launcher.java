/*
 * Runs the first client entrypoint in fabric.mod.json, then decodes each argument file as a
 * lunar:apollo payload, passes it to its receiver and prints every toast.
 */
package net.minecraft;

import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

// Stand-in for the game and its loader: starts the mod, joins a world, delivers each file as a
// lunar:apollo frame and prints the toasts.
public class Launcher {
    public static void main(String[] args) throws Exception {
        String entrypoint = JsonParser.parseString(new String(Launcher.class.getResourceAsStream("/fabric.mod.json").readAllBytes()))
                .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();

        class_310 client = class_310.method_1551();
        client.field_1687 = new class_310.class_638();
        var id = new class_8710.class_9154<>(class_2960.method_60655("lunar", "apollo"));
        for (String path : args) {
            class_2540 buf = new class_2540(Unpooled.wrappedBuffer(Files.readAllBytes(Path.of(path))));
            ClientPlayNetworking.RECEIVERS.get(id).receive(PayloadTypeRegistry.S2C_CODECS.get(id).decoder().apply(buf), () -> client);
        }
        client.method_1566().forEach(toast -> System.out.println(toast.title().text() + " | " + toast.description().text()));
    }
}
