// Stands in for an R8-merged utility class (memoising supplier factory) (library internal; compile-only, no behaviour).
package com.bumptech.glide;

import java.util.concurrent.Callable;

import supplier.SingletonSupplier;

public final class d_2 {
    public static SingletonSupplier b(Callable callable) {
        return null;
    }
}
