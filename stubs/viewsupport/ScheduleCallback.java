// Stands in for Datatransport's schedule callback (library internal; compile-only, no behaviour).
package viewsupport;

public class ScheduleCallback {
    public ScheduleCallback(int kind) {
    }
}
