/*
 * Drives a native GL mosaic pen inside the editor's effect pipeline. addObserver connects it to
 * the fragment's view models: undo/redo state, pen-size events, and a gesture listener on the
 * mosaic layer that reads the pen, the current entity, a touch buffer and the size through the
 * static accessors. applyMosaicEntity hands an entity's paths and type to initPen, which parses
 * the XML config into a float buffer and initializes the pen with it. Undo and redo step
 * mosaicEntityStack at once and queue the pen's own step, which then refreshes the undo/redo
 * buttons. magicPen is created in onPause, so the pen calls here need that to have run first.
 */
package com.elrovio.studio.processor;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.elrovio.beautymain.data.MosaicLocalEntity;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.studio.EditProcessor;
import com.elrovio.studio.EntityStack;
import com.renvozo.core.magicpen.NativeGLMagicPen;
import com.renvozo.core.magicpen.parser.PEXXmlParser;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.util.AppContextHolder;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.xmlpull.v1.XmlPullParserException;

public final class MosaicProcessor extends com.elrovio.studio.processor.BaseEffectProcessor implements com.elrovio.studio.EditProcessor {
    /**
     * Native pen created in onPause; apply, render, undo, redo, canUndo and canRedo all
     * dereference it directly.
     */
    private com.renvozo.core.magicpen.NativeGLMagicPen magicPen;

    /**
     * Entity history stepped by undo and redo alongside the pen's own history; hasModifiedEntity
     * scans it.
     */
    @org.jetbrains.annotations.NotNull
    private com.elrovio.studio.EntityStack<MosaicLocalEntity> mosaicEntityStack = new com.elrovio.studio.EntityStack<>();

    @org.jetbrains.annotations.NotNull
    public com.elrovio.studio.component.UndoRedoComponent.UndoRedoViewModel undoRedoViewModel;

    /**
     * Brush size read by the gesture listener through accessPenSize; the paint-progress event
     * replaces it with its int attribute as a float, so 30 becomes 30.0f.
     */
    private float penSize = 0.5f;
    /**
     * Reusable two-element touch-coordinate buffer shared with the gesture listener through
     * accessTouchPoint, so no array is allocated per event.
     */
    private final float[] tempPoint = new float[2];
    /**
     * Entity last passed to applyMosaicEntity; null until that is called.
     */
    private MosaicLocalEntity mosaic;

    /**
     * Both ViewModelProvider lookups are scoped to the fragment, so calls with the same fragment
     * get the same view models; each call registers one more observer and replaces the layer's
     * gesture listener.
     */
    public final void addObserver(@org.jetbrains.annotations.NotNull Fragment fragment) {
        com.elrovio.studio.component.UndoRedoComponent.UndoRedoViewModel undoRedoViewModel = new androidx.lifecycle.ViewModelProvider(fragment).get(com.elrovio.studio.component.UndoRedoComponent.UndoRedoViewModel.class);
        undoRedoViewModel.bindProcessor(this);
        // Until this runs or setUndoRedoViewModel is called, getUndoRedoViewModel returns null.
        this.undoRedoViewModel = undoRedoViewModel;
        final androidx.lifecycle.Observer<com.elrovio.studio.component.ObservableViewModel.ModelEvent> observer = event -> {
            // Only the paint-progress event is handled; any other id falls through the switch and
            // is ignored.
            switch (event.getId()) {
                case com.elrovio.studio.component.ObservableViewModel.ModelEvent.PROCESSOR_MOSAIC_PAINT_PROGRESS: {
                    setPenSize((float) event.getIntAttr0());
                    break;
                }
            }
        };
        com.elrovio.studio.component.ObservableViewModel baseViewModel = new androidx.lifecycle.ViewModelProvider(fragment).get(com.elrovio.studio.component.ObservableViewModel.class);
        baseViewModel.registerObserver(observer);
        // The listener receives the view model and this processor, and reaches private state only
        // through the static accessors below.
        baseViewModel.getMosaicLayer().setGestureListener(new MosaicProcessor$addObserver$$inlined$apply$lambda$1(baseViewModel, this));
    }

