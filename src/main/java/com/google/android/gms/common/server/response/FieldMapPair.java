/*
 * Pairs a field name with its FastJsonResponse.Field descriptor so one map entry can be written as
 * a safe-parcel record. FieldMapPairCreator reads it back using the same ids, 1 to 3.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@ShowFirstParty
@SafeParcelable.Class(creator = "FieldMapPairCreator")
public final class FieldMapPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FieldMapPair> CREATOR = new FieldMapPairCreator();
    @SafeParcelable.VersionField(id = 1)
    private final int versionCode;
    @SafeParcelable.Field(id = 2)
    final String fieldName;
    @SafeParcelable.Field(id = 3)
    final FastJsonResponse.Field<?, ?> field;

    @SafeParcelable.Constructor
    FieldMapPair(@SafeParcelable.Param(id = 1) int i, @SafeParcelable.Param(id = 2) String str, @SafeParcelable.Param(id = 3) FastJsonResponse.Field<?, ?> field) {
        this.versionCode = i;
        this.fieldName = str;
        this.field = field;
    }

    /**
     * Used when building from an in-memory map; the version is fixed at 1.
     */
    FieldMapPair(String str, FastJsonResponse.Field<?, ?> field) {
        this.versionCode = 1;
        this.fieldName = str;
        this.field = field;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the position of the length slot, and finishObjectHeader fills
        // that slot once every entry is written, so these two calls must bracket all the writes.
        int a2 = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeString(parcel, 2, this.fieldName, false);
        // The flags are passed through so the nested Field is written with the same parcel flags.
        SafeParcelWriter.writeParcelable(parcel, 3, this.field, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, a2);
    }
}
