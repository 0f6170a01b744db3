// Stands in for a library function interface (library internal; compile-only, no behaviour).
package app.mapping;

public interface Mapper {
    Object apply(Object value);
}
