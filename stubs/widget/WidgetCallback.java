// Stands in for an AppCompat widget callback interface (library internal; compile-only, no behaviour).
package widget;

public interface WidgetCallback {
}
