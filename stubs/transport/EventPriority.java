// Stands in for Datatransport's Priority (library internal; compile-only, no behaviour).
package transport;

public enum EventPriority {
    DEFAULT
}
