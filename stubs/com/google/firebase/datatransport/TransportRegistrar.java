// Stands in for Firebase's TransportRegistrar under its R8 member names (library internal; compile-only, no behaviour).
package com.google.firebase.datatransport;

import app.dialogs.DependencyContainer;

public class TransportRegistrar {
    public static Object a(DependencyContainer container) {
        return null;
    }

    public static Object b(DependencyContainer container) {
        return null;
    }

    public static Object c(DependencyContainer container) {
        return null;
    }
}
