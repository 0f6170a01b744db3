// Stands in for an RxJava flowable emitter (library internal; compile-only, no behaviour).
package emitters;

public interface EventEmitter {}
