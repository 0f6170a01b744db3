// Stands in for a Firebase event message (library internal; compile-only, no behaviour).
package app.messages;

public class EventMessage {
}
