package com.elrovio.mypage.album;

import android.os.Bundle;

import com.elrovio.cloudalbum.bean.CAImageInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What the album hands to an {@link OnImageSelectCallback}: the album's setting, the picked image,
 * the extras the album was opened with (its EXTRA_BUNDLE) and the index of the chosen face.
 */
public final class AlbumJumpInfo {
    @NotNull
    private final AlbumSetting setting;
    @NotNull
    private final CAImageInfo info;
    @Nullable
    private final Bundle extras;
    private final int faceIndex;

    public AlbumJumpInfo(@NotNull AlbumSetting setting, @NotNull CAImageInfo info, @Nullable Bundle extras, int faceIndex) {
        this.setting = setting;
        this.info = info;
        this.extras = extras;
        this.faceIndex = faceIndex;
    }

    /**
     * Default-argument form: bit 4 of the mask drops the extras, bit 8 the face index (0).
     */
    public AlbumJumpInfo(AlbumSetting setting, CAImageInfo info, Bundle extras, int faceIndex, int mask, DefaultConstructorMarker marker) {
        this(setting, info, (mask & 4) != 0 ? null : extras, (mask & 8) != 0 ? 0 : faceIndex);
    }

    @NotNull
    public AlbumSetting getSetting() {
        return setting;
    }

    @NotNull
    public CAImageInfo getInfo() {
        return info;
    }

    @Nullable
    public Bundle getExtras() {
        return extras;
    }

    public int getFaceIndex() {
        return faceIndex;
    }
}
