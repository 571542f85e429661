/*
 * Runs the AI engine once on a still bitmap for body, shoulder, DL3D, instance segmentation or
 * wrinkle detection, and turns each result into the app's detector objects or mask bitmaps. Each
 * run* method builds a fresh engine, enables only the modules it needs through config keys, calls
 * detect once and then unregisters the modules, so no engine state carries over between calls. The
 * detect* and mask methods wrap the input Bitmap in a NativeBitmap, call the matching run* method,
 * convert its result and recycle the native copy. Masks that come back as byte buffers are turned
 * into bitmaps by maskBytesToBitmap.
 */
package app.ai.engine2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.elrovio.camera.detect.BodyDetector;
import com.elrovio.camera.detect.ModelHolder;
import com.elrovio.camera.detect.ShoulderTracker;
import com.elrovio.util.AppTools;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.camera.yuvutil.YuvUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTBodyModule.MTBodyResult;
import com.renvozo.mtlab.MTAiInterface.MTDL3DModule.MTDL3DResult;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.MTAiInterface.MTInstanceSegmentModule.MTInstanceSeg;
import com.renvozo.mtlab.MTAiInterface.MTInstanceSegmentModule.MTInstanceSegmentResult;
import com.renvozo.mtlab.MTAiInterface.MTShoulderModule.MTShoulderResult;
import com.renvozo.mtlab.MTAiInterface.MTWrinkleDetectionModule.MTWrinkleDetectionResult;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineImage;

import app.ai.engine.AiEngineManager;

import java.nio.ByteBuffer;

/**
 * Bitmap方式识别辅助
 * 方法名：run*是只运行识别求出结果，detect*会直接生成对应的数据对象
 */
public class AiEngineImageUtil {

    /**
     * Fills a new BodyDetector from the body result and recycles the native copy; the detector is
     * returned even when the result is null.
     */
    public static BodyDetector detectBody(Bitmap b) {
        NativeBitmap nb = NativeBitmap.createBitmap(b);
        BodyDetector bd = new BodyDetector();
        MTBodyResult res = runBodyDetect(nb);
        bd.updateFromResult(res);
        nb.recycle();
        return bd;
    }

    /**
     * Pose, contour and box output are enabled together, and timing follows the app option flag;
     * returns null when the engine gives no result.
     */
    public static MTBodyResult runBodyDetect(NativeBitmap nb) {
        AiEngineManager engine = new AiEngineManager(0);
        engine.setTimingEnabled(AppTools.isOptionalFixDisabled());
        engine.setConfig("bodyPoseEnable", true);
        engine.setConfig("bodyContourEnable", true);
        engine.setConfig("bodyBoxEnable", true);
        MTAiEngineResult res = engine.detect(nb, null);
        engine.unregisterModules();
        return res != null ? res.bodyResult : null;
    }

    /**
     * Follows the same wrap, detect and recycle pattern as detectBody, filling a new
     * ShoulderTracker with a shoulder result that may be null.
     */
    public static ShoulderTracker detectShoulder(Bitmap b) {
        NativeBitmap nb = NativeBitmap.createBitmap(b);
        ShoulderTracker st = new ShoulderTracker();
        MTShoulderResult res = runShoulderDetect(nb);
        st.setShoulderData(res);
        nb.recycle();
        return st;
    }

    public static MTShoulderResult runShoulderDetect(NativeBitmap nb) {
        AiEngineManager engine = new AiEngineManager(0);
        engine.setTimingEnabled(AppTools.isOptionalFixDisabled());
        engine.setConfig("shouderEnable", true);
        MTAiEngineResult res = engine.detect(nb, null);
        engine.unregisterModules();
        return res != null ? res.shoulderResult : null;
    }

    /**
     * Copies the image size and model array from the DL3D result into a new ModelHolder; on a null
     * result only a debug line is logged and the holder keeps its defaults.
     */
    public static ModelHolder detectDl3dData(Bitmap b, MTFaceResult faceResult) {
        NativeBitmap nb = NativeBitmap.createBitmap(b);
        ModelHolder res = new ModelHolder();
        MTDL3DResult dl3dResult = runDl3dDetect(nb, faceResult);
        if (dl3dResult != null) {
            res.imageWidth = dl3dResult.size.width;
            res.imageHeight = dl3dResult.size.height;
            res.models = dl3dResult.dl3ds;
        } else {
            Debug.z("AiEngineImageUtil", "DL3D Bitmap detect fail");
        }
        nb.recycle();
        return res;
    }

