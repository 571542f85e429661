// Stand-in for the FreeReflection library (lifts hidden-API limits on Android 9+), not served by Maven Central.
package me.weishu.reflection;

import android.content.Context;

public class Reflection {
    /** Nothing to lift off a device: reports success (0). */
    public static int c(Context context) {
        return 0;
    }
}
