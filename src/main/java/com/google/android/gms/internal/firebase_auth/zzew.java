/*
 * Holds one provider entry of seven strings, ids 2 to 8 with id 1 reserved, as a SafeParcelable.
 * Entries are built by zzey.z from b8 messages, by the annotated constructor, or empty through the
 * public no-argument constructor. The only setter is M, which replaces field f. y turns the stored
 * text in c into a Uri each time it is called rather than keeping a parsed value.
 */
package com.google.android.gms.internal.firebase_auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ProviderUserInfoCreator")
@SafeParcelable.Reserved({1})
public final class zzew extends AbstractSafeParcelable
{

    public static final Parcelable.Creator<zzew> CREATOR = new b2();

    // All seven fields stay null, so every getter returns null, and y also returns null, until M
    // sets f.
    public zzew()
    {
    }

    public final String A()
    {
        return a_4;
    }

    @Nullable
    public final String C()
    {
        return b;
    }

    public final String D0()
    {
        return d;
    }

    @Nullable
    public final String z()
    {
        return f;
    }

    public final void M(String rawUserInfo)
    {
        // This is the only change possible after construction. zzey.z always passes null for f, so
        // this setter is the only way a value reaches that field on message-built entries.
        f = rawUserInfo;
    }

    public final String e() {
        return g;
    }

    @Nullable
    public final String r() {
        return p;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Write order and ids follow the constructor parameters, and fields are read back by id.
        // Any change to an id here must be made in the Field annotation and the constructor as
        // well.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, a_4, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, b, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 4, c, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 5, d, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 6, f, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 7, g, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 8, p, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Nullable
    public final Uri y()
    {
        // Null and empty text both yield null, so c = "" gives null. Any non-empty text is passed
        // to Uri.parse as it is.
        if(!TextUtils.isEmpty(c))
            return Uri.parse(c);
        else
            return null;
    }

    @SafeParcelable.Field(getter = "getFederatedId", id = 2)
    private String a_4;
    @SafeParcelable.Field(getter = "getDisplayName", id = 3)
    private String b;
    @SafeParcelable.Field(getter = "getPhotoUrl", id = 4)
    private String c;
    @SafeParcelable.Field(getter = "getProviderId", id = 5)
    private String d;
    @SafeParcelable.Field(getter = "getRawUserInfo", id = 6)
    private String f;
    @SafeParcelable.Field(getter = "getPhoneNumber", id = 7)
    private String g;
    @SafeParcelable.Field(getter = "getEmail", id = 8)
    private String p;

    // Package-private, so only code in this package can set all seven fields at once.
    @SafeParcelable.Constructor
    zzew(@SafeParcelable.Param(id = 2) String federatedId, @SafeParcelable.Param(id = 3) String displayName, @SafeParcelable.Param(id = 4) String photoUrl, @SafeParcelable.Param(id = 5) String providerId, @SafeParcelable.Param(id = 6) String rawUserInfo, @SafeParcelable.Param(id = 7) String phoneNumber, @SafeParcelable.Param(id = 8) String email)
    {
        a_4 = federatedId;
        b = displayName;
        c = photoUrl;
        d = providerId;
        f = rawUserInfo;
        g = phoneNumber;
        p = email;
    }
}
