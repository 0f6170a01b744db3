// Stands in for ConsentRequestParameters of the User Messaging Platform consent SDK (user-messaging-platform, not served).
package com.google.android.ump;

public class ConsentRequestParameters {
}
