package com.elrovio.home.entity;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.prefs.AppSettings;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\u001b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b&\u0010'J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004R\"\u0010\f\u001a\u00020\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR$\u0010\u0014\u001a\u0004\u0018\u00010\r8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\"\u0010\u0018\u001a\u00020\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0015\u0010\u0007\u001a\u0004\b\u0016\u0010\t\"\u0004\b\u0017\u0010\u000bR\"\u0010\u001c\u001a\u00020\u00058\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0019\u0010\u0007\u001a\u0004\b\u001a\u0010\t\"\u0004\b\u001b\u0010\u000bR$\u0010\u001f\u001a\u0004\u0018\u00010\r8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u001d\u0010\u000f\u001a\u0004\b\u0015\u0010\u0011\"\u0004\b\u001e\u0010\u0013R$\u0010!\u001a\u0004\u0018\u00010\r8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0010\u0010\u000f\u001a\u0004\b\u0019\u0010\u0011\"\u0004\b \u0010\u0013R$\u0010#\u001a\u0004\u0018\u00010\r8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\b\u0010\u000f\u001a\u0004\b\u0006\u0010\u0011\"\u0004\b\"\u0010\u0013R$\u0010%\u001a\u0004\u0018\u00010\r8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u001a\u0010\u000f\u001a\u0004\b\u001d\u0010\u0011\"\u0004\b$\u0010\u0013\u00a8\u0006("}, d2 = {"Lcom/elrovio/home/entity/g;", "Lcom/elrovio/home/entity/d;", "", "l", "()Z", "", "j", "I", "g", "()I", "p", "(I)V", "newAr", "", "c", "Ljava/lang/String;", "e", "()Ljava/lang/String;", "n", "(Ljava/lang/String;)V", "icon", "d", "k", "q", "isPaid", "i", "h", "r", "paidType", "f", "m", "color", "s", "picture", "t", "themeNumber", "o", "name", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
