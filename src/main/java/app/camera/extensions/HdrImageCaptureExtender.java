/*
 * Wraps the vendor HDR extension implementation; if that class is absent, construction throws
 * NoClassDefFoundError, which ImageCaptureExtender.create catches to return a no-op extender.
 */
package app.camera.extensions;

import androidx.camera.extensions.impl.HdrImageCaptureExtenderImpl;
import androidx.camera.extensions.impl.ImageCaptureExtenderImpl;

import core.ExtenderConfig;

public final class HdrImageCaptureExtender extends ImageCaptureExtender {

	public HdrImageCaptureExtender(ExtenderConfig config) {
		super();

		ImageCaptureExtenderImpl extension = new HdrImageCaptureExtenderImpl();

		initExtender(config,extension);
	}
}
