/*
 * Identifies a client by an int and an optional String and sends both through a safe parcel under
 * ids 1 and 2. Equality needs both parts to match, while the hash uses only the int. toString
 * joins the two as "int:string".
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@com.google.android.gms.common.annotation.a
@SafeParcelable.a(creator = "ClientIdentityCreator")
@SafeParcelable.f_2(1000)
public class ClientIdentity extends AbstractSafeParcelable {
    @com.google.android.gms.common.annotation.a
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new ClientIdentityCreator();
    @SafeParcelable.c_2(defaultValueUnchecked = "0", id = 1)
    private final int a_4;
    @Nullable
    @SafeParcelable.c_2(defaultValueUnchecked = "null", id = 2)
    private final String b;

    @SafeParcelable.b
    public ClientIdentity(@SafeParcelable.e_2(id = 1) int i, @Nullable @SafeParcelable.e_2(id = 2) String str) {
        this.a_4 = i;
        this.b = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof ClientIdentity)) {
            return false;
        }
        ClientIdentity clientIdentity = (ClientIdentity) obj;
        if (clientIdentity.a_4 != this.a_4 || !z.a(clientIdentity.b, this.b)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing on the int alone fits equals, since equal objects always share the int;
        // identities with the same int and different strings collide.
        return this.a_4;
    }

    @Override
    public String toString() {
        int i = this.a_4;
        String str = this.b;
        // String.valueOf turns a null string into "null", so sizing the builder never fails on
        // null, and append writes "null" as well. For example, (42, "pkg") gives "42:pkg" and (7,
        // null) gives "7:null".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 12);
        sb.append(i);
        sb.append(":");
        sb.append(str);
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int header = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 1, this.a_4);
        com.google.android.gms.common.internal.safeparcel.a.X(parcel, 2, this.b, false);
        com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
    }
}
