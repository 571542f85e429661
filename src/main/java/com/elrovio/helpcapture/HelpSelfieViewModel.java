/*
 * Camera view model for the capture screen. It turns a captured preview frame into an upright
 * bitmap sized to the device's short side, runs anchor detection on it, and publishes the outcome
 * through LiveData. processCapture must run first, because it sets the bitmap field that the
 * detection callback later packs into a PreviewResult via handleResult. The class also provides
 * helpers that rotate and position overlay views for a frame rotation. Background tasks count and
 * look up saved photos through MediaStore and save bitmaps, posting their results to separate
 * LiveData.
 */
package com.elrovio.helpcapture;

import android.app.Application;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.autocamera.SimpleCameraViewModel;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.BitmapSaver;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.AbstractRenderNode;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.template.bean.Filter;
import app.util.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

public class HelpSelfieViewModel extends SimpleCameraViewModel {

    private static final String CONFIG_PATH = "facelift/facelift_config_ar.plist";
    private static final String RES_DIR = "facelift/res";
    private static final int DEFAULT_SIZE = 1048;
    private static final int DEFAULT_QUALITY = 100;

    /**
     * Receives null on every failure path (invalid frame, no detector yet, no points); otherwise
     * it receives a PreviewResult built from the current bitmap.
     */
    private MutableLiveData<PreviewResult> resultLiveData = new MutableLiveData<>();
    private MutableLiveData<String> pathLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    private MutableLiveData<boolean[]> segmentsLiveData = new MutableLiveData<>();
    private MutableLiveData<String> savePathLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    private String savedPath;
    /**
     * Holds a copy of the last non-empty detection; failed detections leave it unchanged.
     */
    private List<PointF> points = new ArrayList<>();
    private HelpSelfieAnchorManager camera2;
    /**
     * mappedPoint, centerPoint and matrix are scratch buffers reused by positionView, and each
     * call overwrites them.
     */
    private float[] mappedPoint = new float[2];
    private float[] centerPoint = new float[2];
    private Matrix matrix = new Matrix();
    private Filter filter;
    private Bitmap bitmap;


    public HelpSelfieViewModel(@NonNull Application application) {
        super(application);
    }

    private void postFlags(boolean[] flags) {
        segmentsLiveData.postValue(flags);
    }

    /**
     * Logs a success or failure statistic, then either posts null, leaving points as it was, or
     * replaces points with a copy of the list. The PreviewResult it posts carries the detector's
     * own list rather than that copy, plus the frame's original rotation and the bitmap
     * processCapture prepared.
     */
    private void onPreCreateResult(FrameResult frameResult, List<PointF> pointFS) {
        StatisticsAgent.logEventWithPair("handover_pre_creat_point_status",
                "状态", (pointFS == null || pointFS.isEmpty()) ? "失败" : "成功");
        if (pointFS == null || pointFS.isEmpty()){
            resultLiveData.postValue(null);
        } else {
            points.clear();
            points.addAll(pointFS);
            resultLiveData.postValue(new PreviewResult(bitmap, frameResult.getRotation(), pointFS));
        }
    }

    @Override
    protected AbstractRenderNode createCameraCallback() {
        // Keeps the detector in camera2 so processCapture and setFlipped can reach it; until this
        // runs, processCapture posts null and setFlipped does nothing.
        camera2 = new HelpSelfieAnchorManager();
        camera2.setMatchCallback(new HelpSelfieMatchForwarder(this));
        return camera2;
    }

    @Override
    protected CameraDelegate createCameraDelegate() {
        // Fixes the flash to "off" and the facing to "BACK_FACING", whatever arguments the camera
        // passes.
        return new CameraDelegate() {
            @Override
            protected String getFlashMode(@NonNull MTCamera.CameraInfo cameraInfo) {
                return "off";
            }

            @Override
            protected String getCameraFacing(boolean saveBigSize, boolean needReplaceBigBlurPic) {
                return "BACK_FACING";
            }
        };
    }


    public MutableLiveData<PreviewResult> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<boolean[]> getSegmentsLiveData() {
        return segmentsLiveData;
    }

    public void setFlags(boolean[] checks) {
        postFlags(checks);
    }

    public void handleResult(FrameResult frameResult, List<PointF> points) {
        onPreCreateResult(frameResult, points);
    }

