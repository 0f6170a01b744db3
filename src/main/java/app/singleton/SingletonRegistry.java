/*
 * Builds public suppliers from IndexedSingletonCallable instances. firstSupplier wraps index 0,
 * whose call returns BaseSingletonHolder.INSTANCE, and secondSupplier wraps index 1, whose call
 * returns FirstSingletonHolder.INSTANCE.
 */
package app.singleton;

import supplier.SingletonSupplier;

/**
 * Singleton registry using SingletonSupplier.
 */
public abstract class SingletonRegistry {

    public static final SingletonSupplier firstSupplier;
    public static final SingletonSupplier secondSupplier;

    static {
        SingletonSupplier.memoize(new IndexedSingletonCallable(3));
        firstSupplier = SingletonSupplier.memoize(new IndexedSingletonCallable(0));
        secondSupplier = SingletonSupplier.memoize(new IndexedSingletonCallable(1));
        SingletonSupplier.memoize(new IndexedSingletonCallable(2));
    }
}
