package ad.net;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Puts a URI together from its parts; the query is taken as it is (already encoded). A port below
 * 0 and an empty path, query or fragment are left out.
 */
public final class UriBuilder {

    private UriBuilder() {
    }

    public static URI createUri(String scheme, String host, int port, String path, String query, String fragment)
            throws URISyntaxException {
        StringBuilder uri = new StringBuilder();
        if (host != null) {
            if (scheme != null) {
                uri.append(scheme).append("://");
            }
            uri.append(host);
            if (port > 0) {
                uri.append(':').append(port);
            }
        }
        if (path == null || !path.startsWith("/")) {
            uri.append('/');
        }
        if (path != null) {
            uri.append(path);
        }
        if (query != null && !query.isEmpty()) {
            uri.append('?').append(query);
        }
        if (fragment != null && !fragment.isEmpty()) {
            uri.append('#').append(fragment);
        }
        return new URI(uri.toString());
    }
}
