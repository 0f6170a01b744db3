// Stands in for Firestore's util Listener (library internal; compile-only, no behaviour).
package com.google.firebase.firestore.util;

public interface Listener {
    void onValue(Object value);
}
