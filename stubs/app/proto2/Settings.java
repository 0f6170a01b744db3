// Stands in for a protobuf-lite generated message (library internal; compile-only, no behaviour).
package app.proto2;

import com.google.protobuf.GeneratedMessageLite;

import app.messaging.Source;

public abstract class Settings extends GeneratedMessageLite {
    public static void setConfig(Settings settings, Config config) {
    }

    public static void setName(Settings settings, String name) {
    }

    public static void setSource(Settings settings, Source source) {
    }
}
