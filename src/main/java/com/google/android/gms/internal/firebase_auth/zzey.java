/*
 * Holds an ordered list of zzew provider entries as a SafeParcelable, field 2. z converts b8
 * messages into entries, y copies an instance into one with its own modifiable list, and A hands
 * out the stored list itself. The no-argument constructor gives a modifiable ArrayList. The list
 * constructor stores a read-only view, or an empty list for null or empty input.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SafeParcelable.Class(creator = "ProviderUserInfoListCreator")
@SafeParcelable.Reserved({1})
public final class zzey extends AbstractSafeParcelable
{

    public static final Parcelable.Creator<zzey> CREATOR = new e2();

    public zzey()
    {
        a_4 = new ArrayList<>();
    }

    public static zzey y(zzey infoList)
    {
        List<zzew> infos = infoList.a_4;
        // Копия получает собственный изменяемый список.
        infoList = new zzey();
        // Only a null list is skipped here, and the entries are shared, not copied.
        if(infos != null)
            infoList.a_4.addAll(infos);
        return infoList;
    }

    public static zzey z(List<b8> list)
    {
        ArrayList<zzew> infos = new ArrayList<>();
        // A null list throws NullPointerException at size(). Each b8 maps to one entry by
        // position, with empty strings turned to null and f always null, so an item with an empty
        // email gets p == null.
        for(int i = 0; i < list.size(); i++)
        {
            b8 info = list.get(i);
            infos.add(new zzew(Strings.emptyToNull(info.z()), Strings.emptyToNull(info.u()), Strings.emptyToNull(info.y()), Strings.emptyToNull(info.x()), null, Strings.emptyToNull(info.w()), Strings.emptyToNull(info.v())));
        }

        // The result's list is read-only. zzem copies it through y when it stores the wrapper.
        return new zzey(infos);
    }

    public final List<zzew> A()
    {
        return a_4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        i = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(parcel, 2, a_4, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    @SafeParcelable.Field(getter = "getProviderUserInfos", id = 2)
    private List<zzew> a_4;

    @SafeParcelable.Constructor
    zzey(@SafeParcelable.Param(id = 2) List<zzew> list)
    {
        if(list == null || list.isEmpty())
            a_4 = Collections.emptyList();
        else
            a_4 = Collections.unmodifiableList(list);
    }
}
