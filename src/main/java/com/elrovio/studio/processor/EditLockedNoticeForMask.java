package com.elrovio.studio.processor;

import com.res.provider.ResSTRING;

import ui.binding.ToastUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

final class EditLockedNoticeForMask implements Runnable {
    public static final EditLockedNoticeForMask instance;

    static {
        AnrTracer.methodEnter(42124);
        instance = new EditLockedNoticeForMask();
        AnrTracer.methodExit(42124);
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnrTracer.methodEnter(42123);
        ToastUtils.showToast(ResSTRING.space_unable_to_edit);
        AnrTracer.methodExit(42123);
    }
}
