// Stands in for gRPC's ClientCall (library internal; compile-only, no behaviour).
package app.rpc;

public interface RpcCall {
    void halfClose();
}
