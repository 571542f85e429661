/*
 * Names a capability together with a version and parcels both under ids 1 to 3. The effective
 * version is the long field unless that field is -1, in which case the deprecated int field is
 * used. equals, hashCode and toString all use the name plus this effective version, never the raw
 * int field.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@com.google.android.gms.common.annotation.a
@SafeParcelable.a(creator = "FeatureCreator")
public class Feature extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();
    @SafeParcelable.c_2(getter = "getName", id = 1)
    private final String a_4;
    @Deprecated
    @SafeParcelable.c_2(getter = "getOldVersion", id = 2)
    private final int b;
    /**
     * -1 marks the long version as absent, which makes getVersion fall back to b.
     */
    @SafeParcelable.c_2(defaultValue = "-1", getter = "getVersion", id = 3)
    private final long c;

    @SafeParcelable.b
    public Feature(@SafeParcelable.e_2(id = 1) String name, @SafeParcelable.e_2(id = 2) int oldVersion, @SafeParcelable.e_2(id = 3) long version) {
        this.a_4 = name;
        this.b = oldVersion;
        this.c = version;
    }

    @com.google.android.gms.common.annotation.a
    public Feature(String name, long version) {
        this.a_4 = name;
        this.c = version;
        // With b set to -1, getVersion returns c whatever it is, including -1.
        this.b = -1;
    }

    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof Feature)) {
            return false;
        }
        Feature feature = (Feature) obj;
        // Names match when both are equal or both are null. Because the version comparison uses
        // getVersion, Feature("x", 5, -1L) equals Feature("x", 5L).
        return ((getName() != null && getName().equals(feature.getName())) || (getName() == null && feature.getName() == null)) && getVersion() == feature.getVersion();
    }

    @com.google.android.gms.common.annotation.a
    public String getName() {
        return this.a_4;
    }

    @com.google.android.gms.common.annotation.a
    public long getVersion() {
        long version = this.c;
        // For example, (name, 5, -1) gives 5, while (name, 0, 7) gives 7.
        return version == -1 ? this.b : version;
    }

    public int hashCode() {
        // Uses the same two values that equals compares, so equal features hash alike.
        return com.google.android.gms.common.internal.z.b(getName(), Long.valueOf(getVersion()));
    }

    public String toString() {
        return com.google.android.gms.common.internal.z.c(this).a("name", getName()).a("version", Long.valueOf(getVersion())).toString();
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        int start = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        com.google.android.gms.common.internal.safeparcel.a.X(parcel, 1, getName(), false);
        // Id 2 gets the raw int, but id 3 gets the effective version. A feature (n, 5, -1) is
        // therefore written with 5 under id 3, and after a round trip c is 5.
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 2, this.b);
        com.google.android.gms.common.internal.safeparcel.a.K(parcel, 3, getVersion());
        com.google.android.gms.common.internal.safeparcel.a.b(parcel, start);
    }
}
