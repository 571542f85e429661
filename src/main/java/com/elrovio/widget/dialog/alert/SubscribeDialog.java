/*
 * Shows a dialog configured by a Builder that holds a title, a subtitle, a cancel text, three
 * callbacks and a dismiss-on-click flag. build creates the dialog and passes it the builder, and
 * initViews binds the builder to the layout and wires the confirm, pay and close buttons. Confirm
 * and pay each call their callback with the dialog when one is set, and otherwise dismiss it.
 * Close dismisses only when the flag is set, and onDismiss calls the dismiss callback after the
 * base handling.
 */
package com.elrovio.widget.dialog.alert;

import android.content.DialogInterface;
import android.view.View;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.DialogTextBindingBase;

import app.dialog.BaseDialog;

public class SubscribeDialog extends BaseDialog<DialogTextBindingBase> {

    /**
     * Null until setConfig is called; if it is still null when initViews runs, the dialog
     * dismisses itself at once.
     */
    private Builder config;

    public static class Builder {
        private String title;
        private String subtitle;
        private String cancelText;
        private NegativeCallback confirmListener;
        private PositiveCallback payListener;
        private CancelCallback dismissListener;
        /**
         * Defaults to false, so the close button does nothing unless this is enabled.
         */
        private boolean dismissOnClick;

        /**
         * Each call makes a new dialog that shares this builder, and handlers read the callbacks
         * at click time, so later setter calls change what existing dialogs do.
         */
        public SubscribeDialog build() {
            SubscribeDialog dialog = new SubscribeDialog();
            dialog.setConfig(this);
            return dialog;
        }

        public String getTitle() {
            return title;
        }

        public CancelCallback getDismissListener() {
            return dismissListener;
        }

        public NegativeCallback getConfirmListener() {
            return confirmListener;
        }

        public String getCancelText() {
            return cancelText;
        }

        public PositiveCallback getPayListener() {
            return payListener;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public boolean isDismissOnClick() {
            return dismissOnClick;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDismissListener(CancelCallback dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setConfirmListener(NegativeCallback confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public Builder setPayListener(PositiveCallback payListener) {
            this.payListener = payListener;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }
    }

    /**
     * A set callback takes over closing: the dialog stays open unless the callback dismisses it.
     */
    private void handleConfirm(View view) {
        if (config.getConfirmListener() != null) {
            config.getConfirmListener().onAction(this);
        }else{
            dismiss();
        }
    }

    private void handlePay(View view) {
        if (config.getPayListener() != null) {
            config.getPayListener().onAction(this);
        }else{
            dismiss();
        }
    }

    private void handleClose(View view) {
        if (config.isDismissOnClick()) {
            dismiss();
        }
    }

    /**
     * Static because it uses no dialog state; it gives the content area a listener that does
     * nothing.
     */
    static void onEmptyClick(View view) {

    }

    @Override
    protected void initViews() {
        if (config == null) {
            dismiss();
            return;
        }

        binding.setConfig(config);
        // Listeners point at the public click methods, which forward to the private handlers.
        binding.tvConfirm.setOnClickListener(SubscribeDialog.this::onConfirmClick);
        binding.tvPay.setOnClickListener(SubscribeDialog.this::onPayClick);
        binding.btnClose.setOnClickListener(SubscribeDialog.this::onCloseClick);
        // Swallow clicks on the dialog body.
        binding.contentLayout.setOnClickListener(SubscribeDialog::onEmptyClick);
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.center_zoom_in_animation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_subscribe;
    }

    public void onConfirmClick(View view) {
        handleConfirm(view);
    }

    public void onPayClick(View view) {
        handlePay(view);
    }

    public void onCloseClick(View view) {
        handleClose(view);
    }

    public void setConfig(Builder config) {
        this.config = config;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The config check covers a dialog dismissed before setConfig was called, for example by
        // initViews when no builder was set.
        if (config != null && config.getDismissListener() != null) {
            config.getDismissListener().onAction(this);
        }

    }
}