    public static MTDL3DResult runDl3dDetect(NativeBitmap nb, MTFaceResult mtFace) {
        AiEngineManager engine = new AiEngineManager(0);
        engine.setTimingEnabled(AppTools.isOptionalFixDisabled());
        engine.setConfig("DL3DEnable", true);
        engine.setConfig("DL3DNetEnable", true);
        // Faces found elsewhere are handed to the engine through the gesture module so DL3D reuses
        // them; with null or empty faces, the engine's own face detection is enabled instead.
        if (mtFace != null && mtFace.faces != null && mtFace.faces.length > 0) {
            engine.setConfig("DL3DExternalFaceEnable", true);
            engine.getGestureModule().updateFaces(mtFace);
        } else {
            engine.setConfig("face_faceEnable", true);
        }
        MTAiEngineResult res = engine.detect(nb, null);
        engine.unregisterModules();
        return res != null ? res.dl3dResult : null;
    }

    /**
     * Returns only the instance segmentation part of the engine result, or null when the engine
     * gives no result.
     */
    public static MTInstanceSegmentResult runInstanceSegment(NativeBitmap nb) {
        AiEngineManager engine = new AiEngineManager(0);
        engine.setTimingEnabled(AppTools.isOptionalFixDisabled());
        engine.setModuleEnabled("", true, 12);
        engine.setConfig("instanceSegmentEnable", true);
        MTAiEngineResult res = engine.detect(nb, null);
        engine.unregisterModules();
        return res != null ? res.instanceSegmentResult : null;
    }

    /**
     * Merges every instance mask into one alpha mask by additive drawing; returns null when the
     * native wrap fails, no segments come back, or the first mask has no data.
     */
    public static Bitmap mergeInstanceMasks(Bitmap b) {
        NativeBitmap nb = NativeBitmap.createBitmap(b);
        if (nb == null) {
            return null;
        }
        MTInstanceSegmentResult mtIsResult = runInstanceSegment(nb);
        Bitmap output = null;
        if (mtIsResult != null && mtIsResult.segments != null && mtIsResult.segments.length > 0) {
            int length = mtIsResult.segments.length;
            Bitmap[] maskBitmaps = new Bitmap[length];
            for (int i = 0; i < length; ++i) {
                MTInstanceSeg seg = mtIsResult.segments[i];
                // A segment without mask data leaves a null slot, which the merge loop skips.
                if (seg.mask.getImageByteBuffer() != null) {
                    ByteBuffer buffer = seg.mask.getImageByteBuffer();
                    // The array is sized to the bytes between position and limit, and get then
                    // moves the position up to the limit.
                    byte[] imageByteArray = new byte[buffer.limit() - buffer.position()];
                    buffer.get(imageByteArray);
                    maskBitmaps[i] = maskBytesToBitmap(imageByteArray, seg.mask.getWidth(), seg.mask.getHeight(), true);
                }
            }
            // Mask 0 is the canvas target, so the merge needs it; it can be drawn into because
            // maskBytesToBitmap returns a mutable copy.
            if (length > 0 && maskBitmaps[0] != null) {
                // 合并
                Paint paint = new Paint();
                // ADD sums alpha and colour with clamping, so overlapping instances give the
                // union; for example, alpha 0x80 plus 0x80 clamps to 0xFF.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
                Canvas canvas = new Canvas(maskBitmaps[0]);
                // The loop starts at the second mask, which i + 1 indexes.
                for (int i = 0; i < length - 1; ++i) {
                    Bitmap ib = maskBitmaps[i + 1];
                    if (ib == null) {
                        continue;
                    }
                    // Source and destination are both the mask's full size at the origin, so each
                    // mask is drawn unscaled at the top left.
                    Rect rect = new Rect(0, 0, ib.getWidth(), ib.getHeight());
                    canvas.drawBitmap(ib, rect, rect, paint);
                    // Each added mask is recycled once it has been drawn, so only mask 0 survives
                    // as the output.
                    ib.recycle();
                }
                output = maskBitmaps[0];
            }
        }
        nb.recycle();
        return output;
    }

    /**
     * Returns an opaque grey wrinkle mask, or null when the native wrap fails or the result has no
     * mask bytes.
     */
    public static Bitmap detectWrinkleMask(Bitmap b, Bitmap skinMask) {
        NativeBitmap nb = NativeBitmap.createBitmap(b);
        if (nb == null) {
            return null;
        }
        MTWrinkleDetectionResult mtWrinkleResult = runWrinkleDetect(nb, skinMask);
        // The native bitmap is recycled right after detection, because only the result is read
        // from here on.
        nb.recycle();
        Bitmap maskBitmap = null;
        if (mtWrinkleResult != null && mtWrinkleResult.wrinkleMask != null && mtWrinkleResult.wrinkleMask.getImageByteBuffer() != null) {
            ByteBuffer buffer = mtWrinkleResult.wrinkleMask.getImageByteBuffer();
            byte[] imageByteArray = new byte[buffer.limit() - buffer.position()];
            buffer.get(imageByteArray);
            maskBitmap = AiEngineImageUtil.maskBytesToBitmap(imageByteArray,
                mtWrinkleResult.wrinkleMask.getWidth(), mtWrinkleResult.wrinkleMask.getHeight(), false);
        }
        return maskBitmap;
    }

