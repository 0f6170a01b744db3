// Stands in for Datatransport's TransportFactoryImpl (library internal; compile-only, no behaviour).
package runtime;

import transport.EncodingFormat;
import transport.Transport;
import transport.TransportSource;

public class TransportSourceImpl implements TransportSource {
    public Transport getTransport(String name, EncodingFormat encoding, sessions.SessionTransformer transformer) {
        return null;
    }
}
