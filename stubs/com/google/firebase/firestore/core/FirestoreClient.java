// Stands in for Firestore's FirestoreClient under its R8 member names (library internal; compile-only, no behaviour).
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public class FirestoreClient {
    public static Object h(Task task) {
        return null;
    }

    public static void m(String value) {
    }
}
