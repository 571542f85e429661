/*
 * Caches detection results for one picture and hands them to a render proxy. Each result sits in a
 * field that a setter fills, or that its detect method fills lazily: the method runs detection on
 * the detect image only while the field is null, then returns the field. applyTo walks the data
 * types in a fixed order. For each type the proxy reports through hasData, it passes either the
 * cached result or a freshly detected one; the face data is passed every time. The five mask
 * results have release methods: their setters release a replaced instance, and release() frees all
 * five and clears them so later detect calls rebuild them. Every method except the constructor and
 * the origin texture accessors brackets its work in AnrTracer begin and end calls that use the
 * same number.
 */
package com.elrovio.studio;

import android.graphics.Bitmap;

import app.ai.engine2.AiEngineImageUtil;
import app.ai.engine2.bitmap.util.FaceBitmapCropper;
import com.elrovio.camera.detect.BodyDetector;
import com.elrovio.camera.detect.FaceBlurTexture;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.GlFrame;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.camera.detect.ModelHolder;
import com.elrovio.camera.detect.ShoulderTracker;
import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.detect.YuvFrame;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.material.FaceMaskUtil;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.MTAiInterface.MTSegmentModule.MTSegment;

public final class FaceRender {
    /**
     * Passed to the proxy on every applyTo call, and its face result feeds detectDl3dData.
     */
    private FaceDataHolder faceDataBox;
    /**
     * Source picture for every detect method. Replacing it does not clear results already cached.
     */
    private Bitmap detectImage;
    /**
     * Filled by detectDl3dData or its setter; release() leaves it in place.
     */
    private ModelHolder dl3dDetectData;
    /**
     * Filled by detectBodyPose or its setter; release() leaves it in place.
     */
    private BodyDetector bodyPoseData;
    /**
     * Filled by detectShoulder or its setter; release() leaves it in place.
     */
    private ShoulderTracker shoulderData;
    /**
     * Unlike the other masks, it is freed with releaseTexture rather than release.
     */
    private FaceBlurTexture faceMaskData;
    /**
     * Built directly from the picture, with no segmentation step.
     */
    private LuminanceFrame skinMaskData;
    private YuvFrame hairMaskData;
    /**
     * Built from the sky segmentation of the picture.
     */
    private GlFrame skyMaskData;
    /**
     * Built from the body segmentation of the picture.
     */
    private TextureHolder bodyMaskData;
    /** The picture as a texture, for renderers that start from it. */
    private TextureHolder originTexture;

    /**
     * Only the picture and face data are set here; every other result starts null and is detected
     * on demand or supplied by a setter.
     */
    public FaceRender(Bitmap bitmap, FaceDataHolder faceDataHolder) {
        this.detectImage = bitmap;
        this.faceDataBox = faceDataHolder;
    }

    // Replacing the data releases the previous instance unless it is the same one.
    public final void setHairMaskData(YuvFrame value) {
        AnrTracer.begin(15755);
        YuvFrame oldValue = this.hairMaskData;
        this.hairMaskData = value;
        // Passing null replaces a held frame: equals(null) is false, so the old frame is released
        // and the field ends up null. Passing the same or an equal instance keeps it, because
        // releasing it would free what the field now holds.
        if (oldValue != null) {
            YuvFrame removed;
            if (!oldValue.equals(value)) {
                removed = oldValue;
            } else {
                removed = null;
            }
            if (removed != null) {
                removed.release();
            }
        }
        AnrTracer.end(15755);
    }

    /**
     * Plain assignment: a replaced tracker is not released, unlike the mask setters.
     */
    public final void setShoulderData(ShoulderTracker value) {
        AnrTracer.begin(15763);
        this.shoulderData = value;
        AnrTracer.end(15763);
    }

    /**
     * Same replace-and-release rule as setHairMaskData.
     */
    public final void setSkinMaskData(LuminanceFrame value) {
        AnrTracer.begin(15753);
        LuminanceFrame oldValue = this.skinMaskData;
        this.skinMaskData = value;
        if (oldValue != null) {
            LuminanceFrame removed;
            if (!oldValue.equals(value)) {
                removed = oldValue;
            } else {
                removed = null;
            }
            if (removed != null) {
                removed.release();
            }
        }
        AnrTracer.end(15753);
    }

