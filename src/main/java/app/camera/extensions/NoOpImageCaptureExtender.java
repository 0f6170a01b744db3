package app.camera.extensions;

/**
 * Default extender that doesn't implement any extension logic.
 */
public final class NoOpImageCaptureExtender extends ImageCaptureExtender {
	@Override
	public final void enable() {}

	/**
	 * Always unsupported, and enable does nothing here.
	 */
	@Override
	public final boolean isSupported() {
		return false;
	}

	public NoOpImageCaptureExtender() {
		super(0);
	}
}
