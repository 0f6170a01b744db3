// Stands in for CameraX's CameraUseCaseAdapter (library internal; compile-only, no behaviour).
package app.adapter;

import java.util.Collection;
import java.util.List;

public class UseCaseAdapter {
    public Object camera;

    public void attach() {
    }

    public void detach() {
    }

    public List getUseCases() {
        return null;
    }

    public void removeUseCases(Collection useCases) {
    }
}