    /**
     * Same replace-and-release rule as setHairMaskData.
     */
    public final void setSkyMaskData(GlFrame value) {
        AnrTracer.begin(15759);
        GlFrame oldValue = this.skyMaskData;
        this.skyMaskData = value;
        if (oldValue != null) {
            GlFrame removed;
            if (!oldValue.equals(value)) {
                removed = oldValue;
            } else {
                removed = null;
            }
            if (removed != null) {
                removed.release();
            }
        }
        AnrTracer.end(15759);
    }

    // Puts every data type the render proxy asks for, detecting it first when missing.
    public final void applyTo(RenderProxy renderProxy) {
        AnrTracer.begin(15766);
        // The face data goes in first, without a hasData check.
        renderProxy.putData(this.faceDataBox, FaceDataHolder.class);
        // For each reported type the cached value wins. A detect call runs only when the field is
        // null, and it stores its result, so the next applyTo reuses it. If detection yields
        // nothing, null is what gets put.
        if (renderProxy.hasData(TextureHolder.class)) {
            TextureHolder textureHolder = this.bodyMaskData;
            if (textureHolder == null) {
                textureHolder = detectBodyMask();
            }
            renderProxy.putData(textureHolder, TextureHolder.class);
        }
        if (renderProxy.hasData(GlFrame.class)) {
            GlFrame glFrame = this.skyMaskData;
            if (glFrame == null) {
                glFrame = detectSkyMask();
            }
            renderProxy.putData(glFrame, GlFrame.class);
        }
        if (renderProxy.hasData(FaceBlurTexture.class)) {
            FaceBlurTexture faceBlurTexture = this.faceMaskData;
            if (faceBlurTexture == null) {
                faceBlurTexture = detectFaceMask();
            }
            renderProxy.putData(faceBlurTexture, FaceBlurTexture.class);
        }
        if (renderProxy.hasData(LuminanceFrame.class)) {
            LuminanceFrame luminanceFrame = this.skinMaskData;
            if (luminanceFrame == null) {
                luminanceFrame = detectSkinMask();
            }
            renderProxy.putData(luminanceFrame, LuminanceFrame.class);
        }
        if (renderProxy.hasData(YuvFrame.class)) {
            YuvFrame yuvFrame = this.hairMaskData;
            if (yuvFrame == null) {
                yuvFrame = detectHairMask();
            }
            renderProxy.putData(yuvFrame, YuvFrame.class);
        }
        if (renderProxy.hasData(BodyDetector.class)) {
            BodyDetector bodyDetector = this.bodyPoseData;
            if (bodyDetector == null) {
                bodyDetector = detectBodyPose();
            }
            renderProxy.putData(bodyDetector, BodyDetector.class);
        }
        if (renderProxy.hasData(ShoulderTracker.class)) {
            ShoulderTracker shoulderTracker = this.shoulderData;
            if (shoulderTracker == null) {
                shoulderTracker = detectShoulder();
            }
            renderProxy.putData(shoulderTracker, ShoulderTracker.class);
        }
        // This branch needs faceDataBox to be non-null whenever 3D data is not cached yet, since
        // detectDl3dData reads its face result.
        if (renderProxy.hasData(ModelHolder.class)) {
            ModelHolder modelHolder = this.dl3dDetectData;
            if (modelHolder == null) {
                modelHolder = detectDl3dData();
            }
            renderProxy.putData(modelHolder, ModelHolder.class);
        }
        AnrTracer.end(15766);
    }

    /**
     * Same replace-and-release rule as setHairMaskData.
     */
    public final void setBodyMaskData(TextureHolder value) {
        AnrTracer.begin(15757);
        TextureHolder oldValue = this.bodyMaskData;
        this.bodyMaskData = value;
        if (oldValue != null) {
            TextureHolder removed;
            if (!oldValue.equals(value)) {
                removed = oldValue;
            } else {
                removed = null;
            }
            if (removed != null) {
                removed.release();
            }
        }
        AnrTracer.end(15757);
    }

