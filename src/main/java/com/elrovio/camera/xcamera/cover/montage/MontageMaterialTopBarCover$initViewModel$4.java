package com.elrovio.camera.xcamera.cover.montage;

import androidx.lifecycle.Observer;

import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0003\u001a\u00020\u00022\b\u0010\u0001\u001a\u0004\u0018\u00010\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"", "aBoolean", "Lcotlin/t1;", "a", "(Ljava/lang/Boolean;)V"}, k = 3, mv = {1, 1, 15})
final class MontageMaterialTopBarCover$initViewModel$4<T> implements Observer<Boolean> {
    final MontageMaterialTopBarCover cover;

    MontageMaterialTopBarCover$initViewModel$4(MontageMaterialTopBarCover montageMaterialTopBarCover) {
        this.cover = montageMaterialTopBarCover;
    }

    public final void openAlbumIfRequested(@Nullable Boolean bool) {
        AnrTracer.enter(20079);
        if (bool != null && bool.booleanValue()) {
            BpAlbumJumpRouter.Companion.jumpToAlbum(this.cover.getCoverGroup().getMActivity(),
                    new MontageMaterialTopBarCover$initViewModel$4$1(this));
        }
        AnrTracer.exit(20079);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Boolean bool) {
        AnrTracer.enter(20078);
        openAlbumIfRequested(bool);
        AnrTracer.exit(20078);
    }
}
