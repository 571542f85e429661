/*
 * Builds a face-reshaping chain of two stages, a makeup renderer carrying a face-lift stage
 * followed by a GL compositor, and maps user reshape settings onto them. prepare runs the base
 * class's preparation, then commits the base reshape material parameters to the makeup renderer in
 * one task. applyRemoldParams then routes each entry's alpha either to the makeup renderer's
 * preview stage, as a queued face value, an intensity or a face-lift level, or to indexed value
 * slots on the compositor.
 */
package com.elrovio.studio.remold;

import android.util.SparseArray;

import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.FaceLiftRenderProxy;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.easyeditor.utils.opengl.GlCompositor;
import com.elrovio.studio.effect.remold.RemoldEntity;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * 美型
 */
public final class RemoldEffect extends RemoldChainBase {
    /**
     * First stage of the chain; it receives every handled reshape type except the three eyebrow
     * ones.
     */
    private final MakeupRenderProxy arRenderProxy;
    /**
     * Second stage; it receives only the eyebrow settings, each written to a pair of value slots.
     */
    private final GlCompositor remoldRenderProxy;

    public RemoldEffect() {
        arRenderProxy = new MakeupRenderProxy().setFaceLift(new FaceLiftRenderProxy());
        remoldRenderProxy = new GlCompositor();
        // Insertion order puts the makeup renderer ahead of the compositor in the stages list.
        getStages().add(arRenderProxy);
        getStages().add(remoldRenderProxy);
    }

    @Override
    public void prepare() {
        super.prepare();
        // The map holds a single entry, stored under key 12, and the whole map is set and
        // committed as one task.
        HashMap<Integer, MakeupParam> setParam = new HashMap<>(8);
        MakeupParam param = ArMaterialUtils.generateRemoldParams();
        setParam.put(12, param);
        arRenderProxy.createTask().setParams(setParam).commit();
    }

    /**
     * Walks the sparse array by position, so each stored entity is applied once in ascending key
     * order and the keys themselves are never read; an empty array changes nothing. A type with no
     * case below is skipped.
     */
    public final void applyRemoldParams(@NotNull SparseArray<RemoldEntity> params) {
        int size = params.size();
        for (int i = 0; i < size; i++) {
            RemoldEntity entity = params.valueAt(i);
            // 数字为人脸形变参数的 id
            switch (entity.getRemoldTypeEnum()) {
                case EyeEnlarge:
                    arRenderProxy.getPreviewStage().queueFaceValue(4097, entity.getAlpha());
                    break;
                case SlimFace:
                    // Slim face and chin set face-lift levels 0 and 1 directly instead of queuing
                    // face values.
                    arRenderProxy.getPreviewStage().setFaceLiftLevel(0, entity.getAlpha());
                    break;
                case MouthThick:
                    arRenderProxy.getPreviewStage().queueFaceValue(4188, entity.getAlpha());
                    break;
                case Smile:
                    // Smile drives both the overall intensity and its own face value from the same
                    // alpha.
                    arRenderProxy.getPreviewStage().queueIntensity(entity.getAlpha());
                    arRenderProxy.getPreviewStage().queueFaceValue(4187, entity.getAlpha());
                    break;
                case BottomHalfOfFace:
                    arRenderProxy.getPreviewStage().queueFaceValue(4186, entity.getAlpha());
                    break;
                case HairLine:
                    arRenderProxy.getPreviewStage().queueFaceValue(4114, entity.getAlpha());
                    break;
                case Chin:
                    arRenderProxy.getPreviewStage().setFaceLiftLevel(1, entity.getAlpha());
                    break;
                case FaceWidth:
                    arRenderProxy.getPreviewStage().queueFaceValue(4125, entity.getAlpha());
                    break;
                case JawReduction:
                    arRenderProxy.getPreviewStage().queueFaceValue(4170, entity.getAlpha());
                    break;
                case EyeWidth:
                    arRenderProxy.getPreviewStage().queueFaceValue(4109, entity.getAlpha());
                    break;
                case EyeHeight:
                    arRenderProxy.getPreviewStage().queueFaceValue(4176, entity.getAlpha());
                    break;
                case EyeBrowHeight:
                    // Each eyebrow setting writes one alpha to two compositor slots: 0 and 1 for
                    // height, 4 and 5 for angle, 6 and 7 for size.
                    remoldRenderProxy.setValue(0, entity.getAlpha());
                    remoldRenderProxy.setValue(1, entity.getAlpha());
                    break;
                case EyeBrowAngle:
                    // Angle is negated before it is stored, so an alpha of 0.3 is written as -0.3
                    // to both slots.
                    remoldRenderProxy.setValue(4, -entity.getAlpha());
                    remoldRenderProxy.setValue(5, -entity.getAlpha());
                    break;
                case EyeBrowSize:
                    remoldRenderProxy.setValue(6, entity.getAlpha());
                    remoldRenderProxy.setValue(7, entity.getAlpha());
                    break;
                case EyeAngle:
                    arRenderProxy.getPreviewStage().queueFaceValue(4178, entity.getAlpha());
                    break;
                case NoseSize:
                    arRenderProxy.getPreviewStage().queueFaceValue(4100, entity.getAlpha());
                    break;
                case NoseHeight:
                    arRenderProxy.getPreviewStage().queueFaceValue(4111, entity.getAlpha());
                    break;
                case NoseSwing:
                    arRenderProxy.getPreviewStage().queueFaceValue(4131, entity.getAlpha());
                    break;
                case NoseBridge:
                    arRenderProxy.getPreviewStage().queueFaceValue(4158, entity.getAlpha());
                    break;
                case NoseTip:
                    arRenderProxy.getPreviewStage().queueFaceValue(4159, entity.getAlpha());
                    break;
                case MouthSize:
                    // Mouth size is negated as well: an alpha of 0.5 queues -0.5.
                    arRenderProxy.getPreviewStage().queueFaceValue(4101, -entity.getAlpha());
                    break;
                case MouthHeight:
                    arRenderProxy.getPreviewStage().queueFaceValue(4157, entity.getAlpha());
                    break;
            }
        }
    }
}
