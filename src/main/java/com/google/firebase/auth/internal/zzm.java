/*
 * Holds a signed-in user as a parcelable FirebaseUser made of a list of zzi entries (one chosen as
 * the default), provider ids, cached token state, metadata, a multi-factor list and an anonymity
 * flag. q1 builds the lists and picks the default entry, and the profile getters delegate to that
 * entry, so q1 or the parcel constructor must run before them. Q works out anonymity lazily from
 * the provider count and the token's sign-in provider, then caches it in J. B1 copies any
 * FirebaseUser into a new instance, and writeToParcel writes each field under the id its
 * constructor parameter expects.
 */
package com.google.firebase.auth.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth.zzay;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseUserMetadata;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.auth.g_2;
import com.google.firebase.auth.o0;
import com.google.firebase.auth.zzf;
import com.google.firebase.auth.zzx;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SafeParcelable.Class(creator = "DefaultFirebaseUserCreator")
public class zzm extends FirebaseUser {
    public static final Parcelable.Creator<zzm> CREATOR = new i0();
    @SafeParcelable.Field(getter = "getDefaultOAuthCredential", id = 11)
    private zzf M;
    @SafeParcelable.Field(getter = "getDefaultAuthUserInfo", id = 2)
    private zzi b;
    @SafeParcelable.Field(getter = "getFirebaseAppName", id = 3)
    private String c;
    @SafeParcelable.Field(getter = "getUserType", id = 4)
    private String d;
    @SafeParcelable.Field(getter = "getUserInfos", id = 5)
    private List<zzi> f;
    @SafeParcelable.Field(getter = "getProviders", id = 6)
    private List<String> g;
    @SafeParcelable.Field(getter = "getCurrentVersion", id = 7)
    private String p;
    /**
     * Null means anonymity has not been computed yet; Q fills it and w1 pins it to false.
     */
    @SafeParcelable.Field(getter = "isAnonymous", id = 8)
    private Boolean J;
    @SafeParcelable.Field(getter = "getMetadata", id = 9)
    private zzo K;
    @SafeParcelable.Field(getter = "isNewUser", id = 10)
    private boolean L;
    @SafeParcelable.Field(getter = "getMultiFactorInfoList", id = 12)
    private zzao N;
    /**
     * Stays null until r1 or the parcel constructor sets it; Q and t1 check for null, while x1, y1
     * and z1 read it directly.
     */
    @SafeParcelable.Field(getter = "getCachedTokenState", id = 1)
    private zzes a_4;

    /**
     * Used when reading from a parcel: values are stored as given, with no checks, so a default
     * entry or token state can arrive null.
     */
    @SafeParcelable.Constructor
    zzm(@SafeParcelable.Param(id = 1) zzes cachedTokenState, @SafeParcelable.Param(id = 2) zzi defaultUserInfo, @SafeParcelable.Param(id = 3) String firebaseAppName, @SafeParcelable.Param(id = 4) String userType, @SafeParcelable.Param(id = 5) List<zzi> userInfos, @SafeParcelable.Param(id = 6) List<String> providers, @SafeParcelable.Param(id = 7) String currentVersion, @SafeParcelable.Param(id = 8) Boolean anonymous, @SafeParcelable.Param(id = 9) zzo metadata, @SafeParcelable.Param(id = 10) boolean newUser, @SafeParcelable.Param(id = 11) zzf defaultOAuthCredential, @SafeParcelable.Param(id = 12) zzao multiFactorInfoList) {
        this.a_4 = cachedTokenState;
        this.b = defaultUserInfo;
        this.c = firebaseAppName;
        this.d = userType;
        this.f = userInfos;
        this.g = providers;
        this.p = currentVersion;
        this.J = anonymous;
        this.K = metadata;
        this.L = newUser;
        this.M = defaultOAuthCredential;
        this.N = multiFactorInfoList;
    }

    /**
     * Stores the app name from app.p() so u1 can look the app up again later, then fills the lists
     * via q1; the list must be non-null and non-empty.
     */
    public zzm(FirebaseApp app, List<? extends UserInfo> list) {
        Preconditions.checkNotNull(app);
        this.c = app.p();
        this.d = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        this.p = "2";
        q1(list);
    }

    /**
     * Copies the providers of firebaseUser into a new user for app. Version, type and metadata
     * come across only from another zzm, and token state only when present.
     */
    public static FirebaseUser B1(FirebaseApp app, FirebaseUser firebaseUser) {
        zzm copy = new zzm(app, firebaseUser.M());
        if (firebaseUser instanceof zzm) {
            zzm source = (zzm) firebaseUser;
            copy.p = source.p;
            copy.d = source.d;
            // A comes from K on a zzm, so the cast holds; non-zzm sources leave metadata null.
            copy.C1((zzo) source.A());
        } else {
            copy.C1(null);
        }
        if (firebaseUser.x1() != null) {
            copy.r1(firebaseUser.x1());
        }
        // Only a known non-anonymous source pins the copy to false; otherwise the copy's J stays
        // null and Q derives it later from the copy's own data.
        if (!firebaseUser.Q()) {
            copy.w1();
        }
        return copy;
    }

    public final void C1(zzo metadata) {
        this.K = metadata;
    }

    public final void D1(zzf credential) {
        this.M = credential;
    }

    /**
     * Q recomputes only while J is null or true, so a false set here is never overwritten.
     */
    @Override
    public final FirebaseUser w1() {
        this.J = Boolean.FALSE;
        return this;
    }

    public final zzm E1(String version) {
        this.p = version;
        return this;
    }

