// Stands in for CameraX's UseCase (library internal; compile-only, no behaviour).
package app.core;

public class CameraUseCase {
}
