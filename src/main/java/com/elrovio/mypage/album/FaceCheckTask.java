/*
 * Extends the edit-image check with a full decode and face detection. It rejects an unreadable
 * header, then a failed decode, and detects faces on the decoded bitmap. It applies the same
 * aspect limits as AspectCheckTask and posts the outcome to the main thread. Results carry the
 * face data, null when detection is skipped, and the decoded bitmap's width and height. The static
 * helpers mirror those of AspectCheckTask with the extra face values.
 */
package com.elrovio.mypage.album;

import static com.elrovio.mypage.album.AlbumImageChecks.RESULT_ASPECT_WARNING;
import static com.elrovio.mypage.album.AlbumImageChecks.RESULT_DAMAGED;
import static com.elrovio.mypage.album.AlbumImageChecks.RESULT_OK;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.dialog.BaseDialog;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.mypage.album.AlbumImageChecks.FaceCheckCallback;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.common.BitmapUtils;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.image2.BitmapUtil;

final class FaceCheckTask extends NamedTask {

    final String imagePath;
    final Activity activity;
    final FaceCheckCallback callback;

    FaceCheckTask(String s, String imagePath, Activity activity, FaceCheckCallback callback) {
        super(s);
        this.imagePath = imagePath;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Both damaged helpers have the same body. The message is skipped when CommonDialog.isAlive
     * returns true, and the callback always gets RESULT_DAMAGED with null face data and zero
     * sizes.
     */
    static void showDamagedToast(Activity activity, FaceCheckCallback callback, String imagePath) {
        if (!CommonDialog.isAlive(activity)) {
            CommonDialog.showMessage(activity.getString(R.string.toast_image_damaged_please_choose_again), activity.getString(R.string.ok));
        }
        callback.onResult(RESULT_DAMAGED, imagePath, null, 0, 0);
    }

    static void showDamagedToastAlt(Activity activity, FaceCheckCallback callback, String imagePath) {
        if (!CommonDialog.isAlive(activity)) {
            CommonDialog.showMessage(activity.getString(R.string.toast_image_damaged_please_choose_again), activity.getString(R.string.ok));
        }
        callback.onResult(RESULT_DAMAGED, imagePath, null, 0, 0);
    }

    /**
     * The warning result, with the face values, goes to the callback right after the dialog is
     * shown, not after a button press.
     */
    static void showAspectTooBig(Activity activity, FaceCheckCallback callback, String imagePath, FaceData faceData, int bitmapWidth, int bitmapHeight) {
        CommonDialog.showMessageWithButton(activity.getString(R.string.toast_image_aspect_ratio_too_big),
                activity.getString(R.string.ok),
                new FaceDataTaskCallback(callback, imagePath, faceData, bitmapWidth, bitmapHeight),
                activity.getString(R.string.cancel));
        callback.onResult(RESULT_ASPECT_WARNING, imagePath, faceData, bitmapWidth, bitmapHeight);
    }

    static void notifyOk(FaceCheckCallback callback, String imagePath, FaceData faceData, int bitmapWidth, int bitmapHeight) {
        callback.onResult(RESULT_OK, imagePath, faceData, bitmapWidth, bitmapHeight);
    }

    /**
     * baseDialog must be a CommonDialog for the cast; the callback runs before the dismiss.
     */
    static void notifyOkAndDismiss(FaceCheckCallback callback, String imagePath, FaceData faceData, int bitmapWidth, int bitmapHeight, BaseDialog baseDialog) {
        callback.onResult(RESULT_OK, imagePath, faceData, bitmapWidth, bitmapHeight);
        ((CommonDialog) baseDialog).dismiss();
    }

    @Override
    public void execute() {
        BitmapFactory.Options opt = BitmapUtil.readBitmapOptions(imagePath);
        if (opt.mCancel || opt.outWidth == 0 || opt.outHeight == 0 || opt.outWidth == -1 || opt.outHeight == -1) {
            MainThreadUtils.runOnMainThread(new ShowFaceRunnable(activity, callback, imagePath));
            return;
        }
        // Unlike AspectCheckTask, a readable header is not enough: the image must also decode, or
        // it is reported as damaged through a separate runnable.
        Bitmap bitmap = BitmapUtils.decodeBitmapDefault(activity, imagePath, false);
        if (bitmap == null) {
            MainThreadUtils.runOnMainThread(new ShowFaceAltRunnable(activity, callback, imagePath));
            return;
        }

        //检测人脸
        FaceData faceData = null;
        // These sizes come from the decoded bitmap and may differ from the header sizes used for
        // the ratio below.
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // Detection runs only on a bitmap that BitmapUtil.isValid accepts; otherwise faceData
        // stays null, but the check still completes.
        if (BitmapUtil.isValid(bitmap)) {
            faceData = FaceDetector.getInstance().detectFaceData(bitmap);
        }
        double ratio = opt.outWidth / (double) opt.outHeight;
        if (ratio > 3.5 || ratio < 2 / 7.0) {
            MainThreadUtils.runOnMainThread(new ShowFaceDataRunnable(activity, callback, imagePath, faceData, width, height));
        } else {
            MainThreadUtils.runOnMainThread(new ShowFaceDataAltRunnable(callback, imagePath, faceData, width, height));
        }
    }
}
