// Stands in for Firebase's AnalyticsConnector (library internal; compile-only, no behaviour).
package compat;

public interface ListenerRegistry {
    Object registerListener(String origin, viewsupport.ColorResetListener listener);
}
