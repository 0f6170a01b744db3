// Stands in for Kotlin's Function (library internal; compile-only, no behaviour).
package app.base;

public interface BaseFunction {
}
