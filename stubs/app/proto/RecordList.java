// Stands in for a protobuf-lite generated message (library internal; compile-only, no behaviour).
package app.proto;

import com.google.protobuf.K_2;

public abstract class RecordList extends K_2 {
    public static void addRecord(RecordList list, Record record) {
    }

    public static void clearRecords(RecordList list) {
    }
}
