/*
 * Carries one class name and that class's fields as a list of FieldMapPair records, so
 * FieldMappingDictionary can write a nested map as a flat typed list.
 * FieldMappingDictionary.writeToParcel builds these entries from its map, and its parcel
 * constructor reads className and fieldPairs back into maps.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Map;

@ShowFirstParty
@SafeParcelable.Class(creator = "FieldMappingDictionaryEntryCreator")
public final class FieldMappingDictionaryEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FieldMappingDictionaryEntry> CREATOR = new FieldMappingDictionaryEntryCreator();
    @SafeParcelable.Field(id = 2)
    final String className;
    @SafeParcelable.Field(id = 3)
    final ArrayList<FieldMapPair> fieldPairs;
    @SafeParcelable.VersionField(id = 1)
    private final int versionCode;

    /**
     * Called by FieldMappingDictionaryEntryCreator with whatever values the record held, including
     * null for missing entries.
     */
    @SafeParcelable.Constructor
    FieldMappingDictionaryEntry(@SafeParcelable.Param(id = 1) int i, @SafeParcelable.Param(id = 2) String str, @SafeParcelable.Param(id = 3) ArrayList<FieldMapPair> arrayList) {
        this.versionCode = i;
        this.className = str;
        this.fieldPairs = arrayList;
    }

    /**
     * Turns each map entry into a FieldMapPair, in the map's iteration order. For example, {"x":
     * f1} becomes [FieldMapPair("x", f1)]. A null map gives null fieldPairs rather than an empty
     * list.
     */
    FieldMappingDictionaryEntry(String str, Map<String, FastJsonResponse.Field<?, ?>> map) {
        ArrayList<FieldMapPair> arrayList;
        this.versionCode = 1;
        this.className = str;
        if (map != null) {
            ArrayList<FieldMapPair> arrayList2 = new ArrayList<>();
            for (String next : map.keySet()) {
                arrayList2.add(new FieldMapPair(next, map.get(next)));
            }
            arrayList = arrayList2;
        } else {
            arrayList = null;
        }
        this.fieldPairs = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The length slot opened here is closed by finishObjectHeader after the three entries.
        // Their ids match what the creator reads.
        int a2 = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeString(parcel, 2, this.className, false);
        SafeParcelWriter.writeTypedList(parcel, 3, this.fieldPairs, false);
        SafeParcelWriter.finishObjectHeader(parcel, a2);
    }
}
