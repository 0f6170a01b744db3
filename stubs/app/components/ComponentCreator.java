// Stands in for Firebase's ComponentFactory (library internal; compile-only, no behaviour).
package app.components;

public interface ComponentCreator {
    Object create(app.dialogs.DependencyContainer container);
}
