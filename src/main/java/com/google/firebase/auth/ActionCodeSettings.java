package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth.zzfw;

/**
 * Settings for an email action link: the continue URL, the iOS bundle and Android package that
 * may open it, whether the code is handled in the app, and an optional Dynamic Link domain.
 */
@SafeParcelable.Class(creator = "ActionCodeSettingsCreator")
public class ActionCodeSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActionCodeSettings> CREATOR = new ActionCodeSettingsCreator();

    @SafeParcelable.Field(id = 1, getter = "getUrl")
    private final String url;
    @SafeParcelable.Field(id = 2, getter = "getIOSBundle")
    private final String iosBundle;

    @SafeParcelable.Field(id = 3, getter = "getIOSAppStoreId")
    private final String iosAppStoreId;

    @SafeParcelable.Field(id = 4, getter = "getAndroidPackageName")
    private final String androidPackageName;

    @SafeParcelable.Field(id = 5, getter = "getAndroidInstallApp")
    private final boolean androidInstallApp;

    @SafeParcelable.Field(id = 6, getter = "getAndroidMinimumVersion")
    private final String androidMinimumVersion;

    @SafeParcelable.Field(id = 7, getter = "canHandleCodeInApp")
    private final boolean canHandleCodeInApp;

    @SafeParcelable.Field(id = 8, getter = "getLocaleHeader")
    private String localeHeader;

    @SafeParcelable.Field(id = 9, getter = "getRequestType")
    private int requestType;

    @SafeParcelable.Field(id = 10, getter = "getDynamicLinkDomain")
    private String dynamicLinkDomain;

    /**
     * Instances built here keep a null iOS App Store ID, and the locale header and request type
     * stay unset until setLocaleHeader or setRequestType is called.
     */
    private ActionCodeSettings(Builder builder) {
        url = builder.url;
        iosBundle = builder.iosBundle;
        iosAppStoreId = null;
        androidPackageName = builder.androidPackageName;
        androidInstallApp = builder.androidInstallApp;
        androidMinimumVersion = builder.androidMinimumVersion;
        canHandleCodeInApp = builder.canHandleCodeInApp;
        dynamicLinkDomain = builder.dynamicLinkDomain;
    }

    /**
     * Used by the SafeParcel creator; parameter ids must match the field ids and the ids written
     * in writeToParcel, or values land in the wrong fields.
     */
    @SafeParcelable.Constructor
    ActionCodeSettings(@SafeParcelable.Param(id = 1) String url, @SafeParcelable.Param(id = 2) String iosBundle,
                       @SafeParcelable.Param(id = 3) String iosAppStoreId, @SafeParcelable.Param(id = 4) String androidPackageName,
                       @SafeParcelable.Param(id = 5) boolean androidInstallApp,
                       @SafeParcelable.Param(id = 6) String androidMinimumVersion,
                       @SafeParcelable.Param(id = 7) boolean canHandleCodeInApp,
                       @SafeParcelable.Param(id = 8) String localeHeader, @SafeParcelable.Param(id = 9) int requestType,
                       @SafeParcelable.Param(id = 10) String dynamicLinkDomain) {
        this.url = url;
        this.iosBundle = iosBundle;
        this.iosAppStoreId = iosAppStoreId;
        this.androidPackageName = androidPackageName;
        this.androidInstallApp = androidInstallApp;
        this.androidMinimumVersion = androidMinimumVersion;
        this.canHandleCodeInApp = canHandleCodeInApp;
        this.localeHeader = localeHeader;
        this.requestType = requestType;
        this.dynamicLinkDomain = dynamicLinkDomain;
    }

    /**
     * Skips the builder's URL check, so the result has a null URL and every other setting at its
     * default.
     */
    public static ActionCodeSettings empty() {
        // Create blank
        return new ActionCodeSettings(new Builder());
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAndroidMinimumVersion() {
        return androidMinimumVersion;
    }

    /**
     * Mutable after construction, unlike the builder-set fields; the new value is written to
     * parcel field 8.
     */
    public final void setLocaleHeader(@NonNull String localeHeaderVal) {
        localeHeader = localeHeaderVal;
    }

    public String getAndroidPackageName() {
        return androidPackageName;
    }

    public final String getIosAppStoreId() {
        return iosAppStoreId;
    }

    public String getIosBundle() {
        return iosBundle;
    }

    public final int getRequestType() {
        return requestType;
    }

    public final String getLocaleHeader() {
        return localeHeader;
    }

    public final String getDynamicLinkDomain() {
        return dynamicLinkDomain;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field ids 1 to 10 must stay in step with the SafeParcelable.Field ids and constructor
        // params; the header is closed last so the object length is recorded.
        int tmp = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, getUrl(), false);
        SafeParcelWriter.writeString(out, 2, getIosBundle(), false);
        SafeParcelWriter.writeString(out, 3, iosAppStoreId, false);
        SafeParcelWriter.writeString(
                out, 4, getAndroidPackageName(), false);
        SafeParcelWriter.writeBoolean(out, 5, isAndroidInstallApp());
        SafeParcelWriter.writeString(
                out, 6, getAndroidMinimumVersion(), false);
        SafeParcelWriter.writeBoolean(out, 7, canHandleCodeInApp());
        SafeParcelWriter.writeString(out, 8, localeHeader, false);
        SafeParcelWriter.writeInt(out, 9, requestType);
        SafeParcelWriter.writeString(out, 10, dynamicLinkDomain, false);
        SafeParcelWriter.finishObjectHeader(out, tmp);
    }

    public boolean canHandleCodeInApp() {
        return canHandleCodeInApp;
    }

    /**
     * Stores only the integer code returned by the given value, so a later read of getRequestType
     * returns that int, not the object.
     */
    public final void setRequestType(@NonNull zzfw requestType) {
        this.requestType = requestType.zzbq();
    }

    public boolean isAndroidInstallApp() {
        return androidInstallApp;
    }

    /**
     * Fields left unset stay null or false; only the URL is required at build time.
     */
    public static class Builder {
        private String url;
        private String iosBundle;
        private String androidPackageName;
        private boolean androidInstallApp;
        private String androidMinimumVersion;
        private boolean canHandleCodeInApp = false;
        private String dynamicLinkDomain;

        private Builder() {
        }

        /**
         * Fails fast on a missing URL so no settings object without one is made through the
         * builder.
         */
        public ActionCodeSettings build() {
            if (url != null) {
                return new ActionCodeSettings(this);
            } else {
                throw new IllegalArgumentException("Cannot build ActionCodeSettings with null URL."
                        + " Call #setUrl(String) before calling build()");
            }
        }

        /**
         * Sets the Android package name of the app that should handle the link, whether to
         * install it, and an optional minimum version.
         *
         * @param legacyPackageName           the Android package name.
         * @param legacyInstallIfNotAvailable whether the app should be installed.
         * @param legacyMinimumVersion        the minimum version of the app, or null.
         * @return this {@link Builder} instance.
         */
        public Builder setAndroidPackageName(@NonNull String legacyPackageName,
                                             boolean legacyInstallIfNotAvailable,
                                             @Nullable String legacyMinimumVersion) {
            // All three Android values are replaced together; passing null for the minimum version
            // clears any earlier one.
            androidPackageName = legacyPackageName;
            androidInstallApp = legacyInstallIfNotAvailable;
            androidMinimumVersion = legacyMinimumVersion;
            return this;
        }

        /**
         * Sets the Dynamic Link domain to use for the link.
         *
         * @param dynamicLinkDomain the Dynamic Link domain to use.
         * @return this {@link Builder} instance.
         */
        public Builder setDynamicLinkDomain(String dynamicLinkDomain) {
            this.dynamicLinkDomain = dynamicLinkDomain;
            return this;
        }

        /**
         * Sets whether the code is handled in the app. The default is false.
         *
         * @param canHandleCodeInApp whether the code is handled in the app.
         * @return this {@link Builder} instance.
         */
        public Builder setCanHandleCodeInApp(boolean canHandleCodeInApp) {
            this.canHandleCodeInApp = canHandleCodeInApp;
            return this;
        }

        /**
         * Sets the iOS bundle ID of the app that should handle the link.
         *
         * @param bundle the iOS bundle ID.
         * @return this {@link Builder} instance.
         */
        public Builder setIosBundle(@NonNull String bundle) {
            iosBundle = bundle;
            return this;
        }

        /**
         * Sets the link continue/state URL. It must be set before {@link #build()}.
         *
         * @param url the link continue/state URL.
         * @return this {@link Builder} instance.
         */
        public Builder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }
    }
}
