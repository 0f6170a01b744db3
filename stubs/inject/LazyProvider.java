// Stands in for Firebase's Provider (library internal; compile-only, no behaviour).
package inject;

public interface LazyProvider {
    Object get();
}
