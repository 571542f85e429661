/*
 * Handles the result of an album image check. It always hides the loading indicator, and only on a
 * zero result does it log the edit click with selectFlag and forward the image to the album
 * setting's OnImageSelectCallback on targetActivity.
 */
package com.elrovio.mypage.album;

import android.app.Activity;

import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.Nullable;


final class BpAlbumViewModel$f implements AlbumImageChecks.ImageCheckCallback {
    final Activity activity;
    final BpAlbumViewModel viewModel;
    final CAImageInfo imageInfo;
    final Activity targetActivity;
    final boolean selectFlag;

    BpAlbumViewModel$f(Activity activity, BpAlbumViewModel viewModel, CAImageInfo imageInfo, Activity targetActivity, boolean selectFlag) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.imageInfo = imageInfo;
        this.targetActivity = targetActivity;
        this.selectFlag = selectFlag;
    }

    @Override // com.elrovio.mypage.album.AlbumImageChecks.ImageCheckCallback
    public final void onResult(int result, @Nullable String imagePath) {
        AnrTracer.begin(24651);
        // Loading is cleared first, so non-zero results also dismiss it; nothing else is shown in
        // that case.
        this.viewModel.getShowLoadingEvent().postValue(Boolean.FALSE);
        if (result == 0) {
            // Logging happens before the callback null check, so the click is recorded even when
            // no callback is set.
            BpAlbumViewModel.accessLogEditClick(this.viewModel, this.selectFlag);
            OnImageSelectCallback onImageSelectCallback = this.viewModel.getAlbumSetting().getOnImageSelectCallback();
            if (onImageSelectCallback != null) {
                // The AlbumJumpInfo is built from the captured imageInfo and the launching
                // intent's EXTRA_BUNDLE.
                onImageSelectCallback.onImageSelect(this.targetActivity, new AlbumJumpInfo(this.viewModel.getAlbumSetting(), this.imageInfo, this.activity.getIntent().getBundleExtra("EXTRA_BUNDLE"), 0, 8, null));
            }
        }
        AnrTracer.end(24651);
    }
}
