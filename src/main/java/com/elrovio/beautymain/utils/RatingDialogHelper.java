package com.elrovio.beautymain.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.elrovio.util.GoFunctionUtils;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;

import app.util.AppContextHolder;
import kotlin.Unit;

/**
 * When to ask the user to rate the app: after every SAVES_BEFORE_ASKING saved photos, once; a
 * dismissed request comes back as a reminder REMIND_AFTER_MS later.
 */
public final class RatingDialogHelper {

    private static final String PREFS = "rating_dialog";
    private static final String KEY_SAVE_COUNT = "save_count";
    private static final String KEY_LAST_SHOWN = "last_shown";
    private static final int SAVES_BEFORE_ASKING = 3;
    private static final long REMIND_AFTER_MS = 7L * 24 * 60 * 60 * 1000;

    private static final RatingDialogHelper INSTANCE = new RatingDialogHelper();

    private RatingDialogHelper() {
    }

    public static RatingDialogHelper getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** One more photo saved. */
    public void incrementCount() {
        SharedPreferences prefs = prefs(AppContextHolder.getContext());
        prefs.edit().putInt(KEY_SAVE_COUNT, prefs.getInt(KEY_SAVE_COUNT, 0) + 1).apply();
    }

    /** True when enough photos were saved and the user was not asked yet. */
    public boolean canShowDialog(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.getLong(KEY_LAST_SHOWN, 0L) == 0L
                && prefs.getInt(KEY_SAVE_COUNT, 0) >= SAVES_BEFORE_ASKING;
    }

    /** True when the user was asked and the reminder time has passed since. */
    public boolean isReminderDue() {
        long lastShown = prefs(AppContextHolder.getContext()).getLong(KEY_LAST_SHOWN, 0L);
        return lastShown != 0L && System.currentTimeMillis() - lastShown >= REMIND_AFTER_MS;
    }

    /** The request was shown and closed: the reminder counts from now. */
    public void onDialogDismissed(DialogInterface dialog) {
        prefs(AppContextHolder.getContext()).edit().putLong(KEY_LAST_SHOWN, System.currentTimeMillis()).apply();
    }

    public static void dismissDialog(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The rating dialog's buttons. */
    public static final class RatingClickListener {
        private RatingClickListener() {
        }

        public static Object dismissDelegate(DelegateDialogFragment dialog) {
            dialog.dismiss();
            return Unit.INSTANCE;
        }

        /** "Not happy": opens the feedback mail, then closes the dialog. */
        public static Object openFeedbackAndDismiss(Activity activity, DelegateDialogFragment dialog) {
            GoFunctionUtils.sendFeedbackEmail(activity);
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }
}
