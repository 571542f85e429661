package com.elrovio.widget.dialog;

/**
 * The name screens reach the alert dialog's static helpers by; their callback types are nested
 * here and are the alert package's callbacks.
 */
public class CommonDialogs extends com.elrovio.widget.dialog.alert.CommonDialog {

    public interface PositiveCallback extends com.elrovio.widget.dialog.alert.PositiveCallback {
    }

    public interface NegativeCallback extends com.elrovio.widget.dialog.alert.NegativeCallback {
    }

    public interface CancelCallback extends com.elrovio.widget.dialog.alert.CancelCallback {
    }
}
