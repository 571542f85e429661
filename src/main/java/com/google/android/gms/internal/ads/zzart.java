/*
 * Holds an immutable set of request values, each tagged with a numeric SafeParcelable field id,
 * and serializes them into an Android Parcel. The constructor assigns every field exactly once,
 * and all of them are final, so an instance never changes after it is built. writeToParcel writes
 * each field under the same id it carries in its annotation, inside one object header, so the id
 * is what links a stored value to its slot in the parcel. Two list fields are normalized in the
 * constructor so that they are never null afterwards; every other field is stored exactly as
 * passed.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@SafeParcelable.Class(creator = "AdRequestInfoParcelCreator")
public final class zzart extends AbstractSafeParcelable {
    /**
     * Android's Parcelable contract requires this static CREATOR field, which is used to rebuild
     * instances from a Parcel; the values read back are matched to fields by the ids below.
     */
    public static final Parcelable.Creator<zzart> CREATOR = new wg();
    /**
     * Field ids are the wire contract. Renumbering or reusing an id changes the parcel layout, so
     * a reader built against the old ids would place the value in a different field.
     */
    @SafeParcelable.Field(id = 1)
    private final int a_4;
    /**
     * May be null. Like every object field here, it is written with writeNull set to false, so a
     * null value is left out of the parcel rather than written as a null entry.
     */
    @Nullable
    @SafeParcelable.Field(id = 2)
    private final Bundle b;
    @SafeParcelable.Field(id = 3)
    private final zzve c;
    @SafeParcelable.Field(id = 4)
    private final zzvh d;
    @SafeParcelable.Field(id = 5)
    private final String f;
    @SafeParcelable.Field(id = 6)
    private final ApplicationInfo g;
    @Nullable
    @SafeParcelable.Field(id = 7)
    private final PackageInfo p;
    @SafeParcelable.Field(id = 8)
    private final String J;
    @SafeParcelable.Field(id = 9)
    private final String K;
    @SafeParcelable.Field(id = 10)
    private final String L;
    @SafeParcelable.Field(id = 11)
    private final zzbbd M;
    @SafeParcelable.Field(id = 12)
    private final Bundle N;
    @SafeParcelable.Field(id = 13)
    private final int O;
    @SafeParcelable.Field(id = 14)
    private final List<String> P;
    @SafeParcelable.Field(id = 15)
    private final Bundle Q;
    @SafeParcelable.Field(id = 16)
    private final boolean R;
    /**
     * Ids skip from 16 to 18 here, and later also 22 to 24, 32 and 62. No field uses those
     * numbers, so they must not be given to a new field by accident.
     */
    @SafeParcelable.Field(id = 18)
    private final int S;
    @SafeParcelable.Field(id = 19)
    private final int T;
    @SafeParcelable.Field(id = 20)
    private final float U;
    @SafeParcelable.Field(id = 21)
    private final String V;
    @SafeParcelable.Field(id = 25)
    private final long W;
    @SafeParcelable.Field(id = 26)
    private final String X;
    @Nullable
    @SafeParcelable.Field(id = 27)
    private final List<String> Y;
    @SafeParcelable.Field(id = 28)
    private final String Z;
    @SafeParcelable.Field(id = 29)
    private final zzadj a0;
    /**
     * Stored as an empty list or as an unmodifiable view, never null. Because it is a view, later
     * changes to the caller's list still show through.
     */
    @SafeParcelable.Field(id = 30)
    private final List<String> b0;
    @SafeParcelable.Field(id = 31)
    private final long c0;
    @SafeParcelable.Field(id = 33)
    private final String d0;
    @SafeParcelable.Field(id = 34)
    private final float e0;
    @SafeParcelable.Field(id = 35)
    private final int f0;
    @SafeParcelable.Field(id = 36)
    private final int g0;
    @SafeParcelable.Field(id = 37)
    private final boolean h0;
    @SafeParcelable.Field(id = 38)
    private final boolean i0;
    @SafeParcelable.Field(id = 39)
    private final String j0;
    /**
     * Id 40 is declared here between 39 and 41, but its constructor parameter sits between ids 34
     * and 35. Parameters are bound to fields by id rather than by position, so this order
     * difference is harmless.
     */
    @SafeParcelable.Field(id = 40)
    private final boolean k0;
    @SafeParcelable.Field(id = 41)
    private final String l0;
    @SafeParcelable.Field(id = 42)
    private final boolean m0;
    @SafeParcelable.Field(id = 43)
    private final int n0;
    @SafeParcelable.Field(id = 44)
    private final Bundle o0;
    @SafeParcelable.Field(id = 45)
    private final String p0;
    @Nullable
    @SafeParcelable.Field(id = 46)
    private final zzyo q0;
    @SafeParcelable.Field(id = 47)
    private final boolean r0;
    @SafeParcelable.Field(id = 48)
    private final Bundle s0;
    @Nullable
    @SafeParcelable.Field(id = 49)
    private final String t0;
    @Nullable
    @SafeParcelable.Field(id = 50)
    private final String u0;
    @Nullable
    @SafeParcelable.Field(id = 51)
    private final String v0;
    @SafeParcelable.Field(id = 52)
    private final boolean w0;
    /**
     * Unlike the string lists, this holds Integer values, so it is written with writeIntegerList
     * rather than writeStringList.
     */
    @SafeParcelable.Field(id = 53)
    private final List<Integer> x0;
    @SafeParcelable.Field(id = 54)
    private final String y0;
    @SafeParcelable.Field(id = 55)
    private final List<String> z0;
    @SafeParcelable.Field(id = 56)
    private final int A0;
    @SafeParcelable.Field(id = 57)
    private final boolean B0;
    @SafeParcelable.Field(id = 58)
    private final boolean C0;
    @SafeParcelable.Field(id = 59)
    private final boolean D0;
    /**
     * Declared as a concrete ArrayList, not a List; the constructor parameter has the same type,
     * so callers must pass an ArrayList.
     */
    @SafeParcelable.Field(id = 60)
    private final ArrayList<String> E0;
    @SafeParcelable.Field(id = 61)
    private final String F0;
    /**
     * Id 63 follows 61 with no field at 62.
     */
    @SafeParcelable.Field(id = 63)
    private final zzaio G0;
    @Nullable
    @SafeParcelable.Field(id = 64)
    private final String H0;
    @SafeParcelable.Field(id = 65)
    private final Bundle I0;

    @SafeParcelable.Constructor
    zzart(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) Bundle extras, @SafeParcelable.Param(id = 3) zzve adSize, @SafeParcelable.Param(id = 4) zzvh adSizeSpec, @SafeParcelable.Param(id = 5) String adUnit, @SafeParcelable.Param(id = 6) ApplicationInfo applicationInfo, @SafeParcelable.Param(id = 7) PackageInfo packageInfo, @SafeParcelable.Param(id = 8) String requestId, @SafeParcelable.Param(id = 9) String requestToken, @SafeParcelable.Param(id = 10) String sessionId, @SafeParcelable.Param(id = 11) zzbbd versionInfo, @SafeParcelable.Param(id = 12) Bundle requestExtras, @SafeParcelable.Param(id = 13) int orientation, @SafeParcelable.Param(id = 14) List<String> testDevices, @SafeParcelable.Param(id = 15) Bundle mediationExtras, @SafeParcelable.Param(id = 16) boolean isRefreshEnabled, @SafeParcelable.Param(id = 18) int refreshRate, @SafeParcelable.Param(id = 19) int screenDensity, @SafeParcelable.Param(id = 20) float density, @SafeParcelable.Param(id = 21) String deviceLocale, @SafeParcelable.Param(id = 25) long timestamp, @SafeParcelable.Param(id = 26) String searchQuery, @SafeParcelable.Param(id = 27) List<String> neighboringContentUrls, @SafeParcelable.Param(id = 28) String cookie, @SafeParcelable.Param(id = 29) zzadj rewardInfo, @SafeParcelable.Param(id = 30) List<String> categoryExclusions, @SafeParcelable.Param(id = 31) long nextRequestDelay, @SafeParcelable.Param(id = 33) String mediationAdapterClass, @SafeParcelable.Param(id = 34) float aspectRatio, @SafeParcelable.Param(id = 40) boolean isVideoRequest, @SafeParcelable.Param(id = 35) int viewportWidth, @SafeParcelable.Param(id = 36) int viewportHeight, @SafeParcelable.Param(id = 37) boolean isNativeRequest, @SafeParcelable.Param(id = 38) boolean isInterstitial, @SafeParcelable.Param(id = 39) String mediationGroup, @SafeParcelable.Param(id = 41) String publisherId, @SafeParcelable.Param(id = 42) boolean isDesignMode, @SafeParcelable.Param(id = 43) int appVersionCode, @SafeParcelable.Param(id = 44) Bundle appExtras, @SafeParcelable.Param(id = 45) String contentId, @SafeParcelable.Param(id = 46) zzyo locationInfo, @SafeParcelable.Param(id = 47) boolean isLocationEnabled, @SafeParcelable.Param(id = 48) Bundle customTargeting, @Nullable @SafeParcelable.Param(id = 49) String customEventId, @Nullable @SafeParcelable.Param(id = 50) String sdkVersion, @Nullable @SafeParcelable.Param(id = 51) String sdkVersionString, @SafeParcelable.Param(id = 52) boolean isTestMode, @SafeParcelable.Param(id = 53) List<Integer> adFormats, @SafeParcelable.Param(id = 54) String mediationSlotId, @SafeParcelable.Param(id = 55) List<String> clickTrackingUrls, @SafeParcelable.Param(id = 56) int sessionCount, @SafeParcelable.Param(id = 57) boolean isDebugMode, @SafeParcelable.Param(id = 58) boolean isSecure, @SafeParcelable.Param(id = 59) boolean isPreloadRequest, @SafeParcelable.Param(id = 60) ArrayList<String> impressionUrls, @SafeParcelable.Param(id = 61) String ampVersion, @SafeParcelable.Param(id = 63) zzaio contentMetadata, @Nullable @SafeParcelable.Param(id = 64) String contentLanguage, @SafeParcelable.Param(id = 65) Bundle extraParams) {
        this.a_4 = versionCode;
        this.b = extras;
        this.c = adSize;
        this.d = adSizeSpec;
        this.f = adUnit;
        this.g = applicationInfo;
        this.p = packageInfo;
        this.J = requestId;
        this.K = requestToken;
        this.L = sessionId;
        this.M = versionInfo;
        this.N = requestExtras;
        this.O = orientation;
        this.P = testDevices;
        // A null list becomes Collections.emptyList(), so id 30 is always written, even if only as
        // an empty list. Any other list is wrapped read-only, which blocks changes through this
        // field but is not a copy.
        this.b0 = categoryExclusions == null ? Collections.emptyList() : Collections.unmodifiableList(categoryExclusions);
        this.Q = mediationExtras;
        this.R = isRefreshEnabled;
        this.S = refreshRate;
        this.T = screenDensity;
        this.U = density;
        this.V = deviceLocale;
        this.W = timestamp;
        this.X = searchQuery;
        // Same normalization as for categoryExclusions. As a result, id 27 is written with zero
        // entries rather than skipped when the caller passed null.
        this.Y = neighboringContentUrls == null ? Collections.emptyList() : Collections.unmodifiableList(neighboringContentUrls);
        this.Z = cookie;
        this.a0 = rewardInfo;
        this.c0 = nextRequestDelay;
        this.d0 = mediationAdapterClass;
        this.e0 = aspectRatio;
        // Assigned out of id order because the parameter list places id 40 before 35. This line
        // still stores isVideoRequest into k0, the field annotated with id 40.
        this.k0 = isVideoRequest;
        this.f0 = viewportWidth;
        this.g0 = viewportHeight;
        this.h0 = isNativeRequest;
        this.i0 = isInterstitial;
        this.j0 = mediationGroup;
        this.l0 = publisherId;
        this.m0 = isDesignMode;
        this.n0 = appVersionCode;
        this.o0 = appExtras;
        this.p0 = contentId;
        this.q0 = locationInfo;
        this.r0 = isLocationEnabled;
        this.s0 = customTargeting;
        this.t0 = customEventId;
        this.u0 = sdkVersion;
        this.v0 = sdkVersionString;
        this.w0 = isTestMode;
        this.x0 = adFormats;
        this.y0 = mediationSlotId;
        this.z0 = clickTrackingUrls;
        this.A0 = sessionCount;
        this.B0 = isDebugMode;
        this.C0 = isSecure;
        this.D0 = isPreloadRequest;
        this.E0 = impressionUrls;
        this.F0 = ampVersion;
        this.G0 = contentMetadata;
        this.H0 = contentLanguage;
        this.I0 = extraParams;
    }

    /**
     * Wraps every field in one SafeParcelable object header. Primitive fields are always written,
     * while a null object field is skipped because each object write passes writeNull as false.
     * flags is passed on to each nested Parcelable so they are written in the same mode.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Records the position of the header, whose length is not yet known. finishObjectHeader
        // must later receive this same value so it can fill in the total size.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Id 1 comes from the versionCode constructor parameter and is written first, like every
        // other int.
        SafeParcelWriter.writeInt(parcel, 1, this.a_4);
        // If b is null, writeNull=false means no entry for id 2 is written at all.
        SafeParcelWriter.writeBundle(parcel, 2, this.b, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.c, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.d, flags, false);
        SafeParcelWriter.writeString(parcel, 5, this.f, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.g, flags, false);
        // p is @Nullable. If it is null, id 7 is left out of the parcel entirely.
        SafeParcelWriter.writeParcelable(parcel, 7, this.p, flags, false);
        SafeParcelWriter.writeString(parcel, 8, this.J, false);
        SafeParcelWriter.writeString(parcel, 9, this.K, false);
        SafeParcelWriter.writeString(parcel, 10, this.L, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.M, flags, false);
        SafeParcelWriter.writeBundle(parcel, 12, this.N, false);
        SafeParcelWriter.writeInt(parcel, 13, this.O);
        // P is not normalized in the constructor, so id 14 can be missing from the parcel. By
        // contrast, ids 27 and 30 are always present.
        SafeParcelWriter.writeStringList(parcel, 14, this.P, false);
        SafeParcelWriter.writeBundle(parcel, 15, this.Q, false);
        SafeParcelWriter.writeBoolean(parcel, 16, this.R);
        SafeParcelWriter.writeInt(parcel, 18, this.S);
        SafeParcelWriter.writeInt(parcel, 19, this.T);
        SafeParcelWriter.writeFloat(parcel, 20, this.U);
        SafeParcelWriter.writeString(parcel, 21, this.V, false);
        SafeParcelWriter.writeLong(parcel, 25, this.W);
        SafeParcelWriter.writeString(parcel, 26, this.X, false);
        // Y was normalized in the constructor, so this call always writes id 27, as an empty list
        // when the caller passed null.
        SafeParcelWriter.writeStringList(parcel, 27, this.Y, false);
        SafeParcelWriter.writeString(parcel, 28, this.Z, false);
        SafeParcelWriter.writeParcelable(parcel, 29, this.a0, flags, false);
        SafeParcelWriter.writeStringList(parcel, 30, this.b0, false);
        SafeParcelWriter.writeLong(parcel, 31, this.c0);
        SafeParcelWriter.writeString(parcel, 33, this.d0, false);
        SafeParcelWriter.writeFloat(parcel, 34, this.e0);
        SafeParcelWriter.writeInt(parcel, 35, this.f0);
        SafeParcelWriter.writeInt(parcel, 36, this.g0);
        SafeParcelWriter.writeBoolean(parcel, 37, this.h0);
        SafeParcelWriter.writeBoolean(parcel, 38, this.i0);
        SafeParcelWriter.writeString(parcel, 39, this.j0, false);
        // Writes k0 under id 40. The writes follow ascending id order here, unlike the constructor
        // parameters.
        SafeParcelWriter.writeBoolean(parcel, 40, this.k0);
        SafeParcelWriter.writeString(parcel, 41, this.l0, false);
        SafeParcelWriter.writeBoolean(parcel, 42, this.m0);
        SafeParcelWriter.writeInt(parcel, 43, this.n0);
        SafeParcelWriter.writeBundle(parcel, 44, this.o0, false);
        SafeParcelWriter.writeString(parcel, 45, this.p0, false);
        SafeParcelWriter.writeParcelable(parcel, 46, this.q0, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 47, this.r0);
        SafeParcelWriter.writeBundle(parcel, 48, this.s0, false);
        SafeParcelWriter.writeString(parcel, 49, this.t0, false);
        SafeParcelWriter.writeString(parcel, 50, this.u0, false);
        SafeParcelWriter.writeString(parcel, 51, this.v0, false);
        SafeParcelWriter.writeBoolean(parcel, 52, this.w0);
        // x0 was stored as given, so a null list leaves id 53 out of the parcel.
        SafeParcelWriter.writeIntegerList(parcel, 53, this.x0, false);
        SafeParcelWriter.writeString(parcel, 54, this.y0, false);
        SafeParcelWriter.writeStringList(parcel, 55, this.z0, false);
        SafeParcelWriter.writeInt(parcel, 56, this.A0);
        SafeParcelWriter.writeBoolean(parcel, 57, this.B0);
        SafeParcelWriter.writeBoolean(parcel, 58, this.C0);
        SafeParcelWriter.writeBoolean(parcel, 59, this.D0);
        // E0 is an ArrayList, and any List, including this one, is accepted by writeStringList.
        SafeParcelWriter.writeStringList(parcel, 60, this.E0, false);
        SafeParcelWriter.writeString(parcel, 61, this.F0, false);
        SafeParcelWriter.writeParcelable(parcel, 63, this.G0, flags, false);
        SafeParcelWriter.writeString(parcel, 64, this.H0, false);
        SafeParcelWriter.writeBundle(parcel, 65, this.I0, false);
        // Goes back to start and fills in the header with the number of bytes written since then.
        // Every write must happen before this call, or it falls outside the recorded size.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
