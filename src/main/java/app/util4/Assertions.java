package app.util4;

import androidx.annotation.NonNull;

/**
 * Simple assertion utilities.
 */
public class Assertions {

    /** Assert that a class exists in the system. */
    public static void requireClass(@NonNull String className, @NonNull String errMsg) {
        // A missing class is rethrown as an unchecked RuntimeException with errMsg as its message
        // and the lookup failure as its cause.
        try {
            check(Class.forName(className) != null, errMsg);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(errMsg, e);
        }
    }

    /** Assert a condition is true */
    public static void check(boolean cond, @NonNull String errMsg) {
        if (!cond) {
            throw new RuntimeException("Assertion Failed: " + errMsg);
        }
    }
}
