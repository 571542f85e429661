/*
 * Validates album images before editing or ratio-gated features and reports one of three result
 * codes through callbacks; it also handles the storage permission round trip, formats work dates
 * and sorts image lists newest first. The check entry points reject an empty path at once with
 * RESULT_DAMAGED. Any other path goes to TaskExecutor as an AspectCheckTask, a FaceCheckTask or an
 * inline NamedTask. PermissionRequester keeps the activity, the granted action and a dialog flag
 * between requestStoragePermission and the later onRequestPermissionsResult, so both must be
 * called on the same instance in that order.
 */
package com.elrovio.mypage.album;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.dialog.BaseDialog;

import com.elrovio.beautyplus.R;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.util.AppTools;
import com.elrovio.util.GooglePlayServicesUtils;
import com.elrovio.util.LanguageUtils;
import com.elrovio.util.PermissionChecker;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.BitmapUtils;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.image2.BitmapUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AlbumImageChecks {

    // check result code
    @IntDef({RESULT_OK, RESULT_ASPECT_WARNING, RESULT_DAMAGED})
    @interface ResultCode {
    }

    @IntDef({DATE_MODE_DEFAULT, DATE_MODE_SHORT, DATE_MODE_MONTH, DATE_MODE_DAY})
    public @interface DateStyle {
    }

    /**
     * Codes passed to every check callback; RESULT_DAMAGED covers both an empty path and an image
     * whose header cannot be read or has no size.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_ASPECT_WARNING = 1;
    public static final int RESULT_DAMAGED = 2;

    /**
     * Styles for formatWorkDate: only DATE_MODE_SHORT gets relative labels, DATE_MODE_DAY never
     * shows the year, and DEFAULT and MONTH take the same path.
     */
    public static final int DATE_MODE_DEFAULT = 0;
    public static final int DATE_MODE_SHORT = 1;
    public static final int DATE_MODE_MONTH = 2;
    public static final int DATE_MODE_DAY = 3;

    public interface ImageCheckCallback {
        void onResult(@ResultCode int resultCode, String imagePath);
    }

    /**
     * A null or empty path fails at once on the calling thread; any other path is checked by
     * AspectCheckTask, which reports through the same callback.
     */
    public static void checkEditImage(final Activity activity, final String imagePath, @NonNull final ImageCheckCallback callback) {
        if (TextUtils.isEmpty(imagePath)) {
            callback.onResult(RESULT_DAMAGED, imagePath);
            return;
        }

        TaskExecutor.executeFixed(new AspectCheckTask("AlbumEditImageTask", imagePath, activity, callback));
    }

    /**
     * ratio is the largest allowed width-to-height ratio and its inverse the smallest; the
     * callback is invoked directly from inside the task rather than posted to the main thread.
     */
    public static void checkImageRatio(final String imagePath, final boolean isGifFeature, final float ratio, @NonNull final ImageCheckCallback callback) {
        if (TextUtils.isEmpty(imagePath)) {
            callback.onResult(RESULT_DAMAGED, imagePath);
            return;
        }
        TaskExecutor.executeFixed(new NamedTask("checkImageGif") {
            @Override
            public void execute() {
                BitmapFactory.Options options = BitmapUtil.readBitmapOptions(imagePath);
                // A cancelled decode or a non-positive width or height means the header could not
                // be read.
                if (options.mCancel || options.outWidth <= 0 || options.outHeight <= 0) {
                    callback.onResult(RESULT_DAMAGED, imagePath);
                    return;
                }
                // For the GIF feature the image must also decode as a downscaled bitmap, not just
                // yield a header.
                if (isGifFeature && BitmapUtils.loadDownscaledBitmap(imagePath, 50) == null) {
                    callback.onResult(RESULT_DAMAGED, imagePath);
                    return;
                }
                double r = options.outWidth / (double) options.outHeight;
                // Example with ratio 3: 4000x1000 gives r = 4 > 3 and 1000x4000 gives 0.25 < 1/3,
                // both warnings; 3000x1000 gives exactly 3 and passes.
                if (r > ratio || r < 1 / ratio) {
                    callback.onResult(RESULT_ASPECT_WARNING, imagePath);
                    return;
                }
                callback.onResult(RESULT_OK, imagePath);
            }
        });
    }

    public interface FaceCheckCallback {
        void onResult(@ResultCode int resultCode, String imagePath, FaceData faceData, int bitmapWidth, int bitmapHeight);
    }

    /**
     * Same early failure as checkEditImage, here with null face data and zero sizes; FaceCheckTask
     * adds a full decode and face detection.
     */
    public static void checkEditImageWithFace(final Activity activity, final String imagePath, @NonNull final FaceCheckCallback callback) {
        if (TextUtils.isEmpty(imagePath)) {
            callback.onResult(RESULT_DAMAGED, imagePath, null, 0, 0);
            return;
        }

        TaskExecutor.executeFixed(new FaceCheckTask("AlbumEditImageTask", imagePath, activity, callback));
    }

    /**
     * Drives one storage permission request; the host activity has to forward its
     * onRequestPermissionsResult here, and onConfirmClicked and onCancelClicked finish that
     * activity.
     */
    public static class PermissionRequester {
        private Activity activity;
        private boolean permissionNeverAsk;
        private Runnable grantedAction;

        public PermissionRequester(Activity activity, @NonNull Runnable grantedAction) {
            this.activity = activity;
            this.grantedAction = grantedAction;
        }

        /**
         * The argument is stored only to pick, after a denial, between dialog variants with and
         * without a callback. When the permission is already granted the action runs at once with
         * no request; otherwise request code 1 is used.
         */
        public void requestStoragePermission(boolean shouldShowRequestPermissionRationale) {
            this.permissionNeverAsk = shouldShowRequestPermissionRationale;
            int permissionState = (PermissionChecker
                    .checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE));
            // 如果没有权限，则申请权限，有权限则继续操作
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                ActivityCompat
                        .requestPermissions(activity, permissions, 1);
            } else {
                grantedAction.run();
            }
        }

        /**
         * requestCode is not checked and only the first grant result decides success. On denial
         * without Play Services or below Android M, a single camera-access-failed dialog is shown.
         */
        public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                grantedAction.run();
            } else {
                if (!GooglePlayServicesUtils.isGooglePlayServicesAvailable(activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (permissionNeverAsk) {
                        CommonDialog.
                                showCameraAccessFailedWithCallback(activity, new DialogCancelForwarder(this));
                    } else {
                        CommonDialog.showCameraAccessFailed(activity);
                    }
                } else {
                    for (int i = 0; i < permissions.length; i++) {
                        // A denial for which the system no longer shows a rationale gets the
                        // access-denied dialog; any other entry gets the selfie permission-denied
                        // dialog for WRITE_EXTERNAL_STORAGE, once per entry in the loop.
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED
                                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                CommonDialog.showCameraAccessDenied(activity);
                            }

                        } else {
                            if (permissionNeverAsk) {
                                CommonDialog.
                                        showSelfiePermissionDeniedWithCallback(activity, 1,
                                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new DialogConfirmForwarder(this));
                            } else {
                                CommonDialog.showSelfiePermissionDenied(activity, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                            }
                        }
                    }
                }
            }
        }

        /**
         * Both dialog handlers finish the host activity unless it is null or already finishing;
         * the dialog argument is not used.
         */
        public void onConfirmClicked(BaseDialog baseDialog) {
            closeOnCancel(baseDialog);
        }

        public void onCancelClicked(BaseDialog baseDialog) {
            closeOnDismiss(baseDialog);
        }

        private void closeOnCancel(BaseDialog baseDialog) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

        private void closeOnDismiss(BaseDialog baseDialog) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * In DATE_MODE_SHORT the checks run in order: today, yesterday, under seven days, then a full
     * date, returning on the first match. Example: a time three days back returns the full weekday
     * name in the default locale.
     */
    public static String formatWorkDate(Context context, @DateStyle int dateStyle, long lastModifyTime) {
        if (dateStyle == DATE_MODE_SHORT) {
            if (AppTools.isSameDay(System.currentTimeMillis(), lastModifyTime)) {
                return context.getString(R.string.my_work_date_today);
            }
            if (AppTools.isSameDay(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS,
                    lastModifyTime)) {
                return context.getString(R.string.my_work_date_yesterday);
            }
            // A future time that is neither today nor yesterday gives a negative difference and
            // also lands in this weekday branch.
            if (System.currentTimeMillis() - lastModifyTime < DateUtils.WEEK_IN_MILLIS) {
                SimpleDateFormat tempSdf = new SimpleDateFormat("EEEE");
                return tempSdf.format(lastModifyTime);
            }

            String date;
            // Vietnamese puts fixed words around day and then month instead of using the pattern
            // from the string resource.
            if (LanguageUtils.isVietnameseMode(context)) {
                SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
                String month = sdfMonth.format(lastModifyTime);
                SimpleDateFormat sdfDay = new SimpleDateFormat("dd");
                String day = sdfDay.format(lastModifyTime);
                date = "Ng\u00e0y " + day + " th\u00e1ng " + month;
            } else {
                String pattern = context.getString(R.string.my_work_date_format);
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                date = sdf.format(lastModifyTime);
            }
            return date;
        } else {
            // Only the calendar year is compared: a time from another year gets month name plus
            // year, except in DATE_MODE_DAY, which always returns the month name alone.
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(lastModifyTime);
            int year = c.get(Calendar.YEAR);
            c.setTimeInMillis(System.currentTimeMillis());
            if (year != c.get(Calendar.YEAR) && dateStyle != DATE_MODE_DAY) {
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy");
                return sdf.format(lastModifyTime);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM");
            return sdf.format(lastModifyTime);
        }
    }

    /**
     * Values up to 10,000,000,000 are taken as seconds and scaled, larger ones as milliseconds
     * already. Example: 1,700,000,000 becomes 1,700,000,000,000. A real millisecond time within
     * about 115 days after the epoch, or any negative value, is also multiplied.
     */
    public static long toMillis(long time) {
        if (time <= 10_000_000_000L) {
            return time * 1000L;
        }
        return time;
    }

    /**
     * Mirror of toMillis with the same threshold, so a value of exactly 10,000,000,000 is treated
     * as seconds by both.
     */
    public static long toSeconds(long time) {
        if (time > 10_000_000_000L) {
            return time / 1000L;
        }
        return time;
    }

    /**
     * Orders newest first: the larger modify time returns -1. Equal times fall back to reversed
     * path order, so ties still sort deterministically.
     */
    static int compareByDateDesc(CAImageInfo lf, CAImageInfo rt) {
        //修改时间相同时按路径排序
        if (lf.getModifyTime()== rt.getModifyTime()) {
            return -lf.getImagePath().compareTo(rt.getImagePath());
        }
        return lf.getModifyTime() > rt.getModifyTime() ? -1 : 1;
    }

    /**
     * Sorts in place; null and empty lists are left untouched. Collections.sort is stable, so
     * entries equal on both time and path keep their order.
     */
    public static void sortImages(List<CAImageInfo> imageInfos) {
        if (imageInfos != null && !imageInfos.isEmpty()) {
            Collections.sort(imageInfos, AlbumImageChecks::compareByDateDesc);
        }
    }
}
