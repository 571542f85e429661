/*
 * Dialog dismiss listener that forwards the dismissed DialogInterface unchanged to the owning
 * MyArGroupPanel's handleDialogDismiss.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import android.content.DialogInterface;

public final class MyArGroupDismissListener implements DialogInterface.OnDismissListener {
    public final MyArGroupPanel panel;

    public MyArGroupDismissListener(MyArGroupPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.panel.handleDialogDismiss(dialog);
    }
}
