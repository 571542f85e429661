/*
 * Handles a message with eventName and eventId parameters. It returns at once unless p.A().l
 * accepts the stored context, then hands eventId to one of three p.A() methods chosen by the event
 * name; any other name sends a message to aq.g.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.p;

import java.util.Map;

public final class i6 implements g6<Object> {
    private final Context a;

    public i6(Context ctx) {
        a = ctx;
    }

    @Override
    public final void a(Object obj, Map<String, String> params) {
        if(!p.A().l(a)) return;

        String event = params.get("eventName");
        String eventId = params.get("eventId");

        // eventName must be present, because switching on a null String throws
        // NullPointerException.
        switch (event) {
            case "_aa":
                p.A().B(a, eventId);
                return;
            case "_ac":
                p.A().x(a, eventId);
                return;
            case "_ai":
                p.A().y(a, eventId);
                return;
            default:
                aq.g("logScionEvent gmsg contained unsupported eventName");
        }
    }
}
