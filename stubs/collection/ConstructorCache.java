// Stands in for androidx.collection's SimpleArrayMap (library internal; compile-only, no behaviour).
package collection;

import androidx.collection.SimpleArrayMap;

public class ConstructorCache extends SimpleArrayMap {
    public ConstructorCache(int capacity) {
        super(capacity);
    }
}
