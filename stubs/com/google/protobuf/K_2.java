// Stands in for protobuf-lite's GeneratedMessageLite under an R8 name (library internal; compile-only, no behaviour).
package com.google.protobuf;

public abstract class K_2 extends GeneratedMessageLite {
}
