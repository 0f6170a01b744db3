// Stands in for the Kotlin runtime's null check (compile-only).
package runtime;

public final class NullChecks {
    public static void check(Object value) {
    }
}
