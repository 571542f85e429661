/*
 * Holds the state of a camera beauty panel: a lazily built list of face adjustments, each with a
 * current and a default strength, plus LiveData channels that tell the UI what changed.
 * getBeautyItems must run first, because it creates the entities, keeps the first one in
 * currentItem and fills selectedItems with the three entities that currentItem drives together.
 * Edits go through setEntityProgress or applyProgress, which keep currentItem in step with that
 * group through isUniformProgress and refresh the changed flag. resetProgress returns strengths to
 * their defaults, and saveProgress writes each strength back to CameraSettings under its beauty
 * type. Change tracking, reset and save read itemsLiveData rather than beautyItems, so they act
 * only on a list a caller has published there.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.beauty;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.data.BeautyFaceBodyEntity;
import com.elrovio.camera.BeautyParamHelper;
import com.elrovio.camera.xcamera.cover.FromUserLiveData;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;

import app.prefs.AppSettings;
import app.prefs.CameraSettings;
import app.util.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

public class BeautyFaceViewModel extends AndroidViewModel {
    public static final String TAG = BeautyFaceViewModel.class.getSimpleName();
    /**
     * Filled once by getBeautyItems and handed out as this same list, so callers and this class
     * share the very same entity objects.
     */
    private final List<BeautyFaceBodyEntity> beautyItems = new ArrayList<>();
    private final int[] progressValues = new int[9];
    // 美颜可选项的值
    private MutableLiveData<Integer> progressLiveData;
    private MutableLiveData<List<BeautyFaceBodyEntity>> itemsLiveData = new MutableLiveData<>();
    private MutableLiveData<BeautyFaceBodyEntity> selectedLiveData = new MutableLiveData<>();
    /**
     * Re-emits currentItem whenever its group state is recomputed, with a from-user flag set
     * beside it.
     */
    private FromUserLiveData<BeautyFaceBodyEntity> selectionEvent = new FromUserLiveData<>();
    /**
     * Entities whose strengths currentItem controls as one: applyProgress writes one value into
     * all of them, and isUniformProgress checks whether they still agree. getBeautyItems fills it
     * with the slim, enlarge-eyes and narrow-wing entities.
     */
    private List<BeautyFaceBodyEntity> selectedItems = new ArrayList<>();
    private MutableLiveData<Boolean> hasChangesLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> resetLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
    /**
     * Null until getBeautyItems runs; each method that dereferences it checks for null first.
     */
    private BeautyFaceBodyEntity currentItem;
    // 选定的 item
    private FromUserLiveData<BeautyFaceBodyEntity> applyEvent = new FromUserLiveData<>();

    public BeautyFaceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Like most factories below, it starts unselected, reads its current strength from
     * CameraSettings under its beauty type and its default from BeautyParamHelper, so a value
     * written by saveProgress is loaded again on the next build.
     */
    private BeautyFaceBodyEntity createEnlargeEyesEntity() {
        BeautyFaceBodyEntity enlargeEyesBodyEntity = new BeautyFaceBodyEntity();
        enlargeEyesBodyEntity.setSourceType(0);
        enlargeEyesBodyEntity.setBeautyName(ResourceUtils.getString(R.string.enlarge_eyes));
        enlargeEyesBodyEntity.setBeautyType(2);
        enlargeEyesBodyEntity.setDrawableResId(R.string.if_camera_eye);
        enlargeEyesBodyEntity.setSelected(false);
        enlargeEyesBodyEntity.setProgress(CameraSettings.getCameraBeautyTypeAlpha(enlargeEyesBodyEntity.getBeautyType()));
        enlargeEyesBodyEntity.setDefaultProgress(BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(), enlargeEyesBodyEntity.getBeautyType()));
        return enlargeEyesBodyEntity;
    }

    private BeautyFaceBodyEntity createFirmEntity() {
        BeautyFaceBodyEntity faceTighteningEntity = new BeautyFaceBodyEntity();
        faceTighteningEntity.setSourceType(0);
        faceTighteningEntity.setBeautyName(ResourceUtils.getString(R.string.camera_firm));
        faceTighteningEntity.setBeautyType(16);
        faceTighteningEntity.setDrawableResId(R.string.if_camera_firm);
        faceTighteningEntity.setSelected(false);
        faceTighteningEntity.setProgress(CameraSettings.getCameraBeautyTypeAlpha(faceTighteningEntity.getBeautyType()));
        faceTighteningEntity.setDefaultProgress(BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(), faceTighteningEntity.getBeautyType()));
        return faceTighteningEntity;
    }

    private BeautyFaceBodyEntity createShrinkHeadEntity() {
        BeautyFaceBodyEntity headEntity = new BeautyFaceBodyEntity();
        headEntity.setSourceType(0);
        headEntity.setBeautyName(getApplication().getResources().getString(R.string.beauty_main_shrink_head));
        headEntity.setBeautyType(13);
        headEntity.setDrawableResId(R.string.if_camera_head);
        headEntity.setSelected(false);
        headEntity.setProgress(CameraSettings.getCameraBeautyTypeAlpha(headEntity.getBeautyType()));
        headEntity.setDefaultProgress(BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(), headEntity.getBeautyType()));
        return headEntity;
    }

    private BeautyFaceBodyEntity createBrightenEntity() {
        BeautyFaceBodyEntity brightenEntity = new BeautyFaceBodyEntity();
        brightenEntity.setSourceType(0);
        brightenEntity.setBeautyName(ResourceUtils.getString(R.string.camera_brighten));
        brightenEntity.setBeautyType(18);
        brightenEntity.setDrawableResId(R.string.if_camera_brighten);
        brightenEntity.setSelected(false);
        brightenEntity.setProgress(CameraSettings.getCameraBeautyTypeAlpha(brightenEntity.getBeautyType()));
        brightenEntity.setDefaultProgress(BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(), brightenEntity.getBeautyType()));
        return brightenEntity;
    }

    private BeautyFaceBodyEntity createNarrowWingEntity() {
        BeautyFaceBodyEntity narrowWingEntity = new BeautyFaceBodyEntity();
        narrowWingEntity.setSourceType(0);
        narrowWingEntity.setBeautyName(ResourceUtils.getString(R.string.camera_narrow));
        narrowWingEntity.setBeautyType(3);
        narrowWingEntity.setDrawableResId(R.string.if_camera_wing);
        narrowWingEntity.setSelected(false);
        narrowWingEntity.setProgress(CameraSettings.getCameraBeautyTypeAlpha(narrowWingEntity.getBeautyType()));
        narrowWingEntity.setDefaultProgress(BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(), narrowWingEntity.getBeautyType()));
        return narrowWingEntity;
    }

    private BeautyFaceBodyEntity createSimpleFaceEntity() {
        BeautyFaceBodyEntity simpleFaceEntity = new BeautyFaceBodyEntity();
        simpleFaceEntity.setSourceType(0);
        simpleFaceEntity.setBeautyName(ResourceUtils.getString(R.string.simple_beauty_face));
        simpleFaceEntity.setBeautyType(14);
        simpleFaceEntity.setDrawableResId(R.string.if_camera_simple);
        simpleFaceEntity.setSelected(false);
        simpleFaceEntity.setProgress(CameraSettings.getCameraBeautyTypeAlpha(simpleFaceEntity.getBeautyType()));
        simpleFaceEntity.setDefaultProgress(BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(), simpleFaceEntity.getBeautyType()));
        return simpleFaceEntity;
    }

    private BeautyFaceBodyEntity createSkinToneEntity() {
        BeautyFaceBodyEntity skinToneEntity = new BeautyFaceBodyEntity();
        skinToneEntity.setSourceType(0);
        skinToneEntity.setBeautyName(getApplication().getResources().getString(R.string.beauty_skin));
        skinToneEntity.setBeautyType(12);
        skinToneEntity.setDrawableResId(R.string.if_camera_tone);
        skinToneEntity.setSelected(false);
        skinToneEntity.setProgress(CameraSettings.getCameraBeautyTypeAlpha(skinToneEntity.getBeautyType()));
        skinToneEntity.setDefaultProgress(BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(), skinToneEntity.getBeautyType()));
        return skinToneEntity;
    }

    private BeautyFaceBodyEntity createSlimEntity() {
        BeautyFaceBodyEntity slimEntity = new BeautyFaceBodyEntity();
        slimEntity.setSourceType(0);
        slimEntity.setBeautyName(ResourceUtils.getString(R.string.slim));
        slimEntity.setBeautyType(0);
        slimEntity.setDrawableResId(R.string.if_camera_slim);
        slimEntity.setSelected(false);
        slimEntity.setProgress(CameraSettings.getCameraBeautyTypeAlpha(slimEntity.getBeautyType()));
        slimEntity.setDefaultProgress(BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(), slimEntity.getBeautyType()));
        return slimEntity;
    }

    private BeautyFaceBodyEntity createSmoothEntity() {
        BeautyFaceBodyEntity smoothEntity = new BeautyFaceBodyEntity();
        smoothEntity.setSourceType(0);
        smoothEntity.setBeautyName(ResourceUtils.getString(R.string.beauty_main_smooth));
        smoothEntity.setBeautyType(4);
        smoothEntity.setDrawableResId(R.string.if_camera_smooth);
        smoothEntity.setSelected(false);
        smoothEntity.setProgress(CameraSettings.getCameraBeautyTypeAlpha(smoothEntity.getBeautyType()));
        smoothEntity.setDefaultProgress(BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(), smoothEntity.getBeautyType()));
        return smoothEntity;
    }

    private BeautyFaceBodyEntity createSoftHairEntity() {
        BeautyFaceBodyEntity softHairEntity = new BeautyFaceBodyEntity();
        softHairEntity.setSourceType(0);
        softHairEntity.setBeautyName(ResourceUtils.getString(R.string.soft_hair));
        softHairEntity.setBeautyType(8);
        softHairEntity.setDrawableResId(R.string.if_camera_soft_hair);
        softHairEntity.setSelected(false);
        // Unlike the others, soft hair ignores stored settings: current and default strength both
        // start at 0, so it counts as unchanged until edited.
        softHairEntity.setProgress(0);
        softHairEntity.setDefaultProgress(0);
        return softHairEntity;
    }

    private BeautyFaceBodyEntity createWhitenEntity() {
        BeautyFaceBodyEntity skinWhiteEntity = new BeautyFaceBodyEntity();
        skinWhiteEntity.setSourceType(0);
        skinWhiteEntity.setBeautyName(ResourceUtils.getString(R.string.camera_whiten));
        skinWhiteEntity.setBeautyType(19);
        skinWhiteEntity.setDrawableResId(R.string.if_camera_whiten);
        skinWhiteEntity.setSelected(false);
        skinWhiteEntity.setProgress(CameraSettings.getCameraBeautyTypeAlpha(skinWhiteEntity.getBeautyType()));
        skinWhiteEntity.setDefaultProgress(BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(),skinWhiteEntity.getBeautyType()));
        return skinWhiteEntity;
    }

    private BeautyFaceBodyEntity createAcneEntity() {
        BeautyFaceBodyEntity skinWhiteEntity = new BeautyFaceBodyEntity();
        skinWhiteEntity.setSourceType(0);
        skinWhiteEntity.setBeautyName(ResourceUtils.getString(R.string.camera_acne));
        skinWhiteEntity.setBeautyType(15);
        skinWhiteEntity.setDrawableResId(R.string.if_camera_acne);
        skinWhiteEntity.setSelected(false);
        // 痘痘的默认值
        skinWhiteEntity.setProgress(CameraSettings.isRemoveBeverageAcneSwitch(AppContextHolder.getContext()) ? 100 : -100);
        // The default still comes from BeautyParamHelper, so the switch-derived 100 or -100 counts
        // as a change in updateHasChanges whenever it differs from that level.
        skinWhiteEntity.setDefaultProgress(BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(),skinWhiteEntity.getBeautyType()));
        return skinWhiteEntity;
    }

    private BeautyFaceBodyEntity createDarkCircleEntity() {
        BeautyFaceBodyEntity darkCircleEntity = new BeautyFaceBodyEntity();
        darkCircleEntity.setSourceType(0);
        darkCircleEntity.setBeautyName(ResourceUtils.getString(R.string.camera_dark_circle));
        darkCircleEntity.setBeautyType(17);
        darkCircleEntity.setDrawableResId(R.string.if_camera_dark_circle);
        darkCircleEntity.setSelected(false);
        darkCircleEntity.setProgress(CameraSettings.getCameraBeautyTypeAlpha(darkCircleEntity.getBeautyType()));
        darkCircleEntity.setDefaultProgress(BeautyParamHelper.getDefaultLevel(AppContextHolder.getContext(),darkCircleEntity.getBeautyType()));
        return darkCircleEntity;
    }

    /**
     * The user flag is set before the value, so it is already in place when observers are
     * notified; setValue means this must run on the main thread.
     */
    public void selectEntity(BeautyFaceBodyEntity entity, boolean isUserOperation) {
        getApplyEvent().setFromUser(isUserOperation);
        getApplyEvent().setValue(entity);
    }

    /**
     * If the entity is in the group, refreshCurrent recomputes currentItem. Example: with slim and
     * eyes at 30 and narrow wing set to 50, currentItem is disabled; setting narrow wing back to
     * 30 re-enables it and copies 30 into it. The changed flag is updated before the entity is
     * re-emitted.
     */
    public void setEntityProgress(BeautyFaceBodyEntity entity, int progress) {
        if(entity == null) {
            return;
        }
        // 设置当前 item 的值
        entity.setProgress(progress);
        // 属于 selectedItems 时刷新当前 item
        if (selectedItems.contains(entity)) {
            refreshCurrent(true);
        }
        updateHasChanges();
        getSelectedLiveData().setValue(entity);
    }

    /**
     * currentItem is enabled without checking, because every group entity is given the same value
     * right after.
     */
    public void applyProgress(int progress) {
        if (currentItem != null) {
            currentItem.setEnable(true);
            currentItem.setProgress(progress);
        }
        setAllItemsProgress(progress);
        // Active observers receive each group entity in turn; the value left stored is the last
        // one.
        for (BeautyFaceBodyEntity entity : selectedItems) {
            getSelectedLiveData().setValue(entity);
        }
        updateHasChanges();
        // The selection event goes out last, after the changed flag, marked as user-driven.
        getSelectionEvent().setFromUser(true);
        getSelectionEvent().setValue(currentItem);
    }

    /**
     * Stops at the first entity whose strength differs from its default; an empty or unpublished
     * list reports false.
     */
    public void updateHasChanges() {
        if (itemsLiveData.getValue() != null) {
            for (BeautyFaceBodyEntity entity : itemsLiveData.getValue()) {
                if (entity.getProgress() != entity.getDefaultProgress()) {
                    // 只要有一个变化,那么就存在子变化
                    getHasChangesLiveData().setValue(true);
                    return;
                }
            }
        }
        getHasChangesLiveData().setValue(false);
    }

    /**
     * isUniformProgress decides the enabled state and, when the group agrees, also copies the
     * shared value into currentItem. LiveData.setValue is allowed only on the main thread, so
     * other threads use postValue, which delivers later.
     */
    public void refreshCurrent(boolean isUserOperation) {
        getSelectionEvent().setFromUser(isUserOperation);
        if (currentItem != null) {
            currentItem.setEnable(isUniformProgress());
            if(MainThreadUtils.isOnMainThread()) {
                getSelectionEvent().setValue(currentItem);
            } else {
                getSelectionEvent().postValue(currentItem);
            }
        }
    }

    public FromUserLiveData<BeautyFaceBodyEntity> getApplyEvent() {
        return applyEvent;
    }

    /**
     * Builds the entities only while the list is empty, so later calls return the same list and
     * selectedItems is never appended twice. currentItem is created first and stays at index 0.
     * The closing refreshCurrent(false) derives currentItem's state from the freshly loaded
     * strengths and reports it as a non-user change.
     */
    public List<BeautyFaceBodyEntity> getBeautyItems() {
        if (beautyItems.isEmpty()) {
            beautyItems.clear();
            currentItem = createSimpleFaceEntity();
            beautyItems.add(currentItem); // 简单美颜
            beautyItems.add(createSmoothEntity()); // 磨皮
            BeautyFaceBodyEntity slimEntity = createSlimEntity();
            beautyItems.add(slimEntity); // 瘦脸
            selectedItems.add(slimEntity);
            BeautyFaceBodyEntity enlargeEyesEntity = createEnlargeEyesEntity();
            beautyItems.add(enlargeEyesEntity); // 大眼
            selectedItems.add(enlargeEyesEntity);
            BeautyFaceBodyEntity narrowWingEntity = createNarrowWingEntity();
            beautyItems.add(narrowWingEntity); // 小鼻
            selectedItems.add(narrowWingEntity);
            beautyItems.add(createSkinToneEntity());
            beautyItems.add(createShrinkHeadEntity()); // 小头
            beautyItems.add(createAcneEntity()); // 去痘
            beautyItems.add(createFirmEntity()); // 紧致
            beautyItems.add(createDarkCircleEntity()); // 黑眼圈
            beautyItems.add(createBrightenEntity()); // 提亮
            beautyItems.add(createWhitenEntity()); // 美白
            // The soft-hair entry is added only when the GL3 check passes, so the list holds 12 or
            // 13 entries depending on the device.
            if (AppSettings.checkGl3Support(AppContextHolder.getContext(), true)) {
                BeautyFaceBodyEntity softHairEntity = createSoftHairEntity();
                beautyItems.add(softHairEntity); // 梳头
            }
            refreshCurrent(false);
        }
        return beautyItems;
    }

    public MutableLiveData<List<BeautyFaceBodyEntity>> getItemsLiveData() {
        return itemsLiveData;
    }

    public MutableLiveData<BeautyFaceBodyEntity> getSelectedLiveData() {
        return selectedLiveData;
    }

    public MutableLiveData<Boolean> getEnabledLiveData() {
        return enabledLiveData;
    }

    public MutableLiveData<Boolean> getHasChangesLiveData() {
        return hasChangesLiveData;
    }

    public MutableLiveData<Boolean> getResetLiveData() {
        if (resetLiveData == null) {
            resetLiveData = new MutableLiveData<>();
        }
        return resetLiveData;
    }

    public BeautyFaceBodyEntity getCurrentItem() {
        return currentItem;
    }

    public FromUserLiveData<BeautyFaceBodyEntity> getSelectionEvent() {
        return selectionEvent;
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        if (progressLiveData == null) {
            progressLiveData = new MutableLiveData<>();
        }
        return progressLiveData;
    }

    public boolean hasApplyValue() {
        return applyEvent.getValue() != null;
    }

    /**
     * Compares by identity, so it holds only when the applied entity is the currentItem object
     * itself.
     */
    public boolean isCurrentSelected() {
        return currentItem != null && applyEvent.getValue() == currentItem;
    }

    /**
     * False when nothing has been applied yet.
     */
    public boolean isCurrentInSelected() {
        if(applyEvent.getValue() != null) {
            return selectedItems.contains(applyEvent.getValue());
        }
        return false;
    }

    /**
     * Uses -999 as a not-yet-set marker while scanning the group. Example: strengths 40, 40, 40
     * leave oldProgress at 40, set currentItem to 40 and return true; 40, 40, 20 return false at
     * the third entity and leave currentItem untouched. Because of that write, calling it is not a
     * pure check.
     */
    public boolean isUniformProgress() {
        if (currentItem == null) {
            return false;
        }
        int oldProgress = -999;
        for (BeautyFaceBodyEntity entity : selectedItems) {
            if (oldProgress == -999) {
                oldProgress = entity.getProgress();
            } else {
                if (oldProgress != entity.getProgress()) {
                    return false;
                }
            }
        }
        // selectedItems 的值都一样
        currentItem.setProgress(oldProgress);
        return true;
    }

    /**
     * After restoring defaults and turning off the acne switch, refreshCurrent recomputes
     * currentItem from the reset group. The apply event is then re-sent with its own value so
     * observers redraw the applied item, and resetLiveData signals the reset. With no published
     * list, nothing changes.
     */
    public void resetProgress() {
        if (itemsLiveData.getValue() != null) {
            for (BeautyFaceBodyEntity entity : itemsLiveData.getValue()) {
                entity.setProgress(entity.getDefaultProgress());
            }
            // 重置去痘开关
            CameraSettings.setRemoveBeverageAcneSwitch(AppContextHolder.getContext(), false);
            refreshCurrent(false);
            getApplyEvent().setFromUser(false);
            getApplyEvent().setValue(getApplyEvent().getValue());
            resetLiveData.setValue(true);
        }
    }

    /**
     * Stores each published strength under its beauty type, where the factory methods read it back
     * through getCameraBeautyTypeAlpha.
     */
    public void saveProgress() {
        if (itemsLiveData != null) {
            List<BeautyFaceBodyEntity> beautyFaceBodyEntityList = itemsLiveData.getValue();
            if (beautyFaceBodyEntityList == null) {
                return;
            }
            for (BeautyFaceBodyEntity entity : beautyFaceBodyEntityList) {
                CameraSettings.setCameraBeautyTypeAlpha(entity.getBeautyType(), entity.getProgress());
            }
        }
    }

    /**
     * Swaps the LiveData object itself, so observers attached to the old instance get no further
     * updates; replace it before observing.
     */
    public void setSelectedLiveData(MutableLiveData<BeautyFaceBodyEntity> selectedLiveData) {
        this.selectedLiveData = selectedLiveData;
    }

    /**
     * Same as above: observers of the previous instance stop receiving events.
     */
    public void setSelectionEvent(FromUserLiveData<BeautyFaceBodyEntity> selectionEvent) {
        this.selectionEvent = selectionEvent;
    }

    /**
     * Touches only the group entities; currentItem, the changed flag and LiveData are left to the
     * caller, as applyProgress does.
     */
    public void setAllItemsProgress(int progress) {
        for (BeautyFaceBodyEntity entity : selectedItems) {
            entity.setProgress(progress);
        }
    }
}
