package app.proto;

import com.google.protobuf.F_2;
import com.google.protobuf.K_2;
import com.google.protobuf.u0_2;

public final class RecordListBuilder extends F_2 implements u0_2 {
  public RecordListBuilder(K_2 defaultInstance) {
    super(defaultInstance);
  }
  public final void addRecord(RecordBuilder value) {
    // copyOnWrite must come before each change to instance; keep that order in any new mutator.
    copyOnWrite();
    RecordList.addRecord((RecordList) instance, (Record)value.build_2());
  }
  public final void clearRecords() {
    copyOnWrite();
    RecordList.clearRecords((RecordList) instance);
  }
}
