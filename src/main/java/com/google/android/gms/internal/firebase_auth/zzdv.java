/*
 * Parcelable request to update a user's profile, pairing a UserProfileChangeRequest with a cached
 * state string; both are set once in the constructor. writeToParcel writes the profile change as a
 * nested object at id 1, with the parcel flags, and the string at id 2. z() and y() return them.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.UserProfileChangeRequest;

/**
 * 更新用户基本资料的请求类
 */
@SafeParcelable.a(creator = "UpdateProfileAidlRequestCreator")
public final class zzdv extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzdv> CREATOR = new i1();

    @SafeParcelable.c_2(id = 1, getter = "getUserProfileChangeRequest")
    private final UserProfileChangeRequest a_4;
    @SafeParcelable.c_2(id = 2, getter = "getCachedState")
    private final String b;

    @SafeParcelable.b
    public zzdv(@SafeParcelable.e_2(id = 1) UserProfileChangeRequest userProfileChangeRequest,
                @SafeParcelable.e_2(id = 2) String cachedState) {
        this.a_4 = userProfileChangeRequest;
        this.b = cachedState;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = com.google.android.gms.common.internal.safeparcel.a.a(dest);
        com.google.android.gms.common.internal.safeparcel.a.S(dest, 1, this.a_4, flags, false);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 2, this.b, false);
        com.google.android.gms.common.internal.safeparcel.a.b(dest, save);
    }

    /**
     * Returns the cached state at id 2. The getter letters run opposite to field order: y()
     * returns the second field and z() the first.
     */
    public final String y() {
        return this.b;
    }

    public final UserProfileChangeRequest z() {
        return this.a_4;
    }
}
