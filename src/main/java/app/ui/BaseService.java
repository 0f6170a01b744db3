/*
 * Abstract Service base that exposes a constant flags value of zero.
 */
package app.ui;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }
}