    /**
     * Enables the four wrinkle segment keys together with face, face mask and face visibility
     * detection.
     */
    public static MTWrinkleDetectionResult runWrinkleDetect(NativeBitmap nb, Bitmap skin) {
        AiEngineManager engine = new AiEngineManager(0);
        engine.setTimingEnabled(AppTools.isOptionalFixDisabled());
        engine.setConfig("wrinkleSegmentForeheadEnable", true);
        engine.setConfig("wrinkleSegmentEyeEnable", true);
        engine.setConfig("wrinkleSegmentNasoEnable", true);
        engine.setConfig("wrinkleSegmentNeckEnable", true);
        engine.setConfig("face_faceEnable", true);
        engine.setConfig("face_maskEnable", true);
        engine.setConfig("face_visibleEnable", true);

        // Both are declared outside the branch so they can be released after detection.
        ByteBuffer skinMaskByteBuffer = null;
        MTAiEngineImage skinMaskImage = null;
        if (skin != null) {
            int w = skin.getWidth();
            int h = skin.getHeight();

            // The skin bitmap must be ARGB_8888, since the row stride passed below is w * 4;
            // copyPixelsToBuffer fills this buffer with its raw pixels.
            ByteBuffer skinByteBuffer = ByteBuffer.allocateDirect(skin.getByteCount());
            skin.copyPixelsToBuffer(skinByteBuffer);
            skinMaskByteBuffer = ByteBuffer.allocateDirect(w * h);
            // Converts the mask to one grey byte per pixel; for example, a 100x50 mask turns 20000
            // RGBA bytes into 5000 grey bytes.
            YuvUtils.rgba8888ToGrayBuffers(skinByteBuffer, w * 4, skinMaskByteBuffer, w, h);
            skinByteBuffer.clear();

            skinMaskImage = MTAiEngineImage.createImageFromFormatByteBuffer(w, h, skinMaskByteBuffer, 0, 1, w);

            engine.setConfig("wrinkleSegmentOutsideSkinEnable", true);
            // A supplied skin mask reaches the engine through the enable option, together with the
            // outside-skin flag.
            engine.getEnableOption().skinMask = skinMaskImage;
        } else {
            // Without a mask, the engine segments the skin itself at the input image's size.
            engine.setConfig("wrinkleSegmentOutsideSkinEnable", false);
            engine.setConfig("SEGMENT_SKIN", true);
            engine.getEnableOption().segmentOption.maskWidth = nb.getWidth();
            engine.getEnableOption().segmentOption.maskHeight = nb.getHeight();
        }
        MTAiEngineResult res = engine.detect(nb, null);
        engine.unregisterModules();
        // Release happens after unregisterModules, once the engine has finished with the mask
        // image.
        if (skinMaskImage != null) {
            skinMaskImage.release();
        }
        if (skinMaskByteBuffer != null) {
            skinMaskByteBuffer.clear();
        }
        return res != null ? res.wrinkleDetectionResult : null;
    }


    /**
     * Converts one byte per pixel into an ARGB_8888 bitmap and returns null for null bytes or a
     * non-positive size; bytes must hold at least width * height entries.
     */
    public static Bitmap maskBytesToBitmap(byte[] bytes, int width, int height, boolean includeMask) {
        if (bytes == null || width <= 0 || height <= 0) {
            Debug.z("AiEngineImageUtil", "segmentByteToBitmap fail");
            return null;
        }
        int[] colors = new int[width * height];
        for (int i = 0; i < colors.length; i++) {
            if (includeMask) {
                // Shifting by 24 keeps only the byte's low 8 bits, so the byte becomes alpha over
                // white; for example, 0x80 gives 0x80FFFFFF.
                colors[i] = ((int) bytes[i]) << 24;
                colors[i] |= 0x00ffffff;
            } else {
                // Grey mode writes the unsigned byte into blue, green and red with full alpha; for
                // example, 0x40 gives 0xFF404040.
                int v = (bytes[i] & 0xff) << 0;
                int r = (bytes[i] & 0xff) << 8;
                int g = (bytes[i] & 0xff) << 16;
                int b = 0xff000000;
                colors[i] = b | g | r | v;
            }
        }
        Bitmap output = Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
        // A bitmap created from an int array is immutable; the mutable copy lets
        // mergeInstanceMasks draw into it.
        return output.copy(Bitmap.Config.ARGB_8888, true);
    }
}
