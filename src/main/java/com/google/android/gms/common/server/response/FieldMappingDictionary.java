/*
 * Holds, for each response class keyed by canonical name, a map from field name to Field
 * descriptor, plus the root class name, and carries that nested map across a Parcel. When written,
 * each class becomes a FieldMappingDictionaryEntry holding FieldMapPair records. When read back,
 * the constructor rebuilds the nested maps and calls initFields so that every Field is handed this
 * dictionary. serializeFields replaces each stored Field with the result of its
 * toSerializableField.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@ShowFirstParty
@SafeParcelable.Class(creator = "FieldMappingDictionaryCreator")
public final class FieldMappingDictionary extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FieldMappingDictionary> CREATOR = new FieldMappingDictionaryCreator();
    @SafeParcelable.VersionField(id = 1)
    private final int versionCode;
    // class name -> (field name -> field)
    private final HashMap<String, Map<String, FastJsonResponse.Field<?, ?>>> fieldMappings;
    @SafeParcelable.Field(getter = "getSerializedDictionary", id = 2)
    private final ArrayList<FieldMappingDictionaryEntry> serializedDictionary = null;
    @SafeParcelable.Field(getter = "getRootClassName", id = 3)
    private final String rootClassName;

    /**
     * Rebuilds the two-level map from the parcel's entry list. A class name or field name that
     * repeats overwrites the earlier one, since both levels use HashMap.put. For example, [("a.B",
     * [("x", f1), ("y", f2)])] becomes {"a.B": {"x": f1, "y": f2}}.
     */
    @SafeParcelable.Constructor
    FieldMappingDictionary(@SafeParcelable.Param(id = 1) int i, @SafeParcelable.Param(id = 2) ArrayList<FieldMappingDictionaryEntry> arrayList, @SafeParcelable.Param(id = 3) String str) {
        this.versionCode = i;
        HashMap hashMap = new HashMap();
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            FieldMappingDictionaryEntry fieldMappingDictionaryEntry = arrayList.get(i2);
            String str2 = fieldMappingDictionaryEntry.className;
            HashMap hashMap2 = new HashMap();
            int size2 = fieldMappingDictionaryEntry.fieldPairs.size();
            for (int i3 = 0; i3 < size2; i3++) {
                FieldMapPair fieldMapPair = fieldMappingDictionaryEntry.fieldPairs.get(i3);
                hashMap2.put(fieldMapPair.fieldName, fieldMapPair.field);
            }
            hashMap.put(str2, hashMap2);
        }
        this.fieldMappings = hashMap;
        // Throws if the parcel carried no root class name.
        this.rootClassName = Preconditions.checkNotNull(str);
        // Must run after fieldMappings is assigned, because initFields walks that map.
        initFields();
    }

    /**
     * Starts with no classes. Callers add each class's fields with addFieldMapping, and initFields
     * is not called here.
     */
    public FieldMappingDictionary(Class<? extends FastJsonResponse> cls) {
        this.versionCode = 1;
        this.fieldMappings = new HashMap<>();
        this.rootClassName = cls.getCanonicalName();
    }

    /**
     * The map is keyed by canonical name, so getFieldMapping must be passed that same form of the
     * name. Adding the same class twice replaces its map.
     */
    public final void addFieldMapping(Class<? extends FastJsonResponse> cls, Map<String, FastJsonResponse.Field<?, ?>> map) {
        this.fieldMappings.put(cls.getCanonicalName(), map);
    }

    public final boolean containsClass(Class<? extends FastJsonResponse> cls) {
        return this.fieldMappings.containsKey(cls.getCanonicalName());
    }

    public final String getRootClassName() {
        return this.rootClassName;
    }

    /**
     * Returns null for a class name that was never added.
     */
    public final Map<String, FastJsonResponse.Field<?, ?>> getFieldMapping(String str) {
        return this.fieldMappings.get(str);
    }

    public final void initFields() {
        for (String next : this.fieldMappings.keySet()) {
            Map map = this.fieldMappings.get(next);
            for (String str : (Set<String>) map.keySet()) {
                ((FastJsonResponse.Field) map.get(str)).setFieldMappingDictionary(this);
            }
        }
    }

    public final void serializeFields() {
        for (String next : this.fieldMappings.keySet()) {
            Map map = this.fieldMappings.get(next);
            HashMap hashMap = new HashMap();
            for (String str : (Set<String>) map.keySet()) {
                hashMap.put(str, ((FastJsonResponse.Field) map.get(str)).toSerializableField());
            }
            // Replacing the value of a key already in the map is not a structural change, so this
            // put does not break the ongoing keySet iteration.
            this.fieldMappings.put(next, hashMap);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For each class the output looks like "a.B:\n  x: " followed by the Field's own text for
        // each field.
        for (String next : this.fieldMappings.keySet()) {
            sb.append(next);
            sb.append(":\n");
            Map map = this.fieldMappings.get(next);
            for (String str : (Set<String>) map.keySet()) {
                sb.append("  ");
                sb.append(str);
                sb.append(": ");
                sb.append(map.get(str));
            }
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int a2 = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        ArrayList arrayList = new ArrayList();
        // HashMap iteration order, which is unspecified, decides the entry order in the parcel.
        // The reader rebuilds maps and does not depend on that order.
        for (String next : this.fieldMappings.keySet()) {
            arrayList.add(new FieldMappingDictionaryEntry(next, this.fieldMappings.get(next)));
        }
        SafeParcelWriter.writeTypedList(parcel, 2, arrayList, false);
        SafeParcelWriter.writeString(parcel, 3, this.rootClassName, false);
        SafeParcelWriter.finishObjectHeader(parcel, a2);
    }
}
