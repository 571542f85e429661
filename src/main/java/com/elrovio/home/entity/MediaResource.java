package com.elrovio.home.entity;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0010\b\n\u0002\b\r\u0018\0 \u000b2\u00020\u0001:\u0001\u0010B\u0007\u00a2\u0006\u0004\b\u0018\u0010\u0019R\"\u0010\t\u001a\u00020\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\"\u0010\f\u001a\u00020\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\n\u0010\u0004\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\bR\"\u0010\u000b\u001a\u00020\r8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\"\u0010\u0015\u001a\u00020\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0005\u0010\u0004\u001a\u0004\b\u000e\u0010\u0006\"\u0004\b\u0014\u0010\bR\"\u0010\u0017\u001a\u00020\r8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0010\u0010\u000f\u001a\u0004\b\u0003\u0010\u0011\"\u0004\b\u0016\u0010\u0013\u00a8\u0006\u001a"}, d2 = {"Lcom/elrovio/home/entity/h;", "", "", "e", "Ljava/lang/String;", "d", "()Ljava/lang/String;", "i", "(Ljava/lang/String;)V", "url", "c", "h", "type", "", "b", "I", "a", "()I", "f", "(I)V", "g", "tag", "j", "w", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0016\u0010\u0003\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0005\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0004\u00a8\u0006\b"}, d2 = {"com/elrovio/home/entity/h$a", "", "", "IMG", "Ljava/lang/String;", "MP4", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
