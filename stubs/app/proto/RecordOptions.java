// Stands in for a protobuf-lite generated message (library internal; compile-only, no behaviour).
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public abstract class RecordOptions extends GeneratedMessageLite {
}