    /**
     * Same replace rule, but the old mask is freed with releaseTexture.
     */
    public final void setFaceMaskData(FaceBlurTexture value) {
        AnrTracer.begin(15751);
        FaceBlurTexture oldValue = this.faceMaskData;
        this.faceMaskData = value;
        if (oldValue != null) {
            FaceBlurTexture removed;
            if (!oldValue.equals(value)) {
                removed = oldValue;
            } else {
                removed = null;
            }
            if (removed != null) {
                removed.releaseTexture();
            }
        }
        AnrTracer.end(15751);
    }

    public final TextureHolder detectBodyMask() {
        AnrTracer.begin(15767);
        // If segmentation yields nothing, the field stays null, so the next call tries again.
        if (this.bodyMaskData == null) {
            // A native copy of the picture is created and recycled around the segmentation. If the
            // copy cannot be created, no segmentation runs and null is returned.
            NativeBitmap bmp = NativeBitmap.createBitmap(this.detectImage);
            if (bmp != null) {
                MTSegment bodySegment = FaceBitmapCropper.INSTANCE.segmentBody(this.detectImage);
                if (bodySegment != null) {
                    TextureHolder textureHolder = new TextureHolder();
                    // The texture size is taken from the segment result. For example, a 256 by 192
                    // segment gives a 256 by 192 texture.
                    textureHolder.setWidth(bodySegment.width);
                    textureHolder.setHeight(bodySegment.height);
                    textureHolder.createTexture(FaceBitmapCropper.INSTANCE.convertMask(bodySegment));
                    // Stored through the setter; the field is null at this point, so nothing is
                    // released.
                    setBodyMaskData(textureHolder);
                }
                // Recycled once created, whether or not segmentation produced a mask.
                bmp.recycle();
            }
        }
        TextureHolder textureHolder2 = this.bodyMaskData;
        AnrTracer.end(15767);
        return textureHolder2;
    }

    public final BodyDetector detectBodyPose() {
        AnrTracer.begin(15772);
        // A null result leaves the field null, so each call repeats detection until one returns
        // data.
        if (this.bodyPoseData == null) {
            this.bodyPoseData = AiEngineImageUtil.detectBody(this.detectImage);
        }
        BodyDetector bodyDetector = this.bodyPoseData;
        AnrTracer.end(15772);
        return bodyDetector;
    }

    public final ModelHolder detectDl3dData() {
        AnrTracer.begin(15774);
        if (this.dl3dDetectData == null) {
            // Combines the picture with the face result held in faceDataBox.
            this.dl3dDetectData = AiEngineImageUtil.detectDl3dData(this.detectImage, this.faceDataBox.getFaceResult());
        }
        ModelHolder modelHolder = this.dl3dDetectData;
        AnrTracer.end(15774);
        return modelHolder;
    }

    public final FaceBlurTexture detectFaceMask() {
        AnrTracer.begin(15769);
        if (this.faceMaskData == null) {
            // If blending yields no bitmap, the field stays null and null is returned.
            Bitmap bitmap = FaceMaskUtil.blendFaceMask(this.detectImage);
            if (bitmap != null) {
                FaceBlurTexture faceMaskData = new FaceBlurTexture();
                // The texture size mirrors the blended bitmap.
                faceMaskData.setWidth(bitmap.getWidth());
                faceMaskData.setHeight(bitmap.getHeight());
                faceMaskData.setTexture(TextureHelper.createTextureObject(bitmap));
                setFaceMaskData(faceMaskData);
            }
        }
        FaceBlurTexture faceBlurTexture = this.faceMaskData;
        AnrTracer.end(15769);
        return faceBlurTexture;
    }

