/*
 * Runs the edit-image check for one path. It reads only the bitmap header and classifies the image
 * as damaged, too wide or tall, or fine. It then posts the matching runnable to the main thread.
 * The static helpers take every value as a parameter and pair a dialog with a callback result.
 */
package com.elrovio.mypage.album;

import static com.elrovio.mypage.album.AlbumImageChecks.RESULT_ASPECT_WARNING;
import static com.elrovio.mypage.album.AlbumImageChecks.RESULT_DAMAGED;
import static com.elrovio.mypage.album.AlbumImageChecks.RESULT_OK;

import android.app.Activity;
import android.graphics.BitmapFactory;

import app.dialog.BaseDialog;

import com.elrovio.beautyplus.R;
import com.elrovio.mypage.album.AlbumImageChecks.ImageCheckCallback;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.renvozo.library.image2.BitmapUtil;

final class AspectCheckTask extends NamedTask {

    final String imagePath;
    final Activity activity;
    final ImageCheckCallback callback;

    AspectCheckTask(String s, String imagePath, Activity activity, ImageCheckCallback callback) {
        super(s);
        this.imagePath = imagePath;
        this.activity = activity;
        this.callback = callback;
    }
    /**
     * The damaged message is skipped when CommonDialog.isAlive returns true, but the callback
     * always gets RESULT_DAMAGED.
     */
    static void showDamagedToast(Activity activity, ImageCheckCallback callback, String imagePath) {
        if (!CommonDialog.isAlive(activity)) {
            CommonDialog.showMessage(activity.getString(R.string.toast_image_damaged_please_choose_again), activity.getString(R.string.ok));
        }
        callback.onResult(RESULT_DAMAGED, imagePath);
    }

    /**
     * The callback receives RESULT_ASPECT_WARNING right after the dialog is shown, not after a
     * button press.
     */
    static void showAspectTooBig(Activity activity, ImageCheckCallback callback, String imagePath) {
        CommonDialog.showMessageWithButton(activity.getString(R.string.toast_image_aspect_ratio_too_big),
                activity.getString(R.string.ok),
                new SelectionCallbackAdapter(callback, imagePath),
                activity.getString(R.string.cancel));
        callback.onResult(RESULT_ASPECT_WARNING, imagePath);
    }

    static void notifyOk(ImageCheckCallback callback, String imagePath) {
        callback.onResult(RESULT_OK, imagePath);
    }

    /**
     * baseDialog must be a CommonDialog or the cast throws; the callback runs before the dismiss.
     */
    static void notifyOkAndDismiss(ImageCheckCallback callback, String imagePath, BaseDialog baseDialog) {
        callback.onResult(RESULT_OK, imagePath);
        ((CommonDialog) baseDialog).dismiss();
    }

    @Override
    public void execute() {
        BitmapFactory.Options opt = BitmapUtil.readBitmapOptions(imagePath);
        if (opt.mCancel || opt.outWidth == 0 || opt.outHeight == 0 || opt.outWidth == -1 || opt.outHeight == -1) {
            MainThreadUtils.runOnMainThread(new ShowAlertRunnable(activity, callback, imagePath));
            return;
        }

        double ratio = opt.outWidth / (double) opt.outHeight;
        // The allowed width-to-height range is 2/7 to 3.5, so up to 3.5:1 either way. Example:
        // 4000x1000 gives 4 and is flagged, while 1000x3000 gives about 0.33 and passes.
        if (ratio > 3.5 || ratio < 2 / 7.0) {
            MainThreadUtils.runOnMainThread(new ShowMessageRunnable(activity, callback, imagePath));
        } else {
            MainThreadUtils.runOnMainThread(new ShowTipRunnable(callback, imagePath));
        }
    }
}
