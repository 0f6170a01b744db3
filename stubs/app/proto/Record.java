// Stands in for a protobuf-lite generated message (library internal; compile-only, no behaviour).
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public abstract class Record extends GeneratedMessageLite {
    public static void clearValue(Record record) {
    }

    public static void setName(Record record, String name) {
    }

    public static void setOptions(Record record, RecordOptions options) {
    }
}
