/*
 * Joins strings, using += for fewer than four and a StringBuilder otherwise.
 */
package app.util;

public class StringConcatUtils {

    /**
     * Both paths give the same result: an empty array yields an empty string and each null element
     * appends the text null; a null array throws.
     */
    public static String concat(String... strings) {
        if (strings.length < 4) {
            String result = "";
            for (String string : strings) {
                result += string;
            }
            return result;
        } else {
            final StringBuilder buf = new StringBuilder();
            StringBuilder sb = appendAll(buf, strings);
            return sb.toString();
        }
    }

    /**
     * Appends into the caller's builder and returns that same builder.
     */
    public static StringBuilder appendAll(StringBuilder buf, String... strings) {
        for (String string : strings) {
            buf.append(string);
        }
        return buf;
    }
}
