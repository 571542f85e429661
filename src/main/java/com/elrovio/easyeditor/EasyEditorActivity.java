/*
 * Runs a single-image editing screen in which an OpenGL surface draws the picture and a gesture
 * controller pans and zooms it, while a face mapper keeps detected faces lined up with the current
 * transform. The EffectController view model loads the image and publishes its results through
 * LiveData streams: bitmaps, detected faces, loading state, saved path, edit state, history and
 * edit items. This activity observes those streams and passes each value to the renderer, the face
 * mapper and the EditorController. Edits go through a two-value mode held in the view model,
 * toggled by refreshModeTabs: picking a face or a face effect moves to mode 0, and a style or
 * settings item moves to mode 1. Saving asks the view model to write the image, the saved path
 * comes back through an observer, and a share dialog opens; leaving with unsaved changes asks for
 * confirmation first.
 */
package com.elrovio.easyeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.TransitionManager;

import app.dialog.BaseDialog;
import app.prefs.AppSettings;
import ui.binding.ToastUtils;
import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.databinding.ActivityEasyEditorBinding;
import com.elrovio.beautyplus.databinding.EasyEditorBinding;
import com.elrovio.beautyplus.score.ScoreManager;
import com.elrovio.easyeditor.effect.GlPreviewRenderer;
import com.elrovio.easyeditor.entity.CropState;
import com.elrovio.easyeditor.entity.EditEffectEnum;
import com.elrovio.easyeditor.entity.EditState;
import com.elrovio.easyeditor.entity.FaceEffectItem;
import com.elrovio.easyeditor.facelift.EditHistory;
import com.elrovio.easyeditor.widget.EasyEditorGestureController;
import com.elrovio.home.HomeDeepLinkAnalyze;
import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.elrovio.sharelink.ShareDialog;
import com.elrovio.sharelink.ShareDialogBuilder;
import com.elrovio.sharelink.ShareLinkData;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.widget.NotchUtils;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.CommonDialogs;
import com.elrovio.widget.dialog.ScoreDialog;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.elrovio.beautyplus.R;
import android.annotation.SuppressLint;

import java.util.List;

/**
 * 简易编辑 Activity：
 * - 预览区使用 OpenGL 渲染，支持手势缩放
 * - 支持“美颜/编辑”模式切换、多人脸切换、撤销/重做
 * - 保存后弹出分享弹窗
 */
public class EasyEditorActivity extends BaseActivity {

    /**
     * Intent extra keys read back by the view model when it loads the image; SOURCE_KEY has the
     * same text as the literal read in shouldSkipAdCheck.
     */
    public static final String IMAGE_PATH_KEY = "IMAGE_PATH";
    public static final String SOURCE_KEY = "EXTRA_SOURCE";

    /** 点击保存的次数，计到 3 为止 */
    public static int launchCount;

