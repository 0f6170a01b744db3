package app.singleton;

import supplier.SingletonSupplier;

/**
 * Singleton registry using SingletonSupplier.
 */
public abstract class SingletonRegistry {

    /**
     * firstSupplier comes from index 0 and secondSupplier from index 1, mapped to holders as in
     * IndexedSingletonCallable.call.
     */
    public static final SingletonSupplier firstSupplier;
    public static final SingletonSupplier secondSupplier;

    static {
        com.bumptech.glide.d_2.b(new IndexedSingletonCallable(3));
        firstSupplier = com.bumptech.glide.d_2.b(new IndexedSingletonCallable(0));
        secondSupplier = com.bumptech.glide.d_2.b(new IndexedSingletonCallable(1));
        com.bumptech.glide.d_2.b(new IndexedSingletonCallable(2));
    }
}
