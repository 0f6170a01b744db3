// Stands in for protobuf-lite's MessageLiteOrBuilder under an R8 name (library internal; compile-only, no behaviour).
package com.google.protobuf;

public interface u0_2 extends MessageLiteOrBuilder {
}
