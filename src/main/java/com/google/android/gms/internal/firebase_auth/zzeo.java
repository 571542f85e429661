/*
 * Holds an ordered list of zzem user records as a SafeParcelable, field 2. z builds an instance
 * from a w7.g_2 message, turning each item into one zzem. y copies an existing instance into one
 * whose list can be modified. Whether A returns a modifiable list depends on construction: the
 * no-argument constructor uses an ArrayList, while the list constructor stores a read-only view.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SafeParcelable.Class(creator = "GetAccountInfoUserListCreator")
@SafeParcelable.Reserved({1})
public final class zzeo extends AbstractSafeParcelable
{

    public static final Parcelable.Creator<zzeo> CREATOR = new x1();

    public static zzeo y(zzeo userList)
    {
        Preconditions.checkNotNull(userList);
        List<zzem> users = userList.a_4;
        // Копия получает собственный изменяемый список.
        userList = new zzeo();
        // The zzem entries themselves are shared, not copied. A null or empty source leaves the
        // copy empty but still modifiable.
        if(users != null && !users.isEmpty())
            userList.a_4.addAll(users);
        return userList;
    }

    public static zzeo z(w7.g_2 response)
    {
        ArrayList<zzem> users = new ArrayList<>(response.w());
        for(int i = 0; i < response.w(); i++)
        {
            f8 user = response.u(i);
            // Empty strings become null. Field 12 is always false and field 13 always null on
            // records built here, so an item with an empty email ends up with b == null.
            users.add(new zzem(Strings.emptyToNull(user.w()), Strings.emptyToNull(user.v()), user.A(), Strings.emptyToNull(user.u()), Strings.emptyToNull(user.z()), zzey.z(user.y()), Strings.emptyToNull(user.E()), Strings.emptyToNull(user.x()), user.D(), user.C(), false, null, zzeu.M(user.B())));
        }

        // The list constructor wraps this list read-only, so nothing can be added to the result's
        // A list. Pass the result through y to get a modifiable copy.
        return new zzeo(users);
    }

    public final List<zzem> A()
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

    @SafeParcelable.Field(getter = "getUsers", id = 2)
    private List<zzem> a_4;

    public zzeo()
    {
        a_4 = new ArrayList<>();
    }

    @SafeParcelable.Constructor
    zzeo(@SafeParcelable.Param(id = 2) List<zzem> list)
    {
        List<zzem> users = list;
        if(list == null)
            users = Collections.emptyList();
        else
            users = Collections.unmodifiableList(list);
        a_4 = users;
    }
}