    public final void applyMosaicEntity(@NotNull MosaicLocalEntity mosaicLocalEntity) {
        this.mosaic = mosaicLocalEntity;
        // 进度为 0 时配置与素材从 assets 读取
        boolean isNew = true;
        // Progress 0 makes initPen read config and material from assets; any other value makes it
        // open configPath as a file path.
        if (mosaicLocalEntity.getProgress() != 0) {
            isNew = false;
        }
        NativeGLMagicPen magicPen = this.magicPen;
        int mosaicType = mosaicLocalEntity.getMosaicType().type;
        String configPath = mosaicLocalEntity.getConfigPath();
        String materialPath = mosaicLocalEntity.getMaterialPath();
        String maskPath = mosaicLocalEntity.getMaskPath();
        initPen(magicPen, mosaicType, configPath, isNew, materialPath, maskPath);
    }


    /**
     * Static accessors that expose private fields to the gesture listener class.
     */
    static NativeGLMagicPen accessMagicPen(MosaicProcessor processor) {
        return processor.magicPen;
    }

    static MosaicLocalEntity accessMosaicEntity(MosaicProcessor processor) {
        return processor.mosaic;
    }

    static float[] accessTouchPoint(MosaicProcessor processor) {
        return processor.tempPoint;
    }

    static float accessPenSize(MosaicProcessor processor) {
        return processor.penSize;
    }

    @org.jetbrains.annotations.NotNull
    public final EntityStack<MosaicLocalEntity> getMosaicEntityStack() {
        return mosaicEntityStack;
    }

    @NotNull
    public final com.elrovio.studio.component.UndoRedoComponent.UndoRedoViewModel getUndoRedoViewModel() {
        final com.elrovio.studio.component.UndoRedoComponent.UndoRedoViewModel viewModel = this.undoRedoViewModel;
        return viewModel;
    }

    /**
     * Stops at the first entity whose paid value is 1 and returns true; null entries are skipped
     * and an empty stack gives false, so paid values [0, 1] give true on the second entry.
     */
    public final boolean hasModifiedEntity() {
        final java.util.List<MosaicLocalEntity> entities = this.mosaicEntityStack.getEntities();
        Object obj = null;
        for (final Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
            final Object next = iterator.next();
            final MosaicLocalEntity mosaicEntity = (MosaicLocalEntity) next;
            final boolean paid = mosaicEntity != null && mosaicEntity.getPaid() == 1;
            if (paid) {
                obj = next;
                break;
            }
        }
        return obj != null;
    }

    /**
     * Replaces the stack outright; later undo and redo act on the new one.
     */
    public final void setMosaicEntityStack(@org.jetbrains.annotations.NotNull com.elrovio.studio.EntityStack<MosaicLocalEntity> mosaicEntityStack) {
        this.mosaicEntityStack = mosaicEntityStack;
    }


