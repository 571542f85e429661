/*
 * Listener wrapper that holds its target weakly. While the target is alive, events go to the
 * wrapped g6 along with the target. Once the target is collected, the next event unregisters this
 * wrapper from fm0 under its event name and is dropped.
 */
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;
import java.util.Map;

final class pm0<T> implements g6<Object> {
    private final WeakReference<T> a;
    private final String b;
    private final g6<T> c;
    private final fm0 d;

    private pm0(fm0 registry, WeakReference reference,
                String eventName, g6 listener) {
        this.d = registry;
        this.a = reference;
        this.b = eventName;
        this.c = listener;
    }

    /**
     * The gm0 parameter is ignored; this overload only delegates to the private constructor.
     */
    pm0(fm0 registry, WeakReference reference,
        String eventName, g6 listener, gm0 marker) {
        this(registry, reference, eventName, listener);
    }

    @Override
    public final void a(Object src, Map<String, String> data) {
        Object object = this.a.get();
        if (object == null) {
            this.d.h(this.b, this);
            return;
        }
        this.c.a((T) object, data);
    }
}
