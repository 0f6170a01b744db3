// Stands in for a library memoising supplier and its factory (library internal; compile-only, no behaviour).
package supplier;

import java.util.concurrent.Callable;

public class SingletonSupplier {
    public static SingletonSupplier memoize(Callable callable) {
        return null;
    }
}
