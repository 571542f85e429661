/*
 * Wraps a single IBinder so it can travel inside a Parcel. writeToParcel writes it as a strong
 * binder, and the private Parcel constructor, reached through the creator, reads it back the same
 * way.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;

@KeepName
@com.google.android.gms.common.annotation.a
public final class BinderWrapper implements Parcelable {
    public static final Parcelable.Creator<BinderWrapper> CREATOR = new a1();
    private IBinder a;

    public BinderWrapper() {
        this.a = null;
    }

    @com.google.android.gms.common.annotation.a
    public BinderWrapper(IBinder iBinder) {
        this.a = null;
        this.a = iBinder;
    }

    private BinderWrapper(Parcel parcel) {
        this.a = null;
        this.a = parcel.readStrongBinder();
    }

    /**
     * Package-private entry point for the creator; the unused second parameter only sets its
     * signature apart from the private constructor.
     */
    BinderWrapper(Parcel parcel, a1 creator) {
        this(parcel);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStrongBinder(this.a);
    }
}
