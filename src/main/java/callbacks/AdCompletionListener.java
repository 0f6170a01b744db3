package callbacks;

/**
 * Handed to AppOpenAdManager.showAd; the full-screen callback does not call it back, so it only
 * carries its kind.
 */
public final class AdCompletionListener {
    public final int kind;

    public AdCompletionListener(int kind) {
        this.kind = kind;
    }
}
