/*
 * Shows a BaseDialog with a preview image loaded from the "imgUrl" argument and offers confirm,
 * close and cancel. Confirm only records the choice and forwards the click to the listener from
 * setClickListener; it does not dismiss. However the dialog goes away, onDismiss tells the result
 * callback whether it closed without a confirm, so setResultCallback must be called before
 * dismissal to get that result.
 */
package com.elrovio.autocamera;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ShortcutBinding;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.common.SingleCallback;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.dialog.BaseDialog;

public class ShortcutDialog extends BaseDialog<ShortcutBinding> {

    private View.OnClickListener clickListener;
    /**
     * Set by confirm and never reset, so a confirm at any point before dismissal makes the result
     * false.
     */
    private boolean confirmed;
    private SingleCallback<Boolean> resultCallback;

    @Override
    protected void initViews() {
        AnrTracer.enter(22199);
        binding.confirmButton.setOnClickListener(this::confirm);

        // Without arguments no image is loaded and the preview stays as laid out.
        Bundle args = getArguments();
        if (args != null) {
            GlideProxy.withContext(getContext()).load(args.getString("imgUrl")).into(binding.previewImage);
        }

        binding.closeButton.setOnClickListener(this::closeDialog);
        binding.cancelButton.setOnClickListener(this::cancelDialog);
        // Gives the root a listener that does nothing, so taps on it are consumed by the root.
        binding.rootLayout.setOnClickListener(ShortcutDialog::ignoreClick);
        AnrTracer.exit(22199);
    }

    @Override
    protected int getLayoutId() {
        AnrTracer.enter(22198);
        AnrTracer.exit(22198);
        return R.layout.dialog_shortcut;
    }

    public void onConfirmClick(View v) {
        confirm(v);
    }

    public void onCloseClick(View v) {
        closeDialog(v);
    }

    public void onCancelClick(View v) {
        cancelDialog(v);
    }

    public void setResultCallback(SingleCallback<Boolean> resultCallback) {
        AnrTracer.enter(22200);
        this.resultCallback = resultCallback;
        AnrTracer.exit(22200);
    }

    private void confirm(View v) {
        AnrTracer.enter(22205);
        confirmed = true;
        // Without a click listener, confirming only sets the flag.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        AnrTracer.exit(22205);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        AnrTracer.enter(22197);
        this.clickListener = clickListener;
        AnrTracer.exit(22197);
    }

    private void closeDialog(View v) {
        AnrTracer.enter(22204);
        dismiss();
        AnrTracer.exit(22204);
    }

    private void cancelDialog(View v) {
        AnrTracer.enter(22203);
        dismiss();
        AnrTracer.exit(22203);
    }

    static void ignoreClick(View v) {
        AnrTracer.enter(22202);
        AnrTracer.exit(22202);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AnrTracer.enter(22201);
        super.onDismiss(dialog);
        if (resultCallback != null) {
            // true means dismissed without confirming; false means confirm was pressed first.
            resultCallback.onResult(!confirmed);
        }
        AnrTracer.exit(22201);
    }
}
