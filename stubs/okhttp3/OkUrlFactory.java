// Stand-in for okhttp-urlconnection's OkUrlFactory, which OkHttp 3.14 no longer ships; it hands every protocol back to the platform's own handlers.
package okhttp3;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public final class OkUrlFactory implements URLStreamHandlerFactory {
    private final OkHttpClient client;

    public OkUrlFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return null;
    }
}
