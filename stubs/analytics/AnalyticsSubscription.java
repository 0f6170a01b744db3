// Stands in for Firebase In-App Messaging's AnalyticsEventsManager (library internal; compile-only, no behaviour).
package analytics;

public class AnalyticsSubscription {
    public compat.ListenerRegistry connector;
    public Object handle;
}
