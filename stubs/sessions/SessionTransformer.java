// Stands in for Firebase Sessions' event transformer (library internal; compile-only, no behaviour).
package sessions;

public class SessionTransformer {
    public SessionTransformer(Object owner, int kind) {
    }
}
