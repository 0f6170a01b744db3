/*
 * Holds one FirstSingletonType, created when this holder class is first initialized.
 */
package app.singleton;

import instances.FirstSingletonType;

public abstract class FirstSingletonHolder {

    public static final FirstSingletonType INSTANCE = new FirstSingletonType();
}
