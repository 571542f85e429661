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
import com.res.provider.ResDRAWABLE;

import java.util.LinkedList;
import java.util.List;

import app.core.aibeauty.AiBeautyView;

public class EditorController {
    private List<FaceEffectParam> currentEffects;
    private List<MakeupEntity> currentCameraEffects;
    private SparseArray<List<MakeupEntity>> cameraEffectGroups = new SparseArray<>();
    private SparseArray<List<FaceEffectEnum>> faceEffectGroups;                                           //进入不同脸型区域后显示效果列表
    private EasyEditorBinding binding;
    private EffectController viewModel;
    private EasyEditorGestureController gestureController;
    private TipAnimator overlayController = new TipAnimator();
    private ItemAdapter filterAdapter;
    private List<Filter> filters;
    private EasyEditorActivity activity;
    private boolean isAdjusting;

    /**
     * Keyed first by face index, then by part type. This keeps the last chosen effect for each
     * part of each face, so returning to a part restores its selection.
     */
    private SparseArray<SparseArray<FaceEffectParam>> effectValueCache = new SparseArray<>(); //diff effect under diff region should have diff value
    /**
     * Same keys as effectValueCache. It holds whether makeup mode was last active for that part.
     */
    private SparseArray<SparseBooleanArray> effectFlagCache = new SparseArray<>();

    public EditorController(EasyEditorActivity activity) {
        this.activity = activity;
        binding = activity.getBindingPublic();
        viewModel = activity.getViewModel();
        gestureController = activity.getGestureController();
        faceEffectGroups = FaceEffects.buildEffectMap();
        binding.seekbar.setOnProgressChangeListener(new SeekbarListener());
        initFaceList();
        initFilterList();
    }

    private void onFaceEnableClick(View view) {
        setFaceMode(true);
    }

    private void onFaceDisableClick(View view) {
        setFaceMode(false);
    }

    /**
     * Items are single-select. Tapping the already-centred item does nothing. Returning false
     * leaves selection to the layout manager's select listener.
     */
    private boolean selectEffectIfChanged(int position, FaceEffectParam effect) {
        //判断是否与之前的item相同,单选效果，相同item直接点击无效
        if (binding.faceEffectsRv.getEffectLayoutManager().getAlignMode() == position) {
            return false;
        }
        binding.faceEffectsRv.getEffectLayoutManager().selectPosition(position, true);
        return false;
    }

