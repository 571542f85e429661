/*
 * Drives a PatchedWorldView for a photo puzzle: it configures the view, applies poster templates
 * through a background ApplyTemplateTask, fills photo patches with bitmaps from an
 * ImagePipelineWarehouse, and captures and saves the finished picture. The checked patch index
 * comes from the view's drag listener and is read when an image is replaced. Layout and scale are
 * stored here and reapplied after each template or layout change. Template application and saving
 * run as TaskExecutor tasks; ApplyTemplateTask posts its view work to the main thread.
 */
package com.elrovio.puzzle.patchedworld.presenter;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.puzzle.patchedworld.PatchView;
import com.elrovio.puzzle.patchedworld.PatchedWorld;
import com.elrovio.puzzle.patchedworld.PatchedWorldListener;
import com.elrovio.puzzle.patchedworld.PatchedWorldView;
import com.elrovio.puzzle.patchedworld.PosterPhotoPatch;
import com.elrovio.puzzle.patchedworld.Refreshable;
import com.elrovio.puzzle.patchedworld.VisualPatch;
import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableClass;
import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableField;
import com.elrovio.puzzle.patchedworld.executor.ImagePipelineWarehouse;
import com.elrovio.puzzle.patchedworld.model.CropRatios;
import com.elrovio.puzzle.patchedworld.model.PosterEntity;
import com.elrovio.puzzle.patchedworld.model.PuzzleLayout;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.BitmapSaver;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.device.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

@EvaluableClass( dimensions = {"image_hue", "content"})
public class PatchedWorldPresenter implements PatchedWorldListener{
    private static final int DEFAULT_PADDING = 150;
    // Passed to the view in initView; nothing here changes it afterwards.
    private int expressionAmount = 3;
    private int photoAmount = 3;
    // Id of the checked patch, written by the drag listener's onPatchChecked and read by
    // getCurrentPatch and replaceImage; -1 until a patch is checked.
    private volatile int currentIndex = -1;//ensure thread-safe
    // Reapplied by ApplyTemplateTask after each template, and replaced by applyLayout.
    PuzzleLayout layout = CropRatios.RATIO_1_1;
    private PosterEntity template;
    private float margin = 1f / 50;
    // getShortSide() less 15 dp on each side, computed once when the class loads.
    private static final int MAX_WIDTH = DeviceUtils.getShortSide() - DeviceUtils.dpToPx(15.0F) * 2;
    // Screen height less 63 dp and 14 dp, also fixed at class load.
    private static final int MAX_HEIGHT = DeviceUtils.getScreenHeight() - DeviceUtils.dpToPx(63.0F) - DeviceUtils.dpToPx(14.0F);
    private String savedPath;
    // Supplies patch bitmaps by poster type and carries out image replacement.
    @EvaluableField(dimensions = "content")
    private ImagePipelineWarehouse imageProcessor = new ImagePipelineWarehouse();
    PatchedWorldView patchedWorldView;

    // 当前模板生成的拼图世界
    @EvaluableField(dimensions = {"content", "image_hue"})
    PatchedWorld currentPatchedWorld;

    public PatchedWorldPresenter(PatchedWorldView patchedWorldView, int photoAmount) {
        this.patchedWorldView = patchedWorldView;
        this.photoAmount = photoAmount;
        initView();
    }

    // Last scale passed to setScale; ApplyTemplateTask and applyLayout reapply it.
    float scale = 1f / 50;
    @MainThread
    public void setScale(float scale) {
        // Without a view the value is not stored, so later reapplications keep using the old
        // scale.
        if (patchedWorldView != null) {
            this.scale = scale;
            patchedWorldView.rescalePatches(scale, null);
            patchedWorldView.invalidate();
        }
    }

    @Override
    public void onPatchTouched(@Nullable PatchView patchView, @NonNull MotionEvent event) {
        patchView.setTouchInteractingIntentionAware(true);
    }

    @Override
    public void onWorldAttached(@NonNull PatchedWorldView patchedWorldView) {
    }

    @Override
    public void onWorldDetached(@NonNull PatchedWorldView patchedWorldView) {

    }


    // Sets a bitmap on every PosterPhotoPatch of the world and returns false if any of them had no
    // valid bitmap; the valid ones are still set. A world with no photo patches yields true. The
    // patch list is locked so the loop does not interleave with other code that holds the same
    // lock.
    boolean fillPhotoPatches(@NonNull PatchedWorld patchedWorld, boolean useCaches) {
        boolean fullyLoaded = true;
        synchronized (patchedWorld.getPatches()) {
            for (VisualPatch patch : patchedWorld.getPatches()) {
                if (patch instanceof PosterPhotoPatch) {
                    PosterPhotoPatch currentPatch = ((PosterPhotoPatch) patch);
                    int type = currentPatch.getPosterType();
                    // Type -1 is read as 0, and the flag is inverted: useCaches true calls
                    // getBitmap with false. For patches of types -1, 1 and 2, bitmaps 0, 1 and 2
                    // are requested.
                    Bitmap bitmap = imageProcessor.getBitmap(type == -1 ? 0 : type, !useCaches);
                    if (BitmapUtil.isValid(bitmap)) {
                        currentPatch.setImage(bitmap);
                    } else {
                        fullyLoaded = false;
                    }
                }
            }
        }
        return fullyLoaded;
    }

