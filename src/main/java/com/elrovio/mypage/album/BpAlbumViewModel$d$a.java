package com.elrovio.mypage.album;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResSTRING;

import ui.binding.ToastUtils;

final class BpAlbumViewModel$d$a implements Runnable {
    public static final BpAlbumViewModel$d$a INSTANCE;

    static {
        AnrTracer.begin(23715);
        INSTANCE = new BpAlbumViewModel$d$a();
        AnrTracer.end(23715);
    }

    BpAlbumViewModel$d$a() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnrTracer.begin(23714);
        ToastUtils.showToast(ResSTRING.image_bad);
        AnrTracer.end(23714);
    }
}
