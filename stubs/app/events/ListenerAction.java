// Stands in for a library listener action (library internal; compile-only, no behaviour).
package app.events;

public interface ListenerAction {
    void dispatch(EventListener listener, EventData data);
}