    /**
     * Obtained through ViewModelProviders, so it can outlive this activity instance; it holds the
     * edit mode, selected face and history that the UI code reads.
     */
    private EffectController viewModel;
    private ActivityEasyEditorBinding binding;
    /**
     * Built in onCreate on the GL surface's thread executor; if the constructor throws, the
     * activity finishes before any other field is set.
     */
    private GlPreviewRenderer renderer;
    private EasyEditorGestureController gestureController;
    private FaceMapper faceMapper;
    private EditorController sceneController;
    private TimeCounter usageTimer;
    private ShareDialog shareDialog;
    /**
     * Non-null only while the crop/rotate fragment is shown; onBackPressed checks it to decide
     * whether back goes to the fragment.
     */
    private CropRotateFragment compareFragment;
    /**
     * Makes applyInitialTransform zoom to the first face only once, however many times the face
     * mapper reports ready.
     */
    private boolean initialRender = true;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37647);
        launchCount = 0;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37647);
    }

    /**
     * Puts the image path and the source label into the intent under the two keys above, then
     * starts the activity from the given one.
     */
    public static void start(Activity activity, String path, String from) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37581);
        Intent intent = new Intent(activity, EasyEditorActivity.class);
        intent.putExtra(IMAGE_PATH_KEY, path);
        intent.putExtra(SOURCE_KEY, from);
        activity.startActivity(intent);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37581);
    }

    /**
     * True only when the source extra equals one fixed label; any other source, or a missing
     * extra, gives false.
     */
    @Override
    protected boolean shouldSkipAdCheck() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37597);
        boolean equals = "桌面快捷方式".equals(getIntent().getStringExtra("EXTRA_SOURCE"));
        com.renvozo.library.appcia.anr.AnrTracer.exit(37597);
        return equals;
    }

    /**
     * Order matters: the renderer must exist before initViews attaches it to the surface, and
     * initViewModels creates faceMapper and sceneController, which bindObservers and the gesture
     * callbacks use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37582);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easy_editor);
        if(NotchUtils.isNotchScreen()) {
            ViewUtils2.setTopMargin(binding.statusBar,DeviceUtils.getStatusBarHeight());
        }
        viewModel = ViewModelProviders.of(this).get(EffectController.class);
        try {
            renderer = new GlPreviewRenderer(binding.glSurface.getGLThreadExecutor());
        } catch (Throwable t) {
            finish();
            // Each early return calls AnrTracer.exit with the same id as its enter, so every
            // enter/exit pair stays balanced; the other methods follow the same rule.
            com.renvozo.library.appcia.anr.AnrTracer.exit(37582);
            return;
        }
        initViews();
        initViewModels();
        bindObservers();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37582);
    }

    @Override
    protected void onStart() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37583);
        super.onStart();
        // Logs that the screen appeared, tagged with the source the view model read from the
        // intent.
        StatisticsAgent.logEventWithPair("easyeditor_appr", "source", viewModel.getSourceFrom());
        com.renvozo.library.appcia.anr.AnrTracer.exit(37583);
    }

    @Override
    protected void onResume() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37584);
        super.onResume();
        // Started on each resume; onPause logs the value of elapsed() as text under
        // easyeditor_time.
        usageTimer.start();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37584);
    }

    @Override
    protected void onPause() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37585);
        super.onPause();
        StatisticsAgent.logEventWithPair("easyeditor_time", "time", "" + usageTimer.elapsed());
        com.renvozo.library.appcia.anr.AnrTracer.exit(37585);
    }

    @Override
    protected void onDestroy() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37586);
        super.onDestroy();
        // Lets the edit layer release what it holds once the activity is being destroyed.
        binding.editLayer.release();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37586);
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initViews() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37587);
        // The renderer is attached before the touch listener is set, so the gesture controller
        // always has a surface to transform.
        binding.glSurface.setRenderer(renderer);
        gestureController = new EasyEditorGestureController();
        gestureController.setTransformListener(this::applyTransform);
        gestureController.setGestureListener(new GestureCallback());
        binding.glSurface.setOnTouchListener(gestureController);
        // The two face buttons start disabled; updateFaceButtons enables them from the history's
        // canUndo and canRedo, which matches the undo and redo handlers wired here.
        binding.faceNextButton.setOnClickListener(this::onUndoClick);
        binding.faceOptionButton.setOnClickListener(this::onRedoClick);
        ViewUtils2.setEnabledAndAlpha(binding.faceNextButton, false);
        ViewUtils2.setEnabledAndAlpha(binding.faceOptionButton, false);
        binding.backButton.setOnClickListener(this::onBackClick);
        // The save view acts as a press-and-hold compare button through onCompareTouch, and stays
        // disabled until refreshFaceIcon finds changes.
        binding.saveView.setOnTouchListener(this::onCompareTouch);
        ViewUtils2.setEnabledAndAlpha(binding.saveView, false);

        int height = DeviceUtils.getScreenHeight();
        int panelHeight = DeviceUtils.dpToPx(208.0F);
        // Aims the face handle at the horizontal centre of the short screen side, 208dp above the
        // bottom edge; at density 3 on a 2400px tall screen that is 2400 - 624 = 1776px.
        binding.faceHandleView.setTargetPoint(DeviceUtils.getShortSide() / 2f, height - panelHeight);
        binding.applyButton.setOnClickListener(this::onApplyClick);
        binding.modeLayout.setOnClickListener(this::onModeSwitchClick);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37587);
    }

    protected void initViewModels() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37588);
        sceneController = new EditorController(this);
        faceMapper = new FaceMapper();
        // Loading starts before the observers below are registered; the observers still get the
        // latest values once the activity is started, because LiveData replays them.
        viewModel.loadImage(getIntent(), renderer.getRenderEngine());
        // A null original bitmap means loading failed, and resetModifyState then finishes the
        // activity.
        viewModel.getOriginalBitmapLiveData().observe(this, this::resetModifyState);
        // The renderer calls applyAdjustCube with the surface size and base transform; that call
        // sets up the gesture controller's viewport.
        renderer.setListener(this::applyAdjustCube);
        binding.editLayer.setFaceController(faceMapper);
        viewModel.getFaceDataLiveData().observe(this, this::onFaceDetected);
        viewModel.getFaceInfosLiveData().observe(this, this::setFaceList);
        viewModel.getBlurredBitmapLiveData().observe(this, this::setRenderBitmap);
        viewModel.getLoadingLiveData().observe(this, this::setLoading);
        viewModel.getPathLiveData().observe(this, this::finishSaving);
        viewModel.getEditStateLiveData().observe(this, this::refreshFaceIcon);
        viewModel.getCropRotateLiveData().observe(this, this::onEffectSelected);
        // Created here rather than in onCreate, so onResume depends on initViewModels having run.
        usageTimer = TimeCounter.create();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37588);
    }

    private void bindObservers() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37589);
        // Runs once the face mapper has faces ready to show; see applyInitialTransform.
        faceMapper.setReadyCallback(this::applyInitialTransform);
        faceMapper.setListener(this::onFaceChanged);
        // Tapping the multi-face area moves to the next visible face.
        binding.undoLayout.setOnClickListener(this::onNextFaceClick);
        // History changes turn on or off the undo and redo buttons; each history item is replayed
        // through handleEditUpdate.
        viewModel.getHistoryLiveData().observe(this, this::updateFaceButtons);
        viewModel.getHistoryItemLiveData().observe(this, this::handleEditUpdate);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37589);
    }

    /**
     * Toggles the mode and returns the new value: 0 becomes 1 with the beauty labels and the face
     * area hidden, anything else becomes 0 with the edit labels, the face area shown and the
     * bottom bar gone.
     */
    @EffectController.EditMode
    private int refreshModeTabs() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37590);
        if (viewModel.getEditMode() == 0) {
            binding.undoLayout.setAlpha(0f);
            binding.undoLayout.setClickable(false);
            binding.tabLabel.setText(R.string.beauty_main_tab_beauty);
            binding.tabSubLabel.setText(R.string.if_beauty);
            viewModel.setEditMode(1);
        } else {
            binding.undoLayout.setAlpha(1f);
            binding.undoLayout.setClickable(true);
            binding.tabLabel.setText(R.string.beauty_main_tab_edit);
            binding.tabSubLabel.setText(R.string.if_adjust);
            binding.bottomBar.setVisibility(View.GONE);
            viewModel.setEditMode(0);
        }
        int mode = viewModel.getEditMode();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37590);
        return mode;
    }

    private void layoutBottomBar(int surfaceWidth, float[] glTransform) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37591);
        // Derives the space beside the drawn image from the scale in glTransform[7]: with
        // surfaceWidth 1080 and a scale of 0.8, imageWidth is 864 and leftMargin is (216 -
        // BOTTOM_OFFSET) / 2.
        float imageWidth = glTransform[7] * surfaceWidth;
        float leftMargin = (surfaceWidth - EasyEditorGestureController.BOTTOM_OFFSET - imageWidth) / 2;
        // The bar's top margin is never below 75dp; it grows to leftMargin plus 15dp when that is
        // larger.
        int height = (int) Math.max(DeviceUtils.dpToPx(75.0F), leftMargin + DeviceUtils.dpToPx(15.0F));
        ViewUtils2.setTopMargin(binding.bottomBar, height);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37591);
    }

    /** 隐藏多人脸提示文案 */
    void hideFaceTip() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37632);
        // Hides the tip shown when there are several faces; HideTitleTask from onFaceDetected can
        // trigger it after 5 seconds.
        binding.faceTipText.setVisibility(View.GONE);
        TransitionManager.beginDelayedTransition(binding.undoLayout);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37632);
    }

    /**
     * Turns gesture phases into UI changes: controls and face overlays hide while the image moves
     * and come back when the touch ends or is cancelled.
     */
    private class GestureCallback implements EasyEditorGestureController.GestureListener {
        /**
         * Reset at each touch start and set by a scale gesture, so the zoom event is logged at
         * most once per touch and only when scaling happened.
         */
        boolean zoomed;

        @Override
        public void onTouchStart() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(13175);
            zoomed = false;
            com.renvozo.library.appcia.anr.AnrTracer.exit(13175);
        }

        @Override
        public void onTouchEnd() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(13176);
            // The guide comes back only when the scene controller has a preview view attached.
            if (sceneController.getPreviewView() != null) {
                binding.previewView.enableGuide();
            }
            showControls();
            if (zoomed) {
                StatisticsAgent.logEventNoParams("easyeditor_clk_zoom");
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(13176);
        }

        /**
         * A cancelled touch restores the controls but logs nothing, even after a zoom.
         */
        @Override
        public void onCancel() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(13178);
            showControls();
            com.renvozo.library.appcia.anr.AnrTracer.exit(13178);
        }

        @Override
        public void onMoveStart() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(13177);
            // A plain move pauses the edit layer and hides overlays without touching the guide,
            // unlike drag and scale, which also hide the guide.
            binding.editLayer.pause();
            binding.faceHandleView.hide();
            hideControls();
            com.renvozo.library.appcia.anr.AnrTracer.exit(13177);
        }

        @Override
        public void onTransform(float[] glTransform) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(13179);
            // Each intermediate transform goes to the face mapper so face markers follow the image
            // during the gesture.
            faceMapper.handleTouch(glTransform);
            com.renvozo.library.appcia.anr.AnrTracer.exit(13179);
        }

        @Override
        public void onDragStart() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(13180);
            binding.previewView.hideGuide();
            binding.editLayer.pause();
            binding.faceHandleView.hide();
            hideControls();
            com.renvozo.library.appcia.anr.AnrTracer.exit(13180);
        }

        @Override
        public void onScaleStart() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(13181);
            zoomed = true;
            binding.previewView.hideGuide();
            binding.editLayer.pause();
            binding.faceHandleView.hide();
            hideControls();
            com.renvozo.library.appcia.anr.AnrTracer.exit(13181);
        }
    }

    void refreshFaceIcon(EditState state) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37626);
        // Stores 2 when the view model reports unsaved changes and 0 otherwise; finish,
        // exitWithoutPrompt and finishSaving all reset it to 0.
        AppSettings.setHasImageEdit(this, viewModel.hasUnsavedChanges() ? 2 : 0);
        // The compare/save view is enabled only for a non-null state whose hasChanges(false) is
        // true.
        ViewUtils2.setEnabledAndAlpha(binding.saveView, state != null && state.hasChanges(false));
        com.renvozo.library.appcia.anr.AnrTracer.exit(37626);
    }

    void prepareFaces() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37606);
        // Queued onto the GL thread by openRetouch; the result bitmap is read there and the
        // fragment is then shown on the main thread.
        Bitmap bitmap = renderer.getRenderEngine().getResultBitmap();
        MainThreadUtils.runOnMainThread(() -> showCompareFragment(bitmap));
        com.renvozo.library.appcia.anr.AnrTracer.exit(37606);
    }

    /**
     * faceIndex -1 means the whole face was chosen rather than one point on it; the method always
     * returns true.
     */
    boolean onFaceChanged(int index, int faceIndex, float[] anchor, float[] glTransform) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37618);
        if (faceIndex == -1) {
            binding.editLayer.resumeAutoShow();
            // In any mode other than 1, choosing a whole face hides the handle and applies the
            // effect straight away.
            if (viewModel.getEditMode() != 1) {
                binding.faceHandleView.hide();
                sceneController.applyEffectAt(index, faceIndex);
            }
        } else {
            binding.editLayer.pause();
            // Deferred so that the anchor is mapped and the effect applied either right away or
            // only after the zoom animation ends.
            Runnable task = () -> applyStartPoint(anchor, index, faceIndex);
            boolean inEditMode = viewModel.getEditMode() == 1;
            if (inEditMode) {
                // Choosing a point while in mode 1 moves to mode 0 before anything else.
                refreshModeTabs();
            }
            // Zooms to the face when the mode just changed, the face differs from the selected
            // one, or no effect is chosen (index -1); the task then runs only if the face has a
            // rect matrix.
            if (inEditMode || index != viewModel.getSelectedFace() || viewModel.getEffectIndex() == -1) {
                Matrix matrix = faceMapper.getFaceRectMatrix(index);
                if (matrix != null) {
                    gestureController.animateTo(matrix, task);
                }
            } else {
                task.run();
            }
        }
        // Runs in both branches, so the edit layer always marks the chosen point, even while a
        // zoom is still running.
        binding.editLayer.selectPoint(index, faceIndex);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37618);
        return true;
    }

    void onFaceDetected(FaceData data) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37631);
        // Null face data is ignored, leaving the face mapper as it was.
        if (data == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(37631);
            return;
        }
        faceMapper.setFaceData(data);
        // With no faces the mode is toggled and the effect list is opened with no selection.
        if (data.getFaceCount() == 0) {
            refreshModeTabs();
            sceneController.showEffectList(null);
        }
        // With more than one face a task is posted for 5000ms later; a single face schedules
        // nothing.
        if (data.getFaceCount() > 1) {
            MainThreadUtils.postToMainThreadDelayed(new HideTitleTask(this), 5000L);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37631);
    }

    void setFaceList(List list) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37630);
        // Raw List from the face-info stream, passed on as it is.
        faceMapper.setFaces(list);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37630);
    }

    void setRenderBitmap(Bitmap bitmap) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37629);
        // The blurred bitmap from the view model is drawn by the renderer as an overlay.
        renderer.setOverlayBitmap(bitmap);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37629);
    }

    void setLoading(Boolean loading) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37628);
        // Unboxes the Boolean, so a null value would throw a NullPointerException.
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37628);
    }

    void finishSaving(String path) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37627);
        // Saving clears the unsaved-edit flag before the share dialog opens.
        AppSettings.setHasImageEdit(this, 0);
        binding.editLayer.clearTips();
        showShareDialog(path);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37627);
    }

    void setPreviewBitmap(Bitmap bitmap) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37625);
        binding.previewView.setSrcBitmap(bitmap);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37625);
    }

    void exportBitmap() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37624);
        // Runs on the GL thread, queued by onEffectSelected; a null cropped bitmap leaves the
        // preview as it was.
        Bitmap bitmap = renderer.getRenderEngine().getCroppedBitmap();
        if (bitmap != null) {
            MainThreadUtils.runOnMainThread(() -> setPreviewBitmap(bitmap));
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37624);
    }

    void refreshUndo() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37622);
        // Used as the end action of the first zoom in applyInitialTransform.
        binding.editLayer.resumeAutoShow();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37622);
    }

    void onEffectSelected(CropState state) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37623);
        // The crop state is applied to the face mapper first, then the cropped bitmap is read on
        // the GL thread and posted to the preview.
        faceMapper.applyEditParams(state);
        renderer.getRenderEngine().queueGlTask(this::exportBitmap);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37623);
    }

    void refreshFaceControls() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37621);
        // The mode switch shows at 30% opacity when no face is visible; the multi-face area
        // appears only with two or more visible faces.
        binding.modeLayout.setAlpha(faceMapper.getVisibleFaceCount() > 0 ? 1f : 0.3f);
        binding.modeLayout.setVisibility(View.VISIBLE);
        binding.undoLayout.setVisibility(faceMapper.getVisibleFaceCount() > 1 ? View.VISIBLE : View.GONE);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37621);
    }

    void applyInitialTransform() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37620);
        // Only the first ready callback zooms to face 0 and marks it; later callbacks just refresh
        // the face controls.
        if (initialRender) {
            Matrix matrix = faceMapper.getFaceRectMatrix(0);
            if (matrix != null) {
                binding.editLayer.selectPoint(0, -1);
                gestureController.animateTo(matrix, this::refreshUndo);
            }
            initialRender = false;
        }
        MainThreadUtils.runOnMainThread(this::refreshFaceControls);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37620);
    }

    private void applyStartPoint(float[] point, int index, int faceIndex) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37619);
        // Maps the anchor from view to source coordinates before the handle uses it; this changes
        // the passed array itself.
        faceMapper.mapToSource(point);
        binding.faceHandleView.setStartPointF(point);
        sceneController.applyEffectAt(index, faceIndex);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37619);
    }

    void onApplyClick(View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37637);
        // Pauses the edit layer, then hands the face mapper to the view model, which saves; the
        // saved path comes back through finishSaving.
        binding.editLayer.pause();
        viewModel.saveImage(faceMapper);
        // Counts saves up to a ceiling of 3, so a fourth save leaves it at 3.
        if (launchCount < 3) {
            launchCount++;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37637);
    }

    /**
     * Returns true for every event so this view keeps getting the rest of the touch after
     * ACTION_DOWN; only down, up and cancel change anything, and moves do nothing.
     */
    boolean onCompareTouch(View view, MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37638);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.5f);
            // While pressed, the renderer draws the unedited image and the view fades to half
            // opacity.
            renderer.setShowOriginal(true);
            binding.editLayer.pause();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(1f);
            renderer.setShowOriginal(false);
            binding.editLayer.pause();
            StatisticsAgent.logEventNoParams("easyeditor_compare");
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37638);
        return true;
    }

    void onBackClick(View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37639);
        onBackPressed();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37639);
    }

    void onRedoClick(View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37640);
        // Taps within 150ms of an earlier throttled click are dropped, so a double tap does not
        // step history twice.
        if (ClickThrottle.isWithinInterval(150L)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(37640);
            return;
        }
        binding.editLayer.pause();
        viewModel.redo();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37640);
    }

    void onUndoClick(View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37641);
        if (ClickThrottle.isWithinInterval(150L)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(37641);
            return;
        }
        binding.editLayer.pause();
        viewModel.undo();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37641);
    }

    /**
     * Every gesture transform goes to three consumers, the renderer, the face mapper and the
     * guide, so they stay in step; leaving one out would let overlays drift from the image.
     */
    void applyTransform(float[] glTransform) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37642);
        renderer.setTransform(glTransform);
        faceMapper.updateFaceMatrix(glTransform);
        binding.previewView.updateGuide(glTransform);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37642);
    }

    void resetModifyState(Bitmap bitmap) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37635);
        // A null original means loading failed, so the screen closes.
        if (bitmap == null) {
            finish();
            com.renvozo.library.appcia.anr.AnrTracer.exit(37635);
            return;
        }
        renderer.setSourceBitmap(bitmap);
        // The face mapper gets the bitmap's pixel size so face coordinates can be scaled to it.
        faceMapper.setViewSize(bitmap.getWidth(), bitmap.getHeight());
        binding.previewView.setSrcBitmap(bitmap);

        com.renvozo.library.appcia.anr.AnrTracer.exit(37635);
    }

    /**
     * Called by the renderer listener; the gesture controller gets the viewport first, and its
     * resulting transform is then sent to the renderer and the face mapper.
     */
    void applyAdjustCube(int surfaceWidth, int textLineHeight, float[] glTransform) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37633);
        gestureController.setViewport(surfaceWidth, textLineHeight, glTransform);
        renderer.setTransform(gestureController.getTransform());
        faceMapper.setImageSize(surfaceWidth, textLineHeight);
        faceMapper.updateFaceMatrix(gestureController.getTransform());
        binding.previewView.setAdjustCube(glTransform);
        // View layout is done on the main thread, away from wherever the renderer listener runs.
        MainThreadUtils.runOnMainThread(() -> applyCubeAndRefresh(textLineHeight, glTransform));
        com.renvozo.library.appcia.anr.AnrTracer.exit(37633);
    }

    /**
     * Lays out the bottom bar, forces the guide rect to the current gesture transform, and lets
     * the scene controller remove its smile effect when it decides to.
     */
    private void applyCubeAndRefresh(int surfaceWidth, float[] glTransform) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37634);
        layoutBottomBar(surfaceWidth, glTransform);
        binding.previewView.updateGuideRect(gestureController.getTransform(), true);
        sceneController.removeSmileIfNeeded();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37634);
    }

    void onModeSwitchClick(View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37636);
        // With no visible face, switching modes only shows a toast.
        if (faceMapper.getVisibleFaceCount() < 1) {
            ToastUtils.show(R.string.need_face);
            com.renvozo.library.appcia.anr.AnrTracer.exit(37636);
            return;
        }
        // When the toggle lands on mode 0, the view zooms to the next visible face starting from
        // the selected one and applies its whole-face effect; otherwise the zoom is reset and the
        // effect list reopens.
        if (refreshModeTabs() == 0) {
            int index = faceMapper.nextVisibleFace(viewModel.getSelectedFace());
            Matrix matrix = faceMapper.getFaceRectMatrix(index);
            gestureController.animateTo(matrix, null);
            sceneController.applyEffectAt(index, -1);
            binding.editLayer.resumeAutoShow();
            StatisticsAgent.logEventWithPair("easyeditor_switch_mode", "模块", "美颜");
        } else {
            binding.editLayer.pause();
            gestureController.reset(null);
            sceneController.showEffectList(null);
            StatisticsAgent.logEventWithPair("easyeditor_switch_mode", "模块", "编辑");
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37636);
    }

    void onNextFaceClick(View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37616);
        // Starts the search at the face after the selected one; nextVisibleFace decides the index
        // returned, which may wrap around.
        int index = faceMapper.nextVisibleFace(viewModel.getSelectedFace() + 1);
        binding.editLayer.selectPoint(index, -1);
        Matrix matrix = faceMapper.getFaceRectMatrix(index);
        if (matrix != null) {
            // The face is applied only after the zoom ends, and nothing is applied if the face has
            // no rect matrix.
            gestureController.animateTo(matrix, () -> selectFaceIndex(index));
        }
        StatisticsAgent.logEventNoParams("easyeditor_switch_face");
        com.renvozo.library.appcia.anr.AnrTracer.exit(37616);
    }

    void updateFaceButtons(EditHistory history) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37615);
        // A null history disables both buttons.
        boolean next = history != null && history.canUndo();
        boolean option = history != null && history.canRedo();
        ViewUtils2.setEnabledAndAlpha(binding.faceNextButton, next);
        ViewUtils2.setEnabledAndAlpha(binding.faceOptionButton, option);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37615);
    }

    void selectFaceIndex(int index) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37617);
        binding.editLayer.resumeAutoShow();
        sceneController.applyEffectAt(index, -1);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37617);
    }

    /**
     * Replays a history item: an item with an effect targets a face, a style or settings item
     * targets the whole image, and an item with neither does nothing.
     */
    void handleEditUpdate(FaceEffectItem item) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37612);
        if (item == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(37612);
            return;
        }
        if (item.getEffect() != null) {
            // A face effect met in mode 1 switches to mode 0 and resets the edit layer before
            // applying.
            boolean inEditMode = viewModel.getEditMode() == 1;
            if (inEditMode) {
                refreshModeTabs();
                binding.editLayer.reset();
            }
            // Zooms first when the face differs from the selected one or the mode just changed;
            // otherwise, or when there is no rect matrix, the effect is applied at once.
            boolean refresh = item.getIndex() != viewModel.getSelectedFace() || inEditMode;
            Matrix matrix = faceMapper.getFaceRectMatrix(item.getIndex());
            if (refresh && matrix != null) {
                gestureController.animateTo(matrix, () -> applyEditEntityQuick(item));
            } else {
                sceneController.onEffectEvent(item);
            }
        } else if (item.getStyle() != null || item.getSettings() != null) {
            // A style or settings item moves to mode 1, then the zoom resets and the item is
            // applied when the reset finishes.
            if (viewModel.getEditMode() == 0) {
                refreshModeTabs();
            }
            gestureController.reset(() -> applyEditEntity(item));
            // Filter styles only clear the tips; every other style or settings item resets the
            // edit layer.
            if (item.getStyle() != null && item.getStyle().getType() == EditEffectEnum.Filter) {
                binding.editLayer.clearTips();
            } else {
                binding.editLayer.reset();
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37612);
    }

    void applyEditEntity(FaceEffectItem item) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37613);
        sceneController.onEffectEvent(item);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37613);
    }

    void applyEditEntityQuick(FaceEffectItem item) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37614);
        sceneController.onEffectEvent(item);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37614);
    }

    /**
     * Hides loading and the controls and stops auto-rendering, so the GL surface does not redraw
     * under the crop/rotate fragment; resetCompare undoes each step.
     */
    void showCompareFragment(Bitmap bitmap) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37607);
        hideLoading();
        hideControls();
        getRenderer().setAutoRender(false);
        binding.editLayer.clearTips();
        compareFragment = new CropRotateFragment();
        compareFragment.setSourceBitmap(bitmap);
        // Committed allowing state loss, so the fragment is added even if this is called after
        // state is saved.
        getSupportFragmentManager().beginTransaction()
                .add(binding.fragmentContainer.getId(), compareFragment, CropRotateFragment.TAG)
                .commitAllowingStateLoss();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37607);
    }

    /**
     * Removes the fragment synchronously with commitNow, so it is gone before auto-rendering
     * resumes and the effect list reopens.
     */
    public void resetCompare() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37599);
        showControls();
        if (compareFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(compareFragment)
                    .commitNowAllowingStateLoss();
        }
        binding.editLayer.reset();
        getRenderer().setAutoRender(true);
        sceneController.showEffectList(null);
        // Cleared last, so onBackPressed stops sending back presses to the old fragment.
        compareFragment = null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37599);
    }

    @Override
    public void onBackPressed() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37596);
        // Back is offered in turn to the image editor, the share dialog and the crop/rotate
        // fragment; the first that takes it ends the handling.
        if (viewModel.getImageEditor() != null && viewModel.getImageEditor().onBackPressed()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(37596);
            return;
        }
        if (shareDialog != null && shareDialog.isVisible()) {
            shareDialog.dismissAllowingStateLoss();
            com.renvozo.library.appcia.anr.AnrTracer.exit(37596);
            return;
        }
        if (compareFragment != null) {
            compareFragment.handleBack();
            com.renvozo.library.appcia.anr.AnrTracer.exit(37596);
            return;
        }
        binding.editLayer.pause();
        Runnable exitAction = this::exitWithoutPrompt;
        // With unsaved changes, a confirmation dialog runs the exit only when its exit button is
        // pressed; cancel leaves the screen open.
        if (viewModel.hasUnsavedChanges()) {
            CommonDialogs.showMessageWithButton(getString(R.string.alert_dialog_img_edit_back_title),
                    getString(R.string.exit),
                    dialog -> runAndDismiss(exitAction, dialog),
                    getString(R.string.cancel));
        } else {
            exitAction.run();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37596);
    }

    /**
     * Shows loading, then reads the result bitmap on the GL thread in prepareFaces;
     * showCompareFragment hides the loading again.
     */
    public void openRetouch() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37598);
        showLoading();
        renderer.getRenderEngine().queueGlTask(this::prepareFaces);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37598);
    }

    public void showControls() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37593);
        binding.titleBar.setAlpha(1f);
        binding.titleText.setAlpha(1f);
        binding.backButton.setVisibility(View.VISIBLE);
        // The multi-face area is restored only in mode 0, because mode 1 keeps it hidden, as
        // refreshModeTabs does.
        if (viewModel.getEditMode() == 0) {
            binding.undoLayout.setAlpha(1f);
            binding.undoLayout.setClickable(true);
        }
        binding.saveView.setVisibility(View.VISIBLE);
        binding.controlPanel.setVisibility(View.VISIBLE);
        binding.modeLayout.setVisibility(View.VISIBLE);
        binding.applyButton.setVisibility(View.VISIBLE);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37593);
    }

    public void hideControls() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37592);
        // Title parts are faded to zero opacity while the other controls are set to GONE.
        binding.titleBar.setAlpha(0f);
        binding.titleText.setAlpha(0f);
        binding.backButton.setVisibility(View.GONE);
        binding.undoLayout.setAlpha(0f);
        binding.undoLayout.setClickable(false);
        binding.saveView.setVisibility(View.GONE);
        binding.controlPanel.setVisibility(View.GONE);
        binding.modeLayout.setVisibility(View.GONE);
        binding.applyButton.setVisibility(View.GONE);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37592);
    }

    /** 保存完成后弹出分享弹窗 */
    private void showShareDialog(String savedPath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37594);
        // The dialog is flagged as coming from a save and given type 1; its dismissal runs
        // hideFloatingPanel.
        ShareDialogBuilder config = new ShareDialogBuilder(this);
        config.setImagePath(savedPath);
        config.setFromSave(true);
        config.setTitle(ResourceUtils.getString(R.string.t_image_saved));
        config.setType(1);
        config.setOnShareListener(this::handleShareSelection);
        shareDialog = config.build();
        shareDialog.setOnDismissListener(this::hideFloatingPanel);
        shareDialog.show();
        // Clears any pending home deep link once the share dialog is shown.
        HomeDeepLinkAnalyze.Companion.getInstance().clearPendingLink();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37594);
    }

    /** 处理分享选择结果（拼图/简易编辑） */
    private void handleShareSelection(ShareLinkData data) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37611);
        // Puzzle opens the puzzle flow and keeps this screen; the easy editor choice opens a new
        // editor and finishes this one; other types do nothing.
        if ("PUZZLE_IMAGE".equals(data.getType())) {
            SPMManager.getInstance().setSpmLock(true);
            BpAlbumJumpRouter.Companion.jumpToPuzzle(this, null);
        } else if ("EASY_EDITOR".equals(data.getType())) {
            SPMManager.getInstance().setSpmLock(true);
            BpAlbumJumpRouter.Companion.jumpToEasyEditor(this, true);
            finish();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37611);
    }

    /**
     * Non-private entry point that forwards to handleShareSelection.
     */
    void handleShareSelectionPublic(ShareLinkData data) {
        handleShareSelection(data);
    }

    private void saveWithDialog(int flow, String savedPath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37595);
        // All three score-dialog results, a rating, a dismissal or a cancel, end by opening the
        // share dialog for the same path.
        ScoreManager.getInstance().showItem(this, flow, new ScoreDialog.ScoreDialogListener() {
            @Override
            public void onScoreSelected(Context context, int code) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(39811);
                showShareDialog(savedPath);
                com.renvozo.library.appcia.anr.AnrTracer.exit(39811);
            }

            @Override
            public void onDismiss() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(39813);
                showShareDialog(savedPath);
                com.renvozo.library.appcia.anr.AnrTracer.exit(39813);
            }

            @Override
            public void onCancel() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(39812);
                showShareDialog(savedPath);
                com.renvozo.library.appcia.anr.AnrTracer.exit(39812);
            }
        }, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37595);
    }

    void exitWithoutPrompt() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37609);
        // Calls the superclass directly, so the checks in this class's onBackPressed are skipped
        // and cannot run again.
        super.onBackPressed();
        StatisticsAgent.logEventNoParams("easyeditor_back");
        AppSettings.setHasImageEdit(this, 0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37609);
    }

    void hideFloatingPanel() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37610);
        // Resets the edit layer unless the scene controller's preview view is the panel view.
        if (sceneController.getPreviewView() != binding.panelView) {
            binding.editLayer.reset();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37610);
    }

    @Override
    public void finish() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37600);
        // Every route that finishes the activity, load failure included, also resets the
        // unsaved-edit flag.
        super.finish();
        AppSettings.setHasImageEdit(this, 0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37600);
    }

    public ActivityEasyEditorBinding getBinding() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37601);
        ActivityEasyEditorBinding editorBinding = binding;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37601);
        return editorBinding;
    }

    public EasyEditorBinding getBindingPublic() {
        return (EasyEditorBinding) binding;
    }

    public EffectController getViewModel() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37602);
        EffectController controller = viewModel;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37602);
        return controller;
    }

    public GlPreviewRenderer getRenderer() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37603);
        GlPreviewRenderer previewRenderer = renderer;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37603);
        return previewRenderer;
    }

    public EasyEditorGestureController getGestureController() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37604);
        EasyEditorGestureController controller = gestureController;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37604);
        return controller;
    }

    public FaceMapper getFaceControllerPublic() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37605);
        FaceMapper mapper = faceMapper;
        com.renvozo.library.appcia.anr.AnrTracer.exit(37605);
        return mapper;
    }

    /**
     * The holder must be a CommonDialog; an exception from the action is printed and the dialog is
     * still dismissed.
     */
    static void runAndDismiss(Runnable action, BaseDialog holder) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37608);
        try {
            action.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((CommonDialog) holder).dismiss();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37608);
    }

}