    public final YuvFrame detectHairMask() {
        AnrTracer.begin(15771);
        if (this.hairMaskData == null) {
            // No segmentation step here. The frame is always created and stored, so after this
            // call the field is non-null.
            YuvFrame yuvFrame = new YuvFrame();
            yuvFrame.loadBitmap(this.detectImage);
            yuvFrame.uploadBitmap();
            setHairMaskData(yuvFrame);
        }
        YuvFrame yuvFrame2 = this.hairMaskData;
        AnrTracer.end(15771);
        return yuvFrame2;
    }

    public final ShoulderTracker detectShoulder() {
        AnrTracer.begin(15773);
        // A null result leaves the field null, so each call repeats detection until one returns
        // data.
        if (this.shoulderData == null) {
            this.shoulderData = AiEngineImageUtil.detectShoulder(this.detectImage);
        }
        ShoulderTracker shoulderTracker = this.shoulderData;
        AnrTracer.end(15773);
        return shoulderTracker;
    }

    public final LuminanceFrame detectSkinMask() {
        AnrTracer.begin(15770);
        if (this.skinMaskData == null) {
            // Same pattern as detectHairMask: the frame is always built from the picture and
            // stored, so the field is non-null afterwards.
            LuminanceFrame frame = new LuminanceFrame();
            frame.loadBitmap(this.detectImage);
            frame.uploadBitmap();
            setSkinMaskData(frame);
        }
        LuminanceFrame luminanceFrame = this.skinMaskData;
        AnrTracer.end(15770);
        return luminanceFrame;
    }

    public final GlFrame detectSkyMask() {
        AnrTracer.begin(15768);
        if (this.skyMaskData == null) {
            // Same flow as detectBodyMask, using the sky segmentation. A missing native copy or
            // segment leaves the field null and returns null.
            NativeBitmap bmp = NativeBitmap.createBitmap(this.detectImage);
            if (bmp != null) {
                MTSegment skySegment = FaceBitmapCropper.INSTANCE.segmentSky(this.detectImage);
                if (skySegment != null) {
                    GlFrame skyMaskData = new GlFrame();
                    skyMaskData.setWidth(skySegment.width);
                    skyMaskData.setHeight(skySegment.height);
                    // The mask is converted from the segment before the texture is created, and
                    // the frame takes the segment's width and height.
                    skyMaskData.createTexture(FaceBitmapCropper.INSTANCE.convertMask(skySegment));
                    setSkyMaskData(skyMaskData);
                }
                bmp.recycle();
            }
        }
        GlFrame glFrame = this.skyMaskData;
        AnrTracer.end(15768);
        return glFrame;
    }

    public final void release() {
        // Only the five masks are freed. Body pose, shoulder and 3D data, the face data, the
        // origin texture and the picture keep their values.
        AnrTracer.begin(15775);
        // Each mask is released directly, then its field is cleared so later calls see null and
        // detect again.
        LuminanceFrame luminanceFrame = this.skinMaskData;
        if (luminanceFrame != null) {
            luminanceFrame.release();
        }
        this.skinMaskData = null;
        TextureHolder textureHolder = this.bodyMaskData;
        if (textureHolder != null) {
            textureHolder.release();
        }
        this.bodyMaskData = null;
        FaceBlurTexture faceBlurTexture = this.faceMaskData;
        if (faceBlurTexture != null) {
            // Uses releaseTexture, matching setFaceMaskData.
            faceBlurTexture.releaseTexture();
        }
        this.faceMaskData = null;
        YuvFrame yuvFrame = this.hairMaskData;
        if (yuvFrame != null) {
            yuvFrame.release();
        }
        this.hairMaskData = null;
        GlFrame glFrame = this.skyMaskData;
        if (glFrame != null) {
            glFrame.release();
        }
        this.skyMaskData = null;
        AnrTracer.end(15775);
    }

    /**
     * No other method of this class reads, sets or frees this texture.
     */
    public final TextureHolder getOriginTexture() {
        return originTexture;
    }

    public final void setOriginTexture(TextureHolder originTexture) {
        this.originTexture = originTexture;
    }

