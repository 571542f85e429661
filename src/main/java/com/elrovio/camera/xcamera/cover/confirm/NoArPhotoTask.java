/*
 * Builds and posts the effect bitmap for one photo. A source bitmap goes into bitmapRef, taken
 * from the photo's GL original or else decoded at a capped size. Face data is reused when it holds
 * a face; otherwise it is detected on that bitmap and stored on the photo data. The effect is then
 * a look filter chain, a beauty chain, a post-process of a bitmap already in effectRef, or the raw
 * source; it may be mirrored, is stored as the photo's GL effect bitmap and is posted. Both
 * ObjectRef holders come from the creator, so what execute writes into them stays visible to it.
 */
package com.elrovio.camera.xcamera.cover.confirm;

import android.graphics.Bitmap;

import com.elrovio.beautyplus.face.FaceDataUtil;
import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.camera.beauty.SelfieCppEffectUtils;
import com.elrovio.camera.detection.RenderChainFactory;
import com.elrovio.camera.detection.RenderParams;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.task.NamedTask;
import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraUtils2;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

import app.prefs.AppSettings;
import app.util.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NoArPhotoTask extends NamedTask {
    /**
     * Holds the effect bitmap. It may already be set on entry, and that decides between building a
     * chain and post-processing the existing bitmap.
     */
    final Ref.ObjectRef effectRef;
    final SelfieConfirmViewModel viewModel;
    /**
     * Separate photo data, consulted only for its front flag when deciding on mirroring.
     */
    final SelfiePhotoData originalData;
    final SelfiePhotoData photoData;
    final Ref.ObjectRef bitmapRef;

    NoArPhotoTask(SelfiePhotoData selfiePhotoData, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, String str, SelfieConfirmViewModel viewModel, SelfiePhotoData selfiePhotoData2) {
        super(str);
        this.photoData = selfiePhotoData;
        this.bitmapRef = objectRef;
        this.effectRef = objectRef2;
        this.viewModel = viewModel;
        this.originalData = selfiePhotoData2;
    }

    @Override
    public void execute() {
        AnrTracer.recordExit(2430);
        TimeCounter.createAndStart();
        if (BitmapUtil.isValid(this.photoData.getGlOriBitmap())) {
            this.bitmapRef.element = this.photoData.getGlOriBitmap();
        } else {
            // The target size is the longer side capped by the maximum image size: 4000x3000 with
            // a 2048 cap gives 2048, while 1280x960 gives 1280.
            int min = Math.min(Math.max(this.photoData.getHeight(), this.photoData.getWidth()), this.photoData.getImageMaxSize());
            NativeBitmap loadScaledBitmap = SelfieCppEffectUtils.loadScaledBitmap(this.photoData, min);
            if (loadScaledBitmap != null) {
                // The image is taken out before the native wrapper is recycled; a null load leaves
                // bitmapRef as it was.
                this.bitmapRef.element = loadScaledBitmap.getImage();
                loadScaledBitmap.recycle();
            }
        }
        // With no valid source bitmap, the task ends without storing or posting any result.
        if (!BitmapUtil.isValid((Bitmap) this.bitmapRef.element)) {
            AnrTracer.recordEnter(2430);
            return;
        }
        FaceData faceData;
        if (this.photoData.getFaceData() != null) {
            FaceData faceData2 = this.photoData.getFaceData();
            if (faceData2 == null) {
                Intrinsics.throwNpe();
            }
            // Stored face data is reused only when it has at least one face; a null holder or a
            // zero count falls through to fresh detection below.
            if (faceData2.getFaceCount() >= 1) {
                faceData = this.photoData.getFaceData();
                // A look effect takes precedence and is rendered with both the face data and the
                // AI face result.
                if (this.photoData.getLookEffectBean() != null) {
                    if (this.photoData.getLookEffectBean() != null) {
                        this.effectRef.element = RenderChainFactory.buildFilterChain((Bitmap) this.bitmapRef.element, this.photoData).setFaceData(this.photoData.getFaceData()).setFaceResult(this.photoData.getAiFaceData()).processImage(false, true);
                    } else {
                        this.effectRef.element = (Bitmap) this.bitmapRef.element;
                    }
                } else if (((Bitmap) this.effectRef.element) == null) {
                    // With the remote flag set, the raw source is posted directly and the task
                    // returns before mirroring and before storing a GL effect bitmap.
                    if (AppSettings.isRemoteFlag()) {
                        this.effectRef.element = (Bitmap) this.bitmapRef.element;
                        SelfieConfirmViewModel.postEffectResultFor(this.viewModel, (Bitmap) this.effectRef.element);
                        AnrTracer.recordEnter(2430);
                        return;
                    }
                    this.effectRef.element = RenderChainFactory.buildBeautyChain((Bitmap) this.bitmapRef.element, this.photoData).setFaceData(faceData).process(false);
                } else if (!AppSettings.isRemoteFlag()) {
                    this.effectRef.element = RenderChainFactory.createBuilder().setFaceData(faceData).setConfig(new RenderParams(this.photoData)).applyPostProcess((Bitmap) this.effectRef.element);
                }
                // Mirroring applies only when the device lacks the checked camera feature and the
                // original photo data reports front.
                if (!CameraUtils2.hasCameraFeature(AppContextHolder.getContext()) && this.originalData.isFront()) {
                    this.effectRef.element = CameraUtils2.mirrorBitmap((Bitmap) this.effectRef.element, false);
                }
                // The bitmap is stored on the photo data before posting, so it is already set when
                // the result goes out.
                this.photoData.setGlEffectBitmap((Bitmap) this.effectRef.element);
                SelfieConfirmViewModel.postEffectResultFor(this.viewModel, (Bitmap) this.effectRef.element);
                AnrTracer.recordEnter(2430);
                return;
            }
        }
        // Detection runs on the source bitmap. Both the converted face data and the raw result are
        // written back, so the filter chain below reads them from the photo data.
        MTFaceResult detectFace = FaceDetector.getInstance().detectFace((Bitmap) this.bitmapRef.element);
        faceData = new FaceData();
        FaceDataUtil.fillFaceData(detectFace, faceData);
        this.photoData.setFaceData(faceData);
        this.photoData.setAiFaceData(detectFace);
        // Same effect selection as in the reuse branch, now using the freshly detected face data.
        if (this.photoData.getLookEffectBean() != null) {
            if (this.photoData.getLookEffectBean() != null) {
                this.effectRef.element = RenderChainFactory.buildFilterChain((Bitmap) this.bitmapRef.element, this.photoData).setFaceData(this.photoData.getFaceData()).setFaceResult(this.photoData.getAiFaceData()).processImage(false, true);
            } else {
                this.effectRef.element = (Bitmap) this.bitmapRef.element;
            }
        } else if (((Bitmap) this.effectRef.element) == null) {
            if (AppSettings.isRemoteFlag()) {
                this.effectRef.element = (Bitmap) this.bitmapRef.element;
                SelfieConfirmViewModel.postEffectResultFor(this.viewModel, (Bitmap) this.effectRef.element);
                AnrTracer.recordEnter(2430);
                return;
            }
            this.effectRef.element = RenderChainFactory.buildBeautyChain((Bitmap) this.bitmapRef.element, this.photoData).setFaceData(faceData).process(false);
        } else if (!AppSettings.isRemoteFlag()) {
            this.effectRef.element = RenderChainFactory.createBuilder().setFaceData(faceData).setConfig(new RenderParams(this.photoData)).applyPostProcess((Bitmap) this.effectRef.element);
        }
        if (!CameraUtils2.hasCameraFeature(AppContextHolder.getContext()) && this.originalData.isFront()) {
            Ref.ObjectRef objectRef = this.effectRef;
            objectRef.element = CameraUtils2.mirrorBitmap((Bitmap) objectRef.element, false);
        }
        this.photoData.setGlEffectBitmap((Bitmap) this.effectRef.element);
        SelfieConfirmViewModel.postEffectResultFor(this.viewModel, (Bitmap) this.effectRef.element);
        AnrTracer.recordEnter(2430);
    }
}
