// Stands in for Firestore's FirestoreRegistrar under its R8 member names (library internal; compile-only, no behaviour).
package com.google.firebase.firestore;

import app.dialogs.DependencyContainer;

public class FirestoreRegistrar {
    public static Object a(DependencyContainer container) {
        return null;
    }
}
