/*
 * Backs a photo editor screen as an AndroidViewModel that owns one shared EditState, an
 * EditHistory and the EditPipeline renderer. loadImage must run first: on a worker it decodes a
 * downscaled image, publishes a blurred copy, detects faces and landmarks, then builds the
 * history. User actions (filters, crop and rotate, per-face makeup, slider alphas) change the
 * EditState in place, queue the change to the renderer, record it in EditHistory and publish
 * results through LiveData. Undo and redo copy a history item back into the same EditState, and
 * saving reads the rendered texture into a file and snapshots the state so unsaved changes can be
 * detected.
 */
package com.elrovio.easyeditor;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautymain.widget.EditCropView;
import com.elrovio.beautymain.widget.gesturewidget.EditRotateCropView;
import com.elrovio.beautyplus.face.FaceDataUtil;
import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.beauty.SelfieCppEffectUtils;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.makeup.MakeupEntity;
import com.elrovio.camera.makeup.MakeupRepository;
import com.elrovio.camera.makeup.MakeupSuitUtils;
import com.elrovio.easyeditor.effect.AiHdrEnhancer;
import com.elrovio.easyeditor.effect.EditPipeline;
import com.elrovio.easyeditor.entity.CropState;
import com.elrovio.easyeditor.entity.EditEffect;
import com.elrovio.easyeditor.entity.EditEffectEnum;
import com.elrovio.easyeditor.entity.EditState;
import com.elrovio.easyeditor.entity.FaceEffectEnum;
import com.elrovio.easyeditor.entity.FaceEffectItem;
import com.elrovio.easyeditor.entity.FaceEffectParam;
import com.elrovio.easyeditor.entity.FaceLandmarks;
import com.elrovio.easyeditor.facelift.DeviceConfig;
import com.elrovio.easyeditor.facelift.EditHistory;
import com.elrovio.easyeditor.facelift.FaceEffects;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.easyeditor.widget.Callback2;
import com.elrovio.util.AppTools;
import com.elrovio.util.BitmapSaver;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.SdCardUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.common.BitmapUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.core.face.InterPoint;
import com.renvozo.core.processor.BlurProcessor;
import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.util.net.NetworkUtil;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.Filter;
import app.core.aibeauty.AiBeautyView;
import app.util.AppContextHolder;
import app.prefs.AppSettings;
import app.prefs.PictureSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Most public methods dereference renderer and editHistory, which exist only after loadImage has
 * run and its worker task has finished, so callers must not use them before then.
 */
public class EffectController extends AndroidViewModel {

    /**
     * Only declares two int constants for editMode; setEditMode does not check that a value is one
     * of them.
     */
    public @interface EditMode {
        int MODE_PRIMARY = 0;
        int MODE_SECONDARY = 1;
    }

    /**
     * Runs image enhancement inside enhanceImage, always on the worker thread that method starts.
     */
    private AiHdrEnhancer bitmapProcessor;
    /**
     * The decoded, downscaled image from nativeBitmap; enhanceImage uses it as input unless the
     * full beauty result is used, and refreshEditor sends it to the editor.
     */
    private Bitmap bitmap;
    private NativeBitmap nativeBitmap;
    /**
     * Starts as the path from the intent and is replaced by each new save path, so saveImage can
     * republish it when nothing changed since the last save.
     */
    private String imagePath;
    private AiBeautyView imageEditor;
    /**
     * Set in loadImage; every preview, history and save path calls into it.
     */
    private EditPipeline renderer;
    private String sourceFrom;
    private EditHistory editHistory;
    private EditState editState;
    /**
     * Snapshot taken at the last save, null until the first one; hasUnsavedChanges compares the
     * live editState against it.
     */
    private EditState savedEditState;
    @EditMode
    private int editMode;

    /**
     * At most one of effect and faceEffect is non-null: setEffect clears faceEffect, while
     * selectFaceEffect and applyCameraEffectToFace clear effect. setEffectAlpha picks its branch
     * by which one is set.
     */
    private EditEffect effect;
    //当前编辑的人脸效果
    private FaceEffectParam faceEffect;
    //当前人脸
    private int selectedFace;
    //当前五官效果
    private int effectIndex = -1;
    //当前五官的各效果透明度
    private Map<String, Integer> alphaValues;

    /**
     * Output streams for the UI; all but the two MediatorLiveData fields are created in the
     * constructor, and those two are created lazily by their getters.
     */
    private MutableLiveData<Bitmap> originalBitmapLiveData;
    private MutableLiveData<Bitmap> blurredBitmapLiveData;
    private MutableLiveData<FaceData> faceDataLiveData;
    private MutableLiveData<List<FaceLandmarks>> faceInfosLiveData;
    private MutableLiveData<EditState> editStateLiveData;
    private MediatorLiveData<MakeupEntity> cameraEffectSelectedLiveData;
    private MutableLiveData<Boolean> loadingLiveData;
    private MutableLiveData<List<Filter>> filtersLiveData;
    private MutableLiveData<CropState> cropRotateLiveData;
    private MutableLiveData<EditHistory> historyLiveData;
    private MutableLiveData<FaceEffectItem> historyItemLiveData;

