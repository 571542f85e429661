/*
 * Holds a small thumbnail Bitmap with face data that is detected lazily. One factory center-crops
 * to a square scaled to DEFAULT_SIZE; the other scales so the shorter side reaches a given size.
 * Both factories return an instance with a null bitmap on unusable input rather than null.
 * getFaceData runs FaceDetector on the first call and caches the result.
 */
package com.elrovio.camera.beauty;

import android.graphics.Bitmap;

import com.elrovio.beautyplus.face.FaceDetector;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.image2.BitmapUtil;

/**
 * @desc 自拍统一带人脸的bitmap.
 */
public class SelfieFaceBitmap {
    /**
     * Pixel sizes are converted from dp once, when the class loads.
     */
    private static final float DEFAULT_SIZE;
    public static final float LARGE_SIZE;

    static {
        AnrTracer.enter(12388);
        DEFAULT_SIZE = DeviceUtils.dpToPx(60.0F);
        LARGE_SIZE = DeviceUtils.dpToPxFloat(103.0F);
        AnrTracer.exit(12388);
    }

    private Bitmap bitmap;
    private Bitmap previewBitmap;
    private Bitmap sourceBitmap;
    private FaceData faceData;

    /**
     * 裁剪成正方形，并缩放到指定大小。
     */
    public static SelfieFaceBitmap fromCenterCrop(Bitmap bitmap) {
        AnrTracer.enter(12382);
        SelfieFaceBitmap faceBitmap = new SelfieFaceBitmap();
        // A null, recycled or zero-sized bitmap yields an instance whose getBitmap and getFaceData
        // both return null.
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            AnrTracer.exit(12382);
            return faceBitmap;
        }
        int cropSize = Math.min(bitmap.getHeight(), bitmap.getWidth());

        // Takes the largest centered square; for example 1080x1920 gives a 1080 square starting at
        // y 420.
        Bitmap parentBitmap = BitmapUtil.cropBitmap(bitmap, (bitmap.getWidth() - cropSize) / 2, (bitmap.getHeight() - cropSize) / 2, cropSize, cropSize);

        if (parentBitmap == null) {
            AnrTracer.exit(12382);
            return faceBitmap;
        }

        // The crop is square, so both ratios are equal and the side becomes DEFAULT_SIZE, scaling
        // down or up.
        float scaleRatio = Math.min(DEFAULT_SIZE / parentBitmap.getHeight(), DEFAULT_SIZE / parentBitmap.getWidth());
        faceBitmap.bitmap = BitmapUtil.scaleBitmap(parentBitmap, scaleRatio, false);
        AnrTracer.exit(12382);
        return faceBitmap;
    }

    public static SelfieFaceBitmap fromScaledBitmap(Bitmap bitmap, float sizeDp) {
        AnrTracer.enter(12383);
        SelfieFaceBitmap faceBitmap = new SelfieFaceBitmap();
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            AnrTracer.exit(12383);
            return faceBitmap;
        }

        // Max makes the shorter side equal sizeDp, which is divided by pixel sizes directly;
        // 200x400 with 100 gives 0.5, so 100x200.
        float scaleRatio = Math.max(sizeDp / bitmap.getHeight(), sizeDp / bitmap.getWidth());
        faceBitmap.bitmap = BitmapUtil.scaleBitmap(bitmap, scaleRatio, false);
        AnrTracer.exit(12383);
        return faceBitmap;
    }

    public FaceData getFaceData() {
        AnrTracer.enter(12387);
        // If detection returns null it runs again on the next call; a value given to setFaceData
        // skips detection.
        if (faceData == null && bitmap != null) {
            faceData = FaceDetector.getInstance().detectFaceData(bitmap);
        }
        FaceData faceData1 = faceData;
        AnrTracer.exit(12387);
        return faceData1;
    }

    public Bitmap getBitmap() {
        AnrTracer.enter(12385);
        Bitmap bitmap1 = bitmap;
        AnrTracer.exit(12385);
        return bitmap1;
    }

    public void setFaceData(FaceData faceData) {
        AnrTracer.enter(12386);
        this.faceData = faceData;
        AnrTracer.exit(12386);
    }

    /**
     * Does not clear faceData, so face data cached for the old bitmap stays in place.
     */
    public void setBitmap(Bitmap bitmap) {
        AnrTracer.enter(12384);
        this.bitmap = bitmap;
        AnrTracer.exit(12384);
    }
}