    /**
     * @param mtNativePen       NativeGLMagicPen
     * @param mosaicType        马赛克类型
     * @param configPath        配置文件路径
     * @param isFromAsset       是否是assets文件
     * @param materialPath      素材路径
     * @param maskPath          遮罩路径
     */
    public final void initPen(@Nullable NativeGLMagicPen mtNativePen, int mosaicType, @NotNull String configPath, boolean isFromAsset, @NotNull String materialPath, @NotNull String maskPath) {
        // isFromAsset picks the app's assets or a FileInputStream; parse and IO errors are printed
        // and leave entity null, so the pen is not initialized and only an error is logged.
        PEXXmlParser parser = new PEXXmlParser();
        PEXXmlParser.PEXEntity entity = null;

        try {
            if (isFromAsset) {
                entity = parser.parse(AppContextHolder.getContext().getAssets().open(configPath));
            } else {
                entity = parser.parse(new FileInputStream(configPath));
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (entity == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("ERROR: failed to parse config file : ");
            builder.append(configPath);
            Log.e("RLog", builder.toString());
        } else {
            // The parsed config as a flat float array, passed with the paths, type and asset flag
            // to native init.
            float[] config = entity.GetFloatBuffer();
            NativeGLMagicPen pen = this.magicPen;

            pen.MosaicPenInit(config, materialPath, maskPath, mosaicType, isFromAsset);
        }
    }

    public final void setPenSize(float size) {
        this.penSize = size;
    }

    public final void setUndoRedoViewModel(@org.jetbrains.annotations.NotNull com.elrovio.studio.component.UndoRedoComponent.UndoRedoViewModel undoRedoViewModel) {
        this.undoRedoViewModel = undoRedoViewModel;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Snapshots the current source framebuffer into a bitmap, then builds a new pen whose
        // background is that bitmap plus the source texture id.
        Bitmap sourceBitmap = TextureHelper.readTargetBitmap(getSrcFBOEntity());
        NativeGLMagicPen pen = magicPen = new NativeGLMagicPen();

        pen.setMobileLevel(false);
        NativeGLMagicPen pen2 = magicPen;

        pen2.backGroundInit(sourceBitmap, 10, this.getSrcFBOEntity().textureId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Frees the pen's GL resources before the pen itself; the field still refers to the
        // released pen until onPause runs again.
        NativeGLMagicPen pen = magicPen;

        pen.GLRelease();
        NativeGLMagicPen pen2 = magicPen;

        pen2.Release();
    }

    @Override
    public void prepare() {
        EditProcessor.DefaultImpls.prepare(this);
    }

    @Override
    public void clear() {
    }

    @Override
    public void renderToDisplay(@org.jetbrains.annotations.NotNull RenderTarget disFBO) {
        // The native draw from the source FBO into disFBO runs only while isActive() is false;
        // otherwise this method draws nothing.
        if (!isActive()) {
            NativeGLMagicPen pen = magicPen;

            pen.OnDrawFrame(this.getSrcFBOEntity().textureId, this.getSrcFBOEntity().framebufferId, disFBO.textureId, disFBO.framebufferId, this.getSrcFBOEntity().width, this.getSrcFBOEntity().height);
        }
    }

    @Override
    public void redo() {
        // The entity stack moves on the calling thread, while the pen's redo is deferred through
        // queueAction.
        mosaicEntityStack.redo();


        class RedoAction extends Lambda implements Function0 {
            final MosaicProcessor mosaicProcessor;

            RedoAction(MosaicProcessor mosaicProcessor) {
                super(0);
                this.mosaicProcessor = mosaicProcessor;
            }

            @Override
            public Object invoke() {
                performRedo();
                return Unit.INSTANCE;
            }

            public final void performRedo() {
                NativeGLMagicPen pen = mosaicProcessor.magicPen;

                pen.Redo();
                // The button state is refreshed only after the pen has stepped, because canUndo
                // and canRedo ask the pen.
                mosaicProcessor.getUndoRedoViewModel().updateUndoRedoState(mosaicProcessor.canUndo(), mosaicProcessor.canRedo());
            }
        }

        queueAction(new RedoAction(this));
        BaseEffectProcessor.requestRenderDefault(this, false, null, 3, null);
    }

    @Override
    public void undo() {
        // Mirrors redo: the entity stack steps now and the pen's undo plus the state refresh are
        // queued.
        mosaicEntityStack.undo();

        class UndoAction extends Lambda implements Function0 {
            final MosaicProcessor mosaicProcessor;

            UndoAction(MosaicProcessor mosaicProcessor) {
                super(0);
                this.mosaicProcessor = mosaicProcessor;
            }

            @Override
            public Object invoke() {
                performUndo();
                return Unit.INSTANCE;
            }

            public final void performUndo() {
                NativeGLMagicPen pen = mosaicProcessor.magicPen;

                pen.Undo();
                mosaicProcessor.getUndoRedoViewModel().updateUndoRedoState(mosaicProcessor.canUndo(), mosaicProcessor.canRedo());
            }
        }

        queueAction(new UndoAction(this));
        BaseEffectProcessor.requestRenderDefault(this, false, null, 3, null);
    }

    @Override
    public boolean isEmpty() {
        return EditProcessor.DefaultImpls.isEmpty(this);
    }

    @Override
    public boolean canUndo() {
        // Availability comes from the pen's own history, not from mosaicEntityStack.
        NativeGLMagicPen pen = magicPen;

        return pen.CanUndo();
    }

    @Override
    public boolean canRedo() {
        NativeGLMagicPen pen = magicPen;

        return pen.CanRedo();
    }
}
