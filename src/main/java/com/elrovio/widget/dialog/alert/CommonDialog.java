/*
 * Builds and shows alert dialogs from a title, a message, button texts and callbacks. Every show
 * method fills in defaults and ends in showDialog. showDialog uses Builder.build to turn these
 * values into a DialogBuilder with a heading, optional contents, up to two buttons and cancel and
 * dismiss hooks, then attaches it to a new CommonDialog through a delegate. Button taps run the
 * caller's callback, or dismiss the dialog when none is given. The static helpers serve as ready
 * callbacks for settings, permission, grade page and home navigation, and one static flag keeps
 * network error dialogs to one at a time.
 */
package com.elrovio.widget.dialog.alert;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.elrovio.beautyplus.R;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.DialogButton;
import com.elrovio.widget.dialog.delegate.ImageVideoDialogDelegate;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.renvozo.library.util.Debug.Debug;

import kotlin.Unit;

import app.dialog.BaseDialog;
import ui.binding.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

public class CommonDialog extends DelegateDialogFragment {

    /**
     * Set once a network error dialog is shown and cleared by its cancel listener or its button, so
     * at most one such dialog is shown at a time until it is closed.
     */
    private static boolean networkDialogShowing = false;

    // Returns true when the context is null or its activity is finishing or destroyed.
    public static boolean isAlive(Context context) {
        if (context == null)
            return true;
        // Only activities are checked; any other non-null context, such as an application context,
        // gives false, so callers that return early on true still show the dialog.
        if (context instanceof Activity) {
            return ((Activity) context).isFinishing() || ((Activity) context).isDestroyed();
        }
        return false;
    }

    /**
     * Dismisses before leaving for the system app-details screen of this package, then runs the
     * optional callback with the already dismissed dialog.
     */
    static void openAppSettings(Activity activity, PositiveCallback positiveCallback, BaseDialog dialog) {
        dialog.dismiss();
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
        localIntent.setData(uri);
        activity.startActivity(localIntent);
        if (positiveCallback != null)
            positiveCallback.onAction(dialog);
    }

    /**
     * A null activity only dismisses the dialog.
     */
    static void dismissAndFinish(Activity activity, BaseDialog dialog) {
        dialog.dismiss();
        if (activity != null)
            activity.finish();
    }

