// Stands in for Firebase Sessions' SessionEvent (library internal; compile-only, no behaviour).
package sessionevents;

public class SessionEvent {
}
