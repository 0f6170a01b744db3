// Stands in for Firestore's ListenerRegistration: remove() stops a pending delivery.
package com.google.firebase.firestore;

public class ListenerRegistration {
    volatile boolean removed;

    public void remove() {
        removed = true;
    }
}
