// Stands in for Cloud Firestore's entry point (firebase-firestore is not served): documents are
// JSON files <dir>/<collection>/<document>.json under the folder the system property
// "firestore.dir" names (default: stubs/firestore-data, relative to the working directory).
package com.google.firebase.firestore;

import java.io.File;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final File root;

    FirebaseFirestore(File root) {
        this.root = root;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(new File(System.getProperty("firestore.dir", "stubs/firestore-data")));
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(new File(root, collectionPath));
    }
}
