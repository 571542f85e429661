/*
 * Callback run when an album image is chosen; it is Serializable so it can be kept in serialized
 * state.
 */
package com.elrovio.mypage.album;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;


import java.io.Serializable;

public interface OnImageSelectCallback extends Serializable {
    void onImageSelect(@NotNull Activity activity, @NotNull AlbumJumpInfo albumJumpInfo);
}
