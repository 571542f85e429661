package com.elrovio.mypage.album;

import android.app.Activity;

import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0014\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"", "result", "", "imagePath", "Lcotlin/t1;", "a", "(ILjava/lang/String;)V", "com/elrovio/mypage/album/BpAlbumViewModel$onSelectImage$1$2"}, k = 3, mv = {1, 1, 15})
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
    public final void onCheckResult(int result, @Nullable String imagePath) {
        AnrTracer.begin(24651);
        this.viewModel.getShowLoadingEvent().postValue(Boolean.FALSE);
        if (result == 0) {
            BpAlbumViewModel.handleSelectResult(this.viewModel, this.selectFlag);
            OnImageSelectCallback onImageSelectCallback = this.viewModel.getAlbumSetting().getOnImageSelectCallback();
            if (onImageSelectCallback != null) {
                onImageSelectCallback.onImageSelect(this.targetActivity, new AlbumJumpInfo(this.viewModel.getAlbumSetting(), this.imageInfo, this.activity.getIntent().getBundleExtra("EXTRA_BUNDLE"), 0, 8, null));
            }
        }
        AnrTracer.end(24651);
    }
}
