// Stands in for a library memoising supplier (library internal; compile-only, no behaviour).
package supplier;

public class SingletonSupplier {
}
