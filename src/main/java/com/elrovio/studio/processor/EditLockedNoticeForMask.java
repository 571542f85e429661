package com.elrovio.studio.processor;

import com.elrovio.beautyplus.R;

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
        ToastUtils.showToast(R.string.space_unable_to_edit);
        AnrTracer.methodExit(42123);
    }
}
