// Stands in for a library provider interface (library internal; compile-only, no behaviour).
package app.providers;

public interface ValueProvider {
    Object get();
}
