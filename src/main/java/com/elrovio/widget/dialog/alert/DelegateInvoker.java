package com.elrovio.widget.dialog.alert;

import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * Handle positive click events on a {@link CommonDialog}.
 */
public final class DelegateInvoker implements Function1 {

    /**
     * Routes the positive action of a DelegateDialogFragment to this builder, together with
     * dialog.
     */
    public final CommonDialog.Builder handler;

    public final CommonDialog dialog;

    /**
     * @param handler the builder that handles the positive action.
     * @param dialog  the dialog passed on to the handler.
     */
    public DelegateInvoker(CommonDialog.Builder handler, CommonDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a DelegateDialogFragment, otherwise the cast throws
        // ClassCastException.
        return this.handler.runPositiveAction(this.dialog, (DelegateDialogFragment) o);
    }
}