    // Called from the constructor, so the view is configured before any template is applied.
    private void initView() {
        patchedWorldView.setPhotoAmount(photoAmount);
        patchedWorldView.setExpressionAmount(expressionAmount);
        patchedWorldView.setUseWorldMaskView(true);
        // Registers this presenter with the view as its world-aware component.
        patchedWorldView.setWorldAwareComponent(this);
        patchedWorldView.setOnCheckedChangeListener(new PatchedWorldView.DragListener() {
            @Override
            public void onDragStart() {

            }

            @Override
            public void onDragEnd() {

            }

            @Override
            public void onPatchChecked(@NonNull PatchedWorldView patchedWorldView, int currentCheckedId) {
                // Recorded so a later replaceImage knows which patch to refresh.
                currentIndex = currentCheckedId;
            }
        });
    }


    public interface ApplyCallback {
        void onApplied();

        void onFailed();
    }
    /**
     * 异步应用拼图模板
     * @param posterEntity               海报模板实体类
     */
    public void applyTemplate(PosterEntity posterEntity, boolean shouldResetView, @Nullable ApplyCallback applyPuzzleEffectCallback) {
        // Returns silently on null input or missing collaborators; the callback is then never
        // called.
        if (posterEntity == null || imageProcessor == null || patchedWorldView == null) {
            return;
        }
        // Kept for the template name reported when an image is saved.
        this.template = posterEntity;
        patchedWorldView.setWorldScrollableOnYAxis(false);
        patchedWorldView.setPhotoPatchConfined(true);

        // The world is built and filled off the main thread; the task reports to the callback.
        TaskExecutor.executeFixed(new ApplyTemplateTask(this, "applyPuzzleEffect", posterEntity, applyPuzzleEffectCallback));
    }


    PosterPhotoPatch getCurrentPatch() {
        // Looks up the photo patch at the checked index; without a view the result is null.
        return patchedWorldView == null ? null : patchedWorldView.getPatchedWorld().getPhotoAt(currentIndex);
    }

    public int getCurrentPhotoIndex() {
        PosterPhotoPatch posterPhotoPatch = getCurrentPatch();
        // Gives the checked patch's poster type, or -1 when no patch is found.
        return posterPhotoPatch != null ? posterPhotoPatch.getPosterType() : -1;
    }

    public void initPipeline(final ImagePipelineWarehouse.PipelineConfig pipelineConfig, final ImagePipelineWarehouse.Listener listener) {
        imageProcessor.initialize(pipelineConfig, listener);
    }


    public void releaseCache() {
        if (imageProcessor != null) {
            imageProcessor.cleanUp(true);
        }
    }

