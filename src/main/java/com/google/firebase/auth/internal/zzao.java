/*
 * Wraps a list of zzac entries as a SafeParcelable, written as field id 1 and read back by creator
 * u. Instances come either from the package constructor, which never stores a null list, or from
 * z, which narrows a list of zzx to its zzac entries. y widens the stored list back to zzx in a
 * new ArrayList, so changes to the result do not touch the field.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth.zzay;
import com.google.firebase.auth.zzac;
import com.google.firebase.auth.zzx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SafeParcelable.Class(creator="MultiFactorInfoListCreator")
public final class zzao
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzao> CREATOR = new u();
    @SafeParcelable.Field(id=1, getter="getPhoneMultiFactorInfoList")
    private final List<zzac> a;

    @SafeParcelable.Constructor
    zzao(@SafeParcelable.Param(id=1) List<zzac> list) {
        List<zzac> infos = list;
        if (list == null) {
            // Null, as passed by u when field 1 is absent, is replaced with the result of
            // zzay.zzce().
            infos = zzay.zzce();
        }
        this.a = infos;
    }

    public static zzao z(List<zzx> list) {
        if (list != null && !list.isEmpty()) {
            ArrayList<zzac> arrayList = new ArrayList<zzac>();
            for (zzx info : list) {
                // Entries that are not zzac are dropped silently, so [zzac, other zzx] yields a
                // one-element list. A null or empty input returns null instead of a zzao.
                if (!(info instanceof zzac)) continue;
                arrayList.add((zzac)info);
            }
            return new zzao(arrayList);
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, this.a, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public final List<zzx> y() {
        ArrayList<zzx> arrayList = new ArrayList<zzx>();
        Iterator<zzac> iterator = this.a.iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
