/*
 * String helpers: an equality check that treats null and empty as the same, joining an array with
 * a char or string separator, and turning a map into a UTF-8 URL query string and back. Each
 * method wraps its body in try/finally so the tracer exit runs on every return path.
 */
package com.renvozo.library.analytics.util;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StringUtil2 {
    private static final String TAG = "StringUtil";

    public static final String ENCODING_UTF8 = "UTF-8";

    /**
     * 当两个string值都为空，或者他们值相等时，认为是相等的。
     */
    public static boolean isEqualOrBothEmpty(String lhs, String rhs) {
        AnrTracer.enter(54296);
        try {
            // && binds before ||, so the result is true when both are empty or both are equal;
            // e.g. (null, "") is true and ("a", null) is false.
            return TextUtils.isEmpty(lhs) && TextUtils.isEmpty(rhs) || TextUtils.equals(lhs, rhs);
        } finally {
            AnrTracer.exit(54296);
        }
    }

    /**
     * A null array gives ""; null elements are appended as the text "null"; e.g. {"a","b"} with
     * ',' gives "a,b".
     */
    public static String joinWithChar(String[] strings, char c) {
        AnrTracer.enter(54295);
        try {
            if (strings != null) {
                StringBuilder stringBuilder = new StringBuilder(Math.max(16, strings.length));

                for (int i = 0; i < strings.length; i++) {
                    if (i != 0) {
                        stringBuilder.append(c);
                    }
                    stringBuilder.append(strings[i]);
                }
                return stringBuilder.toString();
            } else {
                return "";
            }
        } finally {
            AnrTracer.exit(54295);
        }
    }

    // The name IntentRule calls joinWithChar by.
    public static String joinChars(String[] strings, char c) {
        return joinWithChar(strings, c);
    }

    /**
     * 将 string 数组通过分隔符连接。
     *
     * @param strings   需要连接的字符串数组
     * @param delimiter 分割字符串
     * @return 连接后的字符串
     */
    public static String joinWithSeparator(String[] strings, String delimiter) {
        AnrTracer.enter(54294);
        try {
            if (strings != null) {
                StringBuilder stringBuilder = new StringBuilder(
                        Math.max(16, strings.length * (delimiter.length() + 1)));

                // A one-character delimiter is appended as a char, and 0 marks every other case,
                // including "", for the string path; delimiter must be non-null whenever strings
                // is non-null, since its length is read.
                char c = (delimiter.length() == 1) ? delimiter.charAt(0) : 0;
                for (int i = 0; i < strings.length; i++) {
                    if (i != 0) {
                        if (c != 0) {
                            stringBuilder.append(c);
                        } else {
                            stringBuilder.append(delimiter);
                        }
                    }
                    stringBuilder.append(strings[i]);
                }
                return stringBuilder.toString();
            } else {
                return "";
            }
        } finally {
            AnrTracer.exit(54294);
        }
    }

    /**
     * Entries with an empty key or value are dropped, and keys and values are form-encoded so a
     * space becomes '+'; pairs follow the map's iteration order; e.g. {"a b":"c", "d":""} gives
     * "a+b=c". The map must be non-null.
     */
    public static String buildQuery(Map<String, String> map) {
        AnrTracer.enter(54297);
        try {
            StringBuilder stringBuilder = new StringBuilder();

            for (String key : map.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    String value = map.get(key);
                    if (!TextUtils.isEmpty(value)) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append("&");
                        }
                        try {
                            stringBuilder.append(URLEncoder.encode(key, ENCODING_UTF8));
                            stringBuilder.append("=");
                            stringBuilder.append(URLEncoder.encode(value, ENCODING_UTF8));
                        } catch (UnsupportedEncodingException e) {
                            AnalyticsLog.error(TAG, "This method requires UTF-8 encoding support");
                        }
                    }
                }
            }

            return stringBuilder.toString();
        } finally {
            AnrTracer.exit(54297);
        }
    }

    public static Map<String, String> parseQuery(String query) {
        AnrTracer.enter(54298);
        try {
            Map<String, String> result = new HashMap<>();
            // A null query throws here; "" gives one empty pair, which is dropped, so the map
            // comes back empty.
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                // Only the first two '='-separated parts are used, so "k=a=b" maps k to "a", while
                // "flag" or "k=" is dropped; a repeated name keeps its last value.
                String[] pairSplit = pair.split("=");
                if (pairSplit.length >= 2) {
                    try {
                        String name = URLDecoder.decode(pairSplit[0], ENCODING_UTF8);
                        String value = URLDecoder.decode(pairSplit[1], ENCODING_UTF8);
                        result.put(name, value);
                    } catch (UnsupportedEncodingException e) {
                        AnalyticsLog.error(TAG, "This method requires UTF-8 encoding support");
                    }
                }
            }
            return result;
        } finally {
            AnrTracer.exit(54298);
        }
    }
}
