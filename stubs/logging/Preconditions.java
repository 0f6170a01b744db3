// Stands in for Firebase In-App Messaging's Logging (library internal; compile-only, no behaviour).
package logging;

public final class Preconditions {
    public static void logDebug(String message) {
    }
}
