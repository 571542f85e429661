package com.elrovio.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.elrovio.beautyplus.ActivityLifecycleTracker;
import com.elrovio.util.AppTools;

/**
 * Dialog fragment that the app's dialogs build on: it shows itself on the activity in front and
 * tells one listener when it is dismissed.
 */
public class CommonDialog extends DialogFragment {

    /**
     * Told once the dialog is gone, whichever way it was closed.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    private OnDismissListener onDismissListener;

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Shows on the activity the lifecycle tracker reports as current; does nothing when there is
     * none, it is finishing, or it is not a FragmentActivity.
     */
    public void show() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (AppTools.isActivityDead(activity) || !(activity instanceof FragmentActivity)) {
            return;
        }
        show(((FragmentActivity) activity).getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void showDialog() {
        show();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /** One-button message on the alert dialog; the callback (may be null) runs on confirm. */
    public static void showMessageWithCallback(Activity activity, String message, com.elrovio.widget.dialog.alert.PositiveCallback callback) {
        if (com.elrovio.widget.dialog.alert.CommonDialog.isAlive(activity)) {
            return;
        }
        com.elrovio.widget.dialog.alert.CommonDialog.showMessageWithFlag(message, activity.getString(com.elrovio.beautyplus.R.string.ok), callback, true);
    }

    public static void showMessageDialog(Activity activity, String message, com.elrovio.widget.dialog.alert.PositiveCallback callback) {
        showMessageWithCallback(activity, message, callback);
    }

    public static void showMessage(Activity activity, String message) {
        showMessageWithCallback(activity, message, null);
    }

    public static void showProductDialog(Activity activity, String message) {
        showMessageWithCallback(activity, message, null);
    }
}
