/*
 * Shows a BaseDialog with a guide button that opens a web page in WebActivity, plus close and
 * dismiss buttons that only dismiss. A listener given to setDismissListener is invoked from
 * onDismiss after the base handling, so it hears every dismissal, including the one after the
 * guide opens. Taps on the root layout are absorbed by a no-op listener.
 */
package com.elrovio.autocamera;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ShortcutErrorBinding;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.util.AppTools;
import com.elrovio.util.LanguageUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.dialog.BaseDialog;

public class ShortcutErrorDialog extends BaseDialog<ShortcutErrorBinding> {
    private DialogInterface.OnDismissListener dismissListener;

    @Override
    protected void initViews() {
        AnrTracer.enter(31155);
        binding.guideButton.setOnClickListener(this::onGuideClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.dismissButton.setOnClickListener(this::onDismissClick);
        binding.rootLayout.setOnClickListener(ShortcutErrorDialog::ignoreClick);
        AnrTracer.exit(31155);
    }

    @Override
    protected int getLayoutId() {
        AnrTracer.enter(31154);
        AnrTracer.exit(31154);
        return R.layout.dialog_shortcut_error;
    }

    public void onGuideClick(View v) {
        AnrTracer.enter(31161);
        // With no host activity the click does nothing and the dialog stays open.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, WebActivity.class);
            String url;
            // The flag picks which of two guide hosts to use; both append the language code as the
            // lang query value.
            if (AppTools.isOptionalFixDisabled()) {
                url = "https://h5-beta.guide.example/2020/add-desktop-guide/?lang=" + LanguageUtils.getLanguageCode(getContext(), true);
            } else {
                url = "https://h5.guide.example/2020/add-desktop-guide/?lang=" + LanguageUtils.getLanguageCode(getContext(), true);
            }
            // WebActivity receives the address under the "url" extra; the dialog dismisses after
            // starting it.
            intent.putExtra("url", url);
            startActivity(intent);
            dismiss();
        }
        AnrTracer.exit(31161);
    }

    public void onCloseClick(View v) {
        AnrTracer.enter(31160);
        dismiss();
        AnrTracer.exit(31160);
    }

    public void onDismissClick(View v) {
        AnrTracer.enter(31159);
        dismiss();
        AnrTracer.exit(31159);
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        AnrTracer.enter(31156);
        this.dismissListener = dismissListener;
        AnrTracer.exit(31156);
    }

    @Override
    public void dismiss() {
        AnrTracer.enter(31157);
        // The listener runs from onDismiss, which every dismiss path reaches.
        super.dismiss();
        AnrTracer.exit(31157);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after the base class has handled the dismissal; without a listener nothing more
        // happens.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    static void ignoreClick(View unused) {
        AnrTracer.enter(31158);
        AnrTracer.exit(31158);
    }
}
