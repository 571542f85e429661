/*
 * Shows the internal and overseas Meepo strings passed as arguments, binding the first as the
 * dialog title and the second as its message; onCancelClicked only dismisses.
 */
package com.elrovio.beautyplus.setting.abtest;

import android.view.View;

import app.dialog.BaseDialog;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.DialogAbtestRemoteBinding;

public class ABTestRemoteDialog extends BaseDialog {

    @Override protected int getLayoutId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17007);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17007);
        return R.layout.dialog_abtest_remote;
    }

    @Override protected void initViews() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17008);
        // Bundle.getString yields null when a key is absent, so the binding then gets null for
        // that text.
        String internal = getArguments().getString("internal_meepo");
        String overseas = getArguments().getString("overseas_meepo");
        DialogAbtestRemoteBinding dialogBinding = (DialogAbtestRemoteBinding) binding;
        dialogBinding.setTitle(internal);
        dialogBinding.setMessage(overseas);
        // The content text gets its own click listener, constructed with this dialog.
        dialogBinding.contentText.setOnClickListener(new RemoteDataClickListener(this));
        com.renvozo.library.appcia.anr.AnrTracer.exit(17008);
    }

    public void onCancelClicked(View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17009);
        dismiss();
        com.renvozo.library.appcia.anr.AnrTracer.exit(17009);
    }
}
