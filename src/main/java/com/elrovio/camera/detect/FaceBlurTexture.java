/*
 * Turns detected faces into one blurred bitmap, and later into a GL texture, in two steps.
 * composeBlurredBackground crops each face with FaceBitmapCropper, adds the crops onto the first
 * one, blurs the sum and keeps it as pendingBitmap along with its size. uploadPendingBitmap then
 * replaces the old texture with one made from that bitmap. Until the upload runs, getTextureId
 * still reports the previous texture, or -1 when there is none. Every method wraps its body in
 * AnrTracer enter and exit calls that carry the same id.
 */
package com.elrovio.camera.detect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.easyeditor.utils.opengl.TextureTarget;
import com.renvozo.core.processor.BlurProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import app.ai.engine2.bitmap.util.FaceBitmapCropper;

public class FaceBlurTexture {
    private Bitmap pendingBitmap;
    private int width;
    private int height;
    private TextureTarget texture;

    public void composeBlurredBackground(Bitmap originBitmap, MTFaceResult mtFaceResult) {
        Bitmap firstFaceBitmap;
        AnrTracer.enter(31213);
        if (mtFaceResult != null) {
            MTFace[] faces = mtFaceResult.faces;
            if (faces != null && faces.length > 0) {
                // The first face's crop is the canvas that every later face is drawn into, so it
                // is changed in place.
                Bitmap merged = FaceBitmapCropper.createFaceBitmap(originBitmap, mtFaceResult, 0);
                int i = 1;
                MTFace[] allFaces;
                // add every further face onto the first one, then blur by a sixth of the first face's width
                while (true) {
                    allFaces = mtFaceResult.faces;
                    if (i >= allFaces.length) {
                        break;
                    }
                    Bitmap faceBitmap = FaceBitmapCropper.createFaceBitmap(originBitmap, mtFaceResult, i);
                    Paint paint = new Paint();
                    // ADD sums each channel of the drawn pixels with the ones already there,
                    // capped at full value, so overlapping faces brighten rather than replace each
                    // other.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
                    Canvas canvas = new Canvas(merged);
                    canvas.drawBitmap(faceBitmap, new Rect(0, 0, merged.getWidth(), merged.getHeight()), new Rect(0, 0, merged.getWidth(), merged.getHeight()), paint);
                    i++;
                }
                // Radius trace: a face bounds width of 0.3 on a 1200 px wide original gives 360
                // px, and integer division by 6 then yields 60; the product is truncated to int
                // before dividing.
                BlurProcessor.stackBlur_bitmap(merged, ((int) (allFaces[0].faceBounds.width() * ((float) originBitmap.getWidth()))) / 6);
                firstFaceBitmap = merged;
            } else {
                // With no faces, the cropper gets a null result and index -1, which is the same
                // call as when the result itself is null.
                firstFaceBitmap = FaceBitmapCropper.createFaceBitmap(originBitmap, null, -1);
            }
        } else {
            firstFaceBitmap = FaceBitmapCropper.createFaceBitmap(originBitmap, null, -1);
        }
        // A null bitmap leaves the earlier pending bitmap and size untouched, so a failed compose
        // does not clear the previous one.
        if (firstFaceBitmap != null) {
            this.pendingBitmap = firstFaceBitmap;
            this.width = firstFaceBitmap.getWidth();
            this.height = firstFaceBitmap.getHeight();
        }
        AnrTracer.exit(31213);
    }

    public int getHeight() {
        AnrTracer.enter(31211);
        int i = this.height;
        AnrTracer.exit(31211);
        return i;
    }

    public int getTextureId() {
        int i;
        AnrTracer.enter(31207);
        if (this.texture == null) {
            i = -1;
        } else {
            i = this.texture.textureId;
        }
        AnrTracer.exit(31207);
        return i;
    }

    public int getWidth() {
        AnrTracer.enter(31209);
        int i = this.width;
        AnrTracer.exit(31209);
        return i;
    }

    public void releaseTexture() {
        AnrTracer.enter(31215);
        if (this.texture != null) {
            this.texture.releaseResources();
        }
        // Setting the field to null after release makes a second call a no-op and makes
        // getTextureId return -1.
        this.texture = null;
        AnrTracer.exit(31215);
    }

    public void setHeight(int height) {
        AnrTracer.enter(31212);
        this.height = height;
        AnrTracer.exit(31212);
    }

    public void setTexture(TextureTarget textureTarget) {
        AnrTracer.enter(31208);
        this.texture = textureTarget;
        AnrTracer.exit(31208);
    }

    public void setWidth(int width) {
        AnrTracer.enter(31210);
        this.width = width;
        AnrTracer.exit(31210);
    }

    public void uploadPendingBitmap() {
        AnrTracer.enter(31214);
        if (this.pendingBitmap == null) {
            AnrTracer.exit(31214);
            return;
        }
        // The previous texture's resources are released before the field is overwritten with the
        // new texture object.
        releaseTexture();
        this.texture = TextureHelper.createTextureObject(this.pendingBitmap);
        // Clearing the pending bitmap means later calls do nothing until composeBlurredBackground
        // stores a new one.
        this.pendingBitmap = null;
        AnrTracer.exit(31214);
    }
}
