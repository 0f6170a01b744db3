// Stands in for Datatransport's TransportFactory (library internal; compile-only, no behaviour).
package transport;

public interface TransportSource {
}
