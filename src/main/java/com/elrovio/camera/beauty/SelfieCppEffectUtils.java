/*
 * Static helpers for selfie images, with no shared state. loadScaledBitmap produces a NativeBitmap
 * whose longer side is at most baseSize, from an album file, camera JPEG data or a screenshot.
 * detectFacePoints and detectNativeFacePoints run InterPoint landmark detection on a Bitmap or
 * NativeBitmap when face data holds at least one face. convertFaceRects turns fractional face
 * rectangles into preview pixel rectangles.
 */
package com.elrovio.camera.beauty;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.util.common.BitmapUtils;
import com.renvozo.core.face.InterPoint;
import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayList;

public class SelfieCppEffectUtils {

    public static final String TAG = "SelfieCppEffectUtils";
    public static final int DEFAULT_MODE = 0;

    /**
     * 加载目标bitmap
     */
    public static NativeBitmap loadScaledBitmap(@NonNull SelfiePhotoData data, int baseSize) {
        AnrTracer.enter(5491);
        // The source is chosen in order: album photo, then camera capture, then screenshot; null
        // comes back when the album file is missing or the screenshot bitmap is null.
        if (data.isFromAlbum()) {
            if (FileUtils.isFileExist(data.getAlbumPhotoPath())) {
                NativeBitmap io = BitmapUtils.loadNativeBitmapFromFile(data.getAlbumPhotoPath(), baseSize, true, false);
                AnrTracer.exit(5491);
                return io;
            } else {
                AnrTracer.exit(5491);
                return null;
            }
        } else if (!data.isScreenShot()) {
            Debug.P(TAG, "相机Jpeg尺寸：" + data.getWidth() + "x" + data.getHeight());
            // The ratio fits the longer side to baseSize and is capped at 1, so images are only
            // shrunk; for example 4000x3000 with baseSize 1280 gives 0.32.
            float ratio = (float) baseSize / Math.max(data.getHeight(), data.getWidth());
            ratio = Math.min(ratio, 1f);
            // Crop origin, size, capture ratio, EXIF and screen orientation are passed through, so
            // the helper decodes the raw JPEG bytes and scales them by ratio.
            NativeBitmap bitmap = com.elrovio.camera.util.BitmapUtils.createScaledNativeBitmap(data.getX(), data.getY(), data.getWidth(), data.getHeight(),
                    data.mTakePictureRatio, data.getExif(), data.getScreenOrientation(), data.getData(), ratio);
            AnrTracer.exit(5491);
            return bitmap;
        } else {
            Bitmap bitmap = data.getScreenShotBitmap();
            NativeBitmap scaledBitmap = null;
            if (bitmap != null) {
                // Same capped ratio as the camera path; a 1080x2340 screenshot with baseSize 1080
                // scales by about 0.4615 to 498x1080.
                float scale = (float) baseSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
                scale = Math.min(scale, 1);
                scaledBitmap = NativeBitmap.createBitmap(Math.round(bitmap.getWidth() * scale)
                        , Math.round(bitmap.getHeight() * scale));
                NativeBitmap.drawBitmap(bitmap, scaledBitmap);
            }
            AnrTracer.exit(5491);
            return scaledBitmap;
        }
    }


    /**
     * 同步人脸点位。
     */
    public static InterPoint detectFacePoints(Bitmap bitmap, FaceData faceData) {
        AnrTracer.enter(5489);
        // Returns null when faceData is null or holds zero faces, so callers must check before
        // using the points.
        if (faceData != null && faceData.getFaceCount() > 0) {
            InterPoint interPoint = new InterPoint();
            interPoint.run(bitmap, faceData);
            AnrTracer.exit(5489);
            return interPoint;
        }
        AnrTracer.exit(5489);
        return null;
    }

    /**
     * 同步人脸点位。
     */
    public static InterPoint detectNativeFacePoints(NativeBitmap bitmap, FaceData faceData) {
        AnrTracer.enter(5489);
        // Same rule as detectFacePoints, but runs InterPoint on a NativeBitmap instead of a
        // Bitmap.
        if (faceData != null && faceData.getFaceCount() > 0) {
            InterPoint interPoint = new InterPoint();
            interPoint.run(bitmap, faceData);
            AnrTracer.exit(5489);
            return interPoint;
        }
        AnrTracer.exit(5489);
        return null;
    }

    /**
     * Treats each coordinate as a fraction of the preview size, for example left 0.25 with
     * previewWidth 720 gives 180; null input returns null and an empty list returns an empty list.
     */
    public static ArrayList<Rect> convertFaceRects(ArrayList<RectF> faceRects, int previewWidth, int previewHeight) {
        AnrTracer.enter(5490);

        if (faceRects == null) {
            AnrTracer.exit(5490);
            return null;
        }

        ArrayList<Rect> previewRects = new ArrayList<>();
        for (RectF rectF : faceRects) {
            Rect rect = new Rect();
            //返回人脸矩形框的四个点
            rect.left = Math.round(rectF.left * previewWidth);
            rect.top = Math.round(rectF.top * previewHeight);
            rect.right = Math.round(rectF.right * previewWidth);
            rect.bottom = Math.round(rectF.bottom * previewHeight);
            previewRects.add(rect);
            Debug.P(TAG, "预览人脸框：" + rect);
        }

        AnrTracer.exit(5490);
        return previewRects;
    }

}
