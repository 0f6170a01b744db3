// Stands in for a library result handler interface (library internal; compile-only, no behaviour).
package app.handlers;

public interface ResultHandler {
}
