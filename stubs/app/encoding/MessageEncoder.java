// Stands in for a library JSON data encoder (library internal; compile-only, no behaviour).
package app.encoding;

public class MessageEncoder {
    public static MessageEncoder DEFAULT;

    public String encode(app.messages.EventMessage message) {
        return null;
    }
}
