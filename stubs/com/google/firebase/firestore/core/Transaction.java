// Stands in for Firestore's Transaction under its R8 member names (library internal; compile-only, no behaviour).
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public class Transaction {
    public static Object b(Task task) {
        return null;
    }
}
