/*
 * Wraps an AppCompat edit text so that, before the input method sees a key, a registered
 * CancelDialogListener hears about every key except volume up and down. Both paths then hand the
 * event to the normal pre-IME dispatch, so the callback never consumes it.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ArEditTextView extends AppCompatEditText {
    private CancelDialogListener cancelDialogListener;

    public ArEditTextView(Context context) {
        super(context);
    }

    public ArEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {

        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return super.dispatchKeyEventPreIme(event);

        }
        // The event's action is not checked, so one key press reaches onCancel for both its down
        // and its up event. With no listener set, the call is skipped.
        if (cancelDialogListener != null) {
            cancelDialogListener.onCancel();
        }

        return super.dispatchKeyEventPreIme(event);
    }

    public void setOnCancelDialogImp(CancelDialogListener cancelDialogListener) {
        this.cancelDialogListener = cancelDialogListener;
    }

    public interface CancelDialogListener {
        void onCancel();
    }
}
