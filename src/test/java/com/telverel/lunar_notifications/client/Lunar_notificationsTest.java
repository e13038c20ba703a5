/*
 * Checks that notification frames become toasts on the shared client, once through the launcher
 * and once by passing raw bytes to handleRawApolloData.
 */
package com.telverel.lunar_notifications.client;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.List;
import net.minecraft.Launcher;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_370;
import org.junit.Test;

public class Lunar_notificationsTest {
    static final String NOTIFICATION = "\nnotification.v1.DisplayNotificationMessage\u0012";
    final class_310 client = class_310.method_1551();

    @Test
    public void startShowsNotificationToast() throws Exception {
        // The client is one shared instance whose toast list persists across tests, so each test
        // empties it first.
        client.method_1566().clear();
        // A title JSON and a description JSON joined by a separator; the stub text codec reads
        // only "text", so the nested extra never appears.
        String frame = NOTIFICATION + "{\"text\":\"Hi\",\"extra\":{\"a\":{}}}\u001a{\"text\":\"Body\"}";
        // The launcher takes file paths, so the frame is written to a temporary file first.
        Launcher.main(new String[] {Files.writeString(Files.createTempFile("frame", ""), frame).toString()});
        assertEquals(List.of(toast("Hi", "Body")), client.method_1566());
    }

    @Test
    public void handleRawApolloDataRules() {
        client.method_1566().clear();
        // No world, another message, no JSON, unclosed or malformed JSON: no toast.
        client.field_1687 = null;
        show(NOTIFICATION + "{\"text\":\"Hi\"}");
        client.field_1687 = new class_310.class_638();
        show("\nother.Message\u0012{\"text\":\"Hi\"}");
        show(NOTIFICATION);
        show(NOTIFICATION + "{\"text\":\"Hi\"");
        show(NOTIFICATION + "{\"text\":}");
        // A component without text still gives one toast, titled Notification with an empty
        // description.
        show(NOTIFICATION + "{\"color\":\"red\"}");
        assertEquals(List.of(toast("Notification", "")), client.method_1566());
    }

    static void show(String frame) { Lunar_notifications.handleRawApolloData(frame.getBytes()); }

    static class_370 toast(String title, String description) {
        return new class_370(class_2561.method_43470(title), class_2561.method_43470(description));
    }
}
