package com.elrovio.home.entity;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MediaResource {
    @NotNull
    public static final String MP4 = "mp4";
    @NotNull
    public static final String IMG = "img";
    public static final MediaTypes Companion;
    @SerializedName("w")
    private int width;
    @SerializedName("h")
    private int height;
    @SerializedName("type")
    @NotNull
    private String type = "img";
    @SerializedName("tag")
    @NotNull
    private String tag = "";
    @SerializedName("url")
    @NotNull
    private String url = "";

    public static final class MediaTypes {
        private MediaTypes() {
        }

        public MediaTypes(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final int getHeight() {
        AnrTracer.enter(32975);
        int i = this.height;
        AnrTracer.exit(32975);
        return i;
    }

    @NotNull
    public final String getTag() {
        AnrTracer.enter(32979);
        String str = this.tag;
        AnrTracer.exit(32979);
        return str;
    }

    @NotNull
    public final String getType() {
        AnrTracer.enter(32977);
        String str = this.type;
        AnrTracer.exit(32977);
        return str;
    }

    @NotNull
    public final String getUrl() {
        AnrTracer.enter(32981);
        String str = this.url;
        AnrTracer.exit(32981);
        return str;
    }

    public final int getWidth() {
        AnrTracer.enter(32973);
        int i = this.width;
        AnrTracer.exit(32973);
        return i;
    }

    public final void setHeight(int i) {
        AnrTracer.enter(32976);
        this.height = i;
        AnrTracer.exit(32976);
    }

    public final void setTag(@NotNull String str) {
        AnrTracer.enter(32980);
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.tag = str;
        AnrTracer.exit(32980);
    }

    public final void setType(@NotNull String str) {
        AnrTracer.enter(32978);
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.type = str;
        AnrTracer.exit(32978);
    }

    public final void setUrl(@NotNull String str) {
        AnrTracer.enter(32982);
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.url = str;
        AnrTracer.exit(32982);
    }

    public final void setWidth(int i) {
        AnrTracer.enter(32974);
        this.width = i;
        AnrTracer.exit(32974);
    }

    static {
        AnrTracer.enter(32983);
        Companion = new MediaTypes(null);
        AnrTracer.exit(32983);
    }
}
