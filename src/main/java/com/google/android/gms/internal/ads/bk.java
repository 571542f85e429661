/*
 * Holds a type string and a count, which getType and r return unchanged.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import androidx.annotation.Nullable;

public final class bk extends dj {
    private final String b;
    private final int c;

    /**
     * Both nullable constructors turn a null item into an empty type and a count of 1; otherwise
     * they copy the item's type and count.
     */
    public bk(@Nullable com.google.android.gms.ads.z.b item) {
        this(item != null ? item.getType() : "", item != null ? item.r() : 1);
    }

    public bk(@Nullable zzaub item) {
        this(item != null ? item.a_4 : "", item != null ? item.b : 1);
    }

    public bk(String type, int count) {
        this.b = type;
        this.c = count;
    }

    @Override
    public final String getType() throws RemoteException {
        return b;
    }

    @Override
    public final int r() throws RemoteException {
        return c;
    }
}
