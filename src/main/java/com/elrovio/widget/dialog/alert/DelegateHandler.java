package com.elrovio.widget.dialog.alert;

import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * Handle delegate click events on a {@link DelegateDialogFragment}.
 */
public final class DelegateHandler implements Function1 {

    /**
     * Routes the negative action of a DelegateDialogFragment to this builder, together with
     * dialog.
     */
    public final CommonDialog.Builder handler;

    public final CommonDialog dialog;

    /**
     * @param handler the builder that handles the negative action.
     * @param dialog  the dialog passed on to the handler.
     */
    public DelegateHandler(CommonDialog.Builder handler, CommonDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a DelegateDialogFragment, otherwise the cast throws
        // ClassCastException; the builder's result is returned as is.
        return this.handler.runNegativeAction(this.dialog, (DelegateDialogFragment) o);
    }
}
