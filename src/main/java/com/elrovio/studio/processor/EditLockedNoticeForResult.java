package com.elrovio.studio.processor;

import com.res.provider.ResSTRING;

import kotlin.Metadata;
import ui.binding.ToastUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

@Metadata(bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\u00020\u0001\"\u0004\b\0\u0010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"T", "Lcotlin/t1;", "run", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
        ToastUtils.showToast(ResSTRING.space_unable_to_edit);
        AnrTracer.methodExit(38054);
    }
}
