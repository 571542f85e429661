/*
 * Callback that passes each result, cast to Bundle, to e61.b along with the Bundle captured at
 * construction.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

final class d61 implements ca1 {
    private final Bundle b;
    private final e61 a;

    d61(e61 target, Bundle bundle) {
        this.a = target;
        this.b = bundle;
    }

    @Override
    public final void b(Object result) {
        this.a.b(this.b, (Bundle) result);
    }
}
