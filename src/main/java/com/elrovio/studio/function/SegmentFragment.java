/*
 * Runs the cutout editing panel: it builds a mask over the studio image in a DeFocusLayer, lets
 * the user paint it with three pen modes, and can fill it from AI segments matched to a tapped
 * face label or from local detection. onCreateView registers the mask and contrast layers,
 * onGlInit sizes originRect and initialises the mask from the effect target, onViewCreated wires
 * the paint-mode list and the AI view model observers, and onEnterFinished picks the face-label or
 * hint path and starts in AiAdd mode. Several pieces share state: faceLabel is written from
 * outside through setFaceOvalOf and read when segments arrive, and loadingDialog is opened by
 * startOnlineSegment and closed by the error observer, applyAiSegments or its cancel action. On
 * confirm the mask's segment info is copied into the CutoutEffect result, possibly after a
 * subscription check.
 */
package com.elrovio.studio.function;

import android.app.Activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.databinding.FragmentImageSegmentBinding;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.studio.EffectTarget;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.MatrixBox;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PaintSelectComponent;
import com.elrovio.studio.component.UndoRedoComponent;
import com.elrovio.studio.effect.CutoutEffect;
import com.elrovio.studio.effect.PayableEffect;
import com.elrovio.studio.layer.BaseLayer;
import com.elrovio.studio.layer.ContrastLayer;
import com.elrovio.studio.layer.DeFocusLayer;
import com.elrovio.studio.layer.FaceLabelLayer;
import com.elrovio.studio.layer.FaceOval;
import com.elrovio.studio.sticker.StickerCutoutProcessor;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.common.GeometryUtils;
import com.elrovio.widget.NetworkUtils;
import com.elrovio.widget.TableLayoutManager;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.LoadingDialog;
import com.elrovio.widget.dialog.CommonDialogs;
import com.elrovio.widget.dialog.alert.NegativeCallback;
import com.elrovio.widget.dialog.alert.PositiveCallback;
import com.elrovio.studio.function.defocus.PaintModeViewHolder;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.hwanalytics.spm.SpmParamMap;
import app.dialog.BaseDialog;
import app.prefs.SubscribePrefs;
import app.util.AppContextHolder;
import ui.binding.ToastUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.elrovio.beautyplus.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generic over CutoutEffect, so getEffectResult and setEffectResult exchange the cutout result
 * with the base sub-fragment.
 */
public final class SegmentFragment extends BaseSubFragment<CutoutEffect> {

    /**
     * Holds the static source string shared by every instance; onConfirmClick reports it with the
     * confirm event.
     */
    public static final Companion Companion = new Companion();

    public SegmentFragment() {
    }

    @NotNull
    private CutoutEffect effectResult = new CutoutEffect();
    /**
     * Starts at the high panel height and is replaced only through setPanelHeight.
     */
    private float panelHeight = StudioLayoutSizes.INSTANCE.getHighPanelHeight();

    /**
     * Pen sizes scale with the device's short side: the first two values are 2% and 8% of it, so a
     * 1080 px short side gives 21.6 and 86.4. Each paint mode has its own pen object, and
     * applyPaintMode hands the matching one to paintSelect.
     */
    private final PaintSelectComponent.PaintPen paintPen = new PaintSelectComponent.PaintPen(
            DeviceUtils.getShortSide() * 0.02f,
            DeviceUtils.getShortSide() * 0.08f,
            50
    );

    private final PaintSelectComponent.PaintPen aiAddPen = new PaintSelectComponent.PaintPen(
            DeviceUtils.getShortSide() * 0.02f,
            DeviceUtils.getShortSide() * 0.08f,
            50
    );

    private final PaintSelectComponent.PaintPen eraserPen = new PaintSelectComponent.PaintPen(
            DeviceUtils.getShortSide() * 0.02f,
            DeviceUtils.getShortSide() * 0.08f,
            50
    );

    /**
     * Created on first access rather than at construction, because it needs mActivity.
     */
    private final Lazy<ItemAdapter> paintModeAdapter = LazyKt.lazy(new Function0<ItemAdapter>() {
        @NotNull
        @Override
        public final ItemAdapter invoke() {
            return new ItemAdapter(mActivity);
        }
    });

    private FragmentImageSegmentBinding viewBinding;

    private final Lazy<AiSegmentViewModel> aiSegmentViewModel = LazyKt.lazy(new Function0<AiSegmentViewModel>() {
        @NotNull
        @Override
        public final AiSegmentViewModel invoke() {
            return getViewModel(AiSegmentViewModel.class);
        }
    });

