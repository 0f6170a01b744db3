// Stands in for Datatransport's Encoding (library internal; compile-only, no behaviour).
package transport;

public class EncodingFormat {
    public EncodingFormat(String name) {
    }
}
