// Stands in for a library singleton (library internal; compile-only, no behaviour).
package instances;

public class FirstSingletonType {
}
