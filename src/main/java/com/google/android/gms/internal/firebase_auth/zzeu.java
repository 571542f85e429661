/*
 * Stores one immutable entry of three strings and a long, ids 1 to 4, as a SafeParcelable; id 1 is
 * in use here. M converts a list of y7 messages by calling y on each one, and y reads the message
 * fields in the order v, w, u and then x().u(). Field 2 must be non-empty, so construction fails
 * without it, both from a message and through the annotated constructor.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "MfaInfoCreator")
public final class zzeu extends AbstractSafeParcelable
{

    public static final Parcelable.Creator<zzeu> CREATOR = new a2();

    @SafeParcelable.Constructor
    public zzeu(@SafeParcelable.Param(id = 1) String phoneInfo, @SafeParcelable.Param(id = 2) String mfaEnrollmentId, @SafeParcelable.Param(id = 3) String displayName, @SafeParcelable.Param(id = 4) long enrolledAtTimestampInSeconds)
    {
        a_4 = phoneInfo;
        // checkNotEmpty throws on null or empty text and otherwise returns the value, so b is
        // never null or empty on a constructed object.
        b = Preconditions.checkNotEmpty(mfaEnrollmentId);
        c = displayName;
        d = enrolledAtTimestampInSeconds;
    }

    public static List<zzeu> M(List<y7> list)
    {
        // A null input returns zzay.zzce(). A non-null input always yields a new ArrayList in the
        // same order: two messages give two entries, and an empty input gives an empty new list.
        if(list == null)
            return zzay.zzce();
        List<zzeu> infos = new ArrayList<>();
        for(y7 enrollment : list)
            infos.add(y(enrollment));
        return infos;
    }

    public static zzeu y(y7 enrollment)
    {
        // If any message's w() is empty, the constructor throws. That aborts the whole M
        // conversion rather than skipping the one entry.
        return new zzeu(enrollment.v(), enrollment.w(), enrollment.u(), enrollment.x().u());
    }

    public final String C()
    {
        return c;
    }

    public final String A()
    {
        return b;
    }

    public final long Q()
    {
        return d;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 1, a_4, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, b, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, c, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 4, d);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Nullable
    @SafeParcelable.Field(getter = "getPhoneInfo", id = 1)
    private final String a_4;
    @NonNull
    @SafeParcelable.Field(getter = "getMfaEnrollmentId", id = 2)
    private final String b;
    @SafeParcelable.Field(getter = "getDisplayName", id = 3)
    private final String c;
    @SafeParcelable.Field(getter = "getEnrolledAtTimestampInSeconds", id = 4)
    private final long d;

    @Nullable
    public final String z()
    {
        return a_4;
    }
}
