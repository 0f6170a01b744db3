// Stands in for ConsentRequestParameters of the User Messaging Platform consent SDK (user-messaging-platform, not served).
package c3;

public class h_2 {
}
