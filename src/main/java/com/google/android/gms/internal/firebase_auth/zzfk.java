/*
 * Wraps a list of strings together with a version number so it can be sent through a Parcel. The
 * annotated constructor, used when a parcel is read, passes each entry through b0.a in place and
 * stores an unmodifiable view, or an empty list for null or empty input. The private constructor
 * behind A, y and the public no-arg constructor sets the version to 1 and copies into a new
 * mutable ArrayList.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SafeParcelable.Class(creator = "StringListCreator")
public final class zzfk extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfk> CREATOR = new m2();
    @SafeParcelable.VersionField(id = 1)
    private final int version;
    @SafeParcelable.Field(getter = "getValues", id = 2)
    private List<String> values;

    public zzfk() {
        this((List<String>) null);
    }

    @SafeParcelable.Constructor
    zzfk(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) List<String> list) {
        this.version = version;
        // The caller's list is changed in place, and the view stored below shares it, so later
        // changes to that list show through.
        if (list != null && !list.isEmpty()) {
            // Normalizes each entry in place before freezing the list.
            for (int i = 0; i < list.size(); i++) {
                list.set(i, com.google.android.gms.common.util.b0.a(list.get(i)));
            }
            this.values = Collections.unmodifiableList(list);
            return;
        }
        // A null or empty input gives an immutable empty list.
        this.values = Collections.emptyList();
    }

    private zzfk(@Nullable List<String> list) {
        this.version = 1;
        // A new ArrayList every time, so a copy made by y never shares storage with its source.
        this.values = new ArrayList();
        if (list != null && !list.isEmpty()) {
            this.values.addAll(list);
        }
    }

    public static zzfk A() {
        return new zzfk((List<String>) null);
    }

    /**
     * A null source gives the same result as A(): version 1 and an empty list.
     */
    public static zzfk y(zzfk other) {
        return new zzfk(other != null ? other.values : null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeStringList(parcel, 2, this.values, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Returns the stored list itself, which can be modified only when it came from the private
     * constructor.
     */
    public final List<String> getValues() {
        return this.values;
    }
}