    /**
     * Attaches this fragment to the processor once, on first access; later accesses return the
     * same attached instance.
     */
    private final Lazy<StickerCutoutProcessor> customStickerViewModel = LazyKt.lazy(new Function0<StickerCutoutProcessor>() {
        @NotNull
        @Override
        public final StickerCutoutProcessor invoke() {
            final StickerCutoutProcessor process = getViewModel(StickerCutoutProcessor.class);
            process.attach(SegmentFragment.this);
            return process;
        }
    });

    /**
     * Built lazily with this fragment, and so created on the first getMaskLayer call, which is in
     * onCreateView.
     */
    private final Lazy<DeFocusLayer> maskLayer = LazyKt.lazy(new SegmentFragment$maskLayer$2(this));

    private final Lazy<ContrastLayer> contrastLayer = LazyKt.lazy(new Function0<ContrastLayer>() {
        @NotNull
        @Override
        public final ContrastLayer invoke() {
            return new ContrastLayer(mActivity);
        }
    });

    /**
     * Stays null unless createFaceLabel runs, which onEnterFinished does only when local
     * segmentation is available, so every use here checks for null.
     */
    private FaceLabelLayer faceLabelLayer;

    /**
     * 人脸标签选中情况
     */
    private FaceOval faceLabel;

    /**
     * Its top-left corner is the translation prepareExitStartMatrix applies on a confirmed exit;
     * it is handed out through getSegmentResultRectOf so other code can fill it.
     */
    private final Rect segmentResultRect = new Rect();

    /**
     * Full size of the effect target, set in onGlInit and used as the source size for the exit fit
     * matrix.
     */
    private final Rect originRect = new Rect();

    /**
     * Non-null only while an online segment request is showing its progress dialog; the code that
     * ends the request dismisses it and clears this field.
     */
    @Nullable
    private LoadingDialog loadingDialog;

    private final AiSegmentViewModel getAiSegmentViewModel() {
        return aiSegmentViewModel.getValue();
    }

    private final StickerCutoutProcessor getCustomStickerViewModel() {
        return customStickerViewModel.getValue();
    }

    private final DeFocusLayer getMaskLayer() {
        return maskLayer.getValue();
    }

    /**
     * Static accessors give the helper classes in this package access to this fragment's private
     * lazies and fields.
     */
    static StickerCutoutProcessor getCustomStickerViewModelOf(SegmentFragment fragment) {
        return fragment.getCustomStickerViewModel();
    }

    static DeFocusLayer getMaskLayerOf(SegmentFragment fragment) {
        return fragment.getMaskLayer();
    }

    static Activity getActivityOf(SegmentFragment fragment) {
        return fragment.mActivity;
    }

    static FaceLabelLayer getFaceLabelLayerOf(SegmentFragment fragment) {
        return fragment.faceLabelLayer;
    }

    static void setFaceOvalOf(SegmentFragment fragment, FaceOval label) {
        fragment.faceLabel = label;
    }

    static Rect getSegmentResultRectOf(SegmentFragment fragment) {
        return fragment.segmentResultRect;
    }

    private final ContrastLayer getContrastLayer() {
        return contrastLayer.getValue();
    }

    private final ItemAdapter getPaintModeAdapter() {
        return paintModeAdapter.getValue();
    }

    /**
     * Turns touch on and sets full paint alpha, then chooses the pen and eraser flag for the mode,
     * with Add and any other mode falling to the plain pen. It also tells the mask layer and
     * highlights the matching list item, so the UI and layer stay in step whether the mode comes
     * from a click, onEnterFinished or startLocalSegment.
     */
    private final void applyPaintMode(DeFocusLayer.PaintMode paintMode) {
        getMaskLayer().setTouchable(true);
        getMaskLayer().setPaintAlpha(1);
        if (paintMode == DeFocusLayer.PaintMode.Eraser) {
            viewBinding.paintSelect.setPaintPen(eraserPen);
            viewBinding.paintSelect.setEraserMode(true);
        } else if (paintMode == DeFocusLayer.PaintMode.AiAdd) {
            viewBinding.paintSelect.setPaintPen(aiAddPen);
            viewBinding.paintSelect.setEraserMode(false);
        } else {
            viewBinding.paintSelect.setPaintPen(paintPen);
            viewBinding.paintSelect.setEraserMode(false);
        }
        getMaskLayer().setPaintMode(paintMode);
        getPaintModeAdapter().selectByKey(paintMode);
    }

