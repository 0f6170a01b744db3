/*
 * Builder for RecordList messages whose methods call copyOnWrite before RecordList's static
 * mutators; addRecord builds the given RecordBuilder at call time and appends the resulting
 * Record.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public RecordListBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
  public final void addRecord(RecordBuilder value) {
    copyOnWrite();
    RecordList.addRecord((RecordList) instance, (Record)value.build());
  }
  public final void clearRecords() {
    copyOnWrite();
    RecordList.clearRecords((RecordList) instance);
  }
}
