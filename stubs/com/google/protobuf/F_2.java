// Stands in for protobuf-lite's GeneratedMessageLite.Builder under R8 names (library internal; compile-only, no behaviour).
package com.google.protobuf;

public abstract class F_2 extends GeneratedMessageLite.Builder {
    public F_2(K_2 defaultInstance) {
        super(defaultInstance);
    }

    public final MessageLite build_2() {
        return build();
    }
}
