/*
 * Builds a softened face mask from a photo. It takes the face mask and face bitmap from
 * FaceBitmapCropper, adds the face pixels onto the mask, blurs the result and returns the mask,
 * which is changed in place. If either bitmap is null, the source bitmap is returned unchanged.
 */
package com.elrovio.material;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.renvozo.core.processor.BlurProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.yuvutil.YuvUtils;
import com.renvozo.library.util.Debug.Debug;

import app.ai.engine2.bitmap.util.FaceBitmapCropper;

import java.nio.ByteBuffer;

public class FaceMaskUtil {

    private static final String TAG = "MTDetectUtil";

    public static Bitmap blendFaceMask(Bitmap srcBitmap) {
        AnrTracer.methodEnter(41671);
        FaceBitmapCropper cropper = FaceBitmapCropper.INSTANCE;

        Bitmap faceMask = cropper.getFaceMask(srcBitmap);
        Bitmap faceBitmap = cropper.getFaceBitmap(srcBitmap, null, -1);
        if (faceMask != null && faceBitmap != null) {
            Paint paint = new Paint();
            // ADD sums source and destination channels, clamped at full value. Canvas needs
            // faceMask to be mutable. The same Rect for source and destination draws the face
            // bitmap unscaled at the mask's origin.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));

            Canvas canvas = new Canvas(faceMask);
            Rect paintRect = new Rect(0, 0, faceMask.getWidth(), faceMask.getHeight());
            canvas.drawBitmap(faceBitmap, paintRect, paintRect, paint);

            // The blur radius grows with width but never drops below 10: width 1000 gives 20,
            // while width 300 gives 6 and so 10.
            int dimen = Math.max(10, faceMask.getWidth() / 50);
            //模糊处理
            BlurProcessor.stackBlur_bitmap(faceMask, dimen, true);

            int width = faceMask.getWidth();
            int height = faceMask.getHeight();
            int image_size = width * height;
            // Four bytes per pixel, matching an ARGB_8888 bitmap.
            ByteBuffer rgbaBuffer =
                    ByteBuffer.allocateDirect(image_size * 4);
            faceMask.copyPixelsToBuffer(rgbaBuffer);
            ByteBuffer grayBuffer =
                    ByteBuffer.allocateDirect(image_size);
            YuvUtils.rgba8888ToGrayBuffers(rgbaBuffer, width * 4, grayBuffer, width, height);
            rgbaBuffer.clear();

            AnrTracer.methodExit(41671);
            return faceMask;
        } else {
            Debug.n(TAG, "detectFaceMask Fail");
            AnrTracer.methodExit(41671);
            return srcBitmap;
        }
    }
}
