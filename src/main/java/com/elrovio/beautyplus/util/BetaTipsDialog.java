/*
 * Full-screen dialog that shows the beta tips layout and closes from its cancel view; each time it
 * is shown it records in AppSettings that the beta tips were displayed.
 */
package com.elrovio.beautyplus.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;

import app.prefs.AppSettings;

public class BetaTipsDialog extends Dialog {
    public BetaTipsDialog(@NonNull Context context) {
        super(context, R.style.fullScreenAppCompatTranset);

    }


    private void dismissDialog(View v) {
        dismiss();
    }


    public void onCancelClick(View view) {
        dismissDialog(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_beta_tips);
        findViewById(R.id.ptv_cancel).setOnClickListener(view -> onCancelClick(view));
    }


    @Override
    public void show() {
        super.show();
        // Set after super.show(), so the flag is saved on every show, including repeated ones.
        AppSettings.setShowBetaTips(getContext(), true);
    }
}
