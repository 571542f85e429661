/*
 * Reads a SafeParcelResponse record. Id 1 is the version, id 2 an embedded Parcel and id 3 the
 * FieldMappingDictionary; any other id is skipped. The three values are passed to the
 * SafeParcelResponse constructor.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SafeParcelResponseCreator implements Parcelable.Creator<SafeParcelResponse> {
    @Override
    public final SafeParcelResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Parcel parcel2 = null;
        FieldMappingDictionary fieldMappingDictionary = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                // createParcel takes the entry's bytes into a separate Parcel instead of decoding
                // them here.
                parcel2 = SafeParcelReader.createParcel(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                fieldMappingDictionary = SafeParcelReader.createParcelable(parcel, header, FieldMappingDictionary.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Missing entries stay 0 or null, so a record without id 3 gives a response with a null
        // dictionary.
        return new SafeParcelResponse(i, parcel2, fieldMappingDictionary);
    }

    @Override
    public final SafeParcelResponse[] newArray(int i) {
        return new SafeParcelResponse[i];
    }
}
