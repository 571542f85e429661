/*
 * Runnable that shows the image_bad string as a toast when run. Its single INSTANCE is created in
 * the static initializer, so it can be posted again and again without new allocations.
 */
package com.elrovio.mypage.album;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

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
        ToastUtils.showToast(R.string.image_bad);
        AnrTracer.end(23714);
    }
}
