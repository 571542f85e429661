/*
 * Turns a source bitmap and an edit state (face effects, makeup, filter, color adjustments and
 * crop) into rendered GL textures and read-back bitmaps. The constructor builds a fixed chain of
 * render stages. setSourceBitmap, setFaceData, setEditData and prepareMasks then give those stages
 * the image, the per-face detection data and the mask textures. Edits either run inline, when the
 * caller forces it, or are posted to the GL thread through EglProvider. Each edit sets
 * outputDirty, so renderOutput re-runs the chain only after a change. For photos with several
 * faces, setMakeupFace bakes every unselected face's edits into faceTexture, and later renders
 * start from that texture.
 */
package com.elrovio.easyeditor.effect;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;

import androidx.annotation.WorkerThread;

import com.elrovio.camera.detect.FaceBlurTexture;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.camera.detect.RegionState;
import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.makeup.MakeupEntity;
import com.elrovio.camera.makeup.MakeupSuitUtils;
import com.elrovio.camera.newrender.renderproxy.BeautyRenderProxy;
import com.elrovio.camera.newrender.renderproxy.FilterRendererProxy;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.ArRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.FaceLiftRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.FaceRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.MakeupEffectModule;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.easyeditor.entity.CropState;
import com.elrovio.easyeditor.entity.EditEffect;
import com.elrovio.easyeditor.entity.EditEffectEnum;
import com.elrovio.easyeditor.entity.EditState;
import com.elrovio.easyeditor.entity.FaceEffectEnum;
import com.elrovio.easyeditor.entity.FaceEffectParam;
import com.elrovio.easyeditor.facelift.FaceEffects;
import com.elrovio.easyeditor.utils.opengl.EglProvider;
import com.elrovio.easyeditor.utils.opengl.GlBuffer;
import com.elrovio.easyeditor.utils.opengl.GlCompositor;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.easyeditor.utils.opengl.TextureRenderer;
import com.elrovio.easyeditor.utils.opengl.TextureTarget;
import com.elrovio.material.FaceMaskUtil;
import com.elrovio.util.AppTools;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.common.BitmapUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.Filter;

