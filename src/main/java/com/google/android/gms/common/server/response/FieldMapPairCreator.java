/*
 * Reads a FieldMapPair record. Id 1 is the version, id 2 the name and id 3 a nested Field read
 * through Field's CREATOR; any other id is skipped.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FieldMapPairCreator implements Parcelable.Creator<FieldMapPair> {
    @Override
    public final FieldMapPair createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        FastJsonResponse.Field field = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field = SafeParcelReader.createParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Missing entries stay 0 or null, so a record without id 3 yields a pair with a null
        // field.
        return new FieldMapPair(i, str, field);
    }

    @Override
    public final FieldMapPair[] newArray(int i) {
        return new FieldMapPair[i];
    }
}