    private boolean handleCameraEffectClick(int position, MakeupEntity material) {
        if (binding.faceEffectsRv.getEffectLayoutManager().getAlignMode() == position) {
            return false;
        }

        // Locked suits stop the selection. A suit that still needs downloading starts the
        // download, or shows a network error, without selecting.
        Activity context = (Activity) binding.getRoot().getContext();
        //判断权限
        if (!MakeupSuitUtils.checkSuitAccess(context, material)) {
            return false;
        }
        if (MakeupSuitUtils.isPlainSuit(material)) {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                CommonDialog.showNetworkErrorDialog(context);
            } else {
                MakeupRepository.getInstance().download(material);
            }
            return false;
        }
        binding.faceEffectsRv.getEffectLayoutManager().selectPosition(position, true);
        return false;
    }

    private void storeFilterGroups(SparseArray<List<MakeupEntity>> cameraEffects) {
        cameraEffectGroups = cameraEffects;
    }

    private void applyCameraEffect(MakeupEntity material) {
        if (currentCameraEffects == null || material == null) {
            return;
        }
        // Makeup updates are applied only while the makeup list is on screen. They are ignored
        // otherwise.
        binding.faceEffectsRv.updateMakeupEffect(material);
    }

    private void resetIntensity(View view) {
        if (viewModel.getEffect() == null) {
            return;
        }
        VibratorUtils.vibrate(15);
        viewModel.setEffectProgress(0, true);
        updateEffectButtons(viewModel.getEffect());
        binding.tipView.dismiss();
    }

    private void onAiBeautyClick(View view) {
        if (viewModel.getEffect() == null) {
            return;
        }
        VibratorUtils.vibrate(15);
        // If the AI beauty editor is not ready yet, the tap starts a refresh instead of applying.
        // handleAdjustEvent later sets the effect to 100.
        if (viewModel.getEffect().getEffectEnum() == FaceEffectEnum.AiBeauty && !viewModel.isEditorReady()) {
            viewModel.refreshEditor();
        } else {
            viewModel.setEffectProgress(100, true);
            updateEffectButtons(viewModel.getEffect());
        }
        binding.tipView.dismiss();
    }

    private void handleAdjustEvent(@Nullable AiBeautyView.ViewState value) {
        if (value == null) {
            return;
        }

        // Status 0 triggers a full-strength reset after a 150 ms delay on the main thread.
        if (value.getStatus() == 0) {
            binding.tipView.dismiss();
            MainThreadUtils.postToMainThreadDelayed(this::resetToFull, 150L);
        }
    }

    private void resetToFull() {
        viewModel.setEffectProgress(100, true);
        updateEffectButtons(viewModel.getEffect());
    }

    private void hideTitleAndPreview() {
        binding.titleTv.setVisibility(View.GONE);
        binding.seekbar.setVisibility(View.GONE);
        activity.openRetouch();
    }

    private void hideLayout() {
        binding.editLayout.setVisibility(View.GONE);
    }

    private void onEditEffectSelected(int position, boolean fromUser) {
        binding.aiBeautyLayout.setVisibility(View.GONE);
        EditEffect effect = viewModel.getEffectData().getEditEffects().get(position);
        // Crop/rotate has no seekbar. A user tap closes the panel and opens the retouch screen
        // after the animation, while a programmatic selection only updates the title.
        if (effect.getEffectEnum() == EditEffectEnum.CropRotate) {
            if (fromUser) {
                overlayController.switchPanel(false, null, this::hideTitleAndPreview);
            } else {
                binding.titleTv.setText(effect.getEffectEnum().getNameRes());
                binding.seekbar.setVisibility(View.GONE);
            }
        } else if (effect.getEffectEnum() == EditEffectEnum.Filter) {
            showFilterList(false);
        } else {
            binding.titleTv.setText(effect.getEffectEnum().getNameRes());
            binding.seekbar.setVisibility(View.VISIBLE);
            binding.seekbar.setProgress(FaceEffects.editValueToPercent(effect.getValue(), effect.getEffectEnum()));
            // A floor of -1 marks a two-sided effect, so the seekbar runs from -100 to 100.
            setSeekbarRange(effect.getEffectEnum().getFloor() == -1.0F);
        }
        if (fromUser) {
            EditStatistics.reportEditFeatureClick(effect);
        }
        viewModel.selectEditEffect(effect);
    }

    @SuppressLint("SetTextI18n")
    private void onFaceEffectSelected(int position, boolean fromUser) {
        List<FaceEffectParam> effects = currentEffects;
        if (effects == null && currentCameraEffects == null) {
            return;
        }
        if (effects != null) {
            // Exactly one of the two lists is non-null at a time, as set by refreshEffectList and
            // clearLists.
            FaceEffectParam effect = effects.get(position);
            viewModel.selectFaceEffect(effect, binding.faceSelectView.getSelectedFace());
            cacheEffect(viewModel.getFaceIndex(), viewModel.getPartType(), effect);
        } else {
            MakeupEntity material = currentCameraEffects.get(position);
            viewModel.selectMakeup(material);
        }
        binding.titleTv.setText(FaceEffects.getPartName(viewModel.getPartType()) + "-"
                + ResourceUtils.getString(viewModel.getEffect().getEffectEnum().getNameRes()));
        binding.tipView.dismiss();
        updateEffectSeekbar(viewModel.getEffect());
        if (fromUser) {
            EditStatistics.reportFaceFeatureClick(viewModel.getPartType(), viewModel.getEffect());
        }
    }

    private void applyFilter(Filter filter, boolean fromUser) {
        binding.aiBeautyLayout.setVisibility(View.GONE);
        setSeekbarRange(false);
        if (filter == null) {
            return;
        }
        // Filter id 0 has no intensity, so the seekbar and name label are hidden.
        if (filter.getFilterId() == 0) {
            binding.seekbar.setVisibility(View.GONE);
            binding.filterNameTv.setText("");
        } else {
            binding.seekbar.setVisibility(View.VISIBLE);
            binding.seekbar.setProgress(filter.getFilterDefaultAlpha());
            binding.filterNameTv.setText(filter.getFilterName(true));
        }
        binding.titleTv.setText(filter.getFilterName(true));
        overlayController.showBriefly(binding.filterNameLayout);
        viewModel.setFilter(filter);
        if (fromUser) {
            EditStatistics.reportFilterClick(filter);
        }
    }

    /**
     * result of press effect
     */
    public void onEffectEvent(@NonNull FaceEffectItem effectItem) {
        if (effectItem.getFaceEffect() != null) {
            applyEffect(effectItem.getFaceIndex(), effectItem.getPartType(), effectItem.getFaceEffect(), true);
        } else if (effectItem.getEditEffect() != null) {
            EditEffect editEffect = effectItem.getEditEffect();
            if (editEffect.getEffectEnum() == EditEffectEnum.Filter) {
                Filter filter = viewModel.getEffectData().getFilter();
                if (filter != null) {
                    // The stored filter value is a 0–1 fraction, and the seekbar uses percent.
                    // Example: 0.7 becomes 70.
                    int defaultAlpha = Math.round(viewModel.getEffectData().getFilterEffect().getValue() * 100.0F);
                    filter.setFilterDefaultAlpha(defaultAlpha);
                }

                showFilterList(true);
            } else {
                showEffectList(editEffect);
            }
        } else if (effectItem.getCropData() != null) {
            final EditEffect rotateEffect = viewModel.getEffectData().getEditEffect(EditEffectEnum.CropRotate);
            showEffectList(rotateEffect);
            binding.editEffectsRv.getEffectAdapter().notifyEntityChanged(rotateEffect);
        }
    }

    public void showEffectList(EditEffect selectEffect) {
        binding.editLayout.setVisibility(View.VISIBLE);
        binding.titleTv.setVisibility(View.VISIBLE);
        binding.filterGestureView.setVisibility(View.GONE);
        binding.tipView.reset();

        boolean needAnimation = overlayController.getCurrentPanel() != binding.editEffectsRv;

        if (needAnimation) {
            overlayController.switchPanel(true, binding.editEffectsRv, null);
        }
        binding.bottomBar.show();
        // With no effect given, the list opens at position 2.
        int index = 2;

        if (selectEffect != null) {
            index = viewModel.getEffectData().getEditEffects().indexOf(selectEffect);
        } else {
            if (needAnimation) {
                EditStatistics.reportEditFeatureClick(viewModel.getEffectData().getEditEffects().get(index));
            }
        }
        if (needAnimation) {
            binding.editEffectsRv.getEffectAdapter().notifyDataSetChanged();
            binding.editEffectsRv.getEffectLayoutManager().scrollToPosition(index);
        } else {
            binding.editEffectsRv.getEffectLayoutManager().moveToPosition(index);
        }
        clearLists();

    }

    public void showFilterList(boolean withPanel) {
        clearLists();
        gestureController.setGestureListener(null);
        binding.tipView.show();
        binding.editLayout.setVisibility(View.VISIBLE);
        binding.titleTv.setVisibility(View.VISIBLE);
        binding.filterGestureView.setVisibility(View.VISIBLE);
        boolean needAnimation = overlayController.getCurrentPanel() != binding.filterLayout;
        if (needAnimation) {
            overlayController.switchPanel(true, binding.filterLayout, null);
        }
        binding.bottomBar.show();
        Filter filter = viewModel.getEffectData().getFilter();
        EditEffect effect = viewModel.getEffectData().getFilterEffect();
        // On the first opening the device default filter is shown in place of the stored one. If
        // neither is found, the method stops before any selection.
        if (!effect.isShown()) {
            effect.setShown(true);
            filter = viewModel.getEffectData().findFilter(DeviceConfig.getDefaultFilterId());
        }
        if (filter == null) {
            return;
        }
        if (!withPanel) {
            EditStatistics.reportFilterClick(filter);
        }
        filterAdapter.setSelectedEntity(filter);
        int index = filterAdapter.getEntityPosition(filter);
        binding.filterRv.smoothScrollToPosition(index);
        applyFilter(filter, false);
    }

    public void applyEffectAt(int groupIndex, int partIndex) {
        applyEffect(groupIndex, partIndex, null, false);
    }

    public void applyEffect(int groupIndex, int partIndex, FaceEffectParam selected, boolean applyOnly) {
        binding.filterGestureView.setVisibility(View.GONE);
        // A part index of -1 means no part is selected. The lists are cleared, the title is
        // hidden, and the edit layout is hidden only after the panel animation ends.
        if (partIndex == -1) {
            clearLists();
            viewModel.selectFacePart(groupIndex, -1);
            binding.titleTv.setVisibility(View.GONE);
            overlayController.switchPanel(false, null, this::hideLayout);
            return;
        }
        // selectFacePart returning true means the part changed, which forces a panel switch and a
        // list reload even if the face panel is already showing.
        boolean animate = viewModel.selectFacePart(groupIndex, partIndex) || overlayController.getCurrentPanel() != binding.faceEffectLayout;
        refreshEffectList(animate, groupIndex, partIndex, selected, applyOnly);
        binding.editLayout.setVisibility(View.VISIBLE);
        binding.titleTv.setVisibility(View.VISIBLE);
        binding.bottomBar.show();
        if (animate) {
            overlayController.switchPanel(true, binding.faceEffectLayout, null);
        }

    }

    /**
     * Parameters are named in a different order from the call in applyEffect: selectedPosition
     * receives the face index and groupIndex receives the part index. Everything below reads them
     * with that meaning.
     */
    private void refreshEffectList(boolean animate, int selectedPosition, int groupIndex, FaceEffectParam selected, boolean applyOnly) {
        List<FaceEffectEnum> effectEnums = faceEffectGroups.get(groupIndex);
        // Part 6 has no effect list of its own and reuses the list of part 4, the same mapping
        // mapIndex applies. Removing Smile from part 4 therefore also removes it here.
        if (groupIndex == 6) {
            effectEnums = faceEffectGroups.get(4);
        }
        List<MakeupEntity> list = cameraEffectGroups.get(groupIndex);
        if (selected == null) {
            isAdjusting = getCachedFlag(selectedPosition, groupIndex);
        } else {
            isAdjusting = FaceEffects.isMakeupEffect(selected.getEffectEnum());
        }
        setUndoRedoAlpha(isAdjusting);
        // The face list is shown when the part has no makeup group or makeup mode is off. The
        // makeup branch is taken only when effectEnums is null or adjusting is on with a makeup
        // group present.
        if ((list == null || !isAdjusting) && effectEnums != null) {
            SparseArray<FaceEffectParam> effectArray = viewModel.getEffectData().getFaceEffects(selectedPosition);
            // The adapter is rebuilt when switching from the makeup list, when animating to a new
            // part, or on first use. Otherwise the existing list is kept and only the selection
            // moves.
            boolean shouldReloadEffects = currentCameraEffects != null || animate || currentEffects == null;
            if (shouldReloadEffects) {
                currentEffects = new LinkedList<>();
                for (FaceEffectEnum effectEnum : effectEnums) {
                    // Teeth whitening is dropped for faces that cannot use it. Effects with no
                    // stored param are skipped too, so currentEffects can be shorter than
                    // effectEnums.
                    if (effectEnum == FaceEffectEnum.TeethWhiten && !viewModel.canWhitenTeeth(selectedPosition)) {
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
                // The index comes from effectEnums, but it is later used on currentEffects. The
                // two line up only when no entry was skipped above.
                index = FaceEffects.indexOfEffect(selected, effectEnums);
                cacheEffect(selectedPosition, groupIndex, selected);
            } else {
                FaceEffectParam cached = getCachedEffect(selectedPosition, groupIndex);
                index = FaceEffects.indexOfEffect(cached, effectEnums);
            }
            // A missing cached effect yields a negative index, which is clamped to the first item.
            // Example: indexOfEffect returns -1, so the index becomes 0.
            index = Math.max(0, index);
            currentCameraEffects = null;
            updateFaceList(index, shouldReloadEffects, currentEffects);
            if (!applyOnly) {
                EditStatistics.reportFaceFeatureClick(groupIndex, currentEffects.get(index));
            }

        } else {
            if (list != null) {
                FaceEffectParam effect = viewModel.getEffectData().getMakeupEffect(selectedPosition, FaceEffects.getRegionIndex(groupIndex));
                // On the first visit the makeup list opens at position 1 and the effect is marked
                // shown. Later visits look up the stored makeup id, falling back to 0 when it is
                // not in the list.
                int index = 1;
                if (!effect.isShown()) {
                    effect.setShown(true);
                } else {
                    // The lookup relies on MakeupEntity equality by id, since a new entity holding
                    // only the id is built to search the list.
                    MakeupEntity check = new MakeupEntity(effect.getMakeupId());
                    index = Math.max(0, list.indexOf(check));
                }
                boolean shouldReloadEffects = currentEffects != null || animate || currentCameraEffects == null;
                currentCameraEffects = list;
                currentEffects = null;
                updateCameraList(index, shouldReloadEffects, list);
                if (!applyOnly) {
                    EditStatistics.reportFaceFeatureClick(groupIndex, effect);
                }
            }
        }

        // The beauty/makeup tabs are shown only when the part has both an effect list and a
        // non-empty makeup group.
        if (!CollectionUtils.isEmpty(effectEnums) && !CollectionUtils.isEmpty(list)) {
            binding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tabLayout.setVisibility(View.GONE);
        }
    }

    private void clearLists() {
        currentCameraEffects = null;
        currentEffects = null;
    }

    private void cacheEffect(int partIndex, @FacePart int effectIndex, FaceEffectParam selected) {
        SparseArray<FaceEffectParam> effectArray = effectValueCache.get(partIndex);
        if (effectArray == null) {
            effectArray = new SparseArray<>();
            effectValueCache.put(partIndex, effectArray);
        }
        effectArray.put(effectIndex, selected);
    }

    private void updateEffectButtons(FaceEffectParam value) {
        int render = ResDRAWABLE.easy_editor_black_circle_bg;
        // A value of exactly 0 shows the effect as off, and any other value shows it as on.
        if (value.getValue() == 0.0F) {
            binding.onTv.setBackgroundResource(render);
            binding.offTv.setBackgroundResource(ResDRAWABLE.easy_editor_white_circle_bg);
            binding.offTv.setTextColor(Color.BLACK);
        } else {
            binding.onTv.setBackgroundResource(ResDRAWABLE.easy_editor_pink_circle_bg);
            binding.offTv.setBackgroundResource(render);
            binding.offTv.setTextColor(Color.WHITE);
        }
        binding.faceEffectsRv.getEffectAdapter().notifyEntityChanged(viewModel.getEffect());
    }

    private void cacheFlag(int partIndex, @FacePart int effectIndex, boolean selected) {
        SparseBooleanArray effectArray = effectFlagCache.get(partIndex);
        if (effectArray == null) {
            effectArray = new SparseBooleanArray();
            effectFlagCache.put(partIndex, effectArray);
        }
        effectArray.put(effectIndex, selected);
    }

    private void updateFaceList(int index, boolean reloadEffects, @NonNull List<FaceEffectParam> effects) {
        binding.faceEffectsRv.stopScroll();
        if (reloadEffects) {
            binding.faceEffectsRv.setFaceEffects(effects);
            binding.faceEffectsRv.getEffectLayoutManager().scrollToPosition(index);
        } else {
            binding.faceEffectsRv.getEffectLayoutManager().moveToPosition(index);
        }
    }

    private FaceEffectParam getCachedEffect(int partIndex, @FacePart int effectIndex) {
        SparseArray<FaceEffectParam> effectArray = effectValueCache.get(partIndex);
        if (effectArray == null) {
            return null;
        }
        return effectArray.get(effectIndex);
    }

    private void updateCameraList(int index, boolean reloadEffects, @NonNull List<MakeupEntity> effects) {
        binding.faceEffectsRv.stopScroll();
        if (reloadEffects) {
            binding.faceEffectsRv.setMakeupEffects(effects);
            binding.faceEffectsRv.getEffectLayoutManager().scrollToPosition(index);
        } else {
            binding.faceEffectsRv.getEffectLayoutManager().moveToPosition(index);
        }
        viewModel.prepareMakeupList(effects);
    }

    private boolean getCachedFlag(int partIndex, @FacePart int effectIndex) {
        SparseBooleanArray effectArray = effectFlagCache.get(partIndex);
        if (effectArray == null) {
            return false;
        }
        return effectArray.get(effectIndex);
    }

    private void updateEffectSeekbar(FaceEffectParam param) {
        if (param.getEffectEnum() == FaceEffectEnum.Acne || param.getEffectEnum() == FaceEffectEnum.AiBeauty) {
            updateEffectButtons(param);
            binding.aiBeautyLayout.setVisibility(View.VISIBLE);
            binding.seekbar.setVisibility(View.GONE);
        } else {
            if (FaceEffects.isMakeupEffect(param.getEffectEnum())) {
                setSeekbarRange(false);

                // The "none" makeup has no intensity, so the seekbar is hidden for it.
                if (param.getMakeupId() == MakeupSuitUtils.getInstance().getNoneId()) {
                    binding.seekbar.setVisibility(View.GONE);
                } else {
                    binding.seekbar.setVisibility(View.VISIBLE);
                }
            } else {
                setSeekbarRange(param.getEffectEnum().getFloor() == -1.0F);
                binding.seekbar.setVisibility(View.VISIBLE);
                binding.faceEffectsRv.getEffectAdapter().notifyEntityChanged(param);
            }
            binding.aiBeautyLayout.setVisibility(View.GONE);
            binding.seekbar.setProgress(FaceEffects.valueToPercent(param.getValue(), param.getEffectEnum()));
        }
    }

    private void setSeekbarRange(boolean minAsNegative) {
        if (minAsNegative) {
            binding.seekbar.setRange(-100, 100);
            // On the two-sided range the seekbar snaps near its centre using an adsorb value of 5.
            // The one-sided range turns snapping off.
            binding.seekbar.setAdsorbProgress(5);
        } else {
            binding.seekbar.setRange(0, 100);
            binding.seekbar.setAdsorbProgress(0);
        }
    }

    private void initFilterList() {
        binding.editEffectsRv.getEffectLayoutManager().setOnSelectListener(this::onEditEffectSelected);
        binding.editEffectsRv.setEditEffects(viewModel.getEffectData().getEditEffects());
        // Unlike other items, crop/rotate is re-selected even when already centred, so tapping it
        // again reopens the crop screen.
        binding.editEffectsRv.getEffectAdapter().setOnEntityClickListener(this::shouldSelectCropRotateItem, EditEffect.class);
        BaseActivity baseActivity = (BaseActivity) binding.getRoot().getContext();
        filterAdapter = new ItemAdapter(baseActivity);
        viewModel.getFilters().observe(baseActivity, this::setFilterListData);
        binding.filterRv.setLayoutManager(new CenterScrollLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.filterRv.setAdapter(filterAdapter);
        filterAdapter.setOnEntityClickListener(this::selectFilter, Filter.class);
        binding.filterBackIv.setOnClickListener(this::onCancelClick);
        binding.filterGestureView.setOnTouchListener(new FilterGestureListener(baseActivity));
    }

    private void initFaceList() {
        binding.faceEffectsRv.getEffectLayoutManager().setOnSelectListener(this::onFaceEffectSelected);
        binding.makeupTab.setOnClickListener(this::onFaceEnableClick);
        binding.beautyTab.setOnClickListener(this::onFaceDisableClick);
        setUndoRedoAlpha(false);
        // Two click listeners are registered on one adapter, one per entity class: face params and
        // makeup entities.
        binding.faceEffectsRv.getEffectAdapter().setOnEntityClickListener(this::selectEffectIfChanged, FaceEffectParam.class);
        binding.faceEffectsRv.getEffectAdapter().setOnEntityClickListener(this::handleCameraEffectClick, MakeupEntity.class);
        BaseActivity baseActivity = (BaseActivity) binding.getRoot().getContext();
        viewModel.getMakeupGroupsData().observe(baseActivity, this::storeFilterGroups);
        viewModel.getMakeupUpdateData().observe(baseActivity, this::applyCameraEffect);
        binding.offTv.setOnClickListener(this::resetIntensity);
        binding.onTv.setOnClickListener(this::onAiBeautyClick);
        AiBeautyView aiBeautyView = new AiBeautyView(baseActivity, baseActivity, (ViewGroup) binding.getRoot(), 2);
        viewModel.setImageEditor(aiBeautyView);
        aiBeautyView.getStateData().observe(baseActivity, this::handleAdjustEvent);
    }

    public void removeSmileIfNeeded() {
        //不需要微笑美化功能
        if (!DeviceConfig.isSmileEnabled()) {
            List<FaceEffectEnum> list = faceEffectGroups.get(4);
            if (list != null) {
                list.remove(FaceEffectEnum.Smile);
            }
        }
    }

    private void setUndoRedoAlpha(boolean cameraEffect) {
        if (cameraEffect) {
            binding.beautyTab.setAlpha(0.5f);
            binding.makeupTab.setAlpha(1f);
        } else {
            binding.beautyTab.setAlpha(1f);
            binding.makeupTab.setAlpha(0.5f);
        }

        // The mode flag is saved for the view model's current face and part. Callers must select
        // the part before calling this, or the flag is stored under the previous part.
        cacheFlag(viewModel.getFaceIndex(), viewModel.getPartType(), cameraEffect);

    }

    private boolean shouldSelectCropRotateItem(int position, EditEffect item) {
        if (binding.editEffectsRv.getEffectLayoutManager().getAlignMode() == position && item.getEffectEnum() != EditEffectEnum.CropRotate) {
            return false;
        }
        binding.editEffectsRv.getEffectLayoutManager().selectPosition(position, true);
        return false;
    }

    private void setFilterListData(List<Filter> filters) {
        this.filters = filters;
        filterAdapter.updateItemEntities(filters, EeFilterViewHolder.class, true);
    }

    private boolean selectFilter(int position, Filter filter) {
        // The filter is compared by reference, so re-tapping the selected filter object is
        // ignored.
        if (filterAdapter.getSelectedEntity() == filter) {
            return false;
        }
        binding.filterRv.smoothScrollToPosition(position);
        applyFilter(filter, true);
        return false;
    }

    private void onCancelClick(View view) {
        showEffectList(null);
    }

    private void setFaceMode(boolean switchOn) {
        VibratorUtils.vibrate(15);
        // The flag is set before applyEffectAt, so refreshEffectList reads the newly cached flag
        // through getCachedFlag and picks the matching list.
        isAdjusting = switchOn;
        setUndoRedoAlpha(switchOn);
        applyEffectAt(viewModel.getFaceIndex(), viewModel.getPartType());
    }

    public View getPreviewView() {
        return overlayController.getCurrentPanel();
    }

    public int mapIndex(int groupIndex) {
        return groupIndex == 6 ? 4 : groupIndex;
    }

    /**
     * 左右滑动切换滤镜
     */
    class FilterGestureListener extends GestureDispatcher.GestureListener implements View.OnTouchListener {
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
            // All touches are consumed so the view beneath the gesture layer gets none.
            return true;
        }

        private void switchFilter(int delta) {
            if (filters == null) {
                return;
            }
            int index = filters.indexOf(viewModel.getEffectData().getFilter());
            if (index == -1) {
                return;
            }
            // Flinging wraps around the list. Example: with 10 filters, index 9 plus 1 gives 0,
            // and index 0 minus 1 gives 9. If the current filter is not in the list, nothing
            // happens.
            index = (index + delta + filters.size()) % filters.size();
            final Filter filter = filters.get(index);
            filterAdapter.setSelectedEntity(filter);
            binding.filterRv.smoothScrollToPosition(index);
            applyFilter(filter, true);
        }
    }

    class SeekbarListener implements CustomSeekbar.OnProgressChangeListener {
        @Override
        public void onStartTrackingTouch(int progress) {
            VibratorUtils.vibrate(10);
            binding.tipView.dismiss();
        }

        @Override
        public void onProgressChanged(int progress, boolean fromUser) {
            if (fromUser) {
                // Dragging previews with false and does not commit. The value is committed only
                // when tracking stops, which also marks the image as edited.
                viewModel.setEffectProgress(progress, false);
                binding.tipView.dismiss();
                updateSeekbarText(progress);
                binding.progressTv.setVisibility(View.VISIBLE);
            }

            if (currentEffects != null) {
                binding.faceEffectsRv.getEffectAdapter().notifyEntityChanged(viewModel.getEffect());
            } else if (viewModel.getEditEffect() != null) {
                binding.editEffectsRv.getEffectAdapter().notifyEntityChanged(viewModel.getEditEffect());
            }
        }

        @Override
        public void onProgressStopTracking(int progress, boolean fromUser) {
            VibratorUtils.vibrate(10);
            viewModel.setEffectProgress(progress, true);
            viewModel.setHasEdited(true);
            binding.progressTv.setVisibility(View.GONE);
        }

        @SuppressLint("SetTextI18n")
        private void updateSeekbarText(int progress) {
            // A plus sign is shown only on two-sided ranges. One-sided values display as plain
            // numbers.
            if (binding.seekbar.getProgressStart() < 0 && progress > 0) {
                binding.progressTv.setText("+" + progress);
            } else {
                binding.progressTv.setText(progress + "");
            }
            Point range = binding.seekbar.getProgressRange();
            int now = (binding.seekbar.getProgress() - range.x);
            // The label is placed along the bar by progress. Example: range -100..100, progress
            // 50, bar 400 px gives 150 × 400 / 200 = 300 px.
            int tx = now * binding.seekbar.getProgressBarSize() / (range.y - range.x);
            binding.progressTv.setTranslationX(tx);
        }
    }
}