    /**
     * Filtered makeup suits grouped by region id; updateSelectedCameraEffect searches it to copy
     * palette and shade choices onto the matching cached entity.
     */
    private SparseArray<List<MakeupEntity>> cameraEffectMap;
    private List<FaceLandmarks> faceInfos;
    private FaceData faceData;

    private MutableLiveData<String> pathLiveData;
    /**
     * Fed by MakeupRepository through a StickerSparseObserver once getCameraEffectsLiveData is
     * first called.
     */
    private MediatorLiveData<SparseArray<List<MakeupEntity>>> cameraEffectsLiveData;

    /**
     * Sets up the eager LiveData fields, an empty EditState in primary mode and the enhancer; no
     * image or renderer exists yet.
     */
    public EffectController(@NonNull Application application) {
        super(application);
        originalBitmapLiveData = new MutableLiveData<>();
        historyLiveData = new MutableLiveData<>();
        historyItemLiveData = new MutableLiveData<>();
        blurredBitmapLiveData = new MutableLiveData<>();
        faceDataLiveData = new MutableLiveData<>();
        faceInfosLiveData = new MutableLiveData<>();
        editStateLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
        pathLiveData = new MutableLiveData<>();
        filtersLiveData = new MutableLiveData<>();
        cropRotateLiveData = new MutableLiveData<>();
        alphaValues = new HashMap<>(8);

        // This single EditState instance is handed to the renderer and to EditHistory and later
        // changed only in place, so those holders keep seeing current values.
        editState = new EditState();
        editMode = EditMode.MODE_PRIMARY;
        bitmapProcessor = new AiHdrEnhancer();
    }

    /**
     * Turns the repository's region map into the lists the UI shows: suits are filtered, each
     * non-empty region gets an empty suit at position 0 followed by new entities reset to their
     * default alpha, and the result is re-keyed by effect type. It writes to
     * cameraEffectsLiveData, so getCameraEffectsLiveData must already have created that field.
     */
    private void buildCameraEffects(SparseArray effectMap) {
        SparseArray<List<MakeupEntity>> fixEffectMap = MakeupSuitUtils.filterSuits(effectMap, 3);
        // When filtering yields nothing, the cache is cleared and neither editState nor the
        // LiveData is updated.
        if (fixEffectMap == null) {
            cameraEffectMap = null;
            return;
        }
        cameraEffectMap = fixEffectMap;
        SparseArray<List<MakeupEntity>> result = new SparseArray<>();
        for (int index = 0; index < cameraEffectMap.size(); index++) {
            int regionId = cameraEffectMap.keyAt(index);
            List<MakeupEntity> entityList = cameraEffectMap.valueAt(index);
            List<MakeupEntity> effects = new ArrayList<>();
            if (entityList == null || entityList.isEmpty()) {
                continue;
            }
            // Position 0 of every region list is the empty suit, so the first entry acts as the
            // no-makeup choice.
            effects.add(MakeupSuitUtils.getEmptySuit());
            for (MakeupEntity entity : entityList) {
                // Alpha changes below land on a new MakeupEntity built from the entry rather than
                // on the object held in cameraEffectMap.
                MakeupEntity newEntity = new MakeupEntity(entity);
                // This one id gets its default alpha forced to 80 before the reset below, so it
                // starts at 80 instead of its own default.
                if (newEntity.getId() == 3100002) {
                    newEntity.setDefaultAlpha(80);
                }
                newEntity.setAlpha(newEntity.getDefaultAlpha());
                effects.add(newEntity);
            }
            // Region ids are mapped to effect-type keys; a region that maps to -1 is dropped even
            // though its list was already built.
            int effectType = FaceEffects.getRegionIndex(regionId);
            if (effectType == -1) {
                continue;
            }
            result.put(effectType, effects);
        }
        editState.setFilterItems(result);
        cameraEffectsLiveData.setValue(result);
    }

    /**
     * Null selections are ignored; otherwise the palette and shade indexes are copied onto the
     * cached suit with the same id, and the given entity, not the cached one, is published. It
     * needs cameraEffectSelectedLiveData created by its getter first.
     */
    private void updateSelectedCameraEffect(MakeupEntity entity) {
        if (entity == null) {
            return;
        }
        MakeupEntity target = MakeupSuitUtils.findSuitById(cameraEffectMap, entity.getId());
        if (target != null) {
            target.setPaletteIndex(entity.getPaletteIndex());
            target.setShadeIndex(entity.getShadeIndex());
        }
        cameraEffectSelectedLiveData.setValue(entity);
    }

