/*
 * Future callback that destroys each delivered lu value and silently ignores failures.
 */
package com.google.android.gms.internal.ads;

final class gm0 implements gq1<lu> {
    gm0(fm0 owner) {
    }

    @Override
    public final void onSuccess(lu destroyable) {
        destroyable.destroy();
    }

    @Override
    public final void a(Throwable throwable) {
    }
}
