/*
 * Holds one ThirdSingletonType, created when this holder class is first initialized.
 */
package app.singleton;

import instances.ThirdSingletonType;

public abstract class ThirdSingletonHolder {

    public static final ThirdSingletonType INSTANCE = new ThirdSingletonType();
}