    // clipByType Integer.MAX_VALUE refreshes every poster type from 0 to 8; any other value
    // refreshes only that view, and refills all photo patches only when its patch has poster type
    // 0. For example, a value of 2 whose patch has type 2 updates that one patch and skips the
    // refill.
    public void refreshPatches(int clipByType) {
        PatchedWorld patchedWorld = patchedWorldView.getPatchedWorld();
        if (patchedWorld == null) return;
        boolean hasBeenUpdated = false;
        // Mode 3 worlds are not invalidated view by view; instead the world refreshes its patches
        // and the view is reset on the main thread at the end.
        boolean dynamicWorld = patchedWorld.getMode() == 3;
        if (clipByType == Integer.MAX_VALUE) {
            for (int type = 0; type < 9; type++) {
                PatchView patchView = patchedWorldView.getPosterPhotoPatchView(type);
                if (patchView != null) {
                    PosterPhotoPatch patch = (PosterPhotoPatch) patchView.getPatch();
                    Bitmap bitmap = imageProcessor.getBitmap(patch.getPosterType(), true);
                    if (BitmapUtil.isValid(bitmap)) {
                        patch.clearCachedImage();
                        patch.setImage(bitmap);
                        // Flipped patches keep their content transform; the others have it reset.
                        if (!patch.getFlipped()) {
                            patchView.resetContentTransform();
                        }
                        if (!dynamicWorld) {
                            ((RelativeLayout) patchView).postInvalidate();
                        }
                    }
                } else {
                    // No view shows this type, so its bitmap is only requested from the pipeline.
                    imageProcessor.loadBitmap(type);
                }
            }
            // a full refresh always refills the photo patches
            hasBeenUpdated = true;
        } else {
            PatchView patchView = patchedWorldView.getPosterPhotoPatchView(clipByType);
            hasBeenUpdated = false;
            if (patchView != null) {
                PosterPhotoPatch patch = (PosterPhotoPatch) patchView.getPatch();
                Bitmap bitmap = imageProcessor.getBitmap(patch.getPosterType(), true);
                hasBeenUpdated = patch.getPosterType() == 0;
                if (BitmapUtil.isValid(bitmap)) {
                    patch.clearCachedImage();
                    patch.setImage(bitmap);
                    if (!patch.getFlipped()) {
                        patchView.resetContentTransform();
                    }
                    if (!dynamicWorld) {
                        ((RelativeLayout) patchView).postInvalidate();
                    }
                }
            }
        }
        if (hasBeenUpdated) {
            // Refilling with useCaches false calls getBitmap with true, like the per-view lookups
            // above.
            fillPhotoPatches(patchedWorld, false);
            if (!dynamicWorld) {
                ((ScrollView) patchedWorldView).postInvalidate();
            }
        }
        if(dynamicWorld) {
            patchedWorld.refreshPatches();
            MainThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    patchedWorldView.resetWorld(false);
                }
            });
        }

    }

    /**
     * 更换图片
     *
     * @param index              要替换照片的Index (单张照片时使用Integer.MAX_VALUE)
     * @param photoPath          照片路径
     * @param backgroundListener 更换照片后流程完成回调
     */
    public void replaceImage(int index, String photoPath, final ImagePipelineWarehouse.Listener backgroundListener) {
        if (imageProcessor != null) {
            // With a single photo both the replaced index and the refreshed patch become
            // Integer.MAX_VALUE, so the whole world is refreshed.
            if (photoAmount == 1) {
                index = Integer.MAX_VALUE;
            }
            final ImagePipelineWarehouse.Listener listener = backgroundListener;
            final int checkedIndex = photoAmount == 1 ? Integer.MAX_VALUE : currentIndex;
            // The refresh runs before the caller's listener, so the listener sees the updated
            // patches.
            imageProcessor.replaceImage(index, photoPath, new ImagePipelineWarehouse.Listener() {
                @Override
                public void onFinished(ImagePipelineWarehouse warehouse) {
                    // Refreshes the patch that was checked when the replacement was requested.
                    refreshPatches(checkedIndex);
                    if (listener != null) {
                        listener.onFinished(warehouse);
                    }
                }
            });

        }
    }

    public interface SaveCallback {
        void onSaved(boolean result, String savedPath);
    }

    // Saving runs on a background task; when capture or save failed the callback reports false
    // and a null path.
    public void saveImage(final SaveCallback callback, final boolean saveToLocal) {
        TaskExecutor.executeFixed(new NamedTask("saveBitmap") {
            @Override
            public void execute() {
                // Without saveToLocal nothing is captured, and the callback gets true with
                // whatever savedPath holds from an earlier save, or null.
                boolean result = !saveToLocal;
                if (saveToLocal) {
                    Bitmap bitmap = PatchedWorldPresenter.this.captureBitmap();
                    if (BitmapUtil.isValid(bitmap)) {
                        // The path is stored before saving, so after a failed save the field keeps
                        // it while the callback gets null.
                        savedPath = AppStoragePaths.createOriginalImagePath();
                        boolean saved = BitmapSaver.saveBitmap(bitmap, 0, savedPath);
                        result = saved;
                        if (saved) {
                            // Statistics are sent only after a successful save, with the layout
                            // name, template name, a fixed type label and the photo count.
                            Map<String, String> params = new HashMap<>(8);
                            if (layout != null) {
                                params.put("比例", layout.getName());
                            }
                            if (template != null) {
                                params.put("模板", template.getName());
                            }
                            params.put("type", "拼图");
                            params.put("张数", photoAmount + "");
                            StatisticsAgent.sendEvent("puzzle_save", params);
                        }
                    }
                }

                if (callback != null) {
                    // The callback runs on the background task, not on the main thread.
                    callback.onSaved(result, result ? savedPath : null);
                }
            }
        });
    }

    @Nullable
    public Bitmap captureBitmap() {
        // Renders the world at scale 1.0; returns null without a view.
        if (patchedWorldView != null) {
            return patchedWorldView.createWorldBitmap(1.0f);
        }
        return null;
    }


    public void setAlbumListener(Refreshable clickToSwapListener) {
        if (patchedWorldView != null) {
            patchedWorldView.setOnClickAlbumListener(clickToSwapListener);
        }
    }

    public void applyLayout(PuzzleLayout layout) {
        if (patchedWorldView != null && layout != null) {
            this.layout = layout;
            // Patches are rescaled to 0 before the layout is applied, and the stored scale is
            // restored at the end through setScale.
            patchedWorldView.rescalePatches(0, null);
            patchedWorldView.applyPuzzleLayout(layout);

            PatchedWorld patchedWorld = patchedWorldView.getPatchedWorld();
            if (patchedWorld != null) {
                patchedWorld.refreshPatches();
            }
            patchedWorldView.resetWorld(true);
            setScale(scale);
        }

    }
}
