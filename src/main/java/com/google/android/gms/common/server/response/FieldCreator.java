/*
 * Rebuilds a FastJsonResponse.Field from a safe-parcel record by reading tagged entries up to the
 * record's end position and passing the collected values to the Field constructor. Each entry's
 * header carries a field id. Ids 1 through 9 each fill one local, and any other id is skipped, so
 * a record with extra entries can still be read.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.ConverterWrapper;

public final class FieldCreator implements Parcelable.Creator<FastJsonResponse.Field> {
    @Override
    public final FastJsonResponse.Field createFromParcel(Parcel parcel) {
        // The returned end is the parcel position just past this record. The loop below stops
        // there rather than at the end of the whole parcel, because this record may be nested
        // inside another one.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int typeIn = 0;
        boolean typeInArray = false;
        int typeOut = 0;
        boolean typeOutArray = false;
        String outputFieldName = null;
        int safeParcelableFieldId = 0;
        String concreteTypeName = null;
        ConverterWrapper converter = null;
        // Entries missing from the record keep the defaults set above (0, false or null). If an id
        // appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    typeIn = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    typeInArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    typeOut = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    typeOutArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    outputFieldName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    safeParcelableFieldId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    concreteTypeName = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    converter = SafeParcelReader.createParcelable(parcel, header, ConverterWrapper.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the read position is not exactly at the declared end, so a bad length is
        // caught here instead of shifting the reads of the next record.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FastJsonResponse.Field(i, typeIn, typeInArray, typeOut, typeOutArray, outputFieldName, safeParcelableFieldId, concreteTypeName, converter);
    }

    @Override
    public final FastJsonResponse.Field[] newArray(int i) {
        // Every slot starts out null.
        return new FastJsonResponse.Field[i];
    }
}
