// Stands in for a protobuf-lite generated message (library internal; compile-only, no behaviour).
package app.messaging;

import com.google.protobuf.GeneratedMessageLite;

public abstract class Source extends GeneratedMessageLite {
}
