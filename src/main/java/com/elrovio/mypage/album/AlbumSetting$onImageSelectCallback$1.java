/*
 * Opens ImageStudioActivity through its companion's start for the image picked in the album. It
 * passes the image path, the setting's router entity and an entrance code worked out from the
 * setting's source. Both arguments are checked for null first, then everything is read from the
 * AlbumJumpInfo.
 */
package com.elrovio.mypage.album;

import android.app.Activity;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.studio.ImageStudioActivity;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumSetting$onImageSelectCallback$1 implements OnImageSelectCallback {
    AlbumSetting$onImageSelectCallback$1() {
    }

    @Override // com.elrovio.mypage.album.OnImageSelectCallback
    public void onImageSelect(@NotNull Activity activity, @NotNull AlbumJumpInfo albumJumpInfo) {
        int entrance;
        AnrTracer.begin(18589);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(albumJumpInfo, "albumJumpInfo");
        ImageStudioActivity.Companion companion = ImageStudioActivity.Companion;
        String imagePath = albumJumpInfo.getInfo().getImagePath();
        // This throws if getImagePath returns null, so the studio is never started without a path.
        Intrinsics.checkExpressionValueIsNotNull(imagePath, "albumJumpInfo.info.imagePath");
        RouterEntity routerEntity = albumJumpInfo.getSetting().getRouterEntity();
        int source = albumJumpInfo.getSetting().getSource();
        // Map the album source to the studio's entrance code.
        if (source != 2 && source != 3) {
            // Example: source 2 or 3 gives 301, source 6 gives 0, source 7 gives 203, and any
            // other value, such as 1, falls through to 200.
            if (source != 6) {
                if (source != 7) {
                    entrance = 200;
                } else {
                    entrance = 203;
                }
            } else {
                entrance = 0;
            }
        } else {
            entrance = 301;
        }
        companion.start(activity, imagePath, routerEntity, entrance);
        AnrTracer.end(18589);
    }
}
