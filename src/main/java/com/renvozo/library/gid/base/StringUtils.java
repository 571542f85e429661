/*
 * Static string helpers. They join arrays with a char or a string separator, compare strings while
 * treating null and empty as equal, and build and parse URL query strings with UTF-8 through
 * URLEncoder and URLDecoder. The builder drops empty keys and values. The parser drops pairs with
 * nothing after "=" and keeps only the text up to a second "=" as the value. Encoding errors are
 * logged instead of thrown.
 */
package com.renvozo.library.gid.base;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public final class StringUtils {
    private static final String TAG = "StringUtil";
    /*当前参数设置编码类型*/
    public static final String ENCODING_UTF8 = "UTF-8";

    /**
     * 返回字符串数组值拼接的字符串，值间用传进的间隔字符间隔，如果是空返回空字符串
     */
    public static String joinWithChar(String[] arr, char regex) {
        AnrTracer.methodEnter(50068);
        // A null array yields an empty string, and so does an empty array. A null element is
        // appended as the text "null".
        if (arr == null) {
            AnrTracer.methodExit(50068);
            return "";
        }

        StringBuilder sb = new StringBuilder(Math.max(16, arr.length));
        for (int i = 0; i < arr.length; i++) {
            // The separator goes before every element except the first. Example: {"a","b","c"}
            // with ',' gives "a,b,c".
            if (0 != i) {
                sb.append(regex);
            }
            sb.append(arr[i]);
        }

        String result = sb.toString();
        AnrTracer.methodExit(50068);
        return result;
    }

    public static String joinWithSeparator(String[] values, String separator) {
        AnrTracer.methodEnter(50067);
        if (values == null) {
            AnrTracer.methodExit(50067);
            return "";
        }
        // separator must be non-null even when values is empty, because its length is read here.
        StringBuilder builder = new StringBuilder(Math.max(16, (separator.length() + 1) * values.length));
        // A one-character separator is appended as a char. Any other length, including empty, is
        // appended as the string, so an empty separator just concatenates.
        char c = separator.length() == 1 ? separator.charAt(0) : 0;
        for (int i = 0; i < values.length; i++) {
            if (0 != i) {
                if (c != 0) {
                    builder.append(c);
                } else {
                    builder.append(separator);
                }
            }
            builder.append(values[i]);
        }
        String result = builder.toString();
        AnrTracer.methodExit(50067);
        return result;
    }

    /*
     * 判断两个字符串是否相等（同时判空检测）
     */
    public static boolean isEqualOrBothEmpty(final String str1, final String str2) {
        AnrTracer.methodEnter(50069);
        // null and "" count as equal to each other. Otherwise TextUtils.equals compares content,
        // so "a" with "a" is true and "" with "a" is false.
        boolean equal = (TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)) || TextUtils.equals(str1, str2);
        AnrTracer.methodExit(50069);
        return equal;
    }

    public static String buildQueryString(Map<String, String> map) {
        AnrTracer.methodEnter(50070);
        StringBuilder stringBuilder = new StringBuilder();
        // Pairs follow the map's iteration order. Example: {q: "a b", x: ""} gives "q=a+b",
        // because x is skipped and the space is encoded as '+'.
        for (String key : map.keySet()) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            String value = map.get(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            try {
                stringBuilder.append(URLEncoder.encode(key, StringUtils.ENCODING_UTF8)).append("=")
                        .append(URLEncoder.encode(value, StringUtils.ENCODING_UTF8));
            } catch (UnsupportedEncodingException e) {
                BlueHoleLogger.error(TAG, "This method requires UTF-8 encoding support");
            }
        }
        String result = stringBuilder.toString();
        AnrTracer.methodExit(50070);
        return result;
    }

    public static Map<String, String> parseQueryString(String queryString) {
        AnrTracer.methodEnter(50071);
        Map<String, String> map = new HashMap<String, String>();
        // queryString must be non-null. Splitting on "=" drops trailing empty parts, so "a=" has
        // one component and is skipped, while "a=b=c" maps a to b. A later duplicate key
        // overwrites an earlier one, and '+' decodes to a space.
        String[] pairs = queryString.split("&");
        for (String pair : pairs) {
            String[] components = pair.split("=");
            if (components.length >= 2) {
                try {
                    map.put(URLDecoder.decode(components[0], StringUtils.ENCODING_UTF8),
                            URLDecoder.decode(components[1], StringUtils.ENCODING_UTF8));
                } catch (UnsupportedEncodingException e) {
                    BlueHoleLogger.error(TAG, "This method requires UTF-8 encoding support");
                }
            }
        }
        AnrTracer.methodExit(50071);
        return map;
    }
}
