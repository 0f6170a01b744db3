// Stands in for a protobuf-lite generated message (library internal; compile-only, no behaviour).
package app.proto;

import com.google.protobuf.K_2;

public abstract class AdLoadCallback2 extends K_2 {
}
