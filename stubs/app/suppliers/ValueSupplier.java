// Stands in for a library supplier interface (library internal; compile-only, no behaviour).
package app.suppliers;

public interface ValueSupplier {
}
