package app.camera.extensions;

/**
 * An extender that does not have a version.
 *
 */
public final class NoVersionExtender extends ExtenderBase {
    /**
     * Always null, so ImageCaptureExtender.create falls back to the no-op extender.
     */
    @Override
	public final VersionInfo getVersion() {
        return null;
    }

    public NoVersionExtender() {
        super(0);
    }
}
