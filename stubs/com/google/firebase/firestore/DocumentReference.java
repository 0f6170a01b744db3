// Stands in for Firestore's DocumentReference: one JSON file. A snapshot listener is called once
// on the main looper with the document read from the file, or with an exception when the file is
// missing or unreadable. String values may name a system property as ${name}; it is substituted
// when the document is read (the shipped config names ${templates.port}).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class DocumentReference {
    private static final Pattern PROPERTY = Pattern.compile("\\$\\{([^}]+)\\}");
    final String id;
    final File file;

    DocumentReference(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        ListenerRegistration registration = new ListenerRegistration();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (registration.removed) return;
            DocumentSnapshot snapshot;
            try {
                snapshot = new DocumentSnapshot(id, new JSONObject(read()));
            } catch (Exception e) {
                listener.onEvent(null, new FirebaseFirestoreException("Cannot read document " + file + ": " + e,
                        FirebaseFirestoreException.Code.NOT_FOUND));
                return;
            }
            listener.onEvent(snapshot, null);
        });
        return registration;
    }

    private String read() throws java.io.IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        Matcher m = PROPERTY.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String value = System.getProperty(m.group(1));
            m.appendReplacement(out, Matcher.quoteReplacement(value != null ? value : m.group()));
        }
        m.appendTail(out);
        return out.toString();
    }
}