    public List<PointF> getPoints() {
        return points;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public MutableLiveData<Boolean> getEnabledLiveData() {
        return enabledLiveData;
    }

    public MutableLiveData<String> getPathLiveData() {
        return pathLiveData;
    }

    public MutableLiveData<String> getSavePathLiveData() {
        return savePathLiveData;
    }

    public MutableLiveData<Integer> getCountLiveData() {
        return countLiveData;
    }

    public MutableLiveData<Boolean> getFlagLiveData() {
        return flagLiveData;
    }

    /**
     * Rotates the view's centre about (rotX, rotY) by angle and applies the displacement as a
     * translation. For example, a centre of (100,100), a pivot of (0,0) and an angle of 90 map to
     * (-100,100), giving a translation of (-200,0).
     */
    public void positionView(View view, float rotX, float rotY, double angle, int rotation, boolean flip) {
        matrix.reset();
        matrix.postRotate((float) angle, rotX, rotY);
        centerPoint[0] = (float) (view.getLeft() + view.getRight()) * 0.5f;
        centerPoint[1] = (float) (view.getTop() + view.getBottom()) * 0.5f;
        matrix.mapPoints(mappedPoint, centerPoint);
        mappedPoint[0] -= centerPoint[0];
        mappedPoint[1] -= centerPoint[1];
        int angleX = rotation;
        // Sideways frames are turned half a turn: 90 becomes -90 and 270 becomes 90. Other
        // rotations are used as they are, matching rotateView.
        if (rotation == 90 || rotation == 270) {
            angleX -= 180;
        }
        // With flip on a sideways frame, only the X shift is reduced to three quarters; the Y
        // shift is never scaled.
        if (flip && (rotation == 90 || rotation == 270)) {
            view.setTranslationX(mappedPoint[0] * 3.0f / 4.0f);
        } else {
            view.setTranslationX(mappedPoint[0]);
        }
        view.setTranslationY(mappedPoint[1]);
        view.setRotation(angleX);
    }


    /**
     * Converts the vector (x,y) to degrees with atan2(x,y) and adjusts it for the frame rotation.
     * For x=y=1 the base angle is 45: at rotation 90 that gives -90, or -90 with flip; at rotation
     * 270 it gives 90, or 90 with flip.
     */
    public double computeRotation(double x, double y, int rotation, boolean flip) {
        double angle = Math.atan2(x, y) * 180.0d / Math.PI;
        switch (rotation) {
            case 90:
                angle = 2.0d * angle;
                if (flip) {
                    angle -= 180.0d;
                } else {
                    angle = -angle;
                }
                break;
            case 270:
                if (flip) {
                    angle = -2.0d * angle + 180.0d;
                } else {
                    angle *= 2.0d;
                }
                break;
            // For any rotation other than 90 or 270, the computed angle is discarded, so 0 returns
            // 0 and 180 returns 180.
            default:
                // Other orientations use the rotation value itself
                angle = rotation;
                break;
        }

        return angle;
    }


    public void setFlipped(boolean flipped) {
        // Has no effect if called before createCameraCallback has created the detector.
        if (camera2 != null) {
            camera2.setEnabled(flipped);
        }
    }

    void processCapture(FrameResult result) {
        // A null frame or an invalid preview bitmap posts null at once, with no statistic logged
        // and no detection run.
        if (result == null || !BitmapUtil.isValid(result.getPreviewBitmap())) {
            resultLiveData.postValue(null);
        } else {
            StatisticsAgent.logEventNoParams("handover_pre_creat_point_clk");

            // All later transforms work on this mutable ARGB_8888 copy, which replaces the field's
            // previous bitmap.
            bitmap = result.getPreviewBitmap().copy(Bitmap.Config.ARGB_8888, true);
            int rotation = result.getRotation();

            int hegiht = bitmap.getHeight();
            int width = bitmap.getWidth();
            Matrix matrix = new Matrix();
            boolean passthrough = true;

            // For sideways frames the scale is taken from the height, because after the quarter
            // turn the height becomes the width. For example, a 1280x720 frame at rotation 90 with
            // a short side of 1080 gives a scale of 1.5.
            boolean crop = result.getRotation() == 90 || result.getRotation() == 270;
            float scale;
            if (crop) {
                scale = DeviceUtils.getShortSide() * 1.0f / hegiht;
            } else {
                scale = DeviceUtils.getShortSide() * 1.0f / width;
            }

            if (result.getRotation() == 90 || result.getRotation() == 270) {
                // The bitmap is rotated by rotation minus 180 about its centre (-90 for 90, 90 for
                // 270), then scaled only if its height differs from the short side. createBitmap
                // places the rotated result inside its new bounds, so 1280x720 becomes 720x1280
                // and then 1080x1920.
                matrix.postRotate(rotation - 180, width / 2.0f, hegiht / 2.0f);
                passthrough = false;

                if (DeviceUtils.getShortSide() != hegiht) {
                    matrix.postScale(scale, scale, 0, 0);
                }

            } else if (DeviceUtils.getShortSide() != width) {
                passthrough = false;
                matrix.postScale(scale, scale, 0, 0);
            }

            // passthrough stays true only when no rotation or scaling was needed, in which case
            // the plain copy is kept.
            if (!passthrough) {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, hegiht, matrix, true);
            }

            // The anchor scale is half the longer side times the detect threshold; for a 1080x1920
            // bitmap that is 960 times the threshold.
            int limit = Math.max(bitmap.getWidth(), bitmap.getHeight());
            HelpSelfieConfig.setAnchorScale(limit / 2.0f * HelpSelfieConfig.getDetectThreshold());

            // The callback sends the anchors for this frame back through handleResult; without a
            // detector, the result is null straight away.
            if (camera2 != null) {
                camera2.detectAnchors(bitmap, new HelpSelfieSegmentationCallback(this, result));
            } else {
                resultLiveData.postValue(null);
            }

        }

    }



