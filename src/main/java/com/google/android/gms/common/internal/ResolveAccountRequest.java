/*
 * Asks for an account to be resolved, carrying a version code, an Account, an int session id and
 * an optional GoogleSignInAccount hint through a safe parcel. The public constructor fixes the
 * version at 2, while the annotated one, used by the creator, takes the version as read.
 * writeToParcel reads the fields through the getters that the field annotations name, so those
 * getter names and ids must stay matched.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.a(creator = "ResolveAccountRequestCreator")
public class ResolveAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new ResolveAccountRequestCreator();
    @SafeParcelable.g_2(id = 1)
    private final int a_4;
    @SafeParcelable.c_2(getter = "getAccount", id = 2)
    private final Account b;
    @SafeParcelable.c_2(getter = "getSessionId", id = 3)
    private final int c;
    @SafeParcelable.c_2(getter = "getSignInAccountHint", id = 4)
    private final GoogleSignInAccount d;

    @SafeParcelable.b
    ResolveAccountRequest(@SafeParcelable.e_2(id = 1) int i, @SafeParcelable.e_2(id = 2) Account account, @SafeParcelable.e_2(id = 3) int i2, @SafeParcelable.e_2(id = 4) GoogleSignInAccount googleSignInAccount) {
        this.a_4 = i;
        this.b = account;
        this.c = i2;
        this.d = googleSignInAccount;
    }

    public ResolveAccountRequest(Account account, int i, GoogleSignInAccount googleSignInAccount) {
        // Every request created in code carries version 2; only parceled input can bring another
        // value.
        this(2, account, i, googleSignInAccount);
    }

    public Account getAccount() {
        return this.b;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int header = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 1, this.a_4);
        // Writes through the getters rather than the fields. Each getter returns its field
        // unchanged, so the values are the same, but changing a getter would also change what is
        // written.
        com.google.android.gms.common.internal.safeparcel.a.S(parcel, 2, getAccount(), i, false);
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 3, getSessionId());
        com.google.android.gms.common.internal.safeparcel.a.S(parcel, 4, getSignInAccountHint(), i, false);
        com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
    }

    public int getSessionId() {
        return this.c;
    }

    @Nullable
    public GoogleSignInAccount getSignInAccountHint() {
        return this.d;
    }
}
