// Stands in for an R8-merged library listener (toolbar menu clicks, analytics connector listener) (library internal; compile-only, no behaviour).
package viewsupport;

public class ColorResetListener {
    public Object target;
    public final int kind;

    public ColorResetListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ColorResetListener(int kind) {
        this.kind = kind;
    }
}
