/*
 * Click listener that holds a dialog and a task callback and passes both, with the clicked view,
 * to HomeBannerAdDialogs.onReportClicked.
 */
package com.elrovio.util;

import android.app.Dialog;
import android.view.View;

import com.elrovio.beautyplus.task.TaskListener;

public final class DialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final TaskListener callback;


    public DialogClickListener(Dialog dialog, TaskListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        HomeBannerAdDialogs.onReportClicked(this.dialog, this.callback, view);
    }
}