    /**
     * Rebuilds the 171-point landmark set for the selected face from the renderer's current face
     * points. It creates a temporary FaceData sized to that face's detection size, feeds it the
     * points, runs InterPoint on it and stores the output back into the face's FaceLandmarks.
     */
    private void detectFaceLandmarks() {
        int detectedWidth;
        int detectedHeight;
        int index = selectedFace;
        // Reads faceInfos into a local once, because loadImage assigns that field from a worker
        // thread.
        List<FaceLandmarks> faceInfosSnapshot = faceInfos;
        FaceDataHolder faceDataHolder = renderer.getFaceData();
        if (faceDataHolder == null || faceInfosSnapshot == null) {
            return;
        }
        FaceLandmarks tempData = faceInfosSnapshot.get(index);
        FaceData temp = new FaceData();
        float[] pointArray = faceDataHolder.getPointArray(index);
        float[] secondaryPointArray = faceDataHolder.getSecondaryPointArray(index);
        // Both point arrays are required; if the holder lacks either for this face nothing
        // changes.
        if (secondaryPointArray == null || pointArray == null) {
            return;
        }
        detectedWidth = tempData.getWidth();
        detectedHeight = tempData.getHeight();
        temp.setDetectWidth(detectedWidth);
        temp.setDetectHeight(detectedHeight);

        int flag = 0;

        // Only the first four values of secondaryPointArray are passed, followed by the full
        // pointArray; flag and the trailing numeric arguments are all fixed at zero.
        temp.addMTFaceFeatureToFaceData(temp.nativeInstance(), detectedWidth, detectedHeight, flag, secondaryPointArray[0], secondaryPointArray[1], secondaryPointArray[2], secondaryPointArray[3], pointArray, 0.0f, 0.0f, 0.0f, 0, 0, 0);
        InterPoint interPoint = new InterPoint();
        interPoint.run(temp);

        // Replaces points inside the FaceLandmarks object that faceInfosLiveData already holds; no
        // new value is posted, so observers see the change only when they read it again.
        tempData.setPoints(interPoint.getLandmarks(0, InterPoint.PointType.TYPE_171));
    }

    /**
     * Sets loading on the main thread, then builds the enhanced bitmap on a fixed executor. The
     * callback is invoked on that worker thread, not on the main thread, and loading is cleared
     * only after the callback returns.
     */
    @UiThread
    private void enhanceImage(@NonNull Callback2<Bitmap> callback) {
        getLoadingLiveData().setValue(true);
        TaskExecutor.executeFixed(new NamedTask("EE_Enhance") {
            @Override
            public void execute() {
                Bitmap current;
                // The beauty result is the base only when a face exists and the AI beauty
                // intensity is exactly 1; for example intensity 0.5 or a photo with no face uses
                // the original bitmap.
                if (hasFace() && editState.getAiBeautyEffect().getIntensity() == 1) {
                    //以美颜的结果为原始图像
                    current = imageEditor.peekBeautyBitmap();
                } else {
                    current = bitmap;
                }
                Bitmap enhanced = bitmapProcessor.enhance(current, editState.findEnhanceEffect().getValue(), false);
                callback.onResult(enhanced);
                // postValue is needed here because this runs off the main thread.
                getLoadingLiveData().postValue(false);
            }
        });
    }