    @Override
    @Nullable
    public String C() {
        return this.b.C();
    }

    @Override
    @Nullable
    public String e() {
        return this.b.e();
    }

    @Override
    @Nullable
    public Uri i() {
        return this.b.i();
    }

    @Override
    @Nullable
    public String r() {
        return this.b.r();
    }

    @Override
    public FirebaseUserMetadata A() {
        return this.K;
    }

    @Override
    public final o0 A1() {
        return new k0(this);
    }

    @Override
    @NonNull
    public String D0() {
        return this.b.D0();
    }

    /**
     * Falls back to zzay.zzce() when s1 or the parcel has not supplied a multi-factor list.
     */
    @Nullable
    public final List<zzx> F1() {
        zzao factorList = this.N;
        if (factorList != null) {
            return factorList.y();
        }
        return zzay.zzce();
    }

    public final List<zzi> H1() {
        return this.f;
    }

    @Nullable
    public final zzf G1() {
        return this.M;
    }

    /**
     * With no token state, or no sign-in provider from it, the provider counts as empty, and only
     * the provider count decides.
     */
    @Override
    public boolean Q() {
        String signInProvider;
        Boolean bool = this.J;
        if (bool == null || bool.booleanValue()) {
            zzes tokenState = this.a_4;
            String str = "";
            if (tokenState != null) {
                g_2 tokenResult = r.a(tokenState.y());
                signInProvider = tokenResult != null ? tokenResult.e() : str;
            } else {
                signInProvider = str;
            }
            // Anonymous only with at most one provider and a sign-in provider other than "custom"
            boolean z = false;
            // M() includes the "firebase" entry, so one entry with provider "password" gives true,
            // one with "custom" gives false, and any two entries give false.
            if (M().size() <= 1 && (signInProvider == null || !signInProvider.equals("custom"))) {
                z = true;
            }
            // A false result sticks for later calls, while a true result is worked out again on
            // the next call.
            this.J = Boolean.valueOf(z);
        }
        return this.J.booleanValue();
    }

    @Override
    public boolean k() {
        return this.b.k();
    }

    public final void I1(boolean z) {
        this.L = z;
    }

    public final boolean q0() {
        return this.L;
    }

    /**
     * Rebuilds both lists. Every element must be a zzi or the cast throws ClassCastException. For
     * entries with D0() "firebase" and "password", f keeps both, g becomes ["password"], and b is
     * the "firebase" entry.
     */
    @Override
    @NonNull
    public final FirebaseUser q1(List<? extends UserInfo> list) {
        Preconditions.checkNotNull(list);
        this.f = new ArrayList<>(list.size());
        this.g = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            UserInfo info = list.get(i);
            if (info.D0().equals("firebase")) {
                this.b = (zzi) info;
            } else {
                this.g.add(info.D0());
            }
            this.f.add((zzi) info);
        }
        // With no "firebase" entry, the first entry becomes the default; an empty list throws
        // IndexOutOfBoundsException here.
        if (this.b == null) {
            this.b = this.f.get(0);
        }
        return this;
    }

    @Override
    public final void r1(zzes tokenState) {
        // Rejects null, so later readers of the token state can rely on it once set.
        this.a_4 = Preconditions.checkNotNull(tokenState);
    }

    @Override
    @Nullable
    public final String t1() {
        String str;
        zzes tokenState = this.a_4;
        // Returns null without token state or when its y() is null; otherwise it reads "tenant"
        // from the "firebase" map obtained through r.a on that value, and a missing map also gives
        // null.
        if (tokenState == null || tokenState.y() == null) {
            return null;
        }
        Map map = (Map) r.a(this.a_4.y()).b().get("firebase");
        if (map != null) {
            str = (String) map.get("tenant");
        } else {
            str = null;
        }
        return str;
    }

    @Override
    public final void s1(List<zzx> list) {
        // Replaces any earlier multi-factor list with one built by zzao.z.
        this.N = zzao.z(list);
    }

    @Override
    @NonNull
    public final FirebaseApp u1() {
        return FirebaseApp.getInstance(this.c);
    }

    @Override
    @NonNull
    public String getUid() {
        return this.b.getUid();
    }

    @Override
    @Nullable
    public final List<String> v1() {
        return this.g;
    }

    @Override
    @NonNull
    public final zzes x1() {
        return this.a_4;
    }

    /**
     * y1 and z1 dereference the token state, so they throw NullPointerException unless r1 or the
     * parcel constructor supplied it.
     */
    @Override
    @NonNull
    public final String y1() {
        return this.a_4.l0();
    }

    @Override
    @NonNull
    public final String z1() {
        return x1().y();
    }

    @Override
    @NonNull
    public List<? extends UserInfo> M() {
        return this.f;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The ids 1 to 12 must match the constructor's Param ids for the creator to rebuild the
        // object.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, x1(), i, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.b, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.c, false);
        SafeParcelWriter.writeString(parcel, 4, this.d, false);
        SafeParcelWriter.c0(parcel, 5, this.f, false);
        SafeParcelWriter.Z(parcel, 6, v1(), false);
        SafeParcelWriter.writeString(parcel, 7, this.p, false);
        // Calling Q here computes and caches anonymity if needed, so writing can change J.
        SafeParcelWriter.writeBooleanObject(parcel, 8, Q(), false);
        SafeParcelWriter.writeParcelable(parcel, 9, A(), i, false);
        SafeParcelWriter.writeBoolean(parcel, 10, this.L);
        SafeParcelWriter.writeParcelable(parcel, 11, this.M, i, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.N, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
