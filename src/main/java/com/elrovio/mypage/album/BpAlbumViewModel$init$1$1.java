package com.elrovio.mypage.album;

import android.app.Activity;

import com.elrovio.easyeditor.EasyEditorActivity;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t"}, d2 = {"com/elrovio/mypage/album/BpAlbumViewModel$init$1$1", "Lcom/elrovio/mypage/album/OnImageSelectCallback;", "Landroid/app/Activity;", "activity", "Lcom/elrovio/mypage/album/w;", "albumJumpInfo", "Lcotlin/t1;", "onImageSelect", "(Landroid/app/Activity;Lcom/elrovio/mypage/album/w;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class BpAlbumViewModel$init$1$1 implements OnImageSelectCallback {
    BpAlbumViewModel$init$1$1() {
    }

    @Override // com.elrovio.mypage.album.OnImageSelectCallback
    public void onImageSelect(@NotNull Activity activity, @NotNull AlbumJumpInfo albumJumpInfo) {
        AnrTracer.begin(28670);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(albumJumpInfo, "albumJumpInfo");
        EasyEditorActivity.start(activity, albumJumpInfo.getInfo().getImagePath(), "桌面快捷方式");
        AnrTracer.end(28670);
    }
}
