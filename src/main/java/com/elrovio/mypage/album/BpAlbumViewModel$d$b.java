package com.elrovio.mypage.album;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResSTRING;

import kotlin.Metadata;
import ui.binding.ToastUtils;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Lcotlin/t1;", "run", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
