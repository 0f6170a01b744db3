// Stands in for androidx.lifecycle's LifecycleRegistry under its R8 member names (the real class keeps its state private) (library internal; compile-only, no behaviour).
package lifecycle;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleRegistry extends Lifecycle {
    public Lifecycle.State c;
}
