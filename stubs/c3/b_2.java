// Stands in for ConsentForm.OnConsentFormDismissedListener of the User Messaging Platform consent SDK
// (user-messaging-platform, not served): a(error) with null when the form closed without error.
package c3;

public interface b_2 {
    void a(i_2 error);
}
