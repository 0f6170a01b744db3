// Stands in for the window callback of AppCompat's ToolbarActionBar (library internal; compile-only, no behaviour).
package app.ui;

public interface FontSampleListener {
}
