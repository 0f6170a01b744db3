// Stands in for Datatransport's Event (library internal; compile-only, no behaviour).
package transport;

public class TransportEvent {
    public TransportEvent(Object payload, EventPriority priority, Object productData) {
    }
}
