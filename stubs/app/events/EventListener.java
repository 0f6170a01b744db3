// Stands in for a library event listener (library internal; compile-only, no behaviour).
package app.events;

public interface EventListener {
    void handle(EventData data);

    void accept(EventData data);

    void process(EventData data);

    void reset();

    void complete();
}
