// Stands in for a protobuf-lite generated message (library internal; compile-only, no behaviour).
package app.proto2;

import com.google.protobuf.GeneratedMessageLite;

public abstract class Config extends GeneratedMessageLite {
}
