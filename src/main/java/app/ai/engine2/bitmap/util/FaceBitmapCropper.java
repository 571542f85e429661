package app.ai.engine2.bitmap.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.renvozo.core.types.NativeBitmap;
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.MTAiInterface.MTSegmentModule.MTSegment;
import com.renvozo.mtlab.MTAiInterface.MTSegmentModule.MTSegmentResult;

import java.nio.ByteBuffer;

import app.ai.engine.AiEngineManager;

/**
 * Masks of a photo made with the AI engine: the face skin mask, face areas, the body (portrait),
 * the background and the sky, as gray bitmaps of the photo's size (white where the part is), as
 * segments, or as GL textures.
 */
public class FaceBitmapCropper {

    public static final FaceBitmapCropper INSTANCE = new FaceBitmapCropper();
    public static final FaceBitmapCropper instance = INSTANCE;

    private static final String SEGMENT_BODY = "SEGMENT_BODY";
    private static final String SEGMENT_SKIN = "SEGMENT_SKIN";
    private static final String SEGMENT_SKY = "SEGMENT_SKY";

    private FaceBitmapCropper() {
    }

    /**
     * Runs the engine once on the bitmap with the given switches on; null for an unusable bitmap.
     */
    private static MTAiEngineResult detect(Bitmap src, String... keys) {
        if (src == null || src.isRecycled()) {
            return null;
        }
        NativeBitmap nativeBitmap = NativeBitmap.createBitmap(src);
        AiEngineManager engine = new AiEngineManager(0);
        for (String key : keys) {
            engine.setConfig(key, true);
        }
        MTAiEngineResult result = engine.detect(nativeBitmap, null);
        engine.unregisterModules();
        nativeBitmap.recycle();
        return result;
    }

    private static MTSegment segment(Bitmap src, String key) {
        MTAiEngineResult result = detect(src, key);
        MTSegmentResult segments = result == null ? null : result.segmentResult;
        if (segments == null) {
            return null;
        }
        switch (key) {
            case SEGMENT_BODY:
                return segments.halfBodySegment;
            case SEGMENT_SKY:
                return segments.skySegment;
            default:
                return segments.skinSegment;
        }
    }

