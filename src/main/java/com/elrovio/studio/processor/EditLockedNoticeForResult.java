package com.elrovio.studio.processor;

import com.elrovio.beautyplus.R;

import ui.binding.ToastUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

final class EditLockedNoticeForResult implements Runnable {
    public static final EditLockedNoticeForResult instance;

    static {
        AnrTracer.methodEnter(38055);
        instance = new EditLockedNoticeForResult();
        AnrTracer.methodExit(38055);
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnrTracer.methodEnter(38054);
        ToastUtils.showToast(R.string.space_unable_to_edit);
        AnrTracer.methodExit(38054);
    }
}
