/*
 * Dialog kept visible while any caller holds it: acquire counts up and shows on the change from 0
 * to 1, and release counts down and dismisses at zero, clamping below zero so an extra release is
 * harmless. Plain show sets the count to 1 and dismiss resets it to 0. Example: acquire, acquire,
 * release leaves count 1 and the dialog shown; one more release dismisses it.
 */
package com.elrovio.widget;

import android.content.Context;

import com.elrovio.widget.dialog.ListenerDialog;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 依据引用计数，实现一种弹框的显示与删除
 * content:
 * 如果多个地方都需要显示一个弹框内容，如果不进行统一的引用计数管理，就需要专门去讨论每个地方的弹框时机
 *
 * 每个需要显示弹框的地方，都尝试调用 acquire, 不需要显示弹框就尝试调用release,
 * 根据引用计数，实现弹框内容的现在删除与显示
 */
public class RefCountDialog extends ListenerDialog {

    private int showCount = 0;

    public RefCountDialog(Context context) {
        super(context);
    }

    public RefCountDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        AnrTracer.enter(22487);
        showCount = 0;
        super.dismiss();
        AnrTracer.exit(22487);
    }

    public void release() {
        AnrTracer.enter(22486);
        showCount--;
        if (showCount <= 0) {
            showCount = 0;
            // Calls the superclass directly because the overridden dismiss and show would reset
            // the count.
            super.dismiss();
        }
        AnrTracer.exit(22486);
    }

    public void acquire() {
        AnrTracer.enter(22485);
        showCount++;
        if (showCount == 1) {
            super.show();
        }
        AnrTracer.exit(22485);
    }

    @Override
    public void show() {
        AnrTracer.enter(22488);
        showCount = 1;
        super.show();
        AnrTracer.exit(22488);
    }
}