    /**
     * The argument comes from the mask layer's painting event: while painting, the undo/redo and
     * contrast bars slide down by 51 dp and face-label taps are turned off; afterwards both bars
     * return to translation 0 and labels are turned back on.
     */
    private final void animateToolbars(boolean isAnimIn) {
        if (isAnimIn) {
            if (faceLabelLayer != null) {
                faceLabelLayer.setEnable(false);
            }
            UndoRedoComponent undoRedo = viewBinding.undoRedo;
            ViewUtils.hideByTranslationY(undoRedo, DeviceUtils.dpToPxFloat(51), null);
            ContrastComponent contrast = viewBinding.contrast;
            ViewUtils.hideByTranslationY(contrast, DeviceUtils.dpToPxFloat(51), null);
        } else {
            if (faceLabelLayer != null) {
                faceLabelLayer.setEnable(true);
            }
            UndoRedoComponent undoRedo = viewBinding.undoRedo;
            ViewUtils.showByTranslationY(undoRedo, 0, null);
            ContrastComponent contrast = viewBinding.contrast;
            ViewUtils.showByTranslationY(contrast, 0, null);
        }
    }

    @Override
    public float getPanelHeight() {
        return panelHeight;
    }

    @Override
    public void setPanelHeight(float panelHeight) {
        this.panelHeight = panelHeight;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because most other methods reach the panel's views
        // through it.
        final FragmentImageSegmentBinding binding = FragmentImageSegmentBinding.inflate(inflater);
        viewBinding = binding;
        binding.setFragment(this);
        // Both layers go in at index 0 before the view is returned, so they exist by the time
        // onGlInit and onEnterFinished use them.
        addSubLayer(getMaskLayer(), 0);
        addSubLayer(getContrastLayer(), 0);
        return viewBinding.getRoot();
    }

    @Override
    public void onGlInit() {

        super.onGlInit();
        // Stores the target's full pixel size so the exit matrix can fit it to the canvas
        // container.
        originRect.set(0, 0, getStudioViewModel().getEffectTarget().getWidth(), getStudioViewModel().getEffectTarget().getHeight());
        // Prepares the mask from the effect target and the detected face data; no painting or
        // segments are applied here.
        getMaskLayer().initMask(getStudioViewModel().getEffectTarget(), getStudioViewModel().getDetectData().getFaceDataBox(), false);
    }

