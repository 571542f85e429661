package com.elrovio.home.entity;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.prefs.AppSettings;
import org.jetbrains.annotations.Nullable;

public final class ThemeItem extends BaseEntity {
    @SerializedName("icon")
    @Nullable
    private String icon;
    @SerializedName("is_paid")
    private int isPaid;
    @SerializedName("paid_type")
    private int paidType;
    @SerializedName("picture")
    @Nullable
    private String picture;
    @SerializedName("color")
    @Nullable
    private String color;
    @SerializedName("title")
    @Nullable
    private String name;
    @SerializedName("theme_number")
    @Nullable
    private String themeNumber;
    @SerializedName("new_ar")
    private int newAr;

    @Nullable
    public final String getColor() {
        AnrTracer.enter(36351);
        String str = this.color;
        AnrTracer.exit(36351);
        return str;
    }

    @Nullable
    public final String getIcon() {
        AnrTracer.enter(36345);
        String str = this.icon;
        AnrTracer.exit(36345);
        return str;
    }

    @Nullable
    public final String getName() {
        AnrTracer.enter(36355);
        String str = this.name;
        AnrTracer.exit(36355);
        return str;
    }

    public final int getNewAr() {
        AnrTracer.enter(36359);
        int i = this.newAr;
        AnrTracer.exit(36359);
        return i;
    }

    public final int getPaidType() {
        AnrTracer.enter(36357);
        int i = this.paidType;
        AnrTracer.exit(36357);
        return i;
    }

    @Nullable
    public final String getPicture() {
        AnrTracer.enter(36349);
        String str = this.picture;
        AnrTracer.exit(36349);
        return str;
    }

    @Nullable
    public final String getThemeNumber() {
        AnrTracer.enter(36353);
        String str = this.themeNumber;
        AnrTracer.exit(36353);
        return str;
    }

    public final int isPaid() {
        AnrTracer.enter(36347);
        int i = this.isPaid;
        AnrTracer.exit(36347);
        return i;
    }

    /**
     * A theme needs payment when it is marked paid, or when its paid type is 1
     * and either the user setting applies or the theme is flagged as new AR.
     */
    public final boolean needsPayment() {
        boolean z = true;
        AnrTracer.enter(36361);
        if (this.isPaid != 1) {
            if (1 != this.paidType || !(AppSettings.isNewUserForSubscribeAr() || 1 == this.newAr)) {
                z = false;
            }
        }
        AnrTracer.exit(36361);
        return z;
    }

    public final void setColor(@Nullable String str) {
        AnrTracer.enter(36352);
        this.color = str;
        AnrTracer.exit(36352);
    }

    public final void setIcon(@Nullable String str) {
        AnrTracer.enter(36346);
        this.icon = str;
        AnrTracer.exit(36346);
    }

    public final void setName(@Nullable String str) {
        AnrTracer.enter(36356);
        this.name = str;
        AnrTracer.exit(36356);
    }

    public final void setNewAr(int i) {
        AnrTracer.enter(36360);
        this.newAr = i;
        AnrTracer.exit(36360);
    }

    public final void setPaid(int i) {
        AnrTracer.enter(36348);
        this.isPaid = i;
        AnrTracer.exit(36348);
    }

    public final void setPaidType(int i) {
        AnrTracer.enter(36358);
        this.paidType = i;
        AnrTracer.exit(36358);
    }

    public final void setPicture(@Nullable String str) {
        AnrTracer.enter(36350);
        this.picture = str;
        AnrTracer.exit(36350);
    }

    public final void setThemeNumber(@Nullable String str) {
        AnrTracer.enter(36354);
        this.themeNumber = str;
        AnrTracer.exit(36354);
    }
}
