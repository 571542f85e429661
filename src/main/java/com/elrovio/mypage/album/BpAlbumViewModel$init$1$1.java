/*
 * Image-select callback that opens EasyEditorActivity with the picked image's path and a fixed
 * label string. Both arguments are checked for null first and throw if either is null.
 */
package com.elrovio.mypage.album;

import android.app.Activity;

import com.elrovio.easyeditor.EasyEditorActivity;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BpAlbumViewModel$init$1$1 implements OnImageSelectCallback {
    BpAlbumViewModel$init$1$1() {
    }

    @Override // com.elrovio.mypage.album.OnImageSelectCallback
    public void onImageSelect(@NotNull Activity activity, @NotNull AlbumJumpInfo albumJumpInfo) {
        AnrTracer.begin(28670);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(albumJumpInfo, "albumJumpInfo");
        // The label string is the same on every call; only the image path changes.
        EasyEditorActivity.start(activity, albumJumpInfo.getInfo().getImagePath(), "桌面快捷方式");
        AnrTracer.end(28670);
    }
}
