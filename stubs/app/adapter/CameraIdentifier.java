// Stands in for CameraX's CameraUseCaseAdapter.CameraId (library internal; compile-only, no behaviour).
package app.adapter;

public class CameraIdentifier {
}
