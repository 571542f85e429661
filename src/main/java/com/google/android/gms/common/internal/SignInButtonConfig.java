/*
 * Holds a sign-in button's appearance for transport: a version code, a size, a color scheme and a
 * deprecated scope array, each written under its id through the getter its annotation names.
 * SignInButtonImpl.b reads the size and color scheme from it to style a button.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.a(creator = "SignInButtonConfigCreator")
public class SignInButtonConfig extends AbstractSafeParcelable {
    /**
     * Creator whose reading side must use the same ids 1 to 4 that writeToParcel writes.
     */
    public static final Parcelable.Creator<SignInButtonConfig> CREATOR = new SignInButtonConfigCreator();
    @SafeParcelable.g_2(id = 1)
    private final int a_4;
    @SafeParcelable.c_2(getter = "getButtonSize", id = 2)
    private final int b;
    @SafeParcelable.c_2(getter = "getColorScheme", id = 3)
    private final int c;
    @Deprecated
    @SafeParcelable.c_2(getter = "getScopes", id = 4)
    private final Scope[] d;

    @SafeParcelable.b
    SignInButtonConfig(@SafeParcelable.e_2(id = 1) int i, @SafeParcelable.e_2(id = 2) int i2, @SafeParcelable.e_2(id = 3) int i3, @SafeParcelable.e_2(id = 4) Scope[] scopeArr) {
        this.a_4 = i;
        this.b = i2;
        this.c = i3;
        this.d = scopeArr;
    }

    /**
     * Records version 1 and passes the size and color scheme through to the annotated constructor.
     */
    public SignInButtonConfig(int i, int i2, Scope[] scopeArr) {
        this(1, i, i2, null);
    }

    @Deprecated
    public Scope[] getScopes() {
        return this.d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int header = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 1, this.a_4);
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 2, getButtonSize());
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 3, getColorScheme());
        com.google.android.gms.common.internal.safeparcel.a.b0(parcel, 4, getScopes(), i, false);
        com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
    }

    public int getButtonSize() {
        return this.b;
    }

    public int getColorScheme() {
        return this.c;
    }
}
