/*
 * Click listener that passes each click, together with the dialog and task listener fixed at
 * construction, to HomeBannerAdDialogs.onSubscribeClicked, with the clicked view last.
 */
package com.elrovio.util;

import android.app.Dialog;
import android.view.View;

import com.elrovio.beautyplus.task.TaskListener;

/**
 * Forwards clicks with the dialog and listener it was built with.
 */
public final class AdSubscribeListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TaskListener listener;

    public AdSubscribeListener(Dialog dialog, TaskListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        HomeBannerAdDialogs.onSubscribeClicked(this.dialog, this.listener, view);
    }
}
