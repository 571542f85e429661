/*
 * Reads a FieldMappingDictionary record. Id 1 is the version, id 2 a typed list of
 * FieldMappingDictionaryEntry records and id 3 the root class name; other ids are skipped. The
 * collected values go to the dictionary's parcel constructor, which builds the nested maps and
 * links each Field back to the dictionary.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class FieldMappingDictionaryCreator implements Parcelable.Creator<FieldMappingDictionary> {
    @Override
    public final FieldMappingDictionary createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                arrayList = SafeParcelReader.createTypedList(parcel, header, FieldMappingDictionaryEntry.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A record lacking id 3 fails in the constructor's null check on the root class name.
        return new FieldMappingDictionary(i, arrayList, str);
    }

    @Override
    public final FieldMappingDictionary[] newArray(int i) {
        return new FieldMappingDictionary[i];
    }
}
