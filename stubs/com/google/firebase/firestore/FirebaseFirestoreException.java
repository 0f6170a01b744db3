// Stands in for Firestore's exception type, with its error code.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public enum Code { NOT_FOUND }

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
    }
}
