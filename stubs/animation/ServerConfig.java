// Stands in for androidx.core's ViewPropertyAnimatorListenerAdapter (library internal; compile-only, no behaviour).
package animation;

public abstract class ServerConfig {
    public void onAnimationEnd() {
    }
}
