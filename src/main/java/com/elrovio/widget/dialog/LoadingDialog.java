package com.elrovio.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The loading spinner as a dialog fragment, for work the user may stop: back closes it and runs
 * the cancel action; a tap outside does not.
 */
public class LoadingDialog extends CommonDialog {

    @Nullable
    private Function0<Unit> cancelAction;

    public void setCancelAction(@Nullable Function0<Unit> cancelAction) {
        this.cancelAction = cancelAction;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        com.elrovio.widget.LoadingDialog dialog = new com.elrovio.widget.LoadingDialog(requireContext());
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelAction != null) {
            cancelAction.invoke();
        }
    }
}