    @Override
    public void onEnterFinished() {
        super.onEnterFinished();

        // The face label layer exists only on this path, where it is created, linked to the mask
        // layer and added as a sub-layer.
        if (isLocalSegmentAvailable()) {
            createFaceLabel();
            getMaskLayer().setFaceLabelLayer(faceLabelLayer);
            addSubLayer(faceLabelLayer, 0);
        }

        // With local segmentation the tip goes through the main thread with the fragment's context
        // and then plays the label layer's tips animator; otherwise a plain add-mask hint is
        // shown.
        if (isLocalSegmentAvailable()) {
            if (isLocalSegmentAvailable()) {
                MainThreadUtils.runOnMainThreadWithContext(getContext(), new Runnable() {
                    @Override
                    public final void run() {
                        ToastUtils.show(R.string.t_click_label_cutout_tips);
                        FaceLabelLayer faceLabelLayer = SegmentFragment.this.faceLabelLayer;
                        if (faceLabelLayer != null) {
                            FloatAnimator animator = faceLabelLayer.getTipsAnimator();
                            if (animator != null) {
                                animator.start();
                            }
                        }
                    }
                });
            }
        } else {
            ToastUtils.show(R.string.t_add_mask_tips);
        }
        // Every entry starts in AiAdd mode, which also makes the mask layer touchable.
        applyPaintMode(DeFocusLayer.PaintMode.AiAdd);

        // The contrast view model is scoped to this fragment. True shows the original bitmap
        // against the current mask bitmap and hides the face label view so it does not cover the
        // comparison; false restores both.
        new ViewModelProvider(this).get(ContrastComponent.ContrastViewModel.class).getContrastEvent().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                if (it) {
                    BaseLayer baseLayer = faceLabelLayer;
                    if (baseLayer != null) {
                        View view = baseLayer.getLayerView();
                        if (view != null) {
                            ViewUtils.hide(view);
                        }
                    }
                    getContrastLayer().showContrast(getStudioViewModel().getEffectTarget().getBitmap(), getMaskLayer().getMaskBitmap());
                } else {
                    BaseLayer baseLayer = faceLabelLayer;
                    if (baseLayer != null) {
                        View view = baseLayer.getLayerView();
                        if (view != null) {
                            ViewUtils.show(view);
                        }
                    }
                    getContrastLayer().hideContrast();
                }
            }
        });

        // Hides the toolbars while a stroke is in progress and brings them back when it ends.
        getMaskLayer().getPaintingEvent().observe(this, new Observer<Boolean>() {

            @Override
            public final void onChanged(Boolean it) {
                animateToolbars(it);
            }
        });

        // The magnifier shows the unedited source bitmap, not the masked result.
        viewBinding.magnifier.setMagnifyBitmap(getStudioViewModel().getEffectTarget().getBitmap());
    }

    /**
     * Sends the confirm event with purchase status and source, then, in ImageStudioActivity with
     * no mask, exits with exit(false) and applies nothing.
     */
    @Override
    public void onConfirmClick() {
        Map<String, String> eventValues = new HashMap<>();
        eventValues.put("是否购买", PayableEffect.Companion.getStatusText(getEffectResult(), true));
        eventValues.put("source", source);
        StatisticsAgent.sendEvent("cutout_yes", eventValues);
        SpmParamMap.instance.put("source_click_position", "打勾确认");
        if (getOwnerActivity() instanceof ImageStudioActivity && !getMaskLayer().hasMask()) {
            exit(false);
            return;
        }
        // Copies the mask's segment info into the result only when a mask exists, then runs the
        // shared confirm task for this fragment.
        final Runnable confirmTask = new Runnable() {
            @Override
            public void run() {
                // Checked again inside the task because it may run later, from the subscription
                // check callback.
                if (getOwnerActivity() instanceof ImageStudioActivity && getMaskLayer().hasMask()) {
                    getEffectResult().setSegmentInfo(getMaskLayer().getSegmentInfo());
                }
                new SegmentFragment$onClickConfirm$task$1(SegmentFragment.this).run();
            }
        };
        // Without a valid subscription in ImageStudioActivity the confirm waits for
        // checkSubscribeForImage, which runs confirmTask through its callback; in every other case
        // it runs at once.
        if (getOwnerActivity() instanceof ImageStudioActivity && !SubscribePrefs.isSubscriptionValid()) {
            getSubProViewModel().checkSubscribeForImage(getOwnerActivity(), getSubModuleEnum(), getEffectResult(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    confirmTask.run();
                    return Unit.INSTANCE;
                }
            });
        } else {
            confirmTask.run();
        }
    }

    /**
     * While the adjust bars are shown the mask layer is disabled and any running label tip
     * animation is cancelled.
     */
    @Override
    public void showAdjustBars() {
        super.showAdjustBars();

        getMaskLayer().setEnable(false);
        FaceLabelLayer faceLabelLayer2 = faceLabelLayer;
        if (faceLabelLayer2 != null) {
            FloatAnimator animator = faceLabelLayer2.getTipsAnimator();
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views so findCachedView cannot hand back views from the destroyed
        // hierarchy.
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ContrastComponent contrast = viewBinding.contrast;
        // Registers both components as adjust bars, which showAdjustBars and animateToolbars then
        // move.
        addAdjustBarView(contrast);
        UndoRedoComponent undoRedo = viewBinding.undoRedo;
        addAdjustBarView(undoRedo);
        viewBinding.contrast.init();
        RecyclerView recyclerView = viewBinding.rvPaintMode;
        recyclerView.setLayoutManager(new TableLayoutManager());
        ItemAdapter adapter2 = getPaintModeAdapter();
        // A tap on a PaintMode item applies that mode and returns true, which the adapter takes as
        // handled.
        adapter2.putInterceptor(DeFocusLayer.PaintMode.class, new ItemAdapter.ItemInterceptor() {
            @Override
            public boolean intercept(int position, Object extra) {
                return onPaintModeClick(position, (DeFocusLayer.PaintMode) extra);
            }

            public final boolean onPaintModeClick(int position, DeFocusLayer.PaintMode entity) {
                applyPaintMode(entity);
                return true;
            }
        });
        // Lists the modes in the order AiAdd, Add, Eraser.
        adapter2.setDataItems(CollectionsKt.listOf(new DeFocusLayer.PaintMode[]{DeFocusLayer.PaintMode.AiAdd, DeFocusLayer.PaintMode.Add, DeFocusLayer.PaintMode.Eraser}), PaintModeViewHolder.class, true);
        RecyclerView recyclerView2 = recyclerView;
        recyclerView2.setAdapter(getPaintModeAdapter());
        // Closes any progress dialog first. Error code 1 shows the processing-failed text, and any
        // other code or null shows the needs-network text; Retry calls startOnlineSegment again.
        getAiSegmentViewModel().getErrorEvent().observe(getViewLifecycleOwner(), new Observer<Integer>() {

            @Override
            public final void onChanged(Integer it) {
                CommonDialog dialog = getLoadingDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                setLoadingDialog(null);
                CommonDialogs.showMessageWithNegativeAndCancel(it == null || it.intValue() != 1 ? getString(R.string.ai_editor_need_network) : getString(R.string.ai_editor_process_fail),
                        getString(R.string.ai_editor_retry), new PositiveCallback() {
                    @Override
                    public final void onAction(BaseDialog dialog) {
                        CommonDialog commonDialog = (CommonDialog) dialog;
                        commonDialog.dismiss();
                        startOnlineSegment();
                    }
                },
                        getString(R.string.ai_editor_cancel),
                        new NegativeCallback() {
                    @Override
                    public final void onAction(BaseDialog dialog) {
                        ((CommonDialog) dialog).dismiss();
                    }
                },
                        null);
            }
        });
        // Fresh segments are matched against the face label chosen at that moment and applied as a
        // first application; a null list is ignored.
        getAiSegmentViewModel().getSegmentsEvent().observe(getViewLifecycleOwner(), new Observer<List<Bitmap>>() {
            @Override
            public final void onChanged(List<Bitmap> it) {
                if (it != null) {
                    applyAiSegments(it, faceLabel, true);
                }
            }
        });

    }

    /**
     * Always closes the progress dialog, but applies nothing when no face oval is chosen. Matching
     * the segments to the face rect runs as a named background task, and only a non-null match is
     * posted to the main thread for the mask layer.
     */
    public final void applyAiSegments(@NotNull final List<Bitmap> aiSegments, @Nullable final FaceOval faceOval, final boolean isFirst) {
        CommonDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.loadingDialog = null;
        if (faceOval == null) {
            return;
        }
        TaskExecutor.executeFixedNamed("find cutout mask", new Runnable() {
            @Override
            public final void run() {
                final Bitmap bitmap = getAiSegmentViewModel().matchSegment(aiSegments, faceOval.getFaceRect());
                if (bitmap != null) {
                    MainThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public final void run() {

                            getMaskLayer().applyAiMask(bitmap, faceOval, isFirst);

                        }
                    });
                }
            }
        });
    }

    /**
     * Default-argument helper: when bit 4 of mask is set isFirst becomes false, and marker is
     * ignored; startOnlineSegment passes mask 4, so reused segments are never applied as first.
     */
    public static void applyAiSegmentsDefault(SegmentFragment segmentFragment, List list, FaceOval faceOval, boolean isFirst, int mask, Object marker) {
        // 第三个参数缺省时为 false
        if ((mask & 4) != 0) {
            isFirst = false;
        }
        segmentFragment.applyAiSegments(list, faceOval, isFirst);
    }

    public final void createFaceLabel() {
        // Replaces any earlier label layer; onEnterFinished adds the new one as a sub-layer.
        faceLabelLayer = new SegmentFragment$createFaceLabel$1(this, mActivity);
    }

    @NotNull
    @Override
    public CutoutEffect getEffectResult() {
        return effectResult;
    }

    /**
     * True only when the studio supports local segmentation and no network is available.
     */
    public final boolean isLocalSegmentAvailable() {
        boolean available = false;
        if (getStudioViewModel().isLocalSegmentSupported() && !NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            available = true;
        }
        return available;
    }

    @Nullable
    public final LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    public final void setLoadingDialog(@Nullable LoadingDialog dialog) {
        loadingDialog = dialog;
    }

    /**
     * Once the studio is ready, detects the mask from the effect target and face data. It then, on
     * the main thread, picks Eraser when at least one face was found and Add otherwise, and
     * flashes the mask for 800 ms before making it touchable and setting the pro tip state to 0
     * with a valid subscription or 3 without one.
     */
    public final void startLocalSegment() {
        runAfterStudioReady(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                DeFocusLayer deFocusLayer = getMaskLayer();
                EffectTarget effectTarget = getStudioViewModel().getEffectTarget();
                FaceDataHolder faceData = getStudioViewModel().getDetectData().getFaceDataBox();
                boolean hasFace = false;
                deFocusLayer.detectMask(effectTarget, faceData, false, null);
                if (getStudioViewModel().getDetectData().getFaceDataBox().getFaceCount() > 0) {
                    hasFace = true;
                }
                final boolean finalHasFace = hasFace;
                MainThreadUtils.runOnMainThread(new Runnable() {

                    @Override
                    public final void run() {
                        applyPaintMode(finalHasFace ? DeFocusLayer.PaintMode.Eraser : DeFocusLayer.PaintMode.Add);
                        getMaskLayer().setMaskFlash(true);
                        MainThreadUtils.postToMainThreadDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                getMaskLayer().setMaskFlash(false);
                                getMaskLayer().setTouchable(true);
                                if (SubscribePrefs.isSubscriptionValid()) {
                                    getStudioViewModel().getProTipState().setValue(0);
                                } else {
                                    getStudioViewModel().getProTipState().setValue(3);
                                }
                            }
                        }, 800L);
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Takes one of three branches: reuse the last segments when no online request is needed, show
     * a network error when the network is off, or request new segments behind a progress dialog.
     */
    public final void startOnlineSegment() {
        if (!getAiSegmentViewModel().needOnlineSegment()) {
            List<Bitmap> value = getAiSegmentViewModel().getSegmentsEvent().getValue();
            if (value != null) {
                applyAiSegmentsDefault(this, value, faceLabel, false, 4, null);

            }
        } else if (!com.renvozo.library.optimus.apm.network.NetworkUtils.isNetworkEnable(AppContextHolder.getContext())) {
            CommonDialogs.showNetworkError(getOwnerActivity());

        } else {
            // The dialog is stored before the request so the error and segment observers can close
            // it; its cancel action stops the request and dismisses it.
            LoadingDialog dialog = new LoadingDialog();
            Function0<Unit> cancelAction = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    getAiSegmentViewModel().cancelRequest();
                    CommonDialog dialog = getLoadingDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return Unit.INSTANCE;
                }
            };
            dialog.setCancelAction(cancelAction);
            loadingDialog = dialog;


            dialog.show();
            // Sends the source bitmap with the mask layer's size, with the float width and height
            // cut to int.
            getAiSegmentViewModel().requestSegment(getStudioViewModel().getEffectTarget().getBitmap(),
                    (int) getMaskLayer().getLayerWidth(), (int) getMaskLayer().getLayerHeight());
        }
    }

    @Override
    public void setEffectResult(@NotNull CutoutEffect effectResult) {

        this.effectResult = effectResult;
    }

    /**
     * A cancel keeps the default start matrix. A confirm builds one that moves the cutout by
     * segmentResultRect's top-left, fits the full image into the canvas container, then applies
     * the container's own matrix. For example, left 100 and top 50 put the cutout's corner at
     * (100, 50) in image pixels before that scaling.
     */
    @Override
    public void prepareExitStartMatrix(boolean isCancel, @Nullable MatrixBox startM) {
        if (isCancel) {
            super.prepareExitStartMatrix(isCancel, startM);
        } else {
            Matrix matrix = new Matrix();
            matrix.postTranslate((float) segmentResultRect.left, (float) segmentResultRect.top);
            FrameLayout frameLayout = getStudioBinding().canvasContainer;
            int width = frameLayout.getWidth();
            FrameLayout frameLayout2 = getStudioBinding().canvasContainer;
            matrix.postConcat(GeometryUtils.createCenterFitMatrix(width, frameLayout2.getHeight(), originRect.width(), originRect.height()));
            matrix.postConcat(getStudioBinding().canvasContainer.getTotalMatrix().getMatrix());
            super.prepareExitStartMatrix(isCancel, new MatrixBox(matrix));
        }

    }

    /**
     * Maps view ids to views; it is created on the first findCachedView call and emptied on
     * clearViewCache.
     */
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view when there is one; otherwise it searches the fragment's root view
     * and caches the result, or returns null without caching when there is no root view.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }


    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getSource() {
            return source;
        }

        /**
         * Writes the static source shared by all instances; it is later reported by
         * onConfirmClick.
         */
        public final void setSource(@NotNull String str) {

            source = str;
        }
    }


    @NotNull
    private static String source = "";
}
