package ad.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Joins query parameters into a form-encoded query ("name=value&name2=value2"), each name and value
 * encoded in the given charset.
 */
public final class UrlEncoder {

    private UrlEncoder() {
    }

    public static String format(List<NameValuePair> params, String charset) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        for (NameValuePair param : params) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(param.getName(), charset)).append('=');
            if (param.getValue() != null) {
                query.append(URLEncoder.encode(param.getValue(), charset));
            }
        }
        return query.toString();
    }
}
