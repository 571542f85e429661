/*
 * Abstract notifier that hands a DataHolder to a listener through the l_2.b callback pair. Calling
 * a passes the stored holder to the subclass's c. Calling b closes the holder.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.data.DataHolder;

@com.google.android.gms.common.annotation.a
public abstract class e_2<L> implements l_2.b<L> {
    private final DataHolder a;

    @com.google.android.gms.common.annotation.a
    protected e_2(DataHolder dataHolder) {
        this.a = dataHolder;
    }

    @Override
    @com.google.android.gms.common.annotation.a
    public final void a(L l) {
        c(l, this.a);
    }

    @Override
    @com.google.android.gms.common.annotation.a
    public void b() {
        // The holder may be null, in which case b does nothing.
        DataHolder dataHolder = this.a;
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    @com.google.android.gms.common.annotation.a
    protected abstract void c(L l, DataHolder dataHolder);
}
