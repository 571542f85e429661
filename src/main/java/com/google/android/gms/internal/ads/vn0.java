/*
 * Click listener that passes each clicked View to e on the stored nn0.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.View.OnClickListener;

final class vn0 implements OnClickListener {
    private final nn0 a;

    vn0(nn0 clickHandler) {
        this.a = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        this.a.e(view);
    }
}