    /**
     * Applies the same sideways half-turn as positionView to the parent's rotation, so 90 becomes
     * -90 and 270 becomes 90.
     */
    public void rotateView(View parent, int rotation) {
        if (rotation == 90 || rotation == 270) {
            rotation -= 180;
        }

        parent.setRotation(rotation);
    }

    /**
     * Runs synchronously on the caller's thread, and queryPhotoCount calls it from its worker
     * task. It matches images whose bucket name ends in "Camera" (ignoring case) and whose path
     * contains the help-selfie prefix. Results are sorted by path in descending string order, and
     * the path of the first row is posted to pathLiveData.
     */
    public void queryLatestPhoto() {
        final String SORT_ORDER = MediaStore.Images.Media.DATA + " DESC ";//查询结果排序方式
        final String SELECTION = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " like ? COLLATE NOCASE and " + MediaStore.Images.Media.DATA + " like ? "; //查询条件
        String path = "%" + AppStoragePaths.getHelpSelfiePrefix() + "%";//本地文件路径
        String[] selectionArgs = new String[]{"%Camera", path};
        Cursor cursor = null;
        try {
            cursor = AppContextHolder.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA},
                    SELECTION, selectionArgs, SORT_ORDER);

            if (cursor == null)
                return;
            cursor.moveToFirst();
            // With an empty result this read fails and falls into the catch, so nothing is posted;
            // any exception likewise leaves pathLiveData unchanged.
            String newPicMD5 = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            pathLiveData.postValue(newPicMD5);
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Counts matching saved images on a fixed executor thread, posts the count, and then looks up
     * the latest path only when asked and when at least one match exists.
     */
    public void queryPhotoCount(final String date, final boolean queryLatest) {
        TaskExecutor.executeFixed(new NamedTask("QUERY-PIC-COUNT") {
            @Override
            public void execute() {
                int count = 0;
                Cursor cursor = null;
                try {
                    String path = AppStoragePaths.getHelpSelfiePrefix() + "%";//本地文件路径
                    // The date argument is compared against the full file path as a string, so it
                    // must be given in a form that orders correctly against paths starting with
                    // the prefix.
                    String selection = MediaStore.Images.Media.DATA + " like ? and " + MediaStore.Images.Media.DATA + ">= ?"; //查询条件
                    cursor = AppContextHolder.getContext().getContentResolver().query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA},
                            selection, new String[]{path, date}, null);

                    if (cursor != null) {
                        count = cursor.getCount();
                    }
                } catch (Exception e) {

                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // The count is posted even when the query fails or returns no cursor, in which
                // case it is 0.
                countLiveData.postValue(count);
                if (queryLatest && count > 0) {
                    queryLatestPhoto();
                }
            }
        });

    }

    /**
     * Saves the given bitmap on a fixed executor thread to a newly created help-selfie path. It
     * posts that path on success and null when the bitmap is invalid or the save fails.
     */
    public void saveBitmap(Bitmap bitmap) {
        TaskExecutor.executeFixed(new NamedTask("Save-HelpSelfie_Image") {
            @Override
            public void execute() {
                String path = AppStoragePaths.createHelpSelfieSavePath();
                boolean success = false;

                if (BitmapUtil.isValid(bitmap) && BitmapSaver.saveBitmap(bitmap, 0, path)) {
                    success = true;

                }

                // savedPath records only the first successful save; later saves still post their
                // own paths but leave savedPath as it was.
                if (success && TextUtils.isEmpty(savedPath)) {
                    savedPath = path;
                }

                savePathLiveData.postValue(success ? path : null);

            }
        });
    }

    /**
     * Snapshot handed to observers: the bitmap prepared by processCapture, the frame rotation
     * before it was normalised, and the detected anchor points.
     */
    class PreviewResult {
        Bitmap bitmap;
        int rotation;
        List<PointF> points;

        public PreviewResult(Bitmap bitmap, int rotation, List<PointF> points) {
            this.bitmap = bitmap;
            this.rotation = rotation;
            this.points = points;
        }

        public List<PointF> getPoints() {
            return points;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public int getRotation() {
            return rotation;
        }
    }

    interface CompleteCallback<T> {
        public void onComplete(T t);
    }
}
