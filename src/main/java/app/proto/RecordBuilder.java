package app.proto;

import com.google.protobuf.F_2;
import com.google.protobuf.K_2;
import com.google.protobuf.u0_2;

/**
 * Each setter calls copyOnWrite before handing instance to the matching static Record method.
 */
public final class RecordBuilder extends F_2 implements u0_2 {
  public RecordBuilder(K_2 defaultInstance) {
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
  public final void setOptions(AdLoadCallback2 value) {
    copyOnWrite();
    Record.setOptions((Record) instance, value);
  }
}
