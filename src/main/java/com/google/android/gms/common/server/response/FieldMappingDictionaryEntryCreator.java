/*
 * Reads a FieldMappingDictionaryEntry record. Id 1 is the version, id 2 the class name and id 3 a
 * typed list of FieldMapPair records, each built by FieldMapPair's CREATOR. Other ids are skipped,
 * and reading stops at the record's end.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class FieldMappingDictionaryEntryCreator implements Parcelable.Creator<FieldMappingDictionaryEntry> {
    @Override
    public final FieldMappingDictionaryEntry createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        ArrayList arrayList = null;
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
                arrayList = SafeParcelReader.createTypedList(parcel, header, FieldMapPair.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A record with no id 3 yields null fieldPairs.
        return new FieldMappingDictionaryEntry(i, str, arrayList);
    }

    @Override
    public final FieldMappingDictionaryEntry[] newArray(int i) {
        return new FieldMappingDictionaryEntry[i];
    }
}
