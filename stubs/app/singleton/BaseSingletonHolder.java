// Stands in for a library singleton holder (library internal; compile-only, no behaviour).
package app.singleton;

public abstract class BaseSingletonHolder {
    public static final Object INSTANCE = new Object();
}
