// Stands in for a library event (library internal; compile-only, no behaviour).
package app.events;

public class EventData {
}
