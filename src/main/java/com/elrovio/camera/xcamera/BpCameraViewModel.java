package com.elrovio.camera.xcamera;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.data.BeautyFaceBodyEntity;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.xcamera.bean.CaptureResultBean;
import com.elrovio.camera.xcamera.util.ArMakeupParamFactory;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.Filter;

import java.util.ArrayList;
import java.util.List;

import app.prefs.CameraSettings;

/**
 * The selfie camera's view model: takes a photo for one press of the shutter (after its
 * countdown) and posts it, as the confirm screen reads it, on the capture event.
 */
public class BpCameraViewModel extends BaseBpCameraViewModel {

    private final MutableLiveData<SelfiePhotoData> captureEvent = new MutableLiveData<>();
    /** The montage's part commands ("RELOAD;HAIR;path/") for the AR renderer. */
    private final MutableLiveData<List<String>> montageMaterials = new MutableLiveData<>();
    @Nullable
    private Filter filter;
    @Nullable
    private CaptureParams pendingParams;
    @Nullable
    private Runnable pendingFinish;
    @Nullable
    private CaptureCallback pendingCallback;

    private final Observer<FrameResult> frameObserver = new Observer<FrameResult>() {
        @Override
        public void onChanged(FrameResult result) {
            onFrameCaptured(result);
        }
    };

    public BpCameraViewModel(@NonNull Application application) {
        super(application);
        getCaptureLiveData().observeForever(frameObserver);
    }

    /**
     * Takes a photo; onFinish runs once it has come back. A press while one is pending is dropped.
     */
    public void capture(@NonNull CaptureParams params, @Nullable Runnable onFinish) {
        if (pendingParams != null) {
            return;
        }
        pendingParams = params;
        pendingFinish = onFinish;
        startCaptureWithDelay(CameraSettings.isSoundTakePictureSetting(getApplication()), params.getCountDown());
    }

    /**
     * Takes a photo for the caller alone (the confirm screen only with showConfirm): the callback
     * gets the effect frame as it came back.
     */
    public void capture(boolean showConfirm, @NonNull CaptureCallback callback) {
        if (pendingParams != null) {
            return;
        }
        CaptureParams params = new CaptureParams();
        params.setShowConfirm(showConfirm);
        pendingCallback = callback;
        capture(params, null);
    }

    private void onFrameCaptured(@Nullable FrameResult result) {
        CaptureParams params = pendingParams;
        if (params == null || result == null) {
            return;
        }
        pendingParams = null;
        Bitmap original = result.getSourceBitmap();
        Bitmap effect = result.getPreviewBitmap();
        SelfiePhotoData data = new SelfiePhotoData();
        data.setGlOriBitmap(original);
        data.setGlEffectBitmap(effect);
        data.setFaceData(result.getFaceData());
        data.setScreenOrientation(result.getRotation());
        // The confirm screen's render chain applies the filter and beauty levels of the moment.
        data.setFilter(filter);
        data.setArMaterial(getCameraState().getArMaterial());
        if (getCameraState().getBeautyEntities() != null) {
            data.setBeautyEntities(new ArrayList<>(getCameraState().getBeautyEntities()));
        }
        if (params.isShowConfirm()) {
            captureEvent.setValue(data);
        }
        CaptureCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            CaptureResultBean bean = new CaptureResultBean();
            bean.setBitmap(effect != null ? effect : original);
            bean.setOrientation(result.getRotation());
            callback.onCaptureResult(bean);
        }
        Runnable finish = pendingFinish;
        pendingFinish = null;
        if (finish != null) {
            finish.run();
        }
    }

    /**
     * A beauty slider moved: its level is kept for the camera (the next session opens with it)
     * and goes with each photo to the render chain.
     */
    public void applyBeautyEntity(@NonNull BeautyFaceBodyEntity entity) {
        CameraSettings.setCameraBeautyTypeAlpha(entity.getBeautyType(), entity.getProgress());
        List<BeautyFaceBodyEntity> entities = getCameraState().getBeautyEntities() == null
                ? new ArrayList<BeautyFaceBodyEntity>() : new ArrayList<>(getCameraState().getBeautyEntities());
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
        getCameraState().setBeautyEntities(entities);
    }

    /**
     * Shows the filter on the preview (with its default strength) and gives it to the photos.
     */
    public void applyFilter(@Nullable Filter filter) {
        this.filter = filter;
        applyDefaultFilter(filter);
    }

    /**
     * Shows the AR material on the preview (its makeup parameters to the AR renderer) and keeps it
     * in the camera state; null takes it off.
     */
    public void applyArMaterial(@Nullable ArMaterial material) {
        getCameraState().setArMaterial(material);
        applyMakeup(null, material == null ? null
                : ArMakeupParamFactory.INSTANCE.getMakeupParams(material, material.getArMaterialInfo()), null, null);
    }

    /**
     * The montage's changed parts (the dress-up page's commands) for the AR renderer.
     */
    public void updateMontageMaterials(@NonNull List<String> commands) {
        montageMaterials.setValue(commands);
    }

    @NonNull
    public MutableLiveData<List<String>> getMontageMaterials() {
        return montageMaterials;
    }

    /**
     * The photos taken, each once it has come back from the camera.
     */
    @NonNull
    public MutableLiveData<SelfiePhotoData> getCaptureEvent() {
        return captureEvent;
    }

    @Override
    protected void onCleared() {
        getCaptureLiveData().removeObserver(frameObserver);
        super.onCleared();
    }
}
