// Stands in for a library callback lambda interface (library internal; compile-only, no behaviour).
package app.callbacks;

public interface Callback {
}
