/*
 * Null-safe emptiness check: true for null or zero-length sequences.
 */
package app.util4;

public final class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0);
    }
}
