/*
 * Routes a deep link either to the image editor or to the album, depending on the photo_type and
 * photo_url parameters. A missing type or the value photo_user leads to the album. Any other type
 * opens ImageStudioActivity on a bundled default image. For type photo_url with a non-empty url
 * whose file is already in the download folder, it opens that local file instead. Both branches
 * end with a push-up transition and return true.
 */
package com.elrovio.beautyplus.router;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.util.ActivityTransitionUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhotoRouter implements Router {
    @Override
    public boolean route(@NonNull Activity activity, @NonNull RouterEntity routerEntity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1529);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(routerEntity, "routerEntity");

        String type = routerEntity.getParameter("photo_type");
        String url = routerEntity.getParameter("photo_url");
        String dePath = null;
        // Example: no type, or type photo_user, keeps dePath null and sends the user to the album.
        if (type != null && !Intrinsics.areEqual("photo_user", type)) {
            // Falls back to the bundled model image unless a downloaded one exists
            dePath = "default_model_ic.jpeg";
            // The type is matched ignoring case; the candidate path is the download folder, a
            // slash, then the file name that UriUtils derives from the url.
            if (StringsKt.equals("photo_url", type, true) && !TextUtils.isEmpty(url)) {
                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(AppStoragePaths.getDlImageDir())
                        .append("/").append(UriUtils.INSTANCE.fileNameFromUrl(url));

                String downloadedPath = pathBuilder.toString();
                // Nothing is downloaded here; if the file is absent the bundled default image is
                // used.
                if (com.renvozo.library.storage.FileUtils.isFileExist(downloadedPath)) {
                    dePath = downloadedPath;
                }
            }
        }

        if (dePath != null) {
            ImageStudioActivity.start(activity, dePath, routerEntity);
        } else {
            BpAlbumJumpRouter.INSTANCE.jump(activity, routerEntity, true);
        }
        // Applied after either start call, so both destinations get the same transition.
        ActivityTransitionUtil.pushUpTransition(activity);
        com.renvozo.library.appcia.anr.AnrTracer.exit(1529);
        return true;
    }
}
