/*
 * Returns the object unchanged when it is non-null; otherwise throws NullPointerException with a
 * message such as "at index 3".
 */
package com.google.android.gms.internal.ads;

public final class bp1 {
    static Object a(Object obj, int index) {
        if (obj != null) {
            return obj;
        }
        StringBuilder sb = new StringBuilder(20);
        sb.append("at index ");
        sb.append(index);
        throw new NullPointerException(sb.toString());
    }
}
