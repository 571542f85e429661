/*
 * Positive-button callback that passes the confirmed dialog on to
 * WebActivity.WebPageClient.onConfirm, so the client receives the same dialog instance the button
 * belongs to.
 */
package com.elrovio.beautyplus.web;

import com.elrovio.widget.dialog.alert.PositiveCallback;

import app.dialog.BaseDialog;

public final class WebActivityDialogCallback implements PositiveCallback {
    public final WebActivity.WebPageClient client;

    public WebActivityDialogCallback(WebActivity.WebPageClient webPageClient) {
        this.client = webPageClient;
    }

    @Override
    public final void onAction(BaseDialog baseDialog) {
        this.client.onConfirm(baseDialog);
    }
}
