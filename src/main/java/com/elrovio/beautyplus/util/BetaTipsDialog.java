package com.elrovio.beautyplus.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.prefs.AppSettings;
import com.res.provider.ResID;
import com.res.provider.ResLAYOUT;
import com.res.provider.ResSTYLE;

/**
 * Full-screen dialog for the beta tips layout; the only way out shown here is the cancel view,
 * which dismisses it.
 */
public class BetaTipsDialog extends Dialog {
    public BetaTipsDialog(@NonNull Context context) {
        super(context, ResSTYLE.fullScreenAppCompatTranset);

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
        setContentView(ResLAYOUT.dialog_beta_tips);
        findViewById(ResID.ptv_cancel).setOnClickListener(view -> onCancelClick(view));
    }


    @Override
    public void show() {
        super.show();
        // The flag is written after super.show() succeeds, so a show that throws does not mark the
        // tips as shown.
        AppSettings.setShowBetaTips(getContext(), true);
    }
}
