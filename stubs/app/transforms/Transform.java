// Stands in for a library transform interface (library internal; compile-only, no behaviour).
package app.transforms;

public interface Transform {
}
