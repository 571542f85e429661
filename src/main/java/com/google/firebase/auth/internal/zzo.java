/*
 * Keeps a user's last sign-in and creation timestamps as two longs, readable through o and h. The
 * timestamps move through JSON under the keys "lastSignInTimestamp" and "creationTimestamp" via a
 * and b, and through a parcel under ids 1 and 2. Because b writes the same keys that a reads,
 * a(b()) rebuilds the same pair.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.FirebaseUserMetadata;

import org.json.JSONException;
import org.json.JSONObject;

@SafeParcelable.Class(creator = "DefaultFirebaseUserMetadataCreator")
public final class zzo implements FirebaseUserMetadata {
    public static final Parcelable.Creator<zzo> CREATOR = new j0();
    @SafeParcelable.Field(getter = "getLastSignInTimestamp", id = 1)
    private long a_4;
    @SafeParcelable.Field(getter = "getCreationTimestamp", id = 2)
    private long b;

    @SafeParcelable.Constructor
    public zzo(@SafeParcelable.Param(id = 1) long lastSignInTimestamp, @SafeParcelable.Param(id = 2) long creationTimestamp) {
        this.a_4 = lastSignInTimestamp;
        this.b = creationTimestamp;
    }

    /**
     * Returns null for null input or when either key is missing or not a long, so callers must
     * handle a null result.
     */
    public static zzo a(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return new zzo(json.getLong("lastSignInTimestamp"), json.getLong("creationTimestamp"));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final long h() {
        return this.b;
    }

    @Override
    public final long o() {
        return this.a_4;
    }

    /**
     * Exceptions from put are swallowed, so the returned object may lack a key, which a then maps
     * to null.
     */
    public final JSONObject b() {
        JSONObject json = new JSONObject();
        try {
            json.put("lastSignInTimestamp", this.a_4);
            json.put("creationTimestamp", this.b);
        } catch (JSONException e) {
        }
        return json;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Ids 1 and 2 match the constructor Params; o is the last sign-in time and h the creation
     * time.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, o());
        SafeParcelWriter.writeLong(parcel, 2, h());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
