/*
 * Throws NullPointerException with a fixed message when given null, and otherwise does nothing.
 */
package permission.request;

import java.util.Objects;

public class Preconditions {

    public static void checkNotNull(Object object){
        Objects.requireNonNull(object,"check no null!");
    }
}