    /**
     * The segment's mask as an opaque gray bitmap of the given size (the mask's own size when
     * width or height is 0); null when the segment holds no mask.
     */
    private static Bitmap segmentToBitmap(MTSegment segment, int width, int height) {
        if (segment == null || segment.mask == null || segment.mask.getImageByteBuffer() == null) {
            return null;
        }
        int maskWidth = segment.mask.getWidth();
        int maskHeight = segment.mask.getHeight();
        if (maskWidth <= 0 || maskHeight <= 0) {
            return null;
        }
        ByteBuffer buffer = segment.mask.getImageByteBuffer().duplicate();
        buffer.rewind();
        int[] colors = new int[maskWidth * maskHeight];
        for (int i = 0; i < colors.length && buffer.hasRemaining(); i++) {
            int v = buffer.get() & 0xff;
            colors[i] = Color.rgb(v, v, v);
        }
        Bitmap mask = Bitmap.createBitmap(colors, maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
        if (width > 0 && height > 0 && (width != maskWidth || height != maskHeight)) {
            Bitmap scaled = Bitmap.createScaledBitmap(mask, width, height, true);
            mask.recycle();
            mask = scaled;
        }
        return mask.isMutable() ? mask : mask.copy(Bitmap.Config.ARGB_8888, true);
    }

    private static Bitmap maskOf(Bitmap src, String key) {
        if (src == null || src.isRecycled()) {
            return null;
        }
        return segmentToBitmap(segment(src, key), src.getWidth(), src.getHeight());
    }

    /**
     * The face skin mask of the photo.
     */
    public static Bitmap cropFaceBitmap(Bitmap src) {
        return maskOf(src, SEGMENT_SKIN);
    }

    public static Bitmap cropFace(Bitmap src) {
        return cropFaceBitmap(src);
    }

    public static Bitmap crop(Bitmap src) {
        return cropFaceBitmap(src);
    }

    public static Bitmap createMask(Bitmap src) {
        return cropFaceBitmap(src);
    }

    public static Bitmap createFleckMask(Bitmap src) {
        return cropFaceBitmap(src);
    }

    public Bitmap getFaceMask(Bitmap src) {
        return cropFaceBitmap(src);
    }

    /**
     * A black bitmap of the photo's size with the face at {@code index} (every face when the
     * index is negative) filled white as an oval over its bounds. Without a face result the faces
     * are detected here first.
     */
    public static Bitmap createFaceBitmap(Bitmap src, MTFaceResult faceResult, int index) {
        if (src == null || src.isRecycled()) {
            return null;
        }
        if (faceResult == null) {
            MTAiEngineResult result = detect(src, "face_faceEnable");
            faceResult = result == null ? null : result.faceResult;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(Color.BLACK);
        MTFace[] faces = faceResult == null ? null : faceResult.faces;
        if (faces != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            for (int i = 0; i < faces.length; i++) {
                if ((index >= 0 && i != index) || faces[i] == null || faces[i].faceBounds == null) {
                    continue;
                }
                RectF bounds = faces[i].faceBounds;
                canvas.drawOval(new RectF(bounds.left * width, bounds.top * height,
                        bounds.right * width, bounds.bottom * height), paint);
            }
        }
        return mask;
    }

    public Bitmap getFaceBitmap(Bitmap src, MTFaceResult faceResult, int index) {
        return createFaceBitmap(src, faceResult, index);
    }

    /**
     * The body (portrait) mask of the photo.
     */
    public static Bitmap createBodyMask(Bitmap src) {
        return maskOf(src, SEGMENT_BODY);
    }

    public Bitmap createPortraitMask(Bitmap src) {
        return createBodyMask(src);
    }

    /**
     * The body mask with the face areas added onto it.
     */
    public NativeBitmap createFaceBodyMask(NativeBitmap src, MTFaceResult faceResult, int index) {
        Bitmap image = src == null ? null : src.getImage();
        Bitmap body = createBodyMask(image);
        if (body == null) {
            return null;
        }
        Bitmap faces = createFaceBitmap(image, faceResult, index);
        if (faces != null) {
            Paint paint = new Paint();
            paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.LIGHTEN));
            new Canvas(body).drawBitmap(faces, 0, 0, paint);
        }
        return NativeBitmap.createBitmap(body);
    }

    /**
     * The inverse of the body mask: white where no body is.
     */
    public NativeBitmap createBackgroundMask(NativeBitmap src) {
        Bitmap body = createBodyMask(src == null ? null : src.getImage());
        if (body == null) {
            return null;
        }
        int[] pixels = new int[body.getWidth() * body.getHeight()];
        body.getPixels(pixels, 0, body.getWidth(), 0, 0, body.getWidth(), body.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            int v = 255 - Color.red(pixels[i]);
            pixels[i] = Color.rgb(v, v, v);
        }
        body.setPixels(pixels, 0, body.getWidth(), 0, 0, body.getWidth(), body.getHeight());
        return NativeBitmap.createBitmap(body);
    }

    public Bitmap toBitmap(NativeBitmap bitmap) {
        return bitmap == null ? null : bitmap.getImage();
    }

    /**
     * The face skin segment of the photo.
     */
    public MTSegment cropSegment(Bitmap src) {
        return segment(src, SEGMENT_SKIN);
    }

    /**
     * The body segment of the photo.
     */
    public MTSegment cropBodySegment(Bitmap src) {
        return segment(src, SEGMENT_BODY);
    }

    public MTSegment segmentBody(Bitmap src) {
        return cropBodySegment(src);
    }

    public MTSegment segmentSky(Bitmap src) {
        return segment(src, SEGMENT_SKY);
    }

    /**
     * Uploads the segment's mask as a GL texture (on the GL thread); 0 when it holds no mask.
     */
    public int createSegmentTexture(MTSegment segment) {
        Bitmap mask = segmentToBitmap(segment, 0, 0);
        if (mask == null) {
            return 0;
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, mask, 0);
        mask.recycle();
        return textures[0];
    }

    public int convertMask(MTSegment segment) {
        return createSegmentTexture(segment);
    }
}
