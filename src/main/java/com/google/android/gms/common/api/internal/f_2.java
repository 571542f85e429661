/*
 * Result object that carries a DataHolder together with a Status. getStatus returns the status,
 * and release closes the holder. The one-argument constructor takes the status code from the
 * holder's l0. The two-argument constructor stores whatever pair it is given.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

@com.google.android.gms.common.annotation.a
public class f_2 implements com.google.android.gms.common.api.m_2, com.google.android.gms.common.api.p {
    @com.google.android.gms.common.annotation.a
    protected final DataHolder b;
    @com.google.android.gms.common.annotation.a
    protected final Status a;

    @com.google.android.gms.common.annotation.a
    protected f_2(DataHolder dataHolder) {
        // l0 is called on the holder before delegating, so a null holder throws
        // NullPointerException here.
        this(dataHolder, new Status(dataHolder.l0()));
    }

    @Override
    @com.google.android.gms.common.annotation.a
    public Status getStatus() {
        return this.a;
    }

    @Override
    @com.google.android.gms.common.annotation.a
    public void release() {
        // Only the two-argument constructor can leave the holder null, and in that case release
        // does nothing.
        DataHolder dataHolder = this.b;
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    @com.google.android.gms.common.annotation.a
    protected f_2(DataHolder dataHolder, Status status) {
        this.a = status;
        this.b = dataHolder;
    }
}
