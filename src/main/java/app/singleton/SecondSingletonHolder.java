/*
 * Holds one SecondSingletonType, created when this holder class is first initialized.
 */
package app.singleton;

import instances.SecondSingletonType;

public abstract class SecondSingletonHolder {

    public static final SecondSingletonType INSTANCE = new SecondSingletonType();
}
