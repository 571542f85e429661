/*
 * Observes a Boolean flag and, when it is true, opens the album from the cover's activity. The
 * image chosen there flows back through the nested callback into the montage view model.
 */
package com.elrovio.camera.xcamera.cover.montage;

import androidx.lifecycle.Observer;

import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.renvozo.library.appcia.anr.AnrTracer;


import org.jetbrains.annotations.Nullable;

final class MontageMaterialTopBarCover$initViewModel$4<T> implements Observer<Boolean> {
    final MontageMaterialTopBarCover cover;

    MontageMaterialTopBarCover$initViewModel$4(MontageMaterialTopBarCover montageMaterialTopBarCover) {
        this.cover = montageMaterialTopBarCover;
    }

    public final void openAlbumIfRequested(@Nullable Boolean bool) {
        AnrTracer.enter(20079);
        // Null counts as no request, so an unset or cleared value never opens the album; only true
        // does.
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