    /**
     * Caches a makeup alpha as a whole percent under the key "face_type", e.g. face 1, index 5 and
     * alpha 0.734 give "1_5" mapped to 73. The index stored in a makeup FaceEffectParam is the
     * entity id set by applyCameraEffectToFace, so getEffectAlpha finds the same key by entity id.
     */
    private void storeAlpha(int selectedFace, int effectType, float alpha) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(selectedFace).append("_").append(effectType);
        String key = stringBuilder.toString();
        alphaValues.put(key, Math.round(alpha * 100));
    }

    /**
     * Replaces the renderer's source bitmap and redraws with reset; applyRenderBitmap and
     * applyFinalBitmap have the same body.
     */
    private void applyPreviewBitmap(Bitmap entry) {
        renderer.updateBitmap(entry);
        refreshPreview(true);
    }

    /**
     * Queues the face effect without committing and redraws; nothing is recorded in history.
     */
    private void applyFaceEffectPreview(FaceEffectParam faceEffect) {
        renderer.queueFaceEffect(faceEffect, false);
        refreshPreview(true);
    }

    private void applyRenderBitmap(Bitmap bitmap) {
        renderer.updateBitmap(bitmap);
        refreshPreview(true);
    }

    private void applyFinalBitmap(Bitmap bitmap) {
        renderer.updateBitmap(bitmap);
        refreshPreview(true);
    }

    /**
     * Replays one undo or redo step; a null item changes nothing. Pixel-changing items (enhance or
     * AI beauty) re-run enhanceImage, while the others push the item's face data to the renderer
     * and restore side state: the makeup alpha cache for face effects, or the crop state for crop
     * items.
     */
    private void applyHistoryItem(FaceEffectItem item) {
        if (item == null) {
            return;
        }
        // Copies into the existing EditState instead of replacing it, so the renderer and history
        // keep pointing at the live object.
        editState.copyFrom(item.resolveSource());
        if (FaceEffects.isEnhanceEffect(item.getStyle()) || FaceEffects.isAiBeautyEffect(item.getEffect())) {
            // The enhanced bitmap reaches the renderer later through applyPreviewBitmap on the
            // worker thread.
            enhanceImage(this::applyPreviewBitmap);
        } else {
            renderer.updateEditData(item.getIndex(), editState, false);
            refreshPreview(true);
            FaceEffectParam effectRecord = item.getEffect();
            if (effectRecord != null) {
                if (FaceEffects.isMakeupEffect(effectRecord.getType())) {
                    FaceEffectParam record = editState.getFaceEffect(item.getIndex(), effectRecord.getType());
                    // Restores the alpha cache from the replayed state so reselecting that makeup
                    // shows the restored intensity.
                    storeAlpha(item.getIndex(), record.getIndex(), record.getIntensity());
                }
            } else if (item.getSettings() != null) {
                getCropRotateLiveData().setValue(editState.getCropState());
            }
        }
        // These three updates go out at once, even when the enhanced bitmap is still being
        // computed.
        getHistoryItemLiveData().setValue(item);
        getHistoryLiveData().setValue(editHistory);
        getEditStateLiveData().setValue(editState);
    }

    @UiThread
    public void undo() {
        // The step is reported to statistics before it is applied, including when undo returns
        // null.
        FaceEffectItem item = editHistory.undo();
        EditStatistics.reportUndoOrRedo(false, item);
        applyHistoryItem(item);
    }

    @UiThread
    public void redo() {
        FaceEffectItem item = editHistory.redo();
        EditStatistics.reportUndoOrRedo(true, item);
        applyHistoryItem(item);
    }


    /**
     * A face effect's default intensity comes from its type, not from any cached per-face value.
     */
    private float getDefaultAlpha2(@NonNull FaceEffectParam effect) {
        return effect.getType().getDefaultAlpha();
    }

    /**
     * Returns a 0..1 fraction: the cached percent for this face and entity id, or the entity's
     * default percent. For example, a cached 73 gives 0.73, and with no cache a default of 80
     * gives 0.8.
     */
    private float getEffectAlpha(@NonNull MakeupEntity entity) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(selectedFace).append("_").append(entity.getId());
        String key = stringBuilder.toString();
        Integer alphaValue = alphaValues.get(key);
        if (alphaValue == null) {
            return entity.getDefaultAlpha() / 100f;
        }
        return alphaValue / 100f;
    }

    /**
     * Applies a slider percent to the selected whole-image effect; commit false means the slider
     * is still moving. Enhance effects rewrite pixels, so while moving they only store the value
     * and return, and the enhancement runs once on commit; other effects are queued to the
     * renderer on every move.
     */
    private void applyEffectAlpha(int alpha, boolean commit) {
        // The early return for uncommitted enhance moves also skips history and statistics.
        if (FaceEffects.isEnhanceEffect(effect)) {
            effect.setValue(FaceEffects.percentToValue(alpha, effect.getType()));
            if (!commit) {
                return;
            }
            //提交到历史记录，改变的是图片本身
            enhanceImage(new ResultBitmapCallback(this));
        } else {
            effect.setValue(FaceEffects.percentToValue(alpha, effect.getType()));
            // Keeps the chosen alpha on the Filter object, which applyFilter reads back as the
            // starting value when that filter is picked again.
            if (effect.getType() == EditEffectEnum.Filter && editState.getFilter() != null) {
                //保存当前滤镜的透明度
                editState.getFilter().setFilterDefaultAlpha(alpha);
            }
            renderer.queueEditEffect(effect, false);
            // faceEffect is null on this path, so refreshPreview always renders directly here
            // whatever commit is.
            refreshPreview(commit);
        }
        // recordEffect runs only on commit; the UI is updated only when it reports a recorded
        // change.
        if (commit && editHistory.recordEffect(effect)) {
            getHistoryLiveData().setValue(editHistory);
            getEditStateLiveData().setValue(editState);
        }
        // Statistics are reported on every commit, even when history recorded nothing.
        if (commit) {
            if (effect.getType() == EditEffectEnum.Filter) {
                EditStatistics.reportFilterSlip(effect);
            }
            EditStatistics.reportEditFeatureSlip(effect);
        }
    }

    /**
     * Face-effect counterpart of applyEffectAlpha: AI beauty waits for commit before re-enhancing,
     * while other face effects are queued on every move.
     */
    private void applyFaceEffectAlpha(int alpha, boolean commit) {
        if (FaceEffects.isAiBeautyEffect(faceEffect)) {
            faceEffect.setIntensity(FaceEffects.percentToValue(alpha, faceEffect.getType()));
            if (!commit) {
                return;
            }
            enhanceImage(new ResultBitmapCallback(this));
        } else {
            faceEffect.setIntensity(FaceEffects.percentToValue(alpha, faceEffect.getType()));
            // The makeup alpha cache follows every slider move, not only commits.
            if (FaceEffects.isMakeupEffect(faceEffect.getType())) {
                storeAlpha(selectedFace, faceEffect.getIndex(), faceEffect.getIntensity());
            }
            renderer.queueFaceEffect(faceEffect, false);
            // With commit true and a HeadScale effect, refreshPreview hands the render to the GL
            // task queue.
            refreshPreview(commit);
        }

        // History entries for face effects are keyed by the selected face and the current
        // effectIndex.
        if (commit && editHistory.recordFaceEffect(selectedFace, effectIndex, faceEffect)) {
            getHistoryLiveData().setValue(editHistory);
            getEditStateLiveData().setValue(editState);
        }
        if (commit) {
            EditStatistics.reportFaceFeatureSlip(effectIndex, faceEffect);
        }
    }

    //-------------------------------------成员方法----------------------------------//

    @UiThread
    public void refreshPreview(boolean reset) {
        // Only HeadScale with reset true sends the render request through renderer.queueGlTask;
        // every other case, including HeadScale while the slider moves, renders at once.
        if (faceEffect != null && faceEffect.getType() == FaceEffectEnum.HeadScale && reset) {
            //针对大头效果的处理
            renderer.queueGlTask(() -> renderer.requestGlRender());
        } else {
            //执行渲染，重绘界面
            renderer.requestGlRender();
        }
    }

    /**
     * When nothing changed since the last save and a path is known, that path is republished
     * without writing a file. Otherwise, with storage available, it shows loading, remembers the
     * filter index and posts a SaveImageTask to the renderer's GL thread.
     */
    @UiThread
    public void saveImage(FaceMapper faceMapper) {
        if (!hasUnsavedChanges() && !TextUtils.isEmpty(imagePath)) {
            getPathLiveData().postValue(imagePath);
            return;
        }
        // Returns silently when storage is unavailable; loading has not been set yet on this path.
        if (!SdCardUtils.checkStorageAvailable()) {
            return;
        }
        getLoadingLiveData().setValue(true);
        DeviceConfig.setLastSaveFilterId(editState.findFilterEffect().getIndex());
        renderer.postToGlThread(new SaveImageTask(this, faceMapper));
    }

    /**
     * Reads the displayed texture into a bitmap, writes it to a new save path, publishes the path
     * and clears loading. It then snapshots editState so hasUnsavedChanges is false until the next
     * edit.
     */
    private void persistEditedImage(FaceMapper faceMapper) {
        Bitmap resultBitmap = TextureHelper.readTargetBitmap(renderer.getDisplayTexture());
        String path = AppStoragePaths.createSaveImagePath();
        BitmapSaver.saveBitmap(resultBitmap, 0, path);
        getPathLiveData().postValue(path);
        getLoadingLiveData().postValue(false);
        imagePath = path;
        //将当前状态保存
        savedEditState = new EditState(editState);
        // Statistics get the state, the face mapper and the source read from the intent.
        EditStatistics.reportSave(editState, faceMapper, sourceFrom);
    }

    /**
     * Stores the image-edit flag in the settings: 2 while there are edits, 0 otherwise.
     */
    public void setHasEdited(boolean edited) {
        AppSettings.setHasImageEdit(getApplication(), edited ? 2 : 0);
    }

    /**
     * Stores the mode with no validation against EditMode.
     */
    public void setEditMode(int mode) {
        this.editMode = mode;
    }

    public int getEditMode() {
        return editMode;
    }

    public void setImageEditor(AiBeautyView editor) {
        this.imageEditor = editor;
    }

    public AiBeautyView getImageEditor() {
        return imageEditor;
    }

    /**
     * Asks the editor to redo beauty on the original bitmap and current faces; it does nothing
     * without an editor, and before detection faceData is still null.
     */
    public void refreshEditor() {
        if (imageEditor != null) {
            imageEditor.requestBeauty(bitmap, faceData, null, true);
        }
    }

    /**
     * Ready only when an editor is attached and already holds a beauty bitmap, the one
     * enhanceImage takes when beauty intensity is 1.
     */
    public boolean isEditorReady() {
        return imageEditor != null && imageEditor.hasBeautyBitmap();
    }

    /**
     * Returns the mirrored flag that loadImage sets from FaceDataUtil.isLongFaceRatio; an index
     * past the list, or no faces loaded yet, gives false.
     */
    public boolean isFaceValid(int faceIndex) {
        if (faceInfos != null && faceInfos.size() > faceIndex) {
            return faceInfos.get(faceIndex).isMirrored();
        }
        return false;
    }

    /**
     * Returns false when neither face nor effect changed. The renderer recomputes only on a face
     * change, so (0,2) to (0,3) returns true without a recompute.
     */
    public boolean updateSelection(int faceIndex, int effectIndex) {
        if (this.effectIndex == effectIndex && this.selectedFace == faceIndex) {
            //没有变化
            return false;
        }
        if (this.selectedFace != faceIndex) {
            renderer.recomputeFace(faceIndex);
        }
        this.selectedFace = faceIndex;
        this.effectIndex = effectIndex;
        return true;
    }

    /**
     * Makes a face effect current and clears the whole-image effect; null or the already-current
     * instance is ignored. A disabled effect is first enabled at its type's default intensity.
     * Nothing is published or rendered unless history records the change.
     */
    public void selectFaceEffect(FaceEffectParam faceEffect, boolean lazyApply) {
        if (faceEffect == this.faceEffect || faceEffect == null) {
            return;
        }
        boolean isDefault = false;
        if (!faceEffect.isEnabled()) {
            float defaultAlpha = getDefaultAlpha2(faceEffect);
            // isDefault is true when the intensity had to change, e.g. a default of 0.5 replacing
            // an intensity of 0.
            isDefault = defaultAlpha != faceEffect.getIntensity();
            faceEffect.setIntensity(defaultAlpha);
            faceEffect.setEnabled(true);
        }
        this.faceEffect = faceEffect;
        effect = null; //清楚原图效果存储
        if (editHistory.recordFaceEffect(selectedFace, effectIndex, faceEffect)) {
            getHistoryLiveData().setValue(editHistory);
            getEditStateLiveData().setValue(editState);
            // When lazy apply is asked and the intensity was reset, rendering is put off by 600 ms
            // through an EntityTask; otherwise it is queued and drawn at once.
            if (lazyApply && isDefault) {
                //延迟应用
                MainThreadUtils.postToMainThreadDelayed(new EntityTask(this, faceEffect), 600);
            } else {
                renderer.queueFaceEffect(faceEffect, false);
                refreshPreview(true);
            }
        }
    }

    /**
     * Network availability is checked once for the whole list; each entity is downloaded only if
     * it is a plain suit and needs no newer version.
     */
    public void downloadEffects(@NonNull List<MakeupEntity> filters) {
        boolean hasInternet = NetworkUtil.isNetworkAvailable(AppContextHolder.getContext());
        for (MakeupEntity entity : filters) {
            if (MakeupSuitUtils.isPlainSuit(entity) && hasInternet
                    && !MakeupSuitUtils.needsNewerVersion(entity.getType(), entity.getVersion())) {
                MakeupRepository.getInstance().download(entity);
            }
        }
    }

    /**
     * Copies the view's current angles, scale, crop rectangle and flip vectors into the shared
     * crop state, sets the crop effect's value and applies it to the renderer. The view must also
     * be an EditCropView for the cast below.
     */
    public void applyCropRotate(EditRotateCropView v) {
        CropState cropState = editState.getCropState();
        cropState.setStraighten(v.getFreeAngle());
        cropState.setScale(v.getRotateScale());
        cropState.setCropRect(((EditCropView) v).getCropSelectedRectFRatio());
        cropState.setRotation(v.getCurrentAngle());
        cropState.setRatioWidth(v.getFlipHorizonVector());
        cropState.setRatioHeight(v.getFlipVerticalVector());
        EditEffect effect = editState.findEffect(EditEffectEnum.CropRotate);
        // The crop effect's value is 0 when the state is not transformed and not cropped, otherwise
        // 1.
        if (!cropState.isTransformed() && !cropState.isCropped()) {
            effect.setValue(0);
        } else {
            effect.setValue(1);
        }
        // The renderer gets the new crop state and a redraw happens even when history records
        // nothing.
        renderer.applyEditInfo(cropState);
        if (editHistory.recordCropEdit(cropState, effect)) {
            getHistoryLiveData().setValue(editHistory);
            getEditStateLiveData().setValue(editState);
            getCropRotateLiveData().setValue(editState.getCropState());
        }
        refreshPreview(true);
    }

    /**
     * Switches the selection to the filter effect, then sets its index and a starting value from
     * the filter's default percent, e.g. 70 gives 0.7. Picking the filter already in use returns
     * early with no redraw.
     */
    public void applyFilter(Filter filter) {
        //回到效果类型中
        setEffect(editState.findFilterEffect());

        EditEffect filterEffect = getEditState().findFilterEffect();
        if (filterEffect != null) {
            if (filter.getFilterId() == filterEffect.getIndex()) {
                return;
            }
            filterEffect.setValue(filter.getFilterDefaultAlpha() / 100f);
            filterEffect.setIndex(filter.getFilterId());

        }
        // The filter is queued and drawn only when history records it as a change.
        if (editHistory.recordEffect(filterEffect)) {
            getHistoryLiveData().setValue(editHistory);
            getEditStateLiveData().setValue(editState);
            renderer.queueEditEffect(filterEffect, false);
            refreshPreview(true);
        }
    }

    /**
     * Null or the same instance is ignored; a new effect clears the current face effect so
     * setEffectAlpha takes the whole-image branch.
     */
    public void setEffect(EditEffect effect) {
        if (effect == null || this.effect == effect) {
            return;
        }
        faceEffect = null; //清楚人脸效果存储
        this.effect = effect;
    }

    public int getEffectIndex() {
        return effectIndex;
    }

    /**
     * Value is a slider percent; a selected face effect takes priority, and with nothing selected
     * the call does nothing.
     */
    public void setEffectAlpha(int value, boolean commit) {
        if (faceEffect != null) {
            applyFaceEffectAlpha(value, commit);
        } else if (effect != null) {
            applyEffectAlpha(value, commit);
        }
    }

    public int getSelectedFace() {
        return selectedFace;
    }

    /**
     * Maps effectIndex to a face effect type and applies the makeup to that slot on the selected
     * face. The slot becomes current even when it already holds this entity, which then returns
     * early; a new entity gets its cached or default alpha.
     */
    public void applyCameraEffectToFace(MakeupEntity entity) {
        FaceEffectEnum effectType = FaceEffects.getFaceEffectByRegion(effectIndex);
        FaceEffectParam faceEffectParam = editState.getFaceEffect(selectedFace, effectType);
        if (faceEffectParam == null || entity == null) {
            return;
        }
        faceEffect = faceEffectParam;
        effect = null; //清楚原图效果存储
        if (faceEffectParam.getIndex() == entity.getId()) {
            return;
        }
        faceEffectParam.setIndex(entity.getId());
        faceEffectParam.setIntensity(getEffectAlpha(entity));
        renderer.switchFace(selectedFace, false);
        if (editHistory.recordFaceEffect(selectedFace, effectIndex, faceEffect)) {
            getHistoryLiveData().setValue(editHistory);
            getEditStateLiveData().setValue(editState);
        }
        refreshPreview(true);
    }

    /**
     * Created on first call and wired to the repository's entity list; buildCameraEffects needs
     * this field to exist.
     */
    public MutableLiveData<SparseArray<List<MakeupEntity>>> getCameraEffectsLiveData() {
        if (cameraEffectsLiveData == null) {
            cameraEffectsLiveData = new MediatorLiveData<>();
            cameraEffectsLiveData.addSource(MakeupRepository.getInstance().getEntitiesLiveData(), new StickerSparseObserver(this));
        }
        return cameraEffectsLiveData;
    }

    public MutableLiveData<String> getPathLiveData() {
        return pathLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    /**
     * Created on first call and wired to the repository's selected entity;
     * updateSelectedCameraEffect writes to it.
     */
    public MediatorLiveData<MakeupEntity> getCameraEffectSelectedLiveData() {
        if (cameraEffectSelectedLiveData == null) {
            cameraEffectSelectedLiveData = new MediatorLiveData<>();
            cameraEffectSelectedLiveData.addSource(MakeupRepository.getInstance().getSelectedEntityLiveData(), new CameraEffectObserver(this));
        }
        return cameraEffectSelectedLiveData;
    }

    public MutableLiveData<CropState> getCropRotateLiveData() {
        return cropRotateLiveData;
    }

    public EditEffect getEffect() {
        return effect;
    }

    public FaceEffectParam getFaceEffect() {
        return faceEffect;
    }

    public EditState getEditState() {
        return editState;
    }

    public MutableLiveData<FaceEffectItem> getHistoryItemLiveData() {
        return historyItemLiveData;
    }

    public MutableLiveData<EditState> getEditStateLiveData() {
        return editStateLiveData;
    }

    public MutableLiveData<List<FaceLandmarks>> getFaceInfosLiveData() {
        return faceInfosLiveData;
    }

    public MutableLiveData<FaceData> getFaceDataLiveData() {
        return faceDataLiveData;
    }

    public MutableLiveData<Bitmap> getOriginalBitmapLiveData() {
        return originalBitmapLiveData;
    }

    public MutableLiveData<List<Filter>> getFiltersLiveData() {
        return filtersLiveData;
    }

    public MutableLiveData<Bitmap> getBlurredBitmapLiveData() {
        return blurredBitmapLiveData;
    }

    public MutableLiveData<EditHistory> getHistoryLiveData() {
        return historyLiveData;
    }

    /**
     * False until loadImage's worker has run face detection.
     */
    public boolean hasFace() {
        return faceData != null && faceData.getFaceCount() > 0;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    /**
     * Needs both a difference from the last saved snapshot and a modified state.
     */
    public boolean hasUnsavedChanges() {
        return !editState.isSameAs(savedEditState) && editState.isModified();
    }

    //------------------------------public API-----------------------


    public void loadImage(Intent intent, EditPipeline renderer) {
        // The image path and source come from these intent extras; a missing path reaches the
        // decoder as null.
        String path = intent.getStringExtra("IMAGE_PATH");
        sourceFrom = intent.getStringExtra("EXTRA_SOURCE");
        this.renderer = renderer;
        // The renderer shares this same EditState instance, so later in-place changes reach it
        // directly.
        renderer.setEditData(editState);
        getCropRotateLiveData().setValue(editState.getCropState());
        imagePath = path;
        getLoadingLiveData().setValue(true);
        // In order, the worker loads filters, decodes the image, makes and posts the blurred copy,
        // detects faces, builds landmarks and history, clears loading and finally prepares masks.
        TaskExecutor.executeFixed(new NamedTask("EasyEditorLoadImage") {
            @Override
            public void execute() {
                TimeCounter timeCounter = TimeCounter.createAndStart();
                List<Filter> filterList = FaceEffects.getFilterList();
                editState.setFilters(filterList);
                filtersLiveData.postValue(filterList);
                //指定最大的像素点
                nativeBitmap = BitmapUtils.loadNativeDownscaled(path, PictureSettings.getPictureResolution(AppContextHolder.getContext()));
                // A decode failure is signalled only by posting null to originalBitmapLiveData.
                if (nativeBitmap == null) {
                    originalBitmapLiveData.postValue(null);
                    return;
                }
                bitmap = nativeBitmap.getImage();
                if (bitmap == null) {
                    originalBitmapLiveData.postValue(null);
                    return;
                }
                Debug.P("InitConsume", "--------加载NativeBitmap耗时：" + timeCounter.elapsed() + "-------");

                // The blur works on a copy scaled to fit within 640 by 640, not on the full image.
                Bitmap blurSource = BitmapUtil.scaleDownToFit(bitmap, 640, 640);
                if (blurSource == null) {
                    originalBitmapLiveData.postValue(null);
                    return;
                }
                // Blurs a mutable copy so blurSource stays unblurred for prepareMasks below.
                Bitmap blurTarget = blurSource.copy(blurSource.getConfig(), true);
                // The blur, with radius 50, is skipped when AppTools.isModelJ250 is true, so the
                // copy is posted unblurred.
                if (!AppTools.isModelJ250()) {
                    BlurProcessor.stackBlur_bitmap(blurTarget, 50);
                }
                blurredBitmapLiveData.postValue(blurTarget);
                originalBitmapLiveData.postValue(bitmap);
                Debug.P("InitConsume", "--------生成高斯模糊图耗时：" + timeCounter.elapsed() + "-------");
                // faceData is assigned here; hasFace and refreshEditor depend on it from now on.
                faceData = FaceDetector.getInstance().detectFaceDataFromNative(nativeBitmap);
                // One face-effect slot per detected face; later per-face lookups use the same face
                // index.
                editState.initFaceEffects(faceData.getFaceCount());
                renderer.setFaceData(faceData);
                Debug.P("InitConsume", "--------监测人脸耗时：" + timeCounter.elapsed() + "-------");
                faceDataLiveData.postValue(faceData);

                InterPoint landmarks = SelfieCppEffectUtils.detectNativeFacePoints(nativeBitmap, faceData);
                // History is created after editState already holds the filters and face slots, so
                // that setup is part of its starting point; undo and redo need this object.
                editHistory = new EditHistory(editState);
                faceInfos = new LinkedList<>();
                // Builds one FaceLandmarks per face with the 171-point set and the detection size,
                // flagging faces with a long face ratio as mirrored.
                for (int index = 0; index < faceData.getFaceCount(); index++) {
                    FaceLandmarks temp = new FaceLandmarks(landmarks.getLandmarks(index, InterPoint.PointType.TYPE_171), faceData.getDetectWidth(), faceData.getDetectHeight());
                    temp.setMirrored(FaceDataUtil.isLongFaceRatio(faceData, index));
                    faceInfos.add(temp);
                }
                faceInfosLiveData.postValue(faceInfos);
                // Loading is cleared only after landmarks and history are built, so the UI
                // becomes interactive once editHistory and faceInfos exist.
                getLoadingLiveData().postValue(false);
                // Masks are prepared after loading is cleared, and blurSource is released only
                // after they are built from it.
                renderer.prepareMasks(blurSource, hasFace());
                BitmapUtils.releaseBitmap(blurSource);
            }
        });
    }

    /**
     * Public entry for buildCameraEffects, with the same need for getCameraEffectsLiveData to have
     * run first.
     */
    public void setCameraEffects(SparseArray effectMap) {
        buildCameraEffects(effectMap);
    }

    public void setCameraEffect(MakeupEntity entity) {
        updateSelectedCameraEffect(entity);
    }

    public void setFaceEffect(FaceEffectParam faceEffect) {
        applyFaceEffectPreview(faceEffect);
    }

    /**
     * Runs detectFaceLandmarks on the calling thread and uses the renderer's current face points.
     */
    public void detectFaces() {
        detectFaceLandmarks();
    }

    public void setRenderBitmap(Bitmap bitmap) {
        applyRenderBitmap(bitmap);
    }

    public void setPreviewBitmap(Bitmap bitmap) {
        applyPreviewBitmap(bitmap);
    }

    public void setFinalBitmap(Bitmap bitmap) {
        applyFinalBitmap(bitmap);
    }

    /**
     * Public entry for persistEditedImage; it reads the renderer's display texture, writes the
     * file and updates the saved snapshot.
     */
    public void saveEditedImage(FaceMapper faceMapper) {
        persistEditedImage(faceMapper);
    }
}
