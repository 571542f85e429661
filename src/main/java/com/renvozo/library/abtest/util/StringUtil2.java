/*
 * Static string helpers: an equality test that treats null and empty alike, two array joiners, and
 * conversion between a String map and an ampersand-separated, URL-encoded key=value query string.
 * Every method brackets its work with AnrTracer enter and exit calls under its own id.
 */
package com.renvozo.library.abtest.util;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.appcia.anr.AnrTracer;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class StringUtil2 {
    public static final String CHARSET_NAME_UTF8 = "UTF-8";
    private static final String TAG = "StringUtil";

    // Two empty strings (or null) count as equal.
    public static boolean isStringEqual(String first, String second) {
        AnrTracer.enter(50384);
        // False only when at least one side is non-empty and the two differ: (null, "") gives
        // true, ("a", null) gives false.
        if ((!TextUtils.isEmpty(first) || !TextUtils.isEmpty(second)) && !TextUtils.equals(first, second)) {
            AnrTracer.exit(50384);
            return false;
        }
        AnrTracer.exit(50384);
        return true;
    }

    /**
     * Returns "" for a null array, and a null element is appended as the text "null"; for example
     * {"a","b"} with ',' gives "a,b".
     */
    public static String join(String[] strArr, char separator) {
        AnrTracer.enter(50383);
        if (strArr != null) {
            StringBuilder sb = new StringBuilder(Math.max(16, strArr.length));
            for (int i = 0; i < strArr.length; i++) {
                if (i != 0) {
                    sb.append(separator);
                }
                sb.append(strArr[i]);
            }
            String result = sb.toString();
            AnrTracer.exit(50383);
            return result;
        }
        AnrTracer.exit(50383);
        return "";
    }

    public static String joinWithSeparator(String[] strArr, String separator) {
        char separatorChar;
        AnrTracer.enter(50382);
        if (strArr != null) {
            // The separator must not be null once the array is non-null. Capacity allows one char
            // per element plus the separator per element, but at least 16: ", " over 3 elements
            // gives 9, raised to 16.
            StringBuilder sb = new StringBuilder(Math.max(16, (separator.length() + 1) * strArr.length));
            // A single-character separator is appended as a char.
            if (separator.length() == 1) {
                separatorChar = separator.charAt(0);
            } else {
                // Zero means append the separator string instead, so an empty separator joins
                // elements with nothing between them.
                separatorChar = 0;
            }
            for (int i = 0; i < strArr.length; i++) {
                if (i != 0) {
                    if (separatorChar != 0) {
                        sb.append(separatorChar);
                    } else {
                        sb.append(separator);
                    }
                }
                sb.append(strArr[i]);
            }
            String result = sb.toString();
            AnrTracer.exit(50382);
            return result;
        }
        AnrTracer.exit(50382);
        return "";
    }

    // Entries with an empty key or value are skipped.
    public static String toQueryString(Map<String, String> map) {
        AnrTracer.enter(50385);
        StringBuilder sb = new StringBuilder();
        // Pairs follow the map's key iteration order, and '&' goes only before the second and
        // later kept pairs, so skipped entries leave no stray separators; for example {"a b":"1"}
        // becomes "a+b=1", since URLEncoder writes a space as '+'.
        for (String key : map.keySet()) {
            if (!TextUtils.isEmpty(key)) {
                String value = map.get(key);
                if (!TextUtils.isEmpty(value)) {
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    try {
                        sb.append(URLEncoder.encode(key, "UTF-8"));
                        sb.append("=");
                        sb.append(URLEncoder.encode(value, "UTF-8"));
                    } catch (UnsupportedEncodingException unused) {
                        Log2.logError(TAG, "This method requires UTF-8 encoding support");
                    }
                }
            }
        }
        String result = sb.toString();
        AnrTracer.exit(50385);
        return result;
    }

    /**
     * The query must not be null. Pairs are split on '&' and then on '=', and a repeated key keeps
     * its last value.
     */
    public static Map<String, String> parseQueryString(String query) {
        AnrTracer.enter(50386);
        HashMap hashMap = new HashMap();
        for (String pair : query.split("&")) {
            String[] split = pair.split("=");
            // "a=" splits to a single element because trailing empties are dropped, so it is
            // skipped. "=b" keeps an empty key. With "a=b=c" only "b" is kept as the value. For
            // example "x=1&y=%20" yields x→"1" and y→" ".
            if (split.length >= 2) {
                try {
                    hashMap.put(URLDecoder.decode(split[0], "UTF-8"), URLDecoder.decode(split[1], "UTF-8"));
                } catch (UnsupportedEncodingException unused) {
                    Log2.logError(TAG, "This method requires UTF-8 encoding support");
                }
            }
        }
        AnrTracer.exit(50386);
        return hashMap;
    }
}
