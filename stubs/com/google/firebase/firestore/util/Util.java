// Stands in for Firestore's Util under its R8 member names (library internal; compile-only, no behaviour).
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Task;

public class Util {
    public static Object e(Task task) {
        return null;
    }
}