import app.ai.engine2.bitmap.util.FaceBitmapCropper;
import app.util.AppContextHolder;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class EditPipeline {
    /**
     * Current edit state. It is null until setEditData is called, and while it is null the need
     * checks report false and updateEditData does nothing.
     */
    private EditState editData;
    /**
     * Built by setFaceData. While it is null, every stage runs and renderOutput returns the
     * current texture without rendering.
     */
    private FaceDataHolder faceData;
    private EglProvider glThread;

    /**
     * Low-resolution copy of the source, rebuilt by prepareFrameData and handed to every stage at
     * the start of each renderPipeline call.
     */
    private FrameCache frameData;
    private Bitmap sourceBitmap;

    /**
     * The insertion order in initRenderers is the order in which renderPipeline applies the
     * stages.
     */
    private List<RenderProxy> renderStages = new LinkedList<>();
    /**
     * Used to copy one target into another through renderCropped, both for pipeline input and for
     * final output copies.
     */
    private TextureRenderer frameCache = new TextureRenderer();
    private RenderTarget sourceTexture;
    /**
     * Holds the image with every unselected face's edits already rendered; setMakeupFace creates
     * it lazily at the source size.
     */
    private RenderTarget faceTexture;
    private RenderTarget outputTexture;
    /**
     * Created by the first onUpdateBitmap call. Once it exists, getCurrentTexture prefers it over
     * sourceTexture.
     */
    private RenderTarget resultTexture;
    /**
     * Scratch targets sized to the source bitmap. renderPipeline alternates each stage's input and
     * output between its current and spare targets.
     */
    private GlBuffer tempBuffer;

    private MakeupRenderProxy makeupRender;
    private BeautyRenderProxy beautyRender;
    private FilterRendererProxy filterRender;
    private ColorAdjustRenderProxy colorAdjuster;
    private BodyBlurFilter skinSmoother;
    private GlCompositor warpCompositor;

    private GlDrawHelper frameCompositor;

    /**
     * Set by every edit entry point and cleared by renderOutput, so an unchanged state returns the
     * cached outputTexture.
     */
    private boolean outputDirty;
    /**
     * Copy of the makeup params last committed. applyMakeup compares against it to skip an
     * identical commit; release clears it to force the next one.
     */
    private HashMap<Integer, MakeupParam> makeupParams;

    /**
     * If any of these is active for the current face, the makeup stage runs (see needsMakeup).
     */
    private static final FaceEffectEnum[] shapeEffects = new FaceEffectEnum[] {
            FaceEffectEnum.NoseWing,
            FaceEffectEnum.NoseHeight,
            FaceEffectEnum.EyeEnlarge,
            FaceEffectEnum.Slim,
            FaceEffectEnum.HeadScale,
            FaceEffectEnum.MouthEnlarge,
            FaceEffectEnum.LipStick,
            FaceEffectEnum.EyeBrow,
            FaceEffectEnum.EyeMakeup,
            FaceEffectEnum.Blush,
            FaceEffectEnum.Beard,
            FaceEffectEnum.HairLine,
            FaceEffectEnum.Smile,
            FaceEffectEnum.MouseLip,
            FaceEffectEnum.EyeBrowRotate,
            FaceEffectEnum.EyeBrowHeight,
            FaceEffectEnum.EyeBrowSize
    };

    /**
     * If any of these is active for the current face, the beauty stage runs (see needsBeauty).
     */
    private static final FaceEffectEnum[] skinEffects = new FaceEffectEnum[] {
            FaceEffectEnum.Smooth,
            FaceEffectEnum.Tone,
            FaceEffectEnum.FaceFeatures,
            FaceEffectEnum.EyeBright,
            FaceEffectEnum.RemoveEyeDarkCircle,
            FaceEffectEnum.TeethWhiten,
            FaceEffectEnum.Acne
    };

    public EditPipeline(EglProvider glThread) {
        this.glThread = glThread;
        initRenderers();
    }

    /**
     * Uploads a bitmap into the result texture on the GL thread.
     */
    void onUpdateBitmap(Bitmap bitmap) {
        // The target is created only on the first upload, at that bitmap's size; later uploads
        // reuse the same target.
        if (resultTexture == null) {
            resultTexture = TextureHelper.createTarget(bitmap.getWidth(), bitmap.getHeight());
        }
        TextureHelper.uploadBitmap(resultTexture, bitmap);
        outputDirty = true;
    }

    /**
     * force runs the task immediately on the caller's thread, which callers use when they are
     * already on the GL thread. Otherwise the task is posted to the GL event queue.
     */
    private void runOnGlThread(Runnable runnable, boolean force) {
        if (force) {
            runnable.run();
        } else {
            glThread.postEvent(runnable);
        }
    }

    /**
     * Builds frameData from a copy of the source scaled down to fit 640x640. The copy's YUV bytes
     * go into arrayInfo and its raw pixels into a direct buffer, and every stage receives a region
     * state that covers the whole source.
     */
    private void prepareFrameData() {
        if (CollectionUtils.isEmpty(renderStages)) {
            return;
        }

        Bitmap lowResFrame = BitmapUtil.scaleDownToFit(sourceBitmap,640,640);
        // frameData is replaced on every call. If scaling fails, it stays an empty FrameCache.
        frameData = new FrameCache();
            if (lowResFrame != null) {
                byte[] bytes = BitmapUtils.toYuvBytes(lowResFrame);
                if (bytes != null) {
                    frameData.arrayInfo.bytes = bytes;
                    frameData.arrayInfo.width = lowResFrame.getWidth();
                    frameData.arrayInfo.height = lowResFrame.getHeight();
                    frameData.arrayInfo.count = 1;
                    frameData.height = 0;
                    frameData.width = 0;
                    frameData.dirty = true;
                }
                // copyPixelsToBuffer writes the bitmap's raw pixels. The stride below assumes four
                // bytes per pixel, so a 640x480 copy gives a stride of 2560.
                ByteBuffer buffer = ByteBuffer.allocateDirect(lowResFrame.getByteCount());
                lowResFrame.copyPixelsToBuffer(buffer);
                frameData.bufferInfo.buffer = buffer;
                frameData.bufferInfo.count = 1;
                frameData.bufferInfo.width = lowResFrame.getWidth();
                frameData.bufferInfo.height = lowResFrame.getHeight();
                frameData.bufferInfo.stride = lowResFrame.getWidth() * 4;
                frameData.bufferInfo.offset = 0;
            }



        RegionState state = new RegionState();
        state.setBounds(new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()));
        state.setClipRect(new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()));
        state.setInnerRect(new RectF(0f, 0f, 1f, 1f));
        state.setMode(0);
        state.setLevel(0);
        // Integer cross-multiplication tests for a 3:4 ratio without floating-point error: a
        // 3000x4000 source gives 12000 == 12000 and selects (4,3). A square source selects (1,1),
        // and any other shape falls back to (16,9).
        if (sourceBitmap.getWidth() * 4 == sourceBitmap.getHeight() * 3) {
            state.setCenter(new Point(4, 3));
        } else if (sourceBitmap.getWidth() == sourceBitmap.getHeight()) {
            state.setCenter(new Point(1, 1));
        } else {
            state.setCenter(new Point(16, 9));
        }
        // The scaled copy can be freed here because its bytes and pixels were already copied into
        // frameData.
        BitmapUtils.releaseBitmap(lowResFrame);

        for (RenderProxy renderer : renderStages) {
            renderer.putData(state, RegionState.class);
        }

        frameCompositor.setViewSize(sourceBitmap.getWidth(), sourceBitmap.getHeight());
    }

    /**
     * Must run after sourceBitmap is set. The scratch buffer takes the source dimensions, so every
     * stage renders at full size.
     */
    private void initTextures() {
        sourceTexture = TextureHelper.loadBitmapTarget(sourceBitmap);
        tempBuffer = new GlBuffer(sourceBitmap.getWidth(), sourceBitmap.getHeight());
    }

    private void initRenderers() {
        // Teeth, pouch, tear-trough and bright-eye levels start at zero, so the beauty stage
        // applies none of them until a face effect sets them.
        beautyRender = new BeautyRenderProxy();
        beautyRender.setEasyEditorMode(true);
        beautyRender.setBeautyType(4, false);
        beautyRender.setWhiteTeethLevel(0);
        beautyRender.setRemovePouchLevel(0);
        beautyRender.setTearTroughLevel(0);
        beautyRender.setBrightEyeLevel(0);
        makeupRender = new MakeupRenderProxy();
        // The makeup stage is a composite. Its preview, render and filter sub-stages are reached
        // later through its getters to set shape and makeup values.
        makeupRender.addStage(new FaceLiftRenderProxy())
                .addStage(new MakeupEffectModule())
                .addStage(new FaceRenderProxy(1))
                .addStage(new ArRenderProxy(null));
        makeupRender.getBeautyStage().setEnabled(true);

        colorAdjuster = new ColorAdjustRenderProxy();

        warpCompositor = new GlCompositor();
        // The warp compositor is not added to renderStages. It is set as the effect handler of the
        // makeup filter stage, and applyFaceValue writes the HeadScale and eyebrow warp values to
        // it directly.
        makeupRender.getFilterStage().setEffectHandler(warpCompositor);

        skinSmoother = new BodyBlurFilter();

        filterRender = new FilterRendererProxy(null);

        // Render order: beauty, body blur, makeup, filter, color adjust.
        renderStages.add(beautyRender);
        renderStages.add(skinSmoother);
        renderStages.add(makeupRender);
        renderStages.add(filterRender);
        renderStages.add(colorAdjuster);

        frameCompositor = new GlDrawHelper();
    }

    /**
     * Runs the enabled stages over texture and returns the last written target. preCrop first
     * copies texture into the buffer's current target, so the caller's texture is never drawn
     * into. If no stage runs without preCrop, the input itself is returned.
     */
    private RenderTarget renderPipeline(RenderTarget texture, boolean preCrop, boolean realTime) {
        for (RenderProxy renderer : renderStages) {
            renderer.updateFaceState(frameData);
        }

        RenderTarget input;
        RenderTarget output;
        if (preCrop){
            input = tempBuffer.acquireTarget();
            frameCache.renderCropped(texture, input);
        } else {
            input = texture;
            // When the caller passes the buffer's spare target, recycleTarget is called first, so
            // the loop does not pick that target as the first stage's output.
            if (input == tempBuffer.acquireSpareTarget()) {
                tempBuffer.recycleTarget();
            }
        }

        for (RenderProxy renderer : renderStages) {
            // In realTime mode (the per-face passes in setMakeupFace), only makeup and beauty
            // stages run. The whole-image stages are therefore not baked into faceTexture and then
            // applied again when renderOutput renders from it.
            if (realTime && isCustomRenderer(renderer)) {
                continue;
            }
            if (!shouldRunRenderer(renderer)) {
                continue;
            }

            output = tempBuffer.acquireSpareTarget();
            // The stage returns the texture it wrote. Only when that is the spare target is
            // recycleTarget called, which, as this loop uses it, moves the spare into the place
            // acquireTarget returns. Otherwise the next stage reads the previous current target
            // again.
            if (renderer.renderToTexture2(input.framebufferId, output.framebufferId, input.textureId, output.textureId, output.width, output.height, true) == output.textureId) {
                // The stage rendered into the spare target.
                tempBuffer.recycleTarget();
            }
            input = tempBuffer.acquireTarget();
        }

        return input;
    }

    /**
     * True for every stage other than makeup, beauty or GlCompositor: here, body blur, filter and
     * color adjust.
     */
    private boolean isCustomRenderer(RenderProxy renderer) {
        return !(renderer instanceof MakeupRenderProxy
                || renderer instanceof BeautyRenderProxy
                || renderer instanceof GlCompositor);
    }

    /**
     * Without face data every stage runs. Body blur is not tested by any branch, so it always
     * runs.
     */
    private boolean shouldRunRenderer(RenderProxy renderer) {
        FaceDataHolder data = faceData;
        if (data == null) {
            return true;
        }
        if (renderer instanceof MakeupRenderProxy) {
            return needsMakeup(data.getCurrentFaceIndex(), editData);
        }
        if (renderer instanceof BeautyRenderProxy) {
            return needsBeauty(data.getCurrentFaceIndex(), editData);
        }
        if (renderer instanceof ColorAdjustRenderProxy) {
            return needsColorAdjust(editData);
        }
        if (renderer instanceof FilterRendererProxy) {
            return needsFilter(editData);
        }
        return true;
    }

    /**
     * True when any effect other than Filter or Enhance has a non-zero value. For example,
     * Brighten 0.3 gives true, while a list holding only Filter 0.8 gives false.
     */
    private boolean needsColorAdjust(EditState state) {
        if (state == null) {
            return false;
        }
        List<EditEffect> effects = state.getEffects();
        if (effects == null) {
            return false;
        }
        for (EditEffect effect : effects) {
            EditEffectEnum type = effect.getType();
            if (type != EditEffectEnum.Filter && type != EditEffectEnum.Enhance && effect.getValue() != 0f) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs at least one detected face and an effect map for that face index. The result is then
     * true when any shape effect is active.
     */
    private boolean needsMakeup(int face, EditState state) {
        if (state != null) {
            FaceDataHolder data = faceData;
            if (data != null && data.getFaceCount() != 0) {
                SparseArray<FaceEffectParam> faceEffects = state.getFaceEffects().get(face);
                if (faceEffects == null) {
                    return false;
                }
                for (FaceEffectEnum effect : shapeEffects) {
                    if (FaceEffects.isFaceEffectActive(faceEffects.get(effect.getId()))) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    private boolean needsFilter(EditState state) {
        if (state == null) {
            return false;
        }
        Filter filter = state.getFilter();
        return filter != null && filter.getFilterId() != 0;
    }

    /**
     * Skin effects are checked only when faces are detected. If none is active, or there are no
     * faces, the result still becomes true when the Definition edit effect is active, because
     * sharpening is done by the beauty stage.
     */
    private boolean needsBeauty(int face, EditState state) {
        if (state == null) {
            return false;
        }
        FaceDataHolder data = faceData;
        if (data != null && data.getFaceCount() != 0) {
            SparseArray<FaceEffectParam> faceEffects = state.getFaceEffects().get(face);
            if (faceEffects != null) {
                for (FaceEffectEnum effect : skinEffects) {
                    if (FaceEffects.isFaceEffectActive(faceEffects.get(effect.getId()))) {
                        return true;
                    }
                }
            }
        }
        return FaceEffects.isEditEffectActive(editData.findEffect(EditEffectEnum.Definition));
    }

    /**
     * Runs on the GL thread (posted by prepareMasks) because it creates textures. Every stage
     * receives the body texture, even if no mask was made. The luminance and skin textures are
     * handed out only for face photos.
     */
    void dispatchMasks(Bitmap bodyMask, TextureHolder bodyTexture,
                               LuminanceFrame lumaFrame, Bitmap faceMask,
                               FaceBlurTexture skinTexture, boolean isFacePhoto) {

        if (bodyMask != null) {
            bodyTexture.setTexture(TextureHelper.createTextureObject(bodyMask));
        }

        lumaFrame.uploadBitmap();
        if (faceMask != null) {
            skinTexture.setTexture(TextureHelper.createTextureObject(faceMask));
            skinTexture.setWidth(faceMask.getWidth());
            skinTexture.setHeight(faceMask.getHeight());
        }

        for (RenderProxy renderer : renderStages) {
            renderer.putData(bodyTexture, TextureHolder.class);
            if (isFacePhoto) {
                renderer.putData(lumaFrame, LuminanceFrame.class);
                renderer.putData(skinTexture, FaceBlurTexture.class);
            }
        }
    }

    /**
     * GL thread.
     */
    void applyMakeup(int face) {
        // Build makeup params.
        HashMap<Integer, MakeupParam> params = new HashMap<>(8);
        // The key-12 default entry is always present, so the map is never empty and the equality
        // check below always compares real content.
        params.put(12, FaceEffects.createMakeupParam());

        if (editData != null) {
            SparseArray<FaceEffectParam> faceEffects = editData.getFaceEffectsAt(face);
            if (faceEffects != null) {
                FaceEffectEnum[] effects = FaceEffects.getMakeupEffects();
                for (FaceEffectEnum effect : effects) {
                    FaceEffectParam param = faceEffects.get(effect.getId());
                    if (param != null) {
                        // The makeup item is looked up by the effect's face area and the index the
                        // user chose. Effects whose item is not found are skipped.
                        MakeupEntity entity = editData.findEffectItem(effect.getFaceArea(), param.getIndex());
                        if (entity == null) {
                            continue;
                        } else {
                            entity = new MakeupEntity(entity);
                        }
                        // Intensity becomes a 0–100 alpha, for example 0.456 × 100 = 45.6, rounded
                        // to 46. Params are keyed by makeup type, so a later effect of the same
                        // type overwrites an earlier one.
                        entity.setAlpha(Math.round(param.getIntensity() * 100));
                        MakeupParam makeup = MakeupSuitUtils.buildDefaultParam(FaceEffects.getRegionCode(effect.getFaceArea()), entity);
                        if (makeup != null) {
                            params.put(makeup.getMakeupType(), makeup);
                        }
                    }
                }
            }
        }

        // An identical map skips the commit, the face-effect reapply and the dirty flag. A changed
        // map is stored as a copy before committing.
        if (params.equals(makeupParams)) {
            return;
        } else {
            makeupParams = new HashMap<>(params);
        }

        // Apply makeup params.
        makeupRender.createTask().withParams(params).commit();
        // After each commit, level 1 of the preview stage's face lift is set back to 0.5, the same
        // value setSourceBitmap sets.
        makeupRender.getPreviewStage().setFaceLiftLevel(1, 0.5f);
        // Re-apply face effects.
        if (editData != null) {
            // Face values are reapplied after the commit so the selected face's shape and makeup
            // intensities match the new makeup task.
            applyFaceEffects(editData.getFaceEffectsAt(face));
        }
        outputDirty = true;
    }

    /**
     * GL thread. Renders every other face into the face texture, then selects the given face.
     */
    void setMakeupFace(int face) {
        // For example, with three faces and face 1 selected, faces 0 and 2 each get a pass and the
        // result is copied into faceTexture. Then face 1's effects and Definition are restored, so
        // renderOutput draws face 1 on top.
        if (faceTexture == null) {
            faceTexture = TextureHelper.createTarget(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        }

        RenderTarget texture = getCurrentTexture();
        for (int i=0;i<faceData.getFaceCount(); i++) {
            if (face != i) {
                switchFace(i, true);
                applyFaceEffects(editData.getFaceEffectsAt(i));
                // The index is set before rendering because shouldRunRenderer reads
                // getCurrentFaceIndex to decide which stages run for this face.
                faceData.setCurrentFaceIndex(i);
                // Sharpening is zeroed for the per-face passes and restored from the Definition
                // effect after the loop.
                beautyRender.setSharpenLevel(0);
                // Only the first pass starts from the current texture and copies it into the
                // buffer. Later passes chain the previous pass's buffer output without another
                // copy.
                texture = renderPipeline(texture, texture == getCurrentTexture(), true);
            }
        }

        switchFace(face, true);
        applyFaceEffects(editData.getFaceEffectsAt(face));
        queueEditEffect(editData.findEffect(EditEffectEnum.Definition), true);
        frameCache.renderCropped(texture, faceTexture);
        faceData.setCurrentFaceIndex(face);
    }

    /**
     * GL thread.
     */
    void onSelectFace(int face) {
        // Switches makeup and face values to the given face without rebuilding faceTexture.
        switchFace(face, true);
        applyFaceEffects(editData.getFaceEffectsAt(face));
        outputDirty = true;
    }

    /**
     * GL thread.
     */
    void applyEditEffect(EditEffect effect) {
        switch (effect.getType()) {
            case Filter: {
                // If the same filter object is already set, only its strength changes: opacity in
                // new mode, alpha otherwise. A different filter is set together with its alpha.
                // Values go from 0–1 to 0–100, so 0.75 becomes 75.
                Filter filter = editData.getFilter();
                if (filter != null && filterRender.getFilter() == filter) {
                    if (filter.getNeedNewMode() == 1) {
                        filterRender.setFilterOpacity(Math.round(effect.getValue() * 100));
                    } else {
                        filterRender.setFilterAlpha(Math.round(effect.getValue() * 100));
                    }
                } else {
                    filterRender.setFilterWithAlpha(editData.getFilter(), Math.round(effect.getValue() * 100));
                }
                break;
            }
            case Blur:
                skinSmoother.setDegree(effect.getValue());
                break;
            case Brighten:
                // Brightness is scaled down before it reaches the color adjuster, so a slider
                // value of 1.0 is sent as 0.7.
                float brightness = effect.getValue() * 0.7f;
                colorAdjuster.setFloatParam("brightness", brightness);
                break;
            case Contrast:
                colorAdjuster.setFloatParam("comparison", effect.getValue());
                break;
            case Definition:
                beautyRender.setSharpenLevel(Math.round(effect.getValue() * 100));
                break;
            case Saturation:
                colorAdjuster.setFloatParam("saturation", effect.getValue());
                break;
            case Temperature:
                colorAdjuster.setFloatParam("temperature", effect.getValue());
                break;
            // Other types, including Enhance, change no stage but still mark the output dirty.
            default:
                break;
        }

        outputDirty = true;
    }

    /**
     * GL thread.
     */
    void applyFaceEffect(FaceEffectParam param) {
        applyFaceValue(param.getType(), param.getIntensity());
        outputDirty = true;
    }

    /**
     * Every face value is first reset to zero, so values from the previously selected face cannot
     * carry over. Then each param stored for this face is applied inline.
     */
    private void applyFaceEffects(SparseArray<FaceEffectParam> faceEffects) {
        FaceEffectEnum[] effects = FaceEffectEnum.values();
        for (FaceEffectEnum effect: effects) {
            applyFaceValue(effect, 0);
        }
        if (faceEffects == null) {
            return;
        }
        for (int i = 0; i < faceEffects.size(); i++) {
            queueFaceEffect(faceEffects.valueAt(i), true);
        }
    }

    /**
     * GL thread.
     */
    private void applyFaceValue(FaceEffectEnum type, float value) {
        // Maps each face effect to one stage setter. NoseWing, NoseHeight and MouthEnlarge send
        // the negated value, Tone is sent as a rounded 0–100 level, and Acne is on for any
        // non-zero value.
        switch (type) {
            case Smooth:
                beautyRender.setBlurLevel(value);
                break;
            case Tone:
                beautyRender.setFaceColorLevel(Math.round(value * 100));
                break;
            case Acne:
                beautyRender.setAcneCleanEnabled(value != 0);
                break;
            case FaceFeatures:
                beautyRender.setShadowLightLevel(value);
                break;
            case NoseWing:
                makeupRender.getPreviewStage().queueFaceValue(4131, -value);
                break;
            case Slim:
                makeupRender.getPreviewStage().setFaceLiftLevel(2, value);
                break;
            case EyeBright:
                beautyRender.setBrightEyeLevel(value);
                break;
            case RemoveEyeDarkCircle:
                beautyRender.setRemovePouchLevel(value);
                // One slider drives both the pouch and the tear-trough levels.
                beautyRender.setTearTroughLevel(value);
                break;
            case HairLine:
                makeupRender.getPreviewStage().setFaceLiftLevel(0, value);
                break;
            case Smile:
                makeupRender.getFilterStage().setStrength(value);
                break;
            case NoseHeight:
                makeupRender.getPreviewStage().queueFaceValue(4101, -value);
                break;
            case TeethWhiten:
                beautyRender.setWhiteTeethLevel(value);
                break;
            case LipStick:
                makeupRender.getRenderStage().queueLayerAlpha(3, value);
                break;
            case EyeBrow:
                makeupRender.getRenderStage().queueLayerAlpha(4, value);
                break;
            case EyeMakeup:
                makeupRender.getRenderStage().queueLayerAlpha(7, value);
                break;
            case Blush:
                makeupRender.getRenderStage().queueLayerAlpha(10, value);
                break;
            case Beard:
                makeupRender.getRenderStage().queueLayerAlpha(122, value);
                break;
            case EyeEnlarge:
                makeupRender.getPreviewStage().queueFaceValue(4100, value);
                break;
            case MouthEnlarge:
                makeupRender.getPreviewStage().queueFaceValue(4114, -value);
                break;
            case MouseLip:
                makeupRender.getPreviewStage().queueIntensity(value);
                break;
            case EyeBrowRotate:
                makeupRender.getPreviewStage().queueFaceValue(4129, value);
                break;
            case HeadScale:
                warpCompositor.setWarpAmount(value);
                break;
            case EyeBrowHeight:
                warpCompositor.setWarpRadius(value);
                break;
            case EyeBrowSize:
                warpCompositor.setWarpOffset(value);
                break;
            default:
                break;
        }
    }

    private RenderTarget getCurrentTexture() {
        return resultTexture != null? resultTexture : sourceTexture; // 获取最新的数据
    }

    /**
     * Posts every global edit effect to the GL thread without forcing, so they are applied after
     * any events already queued.
     */
    private void switchFaceBase() {
        if (editData == null) {
            return;
        }

        List<EditEffect> effects = editData.getEffects();
        for(EditEffect effect : effects) {
            queueEditEffect(effect, false);
        }
    }

    /**
     * Resets rather than frees: it reinitializes the passthrough program and every stage, and ends
     * the compositor frame. It also drops the cached makeup params so the next applyMakeup always
     * commits, then switches to face 0 inline.
     */
    public void release() {
        frameCache.initPassthroughProgram();
        for (RenderProxy renderer : renderStages) {
            renderer.init();
        }
        frameCompositor.endFrame();

        makeupParams = null;
        switchFace(0, true);
        makeupRender.getFilterStage().setFaceIndex(0);
    }

    /**
     * Frees each GL object and nulls its field. faceTexture and resultTexture are recreated lazily
     * on next use.
     */
    public void releaseTextures() {
        if (sourceTexture != null) {
            sourceTexture.releaseResources();
            sourceTexture = null;
        }

        if (faceTexture != null) {
            faceTexture.releaseResources();
            faceTexture = null;
        }

        if (outputTexture != null) {
            outputTexture.releaseResources();
            outputTexture = null;
        }

        if (resultTexture != null) {
            resultTexture.releaseResources();
            resultTexture = null;
        }

        if (tempBuffer != null) {
            tempBuffer.release();
            tempBuffer = null;
        }

        frameCache.deleteProgram();
        frameCompositor.release();

        for (RenderProxy renderer : renderStages) {
            renderer.release();
        }
    }

    public void postToGlThread(Runnable runnable) {
        if (glThread != null) {
            glThread.postEvent(runnable);
        }
    }

    public void switchFace(int face, boolean force) {
        runOnGlThread(() -> applyMakeup(face), force);
    }

    /**
     * Renders the current edit state into the output texture when it has changed.
     */
    public RenderTarget renderOutput() {
        // Read once into a local so the whole render uses the same holder.
        FaceDataHolder data = faceData;
        if (data == null) {
            return getCurrentTexture();
        }
        if (!outputDirty) {
            // May be null when nothing has been rendered yet and no edit has marked the output
            // dirty.
            return outputTexture;
        }
        outputDirty = false;
        RenderTarget rendered;
        // With several faces, rendering starts from faceTexture, which already carries the
        // unselected faces' edits.
        if (data.getFaceCount() > 1 && faceTexture != null) {
            rendered = renderPipeline(faceTexture, true, false);
        } else {
            rendered = renderPipeline(getCurrentTexture(), true, false);
        }
        // The compositor applies the crop state last. The result is then copied into
        // outputTexture, which obtain reuses or resizes to the processed dimensions.
        RenderTarget processed = frameCompositor.process(rendered);
        outputTexture = RenderTarget.obtain(outputTexture, processed.width, processed.height);
        frameCache.renderCropped(processed, outputTexture);
        return outputTexture;
    }

    public RenderTarget getProcessedSourceTexture() {
        return frameCompositor.process(sourceTexture);
    }

    public void recomputeFace(int face) {
        // With fewer than two faces there is no faceTexture to rebuild.
        if(null==faceData || faceData.getFaceCount()<2) {
            return;
        }

        glThread.postEvent(() -> setMakeupFace(face));
        glThread.requestRender();
    }

    public void updateEditData(int targetFace, EditState editInfo, boolean beautyOnly) {
        // Ignored until setEditData has supplied an initial state.
        if (editData == null) {
            return;
        }
        editData = editInfo;
        // Because && binds tighter than ||, beautyOnly alone takes the first branch. With one
        // face, recomputeFace then returns at once, and only the global effects and crop are
        // reapplied. The rebuild uses the current face index, not targetFace.
        if (faceData.getFaceCount() > 1 && targetFace != faceData.getCurrentFaceIndex() || beautyOnly) {
            recomputeFace(faceData.getCurrentFaceIndex());
        } else {
            glThread.postEvent(() -> onSelectFace(targetFace));
        }
        switchFaceBase();
        // Crop changes are handed to the compositor directly on the calling thread and only mark
        // the output dirty.
        applyEditInfo(editInfo.getCropState());
    }

    public void applyEditInfo(CropState cropState) {
        frameCompositor.setEditState(cropState);
        outputDirty = true;
    }

    public void queueEditEffect(EditEffect effect, boolean force) {
        if (effect == null) {
            return;
        }
        runOnGlThread(() -> applyEditEffect(effect), force);
    }

    public void queueFaceEffect(FaceEffectParam param, boolean force) {
        runOnGlThread(() -> applyFaceEffect(param), force);
    }

    public void requestGlRender() {
        if (glThread != null) {
            glThread.requestRender();
        }
    }

    public void queueGlTask(Runnable runnable) {
        if (glThread != null) {
            glThread.queueEvent(runnable);
        }
    }

    public void setEditData(EditState editData) {
        this.editData = editData;
        // Does not mark the output dirty.
        frameCompositor.setEditState(editData.getCropState());
    }

    public void setFaceData(FaceData data) {
        faceData = new FaceDataHolder();
        // The holder is split per face before being shared, so stages can work from the current
        // face index.
        faceData.setFaceData(data);
        faceData.splitFaceDataList();
        for (RenderProxy renderer : renderStages) {
            renderer.putData(faceData, FaceDataHolder.class);
        }

        // The warp compositor is not in renderStages, so it needs its own copy of the face data.
        warpCompositor.putData(faceData, FaceDataHolder.class);
    }

    public void updateBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        postToGlThread(() -> onUpdateBitmap(bitmap));
        // beautyOnly is true so that a multi-face photo rebuilds faceTexture from the newly
        // uploaded result. faceData must already be set.
        updateEditData(faceData.getCurrentFaceIndex(), editData, true);
    }

    public Bitmap getCroppedBitmap() {
        Bitmap result;
        // The compositor pass and read-back happen only when the crop state is transformed or
        // cropped. Otherwise the source bitmap object itself is returned.
        if (editData.getCropState().isTransformed() || editData.getCropState().isCropped()) {
            result = TextureHelper.readTargetBitmap(frameCompositor.process(sourceTexture));
        } else {
            result = sourceBitmap;
        }
        return result;
    }

    public Bitmap getResultBitmap() {
        Bitmap result;
        // Without changes, the original bitmap is returned. Otherwise the stage chain renders from
        // faceTexture or the current texture, as renderOutput does, and the buffer target is read
        // back.
        if (editData.hasChanges(false)) {
            RenderTarget output;
            if (faceData != null && faceData.getFaceCount() > 1 && faceTexture != null) {
                output = renderPipeline(faceTexture, true, false);
            } else {
                output = renderPipeline(getCurrentTexture(), true, false);
            }
            result = TextureHelper.readTargetBitmap(output);
        } else {
            result = sourceBitmap;
        }
        return result;
    }

    public FaceDataHolder getFaceData() {
        return faceData;
    }

    public RenderTarget getDisplayTexture() {
        // Falls back to the untouched source before any output has been rendered.
        return outputTexture != null? outputTexture : sourceTexture;
    }

    public RenderTarget getSourceTexture() {
        return sourceTexture;
    }

    @WorkerThread
    public void prepareMasks(Bitmap bitmap, boolean localBuild) {
        TimeCounter tc = TimeCounter.createAndStart();
        Bitmap bodyMask;
        // A local build crops the body mask from the bitmap unless the device check matches. Every
        // other case loads the bundled mask image.
        if (localBuild && !AppTools.isModelJ250()) {
            bodyMask = FaceBitmapCropper.cropFaceBitmap(bitmap);
        } else {
            bodyMask = BitmapUtil.loadBitmap(AppContextHolder.getContext(), "glfilter/1006/mask.jpg");
        }
        TextureHolder bodyTexture = new TextureHolder();
        if (bodyMask != null) {
            bodyTexture.setWidth(bodyMask.getWidth());
            bodyTexture.setHeight(bodyMask.getHeight());
        }

        // The logged times are cumulative, since each reading is elapsed time from the same start.
        Debug.P("InitConsume", "-------生成身体Mask耗时：" + tc.elapsed() + "-------");
        LuminanceFrame lumaFrame = new LuminanceFrame();
        if (localBuild) {
            lumaFrame.loadBitmap(bitmap);
        }

        Debug.P("InitConsume", "-------生成皮肤Mask耗时：" + tc.elapsed() + "-------");
        FaceBlurTexture skinTexture = new FaceBlurTexture();
        // The luminance data and the face mask are built only for a local build. localBuild is
        // also passed on as isFacePhoto, which decides whether stages receive those textures.
        Bitmap faceMask = localBuild ? FaceMaskUtil.blendFaceMask(bitmap) : null;

        Debug.P("InitConsume", "-------生成五官Mask耗时：" + tc.elapsed() + "-------");

        postToGlThread(() -> dispatchMasks(bodyMask, bodyTexture, lumaFrame, faceMask, skinTexture, localBuild));
    }

    public void setSourceBitmap(Bitmap src) {
        sourceBitmap = src;
        // The order matters: sourceBitmap must be set before textures and frame data are derived
        // from its size.
        initTextures();
        prepareFrameData();
        // Starts with the same preview face-lift level that applyMakeup sets after each commit,
        // and zero intensity for the mouth-lip value.
        makeupRender.getPreviewStage().setFaceLiftLevel(1, 0.5f);
        makeupRender.getPreviewStage().queueIntensity(0);
    }
}