    /**
     * Clears the flag before running the runnable, so the runnable itself may show a new network
     * error dialog.
     */
    static void runAndResetShowing(Runnable runnable, BaseDialog dialog) {
        networkDialogShowing = false;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Leaves the dialog open and does nothing when the activity is null or finishing. The flags
     * reuse an existing home activity and clear everything above it instead of stacking a new one.
     */
    static void goHomeAndFinish(Activity activity, BaseDialog _d) {
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, NewHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Unlike goHomeAndFinish, this dismisses first and skips the isFinishing check.
     */
    static void dismissAndGoHome(Activity activity, BaseDialog dialog) {
        dialog.dismiss();
        if (activity != null) {
            Intent intent = new Intent(activity, NewHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * The result comes back to the activity's permission callback under requestCode.
     */
    static void dismissAndRequestPermissions(Activity activity, String[] permission, int requestCode, BaseDialog dialog) {
        dialog.dismiss();
        ActivityCompat.requestPermissions(activity, permission, requestCode);
    }

    /**
     * Opens the URL from software_grade_url. A context that is not an activity needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity. Failures are logged and shown as a toast, and
     * the dialog is dismissed in every case.
     */
    static void openGradePage(Context context, BaseDialog dialog) {
        try {
            Intent localIntent = new Intent();
            localIntent.setAction("android.intent.action.VIEW");
            localIntent.setData(Uri.parse(context.getString(R.string.software_grade_url)));
            if (!(context instanceof Activity)) {
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(localIntent);
        } catch (Exception e) {
            Debug.logException(e);
            ToastUtils.show(R.string.open_failed);
        }
        dialog.dismiss();
    }

    public static void showCameraAccessDenied(Activity activity) {
        showCameraAccessDeniedWithCallback(activity, null);
    }

    public static void showCameraAccessDeniedWithCallback(final Activity activity, final PositiveCallback callback) {
        final String title = activity.getString(R.string.unable_access_to_camera_or_album);
        final String message = activity.getString(R.string.go_settings);
        final String positive = activity.getString(R.string.settings);
        final String negative = activity.getString(R.string.cancel);
        // Not cancelable. The settings button runs the optional callback after opening settings,
        // and the negative button closes the dialog and finishes the activity.
        showTitledMessageWithNegative(title, message, positive,
                dialog -> openAppSettings(activity, callback, dialog), negative,
                dialog -> dismissAndFinish(activity, dialog));
    }

    /**
     * The filter group of a link is no longer offered.
     */
    public static void showFilterGroupOfflineDialog(Context context) {
        // One button with no listener, so tapping it only dismisses; not cancelable.
        showMessage(context.getString(R.string.filter_group_offline), context.getString(R.string.ok));
    }

    public static void showNetworkError(Context context) {
        showNetworkErrorWithCallback(context, null);
    }

    public static void showNetworkErrorWithCallback(Context context, Runnable runnable) {
        // Stops when another network dialog is flagged, so repeated errors show one dialog.
        if (context == null || networkDialogShowing) {
            return;
        }
        // Also skips finishing or destroyed activities.
        if (isAlive(context))
            return;
        final String message = context.getString(R.string.error_network);
        final String positive = context.getString(R.string.go_it);
        // No title is set, so build uses the error message as the heading.
        final CommonDialog dialog = new Builder()
                .setMessage(message)
                .setPositiveText(positive)
                .setPositiveListener(baseDialog -> {
                    // The cancel listener below resets and runs the runnable without this explicit
                    // dismiss.
                    baseDialog.dismiss();
                    runAndResetShowing(runnable, baseDialog);
                })
                .setCancelable(true)
                .setCancelListener(baseDialog -> runAndResetShowing(runnable, baseDialog))
                .build();
        dialog.show();
        // Set after show(); until the button or a cancel clears it, later calls return at once.
        networkDialogShowing = true;
    }

    public static void showCameraAccessFailed(Activity activity) {
        // By default the button returns to the home screen and finishes the activity.
        showCameraAccessFailedWithCallback(activity, dialog -> goHomeAndFinish(activity, dialog));
    }

    public static void showCameraAccessFailedWithCallback(final Activity activity, final PositiveCallback callback) {
        final String title = activity.getString(R.string.unable_access_to_camera_or_album);
        final String positive = activity.getString(R.string.try_again);
        final String negative = activity.getString(R.string.dialog_i_konw);
        // showTitledMessage takes (title, message, positive, callback), so the try_again text
        // fills the message and the dialog_i_konw text labels the only button, which runs
        // callback; the dialog is cancelable.
        showTitledMessage(title, positive, negative, callback);
    }

    public static void showSelfiePermissionDenied(Activity activity, int requestCode, String[] permission) {
        // By default the cancel button dismisses, returns home and finishes the activity.
        showSelfiePermissionDeniedWithCallback(activity, requestCode, permission, dialog -> dismissAndGoHome(activity, dialog));
    }

    public static void showSelfiePermissionDeniedWithCallback(Activity activity, int requestCode, String[] permission, NegativeCallback callback) {
        final String title = activity.getString(R.string.unable_access_to_camera);
        final String message = activity.getString(R.string.need_permission_to_selfie);
        final String positive = activity.getString(R.string.allow);
        final String negative = activity.getString(R.string.cancel);
        // Allow dismisses and asks for the permissions again with requestCode; the dialog is not
        // cancelable.
        showTitledMessageWithNegative(title, message, positive,
                dialog -> dismissAndRequestPermissions(activity, permission, requestCode, dialog), negative, callback);
    }

    public static void showUpdateRequired(Context context) {
        if (isAlive(context))
            return;
        final String message = context.getString(R.string.need_update);
        final String positive = context.getString(R.string.update_push_ok);
        final String negative = context.getString(R.string.update_push_cancle);
        // Update opens the grade page; the negative button has no listener and only dismisses;
        // cancelable.
        showDialog(null, message, positive,
                dialog -> openGradePage(context, dialog), negative, null, true, null);
    }

    public static void showMessage(String message, String positive) {
        showDialog(null, message, positive, null, null,
                null, false, null);
    }

    public static void showMessageWithConfirm(String message, String positive, PositiveCallback callback) {
        showDialog(null, message, positive, callback, null,
                null, true, null);
    }

    /**
     * Variants that take a CancelCallback pass cancelable as false.
     */
    public static void showMessageWithCancel(String message, String positive, PositiveCallback callback, CancelCallback cancelCallback) {
        showDialog(null, message, positive, callback, null,
                null, false, cancelCallback);
    }

    /**
     * Cancelable, while showTitledMessageWithButton with the same buttons is not.
     */
    public static void showMessageWithButton(String message, String positive, PositiveCallback callback, String negative) {
        showDialog(null, message, positive, callback, negative,
                null, true, null);
    }

    public static void showMessageWithNegative(String message, String positive, PositiveCallback callback, String negative, NegativeCallback negativeCallback) {
        showDialog(null, message, positive, callback, negative,
                negativeCallback, true, null);
    }

    public static void showMessageWithNegativeAndCancel(String message, String positive, PositiveCallback callback, String negative, NegativeCallback negativeCallback, CancelCallback cancelCallback) {
        showDialog(null, message, positive, callback, negative,
                negativeCallback, false, cancelCallback);
    }

    public static void showMessageWithNegativeFlag(String message, String positive, PositiveCallback callback, String negative, NegativeCallback negativeCallback, boolean cancelable) {
        showDialog(null, message, positive, callback, negative,
                negativeCallback, cancelable, null);
    }

    public static void showMessageWithButtonFlag(String message, String positive, PositiveCallback callback, String negative, boolean cancelable) {
        showDialog(null, message, positive, callback, negative,
                null, cancelable, null);
    }

    public static void showMessageWithFlag(String message, String positive, PositiveCallback callback, boolean cancelable) {
        showDialog(null, message, positive, callback, null,
                null, cancelable, null);
    }


    /**
     * Cancelable; the titled variants with a negative button or a cancel callback are not, unless
     * a flag is passed.
     */
    public static void showTitledMessage(String title, String message, String positive, PositiveCallback callback) {
        showDialog(title, message, positive, callback, null,
                null, true, null);
    }

    public static void showTitledMessageWithCancel(String title, String message, String positive, PositiveCallback callback, CancelCallback cancelCallback) {
        showDialog(title, message, positive, callback, null,
                null, false, cancelCallback);
    }

    public static void showTitledMessageWithButton(String title, String message, String positive, PositiveCallback callback, String negative) {
        showDialog(title, message, positive, callback, negative,
                null, false, null);
    }

    public static void showTitledMessageWithNegative(String title, String message, String positive, PositiveCallback callback, String negative, NegativeCallback negativeCallback) {
        showDialog(title, message, positive, callback, negative,
                negativeCallback, false, null);
    }

    public static void showTitledMessageWithNegativeFlag(String title, String message, String positive, PositiveCallback callback, String negative, NegativeCallback negativeCallback, boolean cancelable) {
        showDialog(title, message, positive, callback, negative,
                negativeCallback, cancelable, null);
    }

    /**
     * A null or empty button text leaves that button out, and a null listener makes its button
     * only dismiss; a null or empty title makes the message the heading.
     */
    public static void showDialog(String title, String message, String positive,
                                  PositiveCallback positiveListener, String negative,
                                  NegativeCallback negativeListener, boolean cancelable,
                                  CancelCallback cancelCallback) {

        CommonDialog dialog = new Builder()
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positive)
                .setPositiveListener(positiveListener)
                .setNegativeText(negative)
                .setNegativeListener(negativeListener)
                .setCancelable(cancelable)
                .setCancelListener(cancelCallback)
                .build();
        if (!dialog.isVisible()) {
            dialog.show();
        }
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.center_zoom_in_animation;
    }

    /**
     * Unset fields stay null or false, so a dialog is not cancelable unless setCancelable(true) is
     * called.
     */
    public static class Builder {
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private PositiveCallback positiveListener;
        private NegativeCallback negativeListener;
        private boolean cancelable;
        private CancelCallback cancelListener;
        /**
         * showDialog never sets this; only callers using setDismissListener get dismiss notices.
         */
        private DismissCallback dismissListener;

        private boolean fullScreen;

        public CommonDialog build() {

            CommonDialog dialog = new CommonDialog();
            DialogBuilder delegateBuilder = new DialogBuilder();
            // Without a title, the message is the heading and no contents are set; for example,
            // title null and message "Network error" give a dialog headed "Network error" with no
            // body.
            if (TextUtils.isEmpty(title)) {
                delegateBuilder.setTitle(message);
            } else {
                delegateBuilder.setTitle(title);
                // With a title, the contents list holds the message, or stays empty when the
                // message is empty.
                List<String> content = new ArrayList<>();
                if (!TextUtils.isEmpty(message)) {
                    content.add(message);
                }
                delegateBuilder.setContents(content);
            }

            // Button type 0 is the negative button, 1 the positive one.
            List<DialogButton> actions = new ArrayList<>();
            // Negative is added before positive; when both texts are empty the dialog has no
            // buttons.
            if (!TextUtils.isEmpty(negativeText)) {
                actions.add(new DialogButton(0, negativeText,
                        fragment -> runNegativeAction(dialog, fragment)));
            }

            if (!TextUtils.isEmpty(positiveText)) {
                actions.add(new DialogButton(1, positiveText,
                        fragment -> runPositiveAction(dialog, fragment)));
            }
            delegateBuilder.setButtons(actions);

            // Both hooks read the listener fields when they fire, so listeners changed on this
            // builder after build still take effect.
            delegateBuilder.setOnDismissListener(dialogInterface -> onDismissed(dialog, dialogInterface));
            delegateBuilder.setOnCancelListener(dialogInterface -> onCancelled(dialog, dialogInterface));

            delegateBuilder.setCancelable(cancelable);
            // The same flag sets both cancelable and canceled-on-touch-outside.
            delegateBuilder.setCanceledOnTouchOutside(cancelable);
            delegateBuilder.setCloseVisible(false);

            XDialogKt.popupCenter(delegateBuilder);

            // The delegate carries the configured builder; the dialog is returned unshown, so
            // callers call show().
            dialog.setDelegate(new ImageVideoDialogDelegate(dialog, delegateBuilder));

            return dialog;
        }

        /**
         * A supplied callback replaces the default dismiss, so it must close the dialog itself;
         * the helpers above each call dismiss, except goHomeAndFinish. Returns null where the
         * Kotlin button lambda expects Unit.
         */
        Unit runNegativeAction(CommonDialog dialog, DelegateDialogFragment fragment) {
            if (negativeListener != null) {
                negativeListener.onAction(dialog);
            } else {
                fragment.dismiss();
            }
            return null;
        }

        /**
         * Same rule as the negative action: with a callback set, nothing dismisses the dialog
         * unless the callback does.
         */
        Unit runPositiveAction(CommonDialog dialog, DelegateDialogFragment fragment) {
            if (positiveListener != null) {
                positiveListener.onAction(dialog);
            } else {
                fragment.dismiss();
            }
            return null;
        }

        /**
         * Called for every dismiss the delegate reports; does nothing without a dismiss listener.
         */
        void onDismissed(CommonDialog dialog, DialogInterface dialogInterface) {
            if (dismissListener != null) {
                dismissListener.onAction(dialog);
            }
        }

        /**
         * Runs only the cancel listener; the network dialog relies on this to clear its flag.
         */
        void onCancelled(CommonDialog dialog, DialogInterface dialogInterface) {
            if (cancelListener != null) {
                cancelListener.onAction(dialog);
            }
        }

        public String getMessage() {
            return message;
        }

        public String getNegativeText() {
            return negativeText;
        }

        public String getPositiveText() {
            return positiveText;
        }

        public String getTitle() {
            return title;
        }

        public boolean isFullScreen() {
            return fullScreen;
        }

        public Builder setDismissListener(DismissCallback listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelListener(CancelCallback listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder setNegativeListener(NegativeCallback negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setPositiveListener(PositiveCallback positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }


}
