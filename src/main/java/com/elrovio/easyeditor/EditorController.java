/*
 * Drives the easy editor's bottom panels: the face effect or makeup list (rvFunction), the edit
 * effect list (editEffectsRv) and the filter strip (rvFilter). It forwards selections to the view
 * model and keeps the title, seekbar, on/off buttons and switch row in step with them. Taps on
 * list items pass through interceptors that only move the layout manager to the tapped position;
 * the selection listeners attached in the init methods then react to the new position. Per face
 * and per region, two caches remember the last chosen effect and whether makeup mode was on, so
 * that returning to a region restores both. After refreshEffectList at most one of currentEffects
 * and currentCameraEffects is non-null, and the seekbar listener uses that to decide which list to
 * refresh.
 */
package com.elrovio.easyeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrovio.beautymain.widget.gesturewidget.GestureDispatcher;
import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.databinding.EasyEditorBinding;
import com.elrovio.camera.makeup.MakeupEntity;
import com.elrovio.camera.makeup.MakeupRepository;
import com.elrovio.camera.makeup.MakeupSuitUtils;
import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.easyeditor.entity.EditEffect;
import com.elrovio.easyeditor.entity.EditEffectEnum;
import com.elrovio.easyeditor.entity.FaceEffectEnum;
import com.elrovio.easyeditor.entity.FaceEffectItem;
import com.elrovio.easyeditor.entity.FaceEffectParam;
import com.elrovio.easyeditor.entity.FacePart;
import com.elrovio.easyeditor.facelift.DeviceConfig;
import com.elrovio.easyeditor.facelift.FaceEffects;
import com.elrovio.easyeditor.facelift.TipAnimator;
import com.elrovio.easyeditor.widget.CenterScrollLayoutManager;
import com.elrovio.easyeditor.widget.EasyEditorGestureController;
import com.elrovio.easyeditor.widget.EeFilterViewHolder;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.VibratorUtils;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.google.android.gms.common.util.CollectionUtils;
import com.renvozo.library.network.util.NetworkUtil;
import com.renvozo.template.bean.Filter;
import com.elrovio.beautyplus.R;

import java.util.LinkedList;
import java.util.List;

import app.core.aibeauty.AiBeautyView;

public class EditorController {
    /**
     * Face effect params shown in rvFunction in beauty mode; null while the makeup list is shown
     * or after clearLists.
     */
    private List<FaceEffectParam> currentEffects;
    /**
     * Makeup materials shown in rvFunction in makeup mode; null otherwise.
     */
    private List<MakeupEntity> currentCameraEffects;
    /**
     * Makeup materials per region index, replaced wholesale by storeFilterGroups; an empty map
     * means no region offers a makeup list.
     */
    private SparseArray<List<MakeupEntity>> cameraEffectGroups = new SparseArray<>();
    /**
     * Region 6 has no list of its own here; refreshEffectList and mapIndex send it to region 4's
     * list, which removeSmileIfNeeded edits in place.
     */
    private SparseArray<List<FaceEffectEnum>> faceEffectGroups;                                           //进入不同脸型区域后显示效果列表
    private EasyEditorBinding binding;
    private EffectController viewModel;
    private EasyEditorGestureController gestureController;
    private TipAnimator overlayController = new TipAnimator();
    private ItemAdapter filterAdapter;
    private List<Filter> filters;
    private EasyEditorActivity activity;
    /**
     * True while makeup mode is active for the current region; set from the flag cache, from the
     * selected effect's type, or by setFaceMode.
     */
    private boolean isAdjusting;

    /**
     * Outer key is the face position, inner key is the region index; each value is the last effect
     * chosen there, overwritten on every new choice.
     */
    private SparseArray<SparseArray<FaceEffectParam>> effectValueCache = new SparseArray<>(); //diff effect under diff region should have diff value
    /**
     * Same keys as effectValueCache; stores whether makeup mode was on, so a region that has not
     * been visited reads as false (beauty mode).
     */
    private SparseArray<SparseBooleanArray> effectFlagCache = new SparseArray<>();

    /**
     * faceEffectGroups is built before initFaceList and initFilterList, so the maps that
     * refreshEffectList reads exist before any listener can fire.
     */
    public EditorController(EasyEditorActivity activity) {
        this.activity = activity;
        binding = activity.getBindingPublic();
        viewModel = activity.getViewModel();
        gestureController = activity.getGestureController();
        faceEffectGroups = FaceEffects.buildEffectMap();
        binding.sbEffectAlpha.setOnProgressChangeListener(new SeekbarListener());
        initFaceList();
        initFilterList();
    }

    void onFaceEnableClick(View view) {
        setFaceMode(true);
    }

    void onFaceDisableClick(View view) {
        setFaceMode(false);
    }

