// Stands in for a CameraX UseCase (ImageCapture) (library internal; compile-only, no behaviour).
package usecases;

public class CaptureUseCase {
}
