/*
 * d passes the stored JSON and the input, cast to lu, to owner.b and returns the result; an input
 * of any other type throws ClassCastException.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

final class bl0 implements xp1 {
    private final cl0 a;
    private final JSONObject b;

    bl0(cl0 owner, JSONObject json) {
        this.a = owner;
        this.b = json;
    }

    @Override
    public final rq1 d(Object input) throws Exception {
        cl0 owner = this.a;
        return owner.b(b, (lu) input);
    }
}
