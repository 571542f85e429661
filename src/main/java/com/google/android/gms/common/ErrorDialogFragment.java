/*
 * Shows a prebuilt Dialog through a DialogFragment. The factory b drops the dialog's own cancel
 * and dismiss listeners, stores the dialog, and optionally stores a cancel listener. onCancel
 * forwards to that listener, and onCreateDialog hands the stored dialog to the framework.
 */
package com.google.android.gms.common;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class ErrorDialogFragment extends DialogFragment {
    private Dialog a = null;
    private DialogInterface.OnCancelListener b = null;

    public static ErrorDialogFragment a(Dialog dialog) {
        return b(dialog, null);
    }

    public static ErrorDialogFragment b(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        Dialog checkedDialog = com.google.android.gms.common.internal.b0.l(dialog, "Cannot display null dialog");
        // Any cancel or dismiss listener the dialog already had is removed here, so cancel
        // handling goes only through the listener stored below and forwarded by onCancel.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        errorDialogFragment.a = checkedDialog;
        // A null listener leaves b null, so onCancel then does nothing.
        if (onCancelListener != null) {
            errorDialogFragment.b = onCancelListener;
        }
        return errorDialogFragment;
    }

    @Override // android.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.b;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.a;
        // A fragment the system recreates through the no-argument constructor has no stored
        // dialog. Turning showsDialog off keeps the null return from being treated as a dialog to
        // display.
        if (dialog == null) {
            setShowsDialog(false);
        }
        return dialog;
    }

    @Override // android.app.DialogFragment
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
