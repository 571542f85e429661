/*
 * Parcelable creator that rebuilds a Permission from a parcel holding its ordinal as an int. The
 * overridden methods delegate to the named helpers inside AnrTracer marks. An int outside the
 * range of values() throws ArrayIndexOutOfBoundsException, so both sides must share the same
 * constant order.
 */
package com.renvozo.library.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvozo.library.appcia.anr.AnrTracer;

final class PermissionCreator implements Parcelable.Creator<Permission> {
    PermissionCreator() {
    }

    public Permission readPermission(Parcel in) {
        AnrTracer.traceStart(51663);
        Permission permission = Permission.values()[in.readInt()];
        AnrTracer.traceEnd(51663);
        return permission;
    }

    public Permission[] newPermissionArray(int size) {
        AnrTracer.traceStart(51664);
        Permission[] permissions = new Permission[size];
        AnrTracer.traceEnd(51664);
        return permissions;
    }

    @Override
    public Permission createFromParcel(Parcel parcel) {
        AnrTracer.traceStart(51666);
        Permission permission = readPermission(parcel);
        AnrTracer.traceEnd(51666);
        return permission;
    }

    @Override
    public Permission[] newArray(int i) {
        AnrTracer.traceStart(51665);
        Permission[] permissions = newPermissionArray(i);
        AnrTracer.traceEnd(51665);
        return permissions;
    }
}
