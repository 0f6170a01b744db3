// Stands in for Datatransport's Transport (library internal; compile-only, no behaviour).
package transport;

public interface Transport {
    void schedule(TransportEvent event, viewsupport.ScheduleCallback callback);
}
