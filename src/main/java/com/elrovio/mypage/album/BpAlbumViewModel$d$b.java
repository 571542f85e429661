/*
 * Runnable that shows the t_not_support_ratio string as a toast when run. Its single INSTANCE is
 * created once in the static initializer and can be reused each time it is posted.
 */
package com.elrovio.mypage.album;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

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
        ToastUtils.showToast(R.string.t_not_support_ratio);
        AnrTracer.end(29420);
    }
}
