/*
 * Click handler that forwards a confirm button click to its date picker dialog, which reports the
 * chosen date and dismisses.
 */
package com.elrovio.widget.wheelview;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final DatePickerDialog dialog;

    public ConfirmClickListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.onConfirm(v);
    }
}
