/*
 * Maps index to a holder's shared instance: 0 gives Base, 1 gives First, 2 gives Second, and any
 * other value (3, 4 or -1, for example) gives Third. Reading the field runs that holder's class
 * initialization if it has not run yet.
 */
package app.singleton;

import java.util.concurrent.Callable;

public final class IndexedSingletonCallable implements Callable {
    public final int index;

    public IndexedSingletonCallable(int index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        switch (index) {
            case 0:return BaseSingletonHolder.INSTANCE;
                case 1:return FirstSingletonHolder.INSTANCE;
            case 2:return SecondSingletonHolder.INSTANCE;
            default:return ThirdSingletonHolder.INSTANCE;
        }
    }
}
