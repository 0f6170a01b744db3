// Stands in for a CameraX capture request builder (library internal; compile-only, no behaviour).
package core.impl;

public class CaptureRequestBuilder {
}
