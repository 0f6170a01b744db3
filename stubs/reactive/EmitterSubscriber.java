// Stands in for the Firebase In-App Messaging analytics flowable subscriber (library internal; compile-only, no behaviour).
package reactive;

public interface EmitterSubscriber {
    void subscribeAnalytics(emitters.EventEmitter emitter);
}
