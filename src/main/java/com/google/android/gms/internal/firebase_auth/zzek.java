/*
 * Wraps one zzeo user list as a SafeParcelable, written as field 2, with id 1 reserved and never
 * written. An instance is filled in one of two ways: the annotated constructor stores a copy of
 * the list it is given, or an empty instance has j called on it, which replaces the list with one
 * built from a w7.g_2 message.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

@SafeParcelable.Class(creator = "GetAccountInfoResponseCreator")
@SafeParcelable.Reserved({1})
public final class zzek extends AbstractSafeParcelable implements com.google.firebase.auth.p.a.y2
{

    public static final Parcelable.Creator<zzek> CREATOR = new u1();

    public zzek()
    {
    }

    @Override
    public final com.google.firebase.auth.p.a.y2 j(s5 proto)
    {
        if(proto instanceof w7.g_2)
        {
            w7.g_2 response = (w7.g_2)proto;
            // A count of zero gives a fresh empty zzeo. Any other count goes through zzeo.z, which
            // builds one zzem per item, so a count of 3 gives three records.
            if(response.w() == 0)
                a_4 = new zzeo();
            else
                a_4 = zzeo.z(response);
            // The same instance is changed in place and returned, so any earlier reference to it
            // also sees the new list.
            return this;
        } else
        {
            throw new IllegalArgumentException("The passed proto must be an instance of GetAccountInfoResponse.");
        }
    }

    @Override
    public final c6<w7.g_2> m0()
    {
        return w7.g_2.v();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, a_4, i, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public final List<zzem> y()
    {
        // This is the wrapped object's own list, not a copy, and it is read-only when it was built
        // by zzeo.z.
        return a_4.A();
    }

    @SafeParcelable.Field(getter = "getUserList", id = 2)
    private zzeo a_4;

    @SafeParcelable.Constructor
    zzek(@SafeParcelable.Param(id = 2) zzeo userList)
    {
        zzeo users;
        // Переданный список копируется, а не используется напрямую.
        if(userList == null)
            users = new zzeo();
        else
            users = zzeo.y(userList);
        a_4 = users;
    }
}
