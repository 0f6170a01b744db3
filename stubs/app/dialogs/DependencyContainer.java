// Stands in for Firebase's ComponentContainer (library internal; compile-only, no behaviour).
package app.dialogs;

public interface DependencyContainer {
}
