// Stands in for a protobuf-lite generated message (library internal; compile-only, no behaviour).
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public abstract class RecordList extends GeneratedMessageLite {
    public static void addRecord(RecordList list, Record record) {
    }

    public static void clearRecords(RecordList list) {
    }
}
