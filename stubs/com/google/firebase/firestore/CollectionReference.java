// Stands in for Firestore's CollectionReference: a folder of JSON documents.
package com.google.firebase.firestore;

import java.io.File;

public class CollectionReference {
    final File folder;

    CollectionReference(File folder) {
        this.folder = folder;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(documentPath, new File(folder, documentPath + ".json"));
    }
}
