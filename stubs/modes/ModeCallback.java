// Stands in for AppCompat's ActionMode.Callback (library internal; compile-only, no behaviour).
package modes;

public interface ModeCallback {
    void onDestroyActionMode(Object mode);
}