    /**
     * Plain assignment with no release, as with the other non-mask setters.
     */
    public final void setBodyPoseData(BodyDetector bodyDetector) {
        AnrTracer.begin(15761);
        this.bodyPoseData = bodyDetector;
        AnrTracer.end(15761);
    }

    /**
     * Cached masks and detections are kept, so detect methods return results from the earlier
     * picture until their fields are cleared.
     */
    public final void setDetectImage(Bitmap bitmap) {
        AnrTracer.begin(15777);
        this.detectImage = bitmap;
        AnrTracer.end(15777);
    }

    /**
     * Plain assignment with no release; a non-null value stops detectDl3dData from running.
     */
    public final void setDl3dDetectData(ModelHolder modelHolder) {
        AnrTracer.begin(15765);
        this.dl3dDetectData = modelHolder;
        AnrTracer.end(15765);
    }

    /**
     * The new holder is used by the next applyTo and by any later 3D detection, but 3D data
     * already cached is not recomputed.
     */
    public final void setFaceDataBox(FaceDataHolder faceDataHolder) {
        AnrTracer.begin(15779);
        this.faceDataBox = faceDataHolder;
        AnrTracer.end(15779);
    }

    /**
     * Returns the cached mask without detecting; it is null until detectBodyMask or the setter
     * fills it, and again after release().
     */
    public final TextureHolder getBodyMaskData() {
        AnrTracer.begin(15756);
        TextureHolder textureHolder = this.bodyMaskData;
        AnrTracer.end(15756);
        return textureHolder;
    }

    public final Bitmap getDetectImage() {
        AnrTracer.begin(15776);
        Bitmap bitmap = this.detectImage;
        AnrTracer.end(15776);
        return bitmap;
    }

    /**
     * Returns the cached value without detecting.
     */
    public final ModelHolder getDl3dDetectData() {
        AnrTracer.begin(15764);
        ModelHolder modelHolder = this.dl3dDetectData;
        AnrTracer.end(15764);
        return modelHolder;
    }

    public final FaceDataHolder getFaceDataBox() {
        AnrTracer.begin(15778);
        FaceDataHolder faceDataHolder = this.faceDataBox;
        AnrTracer.end(15778);
        return faceDataHolder;
    }

    /**
     * Returns the cached mask without detecting; it is null until detectFaceMask or the setter
     * fills it, and again after release().
     */
    public final FaceBlurTexture getFaceMaskData() {
        AnrTracer.begin(15750);
        FaceBlurTexture faceBlurTexture = this.faceMaskData;
        AnrTracer.end(15750);
        return faceBlurTexture;
    }

    /**
     * Returns the cached frame without detecting; it is null after release() until detectSkinMask
     * runs again.
     */
    public final LuminanceFrame getSkinMaskData() {
        AnrTracer.begin(15752);
        LuminanceFrame luminanceFrame = this.skinMaskData;
        AnrTracer.end(15752);
        return luminanceFrame;
    }

    /**
     * Returns the cached frame without detecting; it is null after release() until detectHairMask
     * runs again.
     */
    public final YuvFrame getHairMaskData() {
        AnrTracer.begin(15754);
        YuvFrame yuvFrame = this.hairMaskData;
        AnrTracer.end(15754);
        return yuvFrame;
    }

    /**
     * Returns the cached result without detecting; release() does not clear it.
     */
    public final BodyDetector getBodyPoseData() {
        AnrTracer.begin(15760);
        BodyDetector bodyDetector = this.bodyPoseData;
        AnrTracer.end(15760);
        return bodyDetector;
    }

    /**
     * Returns the cached result without detecting; release() does not clear it.
     */
    public final ShoulderTracker getShoulderData() {
        AnrTracer.begin(15762);
        ShoulderTracker shoulderTracker = this.shoulderData;
        AnrTracer.end(15762);
        return shoulderTracker;
    }

    /**
     * Returns the cached mask without detecting; it stays null if sky segmentation failed.
     */
    public final GlFrame getSkyMaskData() {
        AnrTracer.begin(15758);
        GlFrame glFrame = this.skyMaskData;
        AnrTracer.end(15758);
        return glFrame;
    }
}
