/*
 * Turns raw server-to-client payloads on the lunar:apollo channel into on-screen notifications,
 * keeping only those whose UTF-8 text contains the DisplayNotificationMessage marker.
 * onInitializeClient registers the payload codec and a receiver, which passes the bytes to
 * handleRawApolloData on the client thread. That method cuts out up to two brace-balanced JSON
 * objects, using findJsonBoundary for each end index. It parses them into a title and a
 * description and shows both through class_370.method_27024.
 */
package com.telverel.lunar_notifications.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_370;
import net.minecraft.class_6903;
import net.minecraft.class_8710;
import net.minecraft.class_8824;
import net.minecraft.class_9139;

@Environment(EnvType.CLIENT)
public class Lunar_notifications implements ClientModInitializer {

    @Environment(EnvType.CLIENT)
    public record ApolloPayload(byte[] bytes) implements class_8710 {
        public static final class_8710.class_9154<ApolloPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("lunar", "apollo"));
        /**
         * The decoder copies every remaining readable byte, so a payload is the whole packet body
         * with no length prefix.
         */
        public static final class_9139<class_2540, ApolloPayload> CODEC = class_8710.method_56484(
                (value, buf) -> buf.method_52983(value.bytes()),
                buf -> {
                    byte[] bytes = new byte[buf.readableBytes()];
                    buf.method_52979(bytes);
                    return new ApolloPayload(bytes);
                }
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    @Override
    public void onInitializeClient() {
        // The type is registered before the receiver so Fabric has a codec to decode this channel
        // when packets arrive.
        PayloadTypeRegistry.playS2C().register(ApolloPayload.ID, ApolloPayload.CODEC);

        ClientPlayNetworking.registerGlobalReceiver(ApolloPayload.ID, (payload, context) -> {
            // execute moves parsing and display from the network thread onto the client thread.
            context.client().execute(() -> handleRawApolloData(payload.bytes()));
        });
    }

    public static void handleRawApolloData(byte[] bytes) {
        String entirePayload = new String(bytes, StandardCharsets.UTF_8);

        //Only handle notification messages
        if (!entirePayload.contains("notification.v1.DisplayNotificationMessage")) {
            return;
        }

        //find the start of the first json and the rest of the payload
        int firstJsonStart = entirePayload.indexOf("{\"");
        if (firstJsonStart == -1) return;

        // Check the json depth to see where json ends and we finish this string
        try {
            String remaining = entirePayload.substring(firstJsonStart);
            int titleEnd = findJsonBoundary(remaining);
            if (titleEnd == -1) {
                return;
            }

            String titleJson = remaining.substring(0, titleEnd);
            String descriptionJson = null;

            // The description search starts just after the title, so for x{"a":1}y{"b":2} the
            // title is {"a":1} and the description is {"b":2}.
            String searchForDesc = remaining.substring(titleEnd);
            int secondJsonStart = searchForDesc.indexOf("{\"");
            if (secondJsonStart != -1) {
                String descRemaining = searchForDesc.substring(secondJsonStart);
                int descEnd = findJsonBoundary(descRemaining);
                if (descEnd != -1) {
                    descriptionJson = descRemaining.substring(0, descEnd);
                }
            }

            class_310 client = class_310.method_1551();
            // Without a loaded world there are no registries to build the JSON ops from, so
            // nothing is shown.
            if (client.field_1687 == null) return;

            class_6903<JsonElement> ops = client.field_1687.method_30349().method_57093(JsonOps.INSTANCE);

            // Display the notification
            class_2561 parsedTitle = class_8824.field_46597
                    .parse(ops, JsonParser.parseString(titleJson))
                    .result().orElse(class_2561.method_43470("Notification"));

            class_2561 parsedDescription = descriptionJson != null
                    ? class_8824.field_46597.parse(ops, JsonParser.parseString(descriptionJson)).result().orElse(class_2561.method_43470(""))
                    : class_2561.method_43470("");

            class_370.method_27024(client.method_1566(), class_370.class_9037.field_47588, parsedTitle, parsedDescription);

        } catch (Exception ignored) {}
    }

    /**
     * Returns the index just past the brace that brings the depth back to zero, or -1 if it never
     * closes. For {"a":{"b":1}}x it returns 13.
     */
    private static int findJsonBoundary(String input) {
        int openBraces = 0;
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '{') openBraces++;
            if (chars[i] == '}') {
                openBraces--;
                if (openBraces == 0) return i + 1;
            }
        }
        return -1;
    }
}
