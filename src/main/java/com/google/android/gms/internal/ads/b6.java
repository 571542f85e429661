package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * Reads the "action" entry: "pause" calls s() and "resume" calls C() on the lu controller; any
 * other action, or no action, does nothing.
 */
final class b6 implements g6 {
    @Override
    public final void a(Object obj, Map map) {
        com.google.android.gms.ads.internal.h_2 controller = (lu) obj;
        String str = (String) map.get("action");
        if ("pause".equals(str)) {
            controller.s();
        } else if ("resume".equals(str)) {
            controller.C();
        }
    }
}
