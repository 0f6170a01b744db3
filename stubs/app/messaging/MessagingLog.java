// Stands in for Firebase In-App Messaging's Logging (library internal; compile-only, no behaviour).
package app.messaging;

public final class MessagingLog {
    public static void info(String message) {
    }
}
