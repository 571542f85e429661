/*
 * Click handler that forwards a cancel button click to its date picker dialog, which dismisses and
 * rolls the wheels back.
 */
package com.elrovio.widget.wheelview;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final DatePickerDialog dialog;

    public CancelClickListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.onCancel(v);
    }
}
