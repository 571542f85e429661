/*
 * Holds one user record as a SafeParcelable with thirteen fields, ids 2 to 14, and id 1 reserved.
 * A record is made either by the full annotated constructor, as zzeo.z does, or by the no-argument
 * constructor followed by chained setters that each return this. Provider entries sit inside a
 * zzey wrapper, and the zzeu list is stored as given. Getters return the stored references
 * themselves, so a list handed out is the live one.
 */
package com.google.android.gms.internal.firebase_auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.zzf;

import java.util.List;

@SafeParcelable.Class(creator = "GetAccountInfoUserCreator")
@SafeParcelable.Reserved({1})
public final class zzem extends AbstractSafeParcelable
{

    public static final Parcelable.Creator<zzem> CREATOR = new v1();

    public zzem()
    {
        // Starts with an empty, modifiable wrapper so L0 and N0 never return null on a
        // setter-built record. All other fields keep their Java defaults (null, false, 0), and
        // this includes O.
        g = new zzey();
    }

    @NonNull
    public final zzem l0(@Nullable String displayName)
    {
        d = displayName;
        return this;
    }

    @Nullable
    public final String C()
    {
        return d;
    }

    @NonNull
    public final List<zzew> L0()
    {
        // g always holds a modifiable list, so callers may add to the returned list directly.
        // Every path that sets g builds a fresh wrapper backed by an ArrayList: the no-argument
        // constructor, Q, and the full constructor through zzey.y or new zzey().
        return g.A();
    }

    @NonNull
    public final List<zzeu> M()
    {
        // Returns null on a record built with the no-argument constructor, because nothing on that
        // path assigns O.
        return O;
    }

    public final zzey N0()
    {
        return g;
    }

    @NonNull
    public final zzem Q(List<zzew> list)
    {
        // A null list throws here, before g is replaced, so the existing provider entries survive
        // a failed call.
        Preconditions.checkNotNull(list);
        // A fresh wrapper makes the new entries replace the old ones instead of being appended to
        // them. It also keeps g independent of the caller's list.
        g = new zzey();
        g.A().addAll(list);
        return this;
    }

    @NonNull
    public final zzem w0(@Nullable String photoUrl)
    {
        f = photoUrl;
        return this;
    }

    @NonNull
    public final zzem V(@Nullable String email)
    {
        b = email;
        return this;
    }

    public final zzem W0(boolean newUser)
    {
        M = newUser;
        return this;
    }

    public final boolean q0()
    {
        return M;
    }

    @NonNull
    public final zzem y0(String password)
    {
        // Null or empty text throws, and p keeps its previous value.
        Preconditions.checkNotEmpty(password);
        p = password;
        return this;
    }

    @NonNull
    public final zzem A(zzf credential)
    {
        N = credential;
        return this;
    }

    @Nullable
    public final zzf A0()
    {
        return N;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // Ids must match the constructor's Param ids and the Field annotations, because fields are
        // read back by id. Id 1 is reserved and is not written.
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, a_4, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, b, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 4, c);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 5, d, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 6, f, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 7, g, i, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 8, p, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 9, J, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 10, K);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 11, L);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 12, M);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 13, N, i, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(parcel, 14, O, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @NonNull
    public final String y()
    {
        return a_4;
    }

    @Nullable
    public final Uri z()
    {
        // Null and empty text both give null, so callers never receive a Uri built from an empty
        // string. Any other text is passed to Uri.parse as it is.
        if(!TextUtils.isEmpty(f))
            return Uri.parse(f);
        else
            return null;
    }

    @Nullable
    public final String r()
    {
        return b;
    }

    @Nullable
    public final String e() {
        return J;
    }

    public final long h() {
        return K;
    }

    public final long o() {
        return L;
    }

    public final boolean k() {
        return c;
    }

    @SafeParcelable.Field(getter = "getLocalId", id = 2)
    private String a_4;
    @SafeParcelable.Field(getter = "getEmail", id = 3)
    private String b;
    @SafeParcelable.Field(getter = "isEmailVerified", id = 4)
    private boolean c;
    @SafeParcelable.Field(getter = "getDisplayName", id = 5)
    private String d;
    @SafeParcelable.Field(getter = "getPhotoUrl", id = 6)
    private String f;
    @SafeParcelable.Field(getter = "getProviderInfoList", id = 7)
    private zzey g;
    @SafeParcelable.Field(getter = "getPassword", id = 8)
    private String p;
    @SafeParcelable.Field(getter = "getPhoneNumber", id = 9)
    private String J;
    @SafeParcelable.Field(getter = "getCreationTimestamp", id = 10)
    private long K;
    @SafeParcelable.Field(getter = "getLastSignInTimestamp", id = 11)
    private long L;
    @SafeParcelable.Field(getter = "isNewUser", id = 12)
    private boolean M;
    @SafeParcelable.Field(getter = "getDefaultOAuthCredential", id = 13)
    private zzf N;
    @SafeParcelable.Field(getter = "getMfaInfoList", id = 14)
    private List<zzeu> O;

    @SafeParcelable.Constructor
    public zzem(@SafeParcelable.Param(id = 2) String localId, @SafeParcelable.Param(id = 3) String email, @SafeParcelable.Param(id = 4) boolean emailVerified, @SafeParcelable.Param(id = 5) String displayName, @SafeParcelable.Param(id = 6) String photoUrl, @SafeParcelable.Param(id = 7) zzey providerInfoList, @SafeParcelable.Param(id = 8) String password, @SafeParcelable.Param(id = 9) String phoneNumber, 
    @SafeParcelable.Param(id = 10) long creationTimestamp, @SafeParcelable.Param(id = 11) long lastSignInTimestamp, @SafeParcelable.Param(id = 12) boolean newUser, @SafeParcelable.Param(id = 13) zzf defaultOAuthCredential, @SafeParcelable.Param(id = 14) List<zzeu> mfaInfoList)
    {
        a_4 = localId;
        b = email;
        c = emailVerified;
        d = displayName;
        f = photoUrl;
        zzey providerInfos;
        // A received wrapper is copied into a new modifiable one, so later changes through Q or L0
        // do not touch the caller's wrapper. A null wrapper becomes an empty one.
        if(providerInfoList == null)
            providerInfos = new zzey();
        else
            providerInfos = zzey.y(providerInfoList);
        g = providerInfos;
        p = password;
        J = phoneNumber;
        K = creationTimestamp;
        L = lastSignInTimestamp;
        M = newUser;
        N = defaultOAuthCredential;
        List<zzeu> mfaInfos = mfaInfoList;
        // A null zzeu list is replaced by the result of zzay.zzce(). A non-null list is stored as
        // the same reference, without copying.
        if(mfaInfoList == null)
            mfaInfos = zzay.zzce();
        O = mfaInfos;
    }
}
