/*
 * Holds no members; the private constructor blocks instantiation.
 */
package app.constants;

public final class NativeLibUtils {
    private NativeLibUtils() {
    }
}
