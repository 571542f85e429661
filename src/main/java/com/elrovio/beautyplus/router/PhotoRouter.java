package com.elrovio.beautyplus.router;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.util.ActivityTransitionUtil;

import kotlin.jvm.internal.f0;
import kotlin.text.m_2;

public final class PhotoRouter implements Router {
    @Override
    public boolean route(@NonNull Activity activity, @NonNull RouterEntity routerEntity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1529);
        f0.q(activity, "activity");
        f0.q(routerEntity, "routerEntity");

        String type = routerEntity.getParameter("photo_type");
        String url = routerEntity.getParameter("photo_url");
        String dePath = null;
        // A null type or "photo_user" leaves dePath null, which sends the user to the album. Any
        // other non-null type opens the studio with an image path.
        if (type != null && !f0.g("photo_user", type)) {
            // Falls back to the bundled model image unless a downloaded one exists
            dePath = "default_model_ic.jpeg";
            if (m_2.I1("photo_url", type, true) && !TextUtils.isEmpty(url)) {
                StringBuilder pathBuilder = new StringBuilder();
                // Path is the download dir plus "/" plus the file name taken from the URL, e.g.
                // <dlDir>/<name from url>.
                pathBuilder.append(AppStoragePaths.getDlImageDir())
                        .append("/").append(UriUtils.INSTANCE.fileNameFromUrl(url));

                String downloadedPath = pathBuilder.toString();
                if (com.renvozo.library.p.g.b.y(downloadedPath)) {
                    dePath = downloadedPath;
                }
            }
        }

        if (dePath != null) {
            ImageStudioActivity.Companion.start(ImageStudioActivity.companion, activity, dePath, routerEntity, 0, 8, null);
        } else {
            BpAlbumJumpRouter.INSTANCE.jump(activity, routerEntity, true);
        }
        // The same push-up transition runs after either branch.
        ActivityTransitionUtil.pushUpTransition(activity);
        com.renvozo.library.appcia.anr.AnrTracer.exit(1529);
        return true;
    }
}
