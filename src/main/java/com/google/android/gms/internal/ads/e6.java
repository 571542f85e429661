/*
 * Handler that calls V(true) when the map has a start key and V(false) for stop; with both keys,
 * stop runs last.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

final class e6 implements g6 {
    e6() {
    }

    @Override
    public final void a(Object obj, Map map) {
        lu webView = (lu) obj;
        if (map.keySet().contains("start")) {
            webView.V(true);
        }
        if (map.keySet().contains("stop")) {
            webView.V(false);
        }
    }
}
