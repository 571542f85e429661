package com.elrovio.mypage.album;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResSTRING;

import ui.binding.ToastUtils;

final class BpAlbumViewModel$d$b implements Runnable {
    public static final BpAlbumViewModel$d$b INSTANCE;

    static {
        AnrTracer.begin(29421);
        INSTANCE = new BpAlbumViewModel$d$b();
        AnrTracer.end(29421);
    }

    BpAlbumViewModel$d$b() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnrTracer.begin(29420);
        ToastUtils.showToast(ResSTRING.t_not_support_ratio);
        AnrTracer.end(29420);
    }
}
