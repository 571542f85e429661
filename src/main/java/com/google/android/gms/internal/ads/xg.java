/*
 * Rebuilds a zzarv from a Parcel written in the safe-parcel layout. h0 gives the offset where this
 * object's data ends. The loop then reads one header at a time, takes the field id from it with O,
 * and reads that field's payload into a local with the reader that matches its type. Locals start
 * at defaults, so any id missing from the parcel leaves 0, false or null. After the loop, N
 * receives the end offset and every local goes to the zzarv constructor. newArray completes the
 * Parcelable.Creator contract for arrays.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class xg implements Parcelable.Creator<zzarv> {
    @Override
    public final zzarv createFromParcel(Parcel parcel) {
        // Every read below moves dataPosition forward, so the loop stops once the position reaches
        // this offset. If a field's payload were not fully read, the next header would be read
        // from the wrong place.
        int end = SafeParcelReader.h0(parcel);
        // Each local is named by its field id and typed by the reader that fills it. Ints and
        // longs start at 0, booleans at false and references at null.
        int field1 = 0;
        String field2 = null;
        String field3 = null;
        List<String> field4 = null;
        int field5 = 0;
        List<String> field6 = null;
        long field7 = 0;
        boolean field8 = false;
        long field9 = 0;
        List<String> field10 = null;
        long field11 = 0;
        int field12 = 0;
        String field13 = null;
        long field14 = 0;
        String field15 = null;
        boolean field18 = false;
        String field19 = null;
        String field21 = null;
        boolean field22 = false;
        boolean field23 = false;
        boolean field24 = false;
        boolean field25 = false;
        boolean field26 = false;
        zzash field28 = null;
        String field29 = null;
        String field30 = null;
        boolean field31 = false;
        boolean field32 = false;
        zzaub field33 = null;
        List<String> field34 = null;
        List<String> field35 = null;
        boolean field36 = false;
        zzarx field37 = null;
        boolean field38 = false;
        String field39 = null;
        List<String> field40 = null;
        boolean field42 = false;
        String field43 = null;
        zzavq field44 = null;
        String field45 = null;
        boolean field46 = false;
        boolean field47 = false;
        Bundle field48 = null;
        boolean field49 = false;
        int field50 = 0;
        boolean field51 = false;
        List<String> field52 = null;
        boolean field53 = false;
        String field54 = null;
        String field55 = null;
        boolean field56 = false;
        boolean field57 = false;
        // Each case only assigns a value. If an id appears twice, the later payload wins, and the
        // order of ids in the parcel does not matter.
        while (parcel.dataPosition() < end) {
            // The header is passed on to every reader and to g0, so each call reads exactly this
            // one field.
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                // Z fills the int fields, which are ids 1, 5, 12 and 50.
                case 1:
                    field1 = SafeParcelReader.Z(parcel, header);
                    break;
                // G fills the string fields: ids 2, 3, 13, 15, 19, 21, 29, 30, 39, 43, 45, 54 and
                // 55. A string that is never read stays null.
                case 2:
                    field2 = SafeParcelReader.G(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.G(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.I(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.Z(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.I(parcel, header);
                    break;
                // c0 fills the long fields, which are ids 7, 9, 11 and 14.
                case 7:
                    field7 = SafeParcelReader.c0(parcel, header);
                    break;
                // P fills the boolean fields, the largest group: ids 8, 18, 22 to 26, 31, 32, 36,
                // 38, 42, 46, 47, 49, 51, 53, 56 and 57.
                case 8:
                    field8 = SafeParcelReader.P(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.c0(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.I(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.c0(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.Z(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.G(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.c0(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.G(parcel, header);
                    break;
                case 18:
                    field18 = SafeParcelReader.P(parcel, header);
                    break;
                case 19:
                    field19 = SafeParcelReader.G(parcel, header);
                    break;
                case 21:
                    field21 = SafeParcelReader.G(parcel, header);
                    break;
                case 22:
                    field22 = SafeParcelReader.P(parcel, header);
                    break;
                case 23:
                    field23 = SafeParcelReader.P(parcel, header);
                    break;
                case 24:
                    field24 = SafeParcelReader.P(parcel, header);
                    break;
                case 25:
                    field25 = SafeParcelReader.P(parcel, header);
                    break;
                case 26:
                    field26 = SafeParcelReader.P(parcel, header);
                    break;
                // C decodes a nested parcelable with the CREATOR of the class it is cast to. Ids
                // 28, 33, 37 and 44 each use their own class, and the cast must match what was
                // written for that id or a ClassCastException follows.
                case 28:
                    field28 = (zzash) SafeParcelReader.C(parcel, header, zzash.CREATOR);
                    break;
                case 29:
                    field29 = SafeParcelReader.G(parcel, header);
                    break;
                case 30:
                    field30 = SafeParcelReader.G(parcel, header);
                    break;
                case 31:
                    field31 = SafeParcelReader.P(parcel, header);
                    break;
                case 32:
                    field32 = SafeParcelReader.P(parcel, header);
                    break;
                case 33:
                    field33 = (zzaub) SafeParcelReader.C(parcel, header, zzaub.CREATOR);
                    break;
                case 34:
                    field34 = SafeParcelReader.I(parcel, header);
                    break;
                case 35:
                    field35 = SafeParcelReader.I(parcel, header);
                    break;
                case 36:
                    field36 = SafeParcelReader.P(parcel, header);
                    break;
                case 37:
                    field37 = (zzarx) SafeParcelReader.C(parcel, header, zzarx.CREATOR);
                    break;
                case 38:
                    field38 = SafeParcelReader.P(parcel, header);
                    break;
                case 39:
                    field39 = SafeParcelReader.G(parcel, header);
                    break;
                case 40:
                    field40 = SafeParcelReader.I(parcel, header);
                    break;
                case 42:
                    field42 = SafeParcelReader.P(parcel, header);
                    break;
                case 43:
                    field43 = SafeParcelReader.G(parcel, header);
                    break;
                case 44:
                    field44 = (zzavq) SafeParcelReader.C(parcel, header, zzavq.CREATOR);
                    break;
                case 45:
                    field45 = SafeParcelReader.G(parcel, header);
                    break;
                case 46:
                    field46 = SafeParcelReader.P(parcel, header);
                    break;
                case 47:
                    field47 = SafeParcelReader.P(parcel, header);
                    break;
                // g reads id 48 as a Bundle, the only field of that type.
                case 48:
                    field48 = SafeParcelReader.g(parcel, header);
                    break;
                case 49:
                    field49 = SafeParcelReader.P(parcel, header);
                    break;
                case 50:
                    field50 = SafeParcelReader.Z(parcel, header);
                    break;
                case 51:
                    field51 = SafeParcelReader.P(parcel, header);
                    break;
                case 52:
                    field52 = SafeParcelReader.I(parcel, header);
                    break;
                case 53:
                    field53 = SafeParcelReader.P(parcel, header);
                    break;
                case 54:
                    field54 = SafeParcelReader.G(parcel, header);
                    break;
                case 55:
                    field55 = SafeParcelReader.G(parcel, header);
                    break;
                case 56:
                    field56 = SafeParcelReader.P(parcel, header);
                    break;
                case 57:
                    field57 = SafeParcelReader.P(parcel, header);
                    break;
                // Any id without a case is skipped by g0, so a parcel carrying extra fields still
                // decodes. This includes 16, 17, 20, 27 and 41, which have no local here.
                default:
                    SafeParcelReader.g0(parcel, header);
                    break;
            }
        }
        // N runs after the loop with the same end offset, once the position has reached or passed
        // it.
        SafeParcelReader.N(parcel, end);
        // The 52 arguments follow ascending field id. Adding a field needs a new local, a new case
        // and an argument at the matching constructor position.
        return new zzarv(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field18, field19, field21, field22, field23, field24, field25, field26, field28, field29, field30, field31, field32, field33, field34, field35, field36, field37, field38, field39, field40, field42, field43, field44, field45, field46, field47, field48, field49, field50, field51, field52, field53, field54, field55, field56, field57);
    }

    /**
     * Returns an array of the requested length with every slot null, for callers that read arrays
     * of zzarv from a parcel.
     */
    @Override
    public final zzarv[] newArray(int i) {
        return new zzarv[i];
    }
}
