/*
 * Mutable builder for Record messages. Each setter first calls copyOnWrite, giving the builder its
 * own copy of the message before Record's static mutator changes it, so messages already built
 * from this builder stay unchanged.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public RecordBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
  public final void clearValue() {
    copyOnWrite();
    Record.clearValue((Record) instance);
  }
  public final void setName(String value) {
    copyOnWrite();
    Record.setName((Record) instance, value);
  }
  public final void setOptions(RecordOptions value) {
    copyOnWrite();
    Record.setOptions((Record) instance, value);
  }
}