    /**
     * Interceptor for face effect items: a tap on the item already at the current position is
     * ignored, and any other tap only animates to that position. Both paths return false.
     */
    boolean selectEffectIfChanged(int position, FaceEffectParam effect) {
        //判断是否与之前的item相同,单选效果，相同item直接点击无效
        if (binding.rvFunction.getEffectLayoutManager().getCurrentPosition() == position) {
            return false;
        }
        binding.rvFunction.getEffectLayoutManager().animateToPosition(position, true);
        return false;
    }

    /**
     * Interceptor for makeup items. It ignores a re-tap, stops if checkSuitAccess fails, and for
     * materials where isPlainSuit is true it starts a download (or shows a network error when
     * offline) instead of scrolling. Only the remaining materials animate the list to the tapped
     * position.
     */
    boolean handleCameraEffectClick(int position, MakeupEntity material) {
        if (binding.rvFunction.getEffectLayoutManager().getCurrentPosition() == position) {
            return false;
        }

        // Assumes the root view's context is an Activity; any other context throws
        // ClassCastException here.
        Activity context = (Activity) binding.getRoot().getContext();
        //判断权限
        if (!MakeupSuitUtils.checkSuitAccess(context, material)) {
            return false;
        }
        if (MakeupSuitUtils.isPlainSuit(material)) {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                CommonDialog.showNetworkError(context);
            } else {
                MakeupRepository.getInstance().download(material);
            }
            return false;
        }
        binding.rvFunction.getEffectLayoutManager().animateToPosition(position, true);
        return false;
    }

    /**
     * Only stores the map; the rvFunction list picks it up the next time refreshEffectList runs.
     */
    void storeFilterGroups(SparseArray<List<MakeupEntity>> cameraEffects) {
        cameraEffectGroups = cameraEffects;
    }

    /**
     * Acts only while the makeup list is shown, passing the material to rvFunction.removeEffect.
     */
    void applyCameraEffect(MakeupEntity material) {
        if (currentCameraEffects == null || material == null) {
            return;
        }
        binding.rvFunction.removeEffect(material);
    }

    /**
     * Off button: sets intensity to 0 with the commit flag true, restyles the on/off buttons and
     * dismisses the edit layer. It does nothing when no face effect is selected.
     */
    void resetIntensity(View view) {
        if (viewModel.getFaceEffect() == null) {
            return;
        }
        VibratorUtils.vibrate(15);
        viewModel.setEffectAlpha(0, true);
        updateEffectButtons(viewModel.getFaceEffect());
        binding.editLayer.dismiss();
    }

    /**
     * On button: for AiBeauty while the editor is not ready, it calls refreshEditor instead of
     * setting full intensity; every other case sets intensity to 100 and commits.
     */
    void onAiBeautyClick(View view) {
        if (viewModel.getFaceEffect() == null) {
            return;
        }
        VibratorUtils.vibrate(15);
        if (viewModel.getFaceEffect().getType() == FaceEffectEnum.AiBeauty && !viewModel.isEditorReady()) {
            viewModel.refreshEditor();
        } else {
            viewModel.setEffectAlpha(100, true);
            updateEffectButtons(viewModel.getFaceEffect());
        }
        binding.editLayer.dismiss();
    }

    /**
     * Only states of type 0 react: the edit layer is dismissed now, and resetToFull runs on the
     * main thread 150 ms later.
     */
    void handleAdjustEvent(@Nullable AiBeautyView.ViewState value) {
        if (value == null) {
            return;
        }

        if (value.getType() == 0) {
            binding.editLayer.dismiss();
            MainThreadUtils.postToMainThreadDelayed(this::resetToFull, 150L);
        }
    }

    /**
     * Sets the current face effect to full intensity and restyles the buttons to match.
     */
    void resetToFull() {
        viewModel.setEffectAlpha(100, true);
        updateEffectButtons(viewModel.getFaceEffect());
    }

    /**
     * Used as the end callback when crop/rotate is picked by the user: hides title and seekbar,
     * then opens retouch.
     */
    void hideTitleAndPreview() {
        binding.titleText.setVisibility(View.GONE);
        binding.sbEffectAlpha.setVisibility(View.GONE);
        activity.openRetouch();
    }

    /**
     * End callback for toggleView when a region is deselected (partIndex -1 in applyEffect).
     */
    void hideLayout() {
        binding.bottomBar.setVisibility(View.GONE);
    }

    /**
     * Edit effect selection has three cases: crop/rotate (user taps toggle the panel off and open
     * retouch; programmatic selection only updates the title), filter (opens the filter list), and
     * all others (title plus seekbar at the effect's value). Every case ends by setting the effect
     * on the view model.
     */
    void onEditEffectSelected(int position, boolean fromUser) {
        binding.llAcneSwitch.setVisibility(View.GONE);
        EditEffect effect = viewModel.getEditState().getEffects().get(position);
        if (effect.getType() == EditEffectEnum.CropRotate) {
            if (fromUser) {
                overlayController.toggleView(false, null, this::hideTitleAndPreview);
            } else {
                binding.titleText.setText(effect.getType().getNameRes());
                binding.sbEffectAlpha.setVisibility(View.GONE);
            }
        } else if (effect.getType() == EditEffectEnum.Filter) {
            showFilterList(false);
        } else {
            binding.titleText.setText(effect.getType().getNameRes());
            binding.sbEffectAlpha.setVisibility(View.VISIBLE);
            binding.sbEffectAlpha.setProgress(FaceEffects.valueToPercent(effect.getValue(), effect.getType()));
            // Types whose floor is -1 get the signed range -100..100; all others get 0..100.
            setSeekbarRange(effect.getType().getFloor() == -1.0F);
        }
        if (fromUser) {
            EditStatistics.reportEditFeatureClick(effect);
        }
        viewModel.setEffect(effect);
    }

    /**
     * position indexes whichever list is active, with currentEffects checked first; it does
     * nothing when neither list is set.
     */
    @SuppressLint("SetTextI18n")
    void onFaceEffectSelected(int position, boolean fromUser) {
        List<FaceEffectParam> effects = currentEffects;
        if (effects == null && currentCameraEffects == null) {
            return;
        }
        if (effects != null) {
            FaceEffectParam effect = effects.get(position);
            viewModel.selectFaceEffect(effect, binding.faceHandleView.isShowing());
            // Cached under the view model's current face and region, so applyEffect with no
            // selection restores this effect on return.
            cacheEffect(viewModel.getSelectedFace(), viewModel.getEffectIndex(), effect);
        } else {
            MakeupEntity material = currentCameraEffects.get(position);
            viewModel.applyCameraEffectToFace(material);
        }
        // The title reads the region name, a hyphen, then the effect's name, using the face effect
        // the view model holds after the selection above.
        binding.titleText.setText(FaceEffects.getRegionName(viewModel.getEffectIndex()) + "-"
                + ResourceUtils.getString(viewModel.getFaceEffect().getType().getNameRes()));
        binding.editLayer.dismiss();
        updateEffectSeekbar(viewModel.getFaceEffect());
        if (fromUser) {
            EditStatistics.reportFaceFeatureClick(viewModel.getEffectIndex(), viewModel.getFaceEffect());
        }
    }

    /**
     * Hides the acne switch and forces the 0..100 range even when filter is null. Filter id 0
     * hides the seekbar and clears the name label; any other filter shows its default alpha as
     * progress.
     */
    private void applyFilter(Filter filter, boolean fromUser) {
        binding.llAcneSwitch.setVisibility(View.GONE);
        setSeekbarRange(false);
        if (filter == null) {
            return;
        }
        if (filter.getFilterId() == 0) {
            binding.sbEffectAlpha.setVisibility(View.GONE);
            binding.tvFilterName.setText("");
        } else {
            binding.sbEffectAlpha.setVisibility(View.VISIBLE);
            binding.sbEffectAlpha.setProgress(filter.getFilterDefaultAlpha());
            binding.tvFilterName.setText(filter.getFilterName(true));
        }
        binding.titleText.setText(filter.getFilterName(true));
        // Pulses the filter name overlay on every filter change, including filter id 0 whose label
        // was just cleared.
        overlayController.playPulse(binding.flFilterName);
        viewModel.applyFilter(filter);
        if (fromUser) {
            EditStatistics.reportFilterClick(filter);
        }
    }

    /**
     * result of press effect
     */
    public void onEffectEvent(@NonNull FaceEffectItem effectItem) {
        // Dispatches on whichever field of the item is set, checked in order: effect (apply to
        // that region without reporting), style (filter list or edit list), settings
        // (crop/rotate).
        if (effectItem.getEffect() != null) {
            applyEffect(effectItem.getIndex(), effectItem.getSize(), effectItem.getEffect(), true);
        } else if (effectItem.getStyle() != null) {
            EditEffect editEffect = effectItem.getStyle();
            if (editEffect.getType() == EditEffectEnum.Filter) {
                Filter filter = viewModel.getEditState().getFilter();
                if (filter != null) {
                    // Copies the stored filter effect value into the filter as a rounded percent,
                    // e.g. 0.756 * 100 = 75.6 rounds to 76, so showFilterList opens the seekbar at
                    // the current strength.
                    int defaultAlpha = Math.round(viewModel.getEditState().findFilterEffect().getValue() * 100.0F);
                    filter.setFilterDefaultAlpha(defaultAlpha);
                }

                showFilterList(true);
            } else {
                showEffectList(editEffect);
            }
        } else if (effectItem.getSettings() != null) {
            // Settings always open the edit list at crop/rotate and refresh that item's view.
            final EditEffect rotateEffect = viewModel.getEditState().findEffect(EditEffectEnum.CropRotate);
            showEffectList(rotateEffect);
            binding.editEffectsRv.getEffectAdapter().refreshKey(rotateEffect);
        }
    }

    /**
     * The panel animates in only when the edit list is not already the current overlay; otherwise
     * only the selected position changes. clearLists at the end makes the seekbar listener refresh
     * editEffectsRv instead of rvFunction.
     */
    public void showEffectList(EditEffect selectEffect) {
        binding.bottomBar.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.filterGestureView.setVisibility(View.GONE);
        binding.editLayer.reset();

        boolean needAnimation = overlayController.getCurrentView() != binding.editEffectsRv;

        if (needAnimation) {
            overlayController.toggleView(true, binding.editEffectsRv, null);
        }
        binding.bottomBar.setVisibility(View.VISIBLE);
        // Default position when no effect is given; the statistic for that default is reported
        // only when the panel is newly shown.
        int index = 2;

        if (selectEffect != null) {
            // indexOf returns -1 when selectEffect is not in the list; the layout manager receives
            // it unchanged.
            index = viewModel.getEditState().getEffects().indexOf(selectEffect);
        } else {
            if (needAnimation) {
                EditStatistics.reportEditFeatureClick(viewModel.getEditState().getEffects().get(index));
            }
        }
        if (needAnimation) {
            binding.editEffectsRv.getEffectAdapter().notifyDataSetChanged();
            binding.editEffectsRv.getEffectLayoutManager().scrollToPosition(index);
        } else {
            binding.editEffectsRv.getEffectLayoutManager().setSelectedPosition(index);
        }
        clearLists();

    }

    /**
     * Clears the face lists and the gesture listener, shows the edit layer and the filter panel,
     * then selects and applies the current filter. withPanel false reports a filter click here;
     * true skips it.
     */
    public void showFilterList(boolean withPanel) {
        clearLists();
        gestureController.setGestureListener(null);
        binding.editLayer.show();
        binding.bottomBar.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.filterGestureView.setVisibility(View.VISIBLE);
        boolean needAnimation = overlayController.getCurrentView() != binding.controlPanel;
        if (needAnimation) {
            overlayController.toggleView(true, binding.controlPanel, null);
        }
        binding.bottomBar.setVisibility(View.VISIBLE);
        Filter filter = viewModel.getEditState().getFilter();
        EditEffect effect = viewModel.getEditState().findFilterEffect();
        // The first time the filter effect is shown, the current filter is swapped for the one
        // matching the last saved filter id; later calls keep the current filter.
        if (!effect.isShown()) {
            effect.setShown(true);
            filter = viewModel.getEditState().getFilterById(DeviceConfig.getLastSaveFilterId());
        }
        // A lookup that found no filter leaves the panel visible with nothing selected.
        if (filter == null) {
            return;
        }
        if (!withPanel) {
            EditStatistics.reportFilterClick(filter);
        }
        filterAdapter.selectByKey(filter);
        int index = filterAdapter.indexOfKey(filter);
        binding.rvFilter.smoothScrollToPosition(index);
        applyFilter(filter, false);
    }

    /**
     * Re-applies a face and region with no chosen effect and applyOnly false, so the cached effect
     * and mode are restored and a click is reported.
     */
    public void applyEffectAt(int groupIndex, int partIndex) {
        applyEffect(groupIndex, partIndex, null, false);
    }

    /**
     * partIndex -1 means no region: the lists are cleared and the panel hides with hideLayout as
     * its end callback.
     */
    public void applyEffect(int groupIndex, int partIndex, FaceEffectParam selected, boolean applyOnly) {
        binding.filterGestureView.setVisibility(View.GONE);
        if (partIndex == -1) {
            clearLists();
            viewModel.updateSelection(groupIndex, -1);
            binding.titleText.setVisibility(View.GONE);
            overlayController.toggleView(false, null, this::hideLayout);
            return;
        }
        // updateSelection is the left operand, so it always runs even when the face layout is not
        // current. Either a changed selection or another panel being shown triggers the animation.
        boolean animate = viewModel.updateSelection(groupIndex, partIndex) || overlayController.getCurrentView() != binding.faceEffectLayout;
        // Arguments map by position: this method's groupIndex becomes refreshEffectList's
        // selectedPosition (the cache's outer key), and partIndex becomes its groupIndex (the
        // region key).
        refreshEffectList(animate, groupIndex, partIndex, selected, applyOnly);
        binding.bottomBar.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.bottomBar.setVisibility(View.VISIBLE);
        if (animate) {
            overlayController.toggleView(true, binding.faceEffectLayout, null);
        }

    }

    /**
     * Chooses between the beauty list and the makeup list for one face and region, fills
     * rvFunction, records the mode and shows the switch row only when the region offers both
     * lists.
     */
    private void refreshEffectList(boolean animate, int selectedPosition, int groupIndex, FaceEffectParam selected, boolean applyOnly) {
        List<FaceEffectEnum> effectEnums = faceEffectGroups.get(groupIndex);
        // Region 6 reuses region 4's effect types, matching mapIndex.
        if (groupIndex == 6) {
            effectEnums = faceEffectGroups.get(4);
        }
        List<MakeupEntity> list = cameraEffectGroups.get(groupIndex);
        // With no selection the mode comes from the flag cache; with a selection it follows the
        // selected type, so choosing a makeup effect switches to makeup mode.
        if (selected == null) {
            isAdjusting = getCachedFlag(selectedPosition, groupIndex);
        } else {
            isAdjusting = FaceEffects.isMakeupEffect(selected.getType());
        }
        // Also writes the mode into the flag cache, keyed by the view model's current face and
        // region.
        setUndoRedoAlpha(isAdjusting);
        // Beauty list is used when the region has no makeup materials or makeup mode is off, and
        // only if the region has effect types.
        if ((list == null || !isAdjusting) && effectEnums != null) {
            SparseArray<FaceEffectParam> effectArray = viewModel.getEditState().getFaceEffectsAt(selectedPosition);
            // The list is rebuilt when coming from the makeup list, when animating, or when none
            // exists yet; otherwise the existing list is kept and only the selection moves.
            boolean shouldReloadEffects = currentCameraEffects != null || animate || currentEffects == null;
            if (shouldReloadEffects) {
                currentEffects = new LinkedList<>();
                for (FaceEffectEnum effectEnum : effectEnums) {
                    // TeethWhiten is skipped for faces the view model reports invalid, and types
                    // with no param in the edit state are skipped, so currentEffects can be
                    // shorter than effectEnums.
                    if (effectEnum == FaceEffectEnum.TeethWhiten && !viewModel.isFaceValid(selectedPosition)) {
                        continue;
                    }
                    FaceEffectParam param = effectArray.get(effectEnum.getId());
                    if (param == null) {
                        continue;
                    }

                    currentEffects.add(param);
                }
            }
            int index = 0;
            if (selected != null) {
                // The index comes from effectEnums and is mapped to its position in currentEffects,
                // which can be shorter when entries were skipped above.
                index = toListIndex(FaceEffects.indexOfEffect(selected, effectEnums), effectEnums);
                cacheEffect(selectedPosition, groupIndex, selected);
            } else {
                FaceEffectParam cached = getCachedEffect(selectedPosition, groupIndex);
                index = toListIndex(FaceEffects.indexOfEffect(cached, effectEnums), effectEnums);
            }
            // A lookup that found nothing (-1) falls back to the first item.
            index = Math.max(0, index);
            currentCameraEffects = null;
            updateFaceList(index, shouldReloadEffects, currentEffects);
            if (!applyOnly) {
                EditStatistics.reportFaceFeatureClick(groupIndex, currentEffects.get(index));
            }

        } else {
            if (list != null) {
                FaceEffectParam effect = viewModel.getEditState().getMakeupEffect(selectedPosition, FaceEffects.getRegionIndex(groupIndex));
                // The first time this makeup effect is shown it opens at position 1; after that
                // the stored index is located through a probe entity, relying on
                // MakeupEntity.equals, and falls back to 0 when not found.
                int index = 1;
                if (!effect.isShown()) {
                    effect.setShown(true);
                } else {
                    MakeupEntity check = new MakeupEntity(effect.getIndex());
                    index = Math.max(0, list.indexOf(check));
                }
                // Mirrors the beauty branch: rebuild when coming from the beauty list, when
                // animating, or when no makeup list exists yet.
                boolean shouldReloadEffects = currentEffects != null || animate || currentCameraEffects == null;
                currentCameraEffects = list;
                currentEffects = null;
                updateCameraList(index, shouldReloadEffects, list);
                if (!applyOnly) {
                    EditStatistics.reportFaceFeatureClick(groupIndex, effect);
                }
            }
        }

        // Row for switching between beauty and makeup modes, shown only when both lists exist for
        // this region.
        if (!CollectionUtils.isEmpty(effectEnums) && !CollectionUtils.isEmpty(list)) {
            binding.llEffectSwitch.setVisibility(View.VISIBLE);
        } else {
            binding.llEffectSwitch.setVisibility(View.GONE);
        }
    }

    private void clearLists() {
        currentCameraEffects = null;
        currentEffects = null;
    }

    /**
     * Maps a position in effectEnums to the matching position in currentEffects by type. Example:
     * enums [A, TeethWhiten, B] with teeth skipped gives currentEffects [A, B]; enumIndex 2 is B
     * and returns 1. An out-of-range index or an absent type returns -1.
     */
    private int toListIndex(int enumIndex, List<FaceEffectEnum> effectEnums) {
        if (enumIndex < 0 || enumIndex >= effectEnums.size()) {
            return -1;
        }
        FaceEffectEnum type = effectEnums.get(enumIndex);
        for (int i = 0; i < currentEffects.size(); i++) {
            if (currentEffects.get(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Creates the inner array for a face on first use, then overwrites any earlier effect for that
     * region.
     */
    private void cacheEffect(int partIndex, @FacePart int effectIndex, FaceEffectParam selected) {
        SparseArray<FaceEffectParam> effectArray = effectValueCache.get(partIndex);
        if (effectArray == null) {
            effectArray = new SparseArray<>();
            effectValueCache.put(partIndex, effectArray);
        }
        effectArray.put(effectIndex, selected);
    }

    /**
     * Intensity exactly 0 highlights the off button (white with black text); any other value
     * highlights the on button in pink. The item is then refreshed in rvFunction.
     */
    private void updateEffectButtons(FaceEffectParam value) {
        int render = R.drawable.easy_editor_black_circle_bg;
        if (value.getIntensity() == 0.0F) {
            binding.onTv.setBackgroundResource(render);
            binding.offTv.setBackgroundResource(R.drawable.easy_editor_white_circle_bg);
            binding.offTv.setTextColor(Color.BLACK);
        } else {
            binding.onTv.setBackgroundResource(R.drawable.easy_editor_pink_circle_bg);
            binding.offTv.setBackgroundResource(render);
            binding.offTv.setTextColor(Color.WHITE);
        }
        binding.rvFunction.getEffectAdapter().refreshKey(viewModel.getFaceEffect());
    }

    /**
     * Same lazy creation and overwrite rule as cacheEffect, for the mode flag.
     */
    private void cacheFlag(int partIndex, @FacePart int effectIndex, boolean selected) {
        SparseBooleanArray effectArray = effectFlagCache.get(partIndex);
        if (effectArray == null) {
            effectArray = new SparseBooleanArray();
            effectFlagCache.put(partIndex, effectArray);
        }
        effectArray.put(effectIndex, selected);
    }

    /**
     * Scrolling is stopped first so a running fling cannot move the selection away from index. A
     * reload replaces the items and jumps to index without animation; otherwise only the selection
     * changes.
     */
    private void updateFaceList(int index, boolean reloadEffects, @NonNull List<FaceEffectParam> effects) {
        binding.rvFunction.stopScroll();
        if (reloadEffects) {
            binding.rvFunction.setEffects(effects);
            binding.rvFunction.getEffectLayoutManager().scrollToPosition(index);
        } else {
            binding.rvFunction.getEffectLayoutManager().setSelectedPosition(index);
        }
    }

    /**
     * Returns null when nothing was cached for this face or region.
     */
    private FaceEffectParam getCachedEffect(int partIndex, @FacePart int effectIndex) {
        SparseArray<FaceEffectParam> effectArray = effectValueCache.get(partIndex);
        if (effectArray == null) {
            return null;
        }
        return effectArray.get(effectIndex);
    }

    /**
     * Same reload rules as updateFaceList; it also asks the view model to download the listed
     * materials on every call.
     */
    private void updateCameraList(int index, boolean reloadEffects, @NonNull List<MakeupEntity> effects) {
        binding.rvFunction.stopScroll();
        if (reloadEffects) {
            binding.rvFunction.setEffectList(effects);
            binding.rvFunction.getEffectLayoutManager().scrollToPosition(index);
        } else {
            binding.rvFunction.getEffectLayoutManager().setSelectedPosition(index);
        }
        viewModel.downloadEffects(effects);
    }

    /**
     * Defaults to false, so a face or region seen for the first time opens in beauty mode.
     */
    private boolean getCachedFlag(int partIndex, @FacePart int effectIndex) {
        SparseBooleanArray effectArray = effectFlagCache.get(partIndex);
        if (effectArray == null) {
            return false;
        }
        return effectArray.get(effectIndex);
    }

    /**
     * Acne and AiBeauty use the on/off buttons instead of the seekbar. Makeup effects use 0..100
     * and hide the seekbar when the empty suit is chosen. Other types pick their range from the
     * floor. Progress is set in every non-button case.
     */
    private void updateEffectSeekbar(FaceEffectParam param) {
        if (param.getType() == FaceEffectEnum.Acne || param.getType() == FaceEffectEnum.AiBeauty) {
            updateEffectButtons(param);
            binding.llAcneSwitch.setVisibility(View.VISIBLE);
            binding.sbEffectAlpha.setVisibility(View.GONE);
        } else {
            if (FaceEffects.isMakeupEffect(param.getType())) {
                setSeekbarRange(false);

                if (param.getIndex() == MakeupSuitUtils.getEmptySuit().getId()) {
                    binding.sbEffectAlpha.setVisibility(View.GONE);
                } else {
                    binding.sbEffectAlpha.setVisibility(View.VISIBLE);
                }
            } else {
                setSeekbarRange(param.getType().getFloor() == -1.0F);
                binding.sbEffectAlpha.setVisibility(View.VISIBLE);
                binding.rvFunction.getEffectAdapter().refreshKey(param);
            }
            binding.llAcneSwitch.setVisibility(View.GONE);
            binding.sbEffectAlpha.setProgress(FaceEffects.valueToPercent(param.getIntensity(), param.getType()));
        }
    }

    /**
     * Signed range -100..100 with adsorb progress 5 for effects whose floor is -1; otherwise
     * 0..100 with adsorb progress 0.
     */
    private void setSeekbarRange(boolean minAsNegative) {
        if (minAsNegative) {
            binding.sbEffectAlpha.setProgressRange(-100, 100);
            binding.sbEffectAlpha.setAdsorbProgress(5);
        } else {
            binding.sbEffectAlpha.setProgressRange(0, 100);
            binding.sbEffectAlpha.setAdsorbProgress(0);
        }
    }

    /**
     * Wires the edit effect list as well as the filter strip. filterAdapter is created before the
     * live data observer is registered, because setFilterListData writes into it.
     */
    private void initFilterList() {
        binding.editEffectsRv.getEffectLayoutManager().setSelectionListener(new ToggleCallback(this));
        binding.editEffectsRv.setEffects(viewModel.getEditState().getEffects());
        binding.editEffectsRv.getEffectAdapter().putInterceptorLegacy(this::shouldSelectCropRotateItem, EditEffect.class);
        // Requires the root view's context to be a BaseActivity, used as lifecycle owner for the
        // observers.
        BaseActivity baseActivity = (BaseActivity) binding.getRoot().getContext();
        filterAdapter = new ItemAdapter(baseActivity);
        viewModel.getFiltersLiveData().observe(baseActivity, this::setFilterListData);
        binding.rvFilter.setLayoutManager(new CenterScrollLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.putInterceptorLegacy(this::selectFilter, Filter.class);
        binding.ivFilterBack.setOnClickListener(new EditorClickHandler(this));
        binding.filterGestureView.setOnTouchListener(new FilterGestureListener(baseActivity));
    }

    /**
     * setUndoRedoAlpha(false) also writes false into the flag cache for whatever face and region
     * the view model holds at start. The AiBeautyView created here is handed to the view model,
     * and its state stream feeds handleAdjustEvent.
     */
    private void initFaceList() {
        binding.rvFunction.getEffectLayoutManager().setSelectionListener(new ValueChangeCallback(this));
        binding.ivMakeup.setOnClickListener(this::onFaceEnableClick);
        binding.beautyTab.setOnClickListener(this::onFaceDisableClick);
        setUndoRedoAlpha(false);
        binding.rvFunction.getEffectAdapter().putInterceptorLegacy(this::selectEffectIfChanged, FaceEffectParam.class);
        binding.rvFunction.getEffectAdapter().putInterceptorLegacy(this::handleCameraEffectClick, MakeupEntity.class);
        BaseActivity baseActivity = (BaseActivity) binding.getRoot().getContext();
        viewModel.getCameraEffectsLiveData().observe(baseActivity, this::storeFilterGroups);
        viewModel.getCameraEffectSelectedLiveData().observe(baseActivity, this::applyCameraEffect);
        binding.offTv.setOnClickListener(this::resetIntensity);
        binding.onTv.setOnClickListener(this::onAiBeautyClick);
        AiBeautyView aiBeautyView = new AiBeautyView(baseActivity, baseActivity, (ViewGroup) binding.getRoot(), 2);
        viewModel.setImageEditor(aiBeautyView);
        aiBeautyView.getStateLiveData().observe(baseActivity, this::handleAdjustEvent);
    }

    /**
     * Removes Smile from region 4's list in place, which also affects region 6 because it reads
     * the same list; lists built before this call keep the item.
     */
    public void removeSmileIfNeeded() {
        //不需要微笑美化功能
        if (!DeviceConfig.isSmileEffectSupported()) {
            List<FaceEffectEnum> list = faceEffectGroups.get(4);
            if (list != null) {
                list.remove(FaceEffectEnum.Smile);
            }
        }
    }

    /**
     * Dims the inactive tab to half alpha and records the mode in the flag cache for the view
     * model's current face and region, so every mode change is remembered.
     */
    private void setUndoRedoAlpha(boolean cameraEffect) {
        if (cameraEffect) {
            binding.beautyTab.setAlpha(0.5f);
            binding.ivMakeup.setAlpha(1f);
        } else {
            binding.beautyTab.setAlpha(1f);
            binding.ivMakeup.setAlpha(0.5f);
        }

        cacheFlag(viewModel.getSelectedFace(), viewModel.getEffectIndex(), cameraEffect);

    }

    /**
     * Like selectEffectIfChanged, except that the crop/rotate item is never ignored on a re-tap,
     * so it animates again.
     */
    boolean shouldSelectCropRotateItem(int position, EditEffect item) {
        if (binding.editEffectsRv.getEffectLayoutManager().getCurrentPosition() == position && item.getType() != EditEffectEnum.CropRotate) {
            return false;
        }
        binding.editEffectsRv.getEffectLayoutManager().animateToPosition(position, true);
        return false;
    }

    /**
     * The list is also kept for swipe switching in FilterGestureListener.
     */
    void setFilterListData(List<Filter> filters) {
        this.filters = filters;
        filterAdapter.setDataItems(filters, EeFilterViewHolder.class, true);
    }

    /**
     * Compares by reference against the adapter's selected filter, so tapping the selected filter
     * does nothing.
     */
    boolean selectFilter(int position, Filter filter) {
        if (filterAdapter.getSelectedKey() == filter) {
            return false;
        }
        binding.rvFilter.smoothScrollToPosition(position);
        applyFilter(filter, true);
        return false;
    }

    /**
     * Returns to the edit list at the default position.
     */
    void onCancelClick(View view) {
        showEffectList(null);
    }

    /**
     * The flag cache is written by setUndoRedoAlpha before applyEffectAt, so refreshEffectList,
     * having no selection, reads the new mode back for the same face and region.
     */
    private void setFaceMode(boolean switchOn) {
        VibratorUtils.vibrate(15);
        isAdjusting = switchOn;
        setUndoRedoAlpha(switchOn);
        applyEffectAt(viewModel.getSelectedFace(), viewModel.getEffectIndex());
    }

    public View getPreviewView() {
        return overlayController.getCurrentView();
    }

    /**
     * Region 6 maps to 4; every other index is returned unchanged.
     */
    public int mapIndex(int groupIndex) {
        return groupIndex == 6 ? 4 : groupIndex;
    }

    /**
     * 左右滑动切换滤镜
     */
    class FilterGestureListener extends GestureDispatcher.GestureListener implements View.OnTouchListener {
        /**
         * Turns horizontal flings on the filter gesture view into next or previous filter.
         */
        private GestureDispatcher gestureDetector;

        private FilterGestureListener(Context context) {
            gestureDetector = new GestureDispatcher(context, this);
        }

        @Override
        public boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            switchFilter(1);
            return true;
        }

        @Override
        public boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            switchFilter(-1);
            return true;
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            // Returns true so every touch on this view is consumed, whether or not it forms a
            // fling.
            return true;
        }

        /**
         * Steps through filters with wraparound. With 10 filters, index 0 and delta -1 gives (0 -
         * 1 + 10) % 10 = 9; index 9 and delta +1 gives 0. It does nothing before the filter list
         * arrives or when the current filter is not in it.
         */
        private void switchFilter(int delta) {
            if (filters == null) {
                return;
            }
            int index = filters.indexOf(viewModel.getEditState().getFilter());
            if (index == -1) {
                return;
            }
            index = (index + delta + filters.size()) % filters.size();
            final Filter filter = filters.get(index);
            filterAdapter.selectByKey(filter);
            binding.rvFilter.smoothScrollToPosition(index);
            applyFilter(filter, true);
        }
    }

    /**
     * Drives the intensity of the current face or edit effect from the seekbar. Drag updates are
     * applied with the commit flag false; the final value is committed on release.
     */
    class SeekbarListener implements CustomSeekbar.OnProgressChangeListener {
        @Override
        public void onStartTrackingTouch(int progress) {
            VibratorUtils.vibrate(10);
            binding.editLayer.dismiss();
        }

        @Override
        public void onProgressChanged(int progress, boolean fromUser) {
            if (fromUser) {
                viewModel.setEffectAlpha(progress, false);
                binding.editLayer.dismiss();
                updateSeekbarText(progress);
                binding.progressTv.setVisibility(View.VISIBLE);
            }

            // Refreshes rvFunction when the beauty list is active; otherwise it refreshes the edit
            // effect item, if one is set.
            if (currentEffects != null) {
                binding.rvFunction.getEffectAdapter().refreshKey(viewModel.getFaceEffect());
            } else if (viewModel.getEffect() != null) {
                binding.editEffectsRv.getEffectAdapter().refreshKey(viewModel.getEffect());
            }
        }

        /**
         * Commits the final value with the flag true and marks the image as edited, whether or not
         * the change came from the user.
         */
        @Override
        public void onProgressStopTracking(int progress, boolean fromUser) {
            VibratorUtils.vibrate(10);
            viewModel.setEffectAlpha(progress, true);
            viewModel.setHasEdited(true);
            binding.progressTv.setVisibility(View.GONE);
        }

        /**
         * Shows a plus sign only for positive values on a signed range; then moves the label in
         * proportion to progress along the bar.
         */
        @SuppressLint("SetTextI18n")
        private void updateSeekbarText(int progress) {
            if (binding.sbEffectAlpha.getProgressStart() < 0 && progress > 0) {
                binding.progressTv.setText("+" + progress);
            } else {
                binding.progressTv.setText(progress + "");
            }
            Point range = binding.sbEffectAlpha.getProgressRange();
            int now = (binding.sbEffectAlpha.getProgress() - range.x);
            // Integer math. Example: range -100..100, progress 50, bar size 400 gives now = 150
            // and tx = 150 * 400 / 200 = 300.
            int tx = now * binding.sbEffectAlpha.getProgressBarSize() / (range.y - range.x);
            binding.progressTv.setTranslationX(tx);
        }
    }
}
