// Stands in for FormError of the User Messaging Platform consent SDK (user-messaging-platform, not served):
// a is the error code, b the message.
package c3;

public class i_2 {
    public final int a;
    public final String b;

    public i_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
