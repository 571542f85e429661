package com.elrovio.studio.formula.convert;

import android.graphics.Color;
import android.graphics.Matrix;

import androidx.annotation.WorkerThread;

import com.elrovio.easyeditor.entity.CropEnum;
import com.elrovio.studio.bean.BaseLayerInfo;
import com.elrovio.studio.bean.FocusLayerInfo;
import com.elrovio.studio.bean.ImageLayerInfo;
import com.elrovio.studio.mixlayer.ImageStyleConfig;
import com.elrovio.util.common.GeometryUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtpasterrender.MTPasterRenderFilter;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LayerConverter<T extends BaseLayerInfo> {
    @NotNull
    private final FormulaConverter effectConverter;
    private final int type;

    public static final class CropResolver {
        public static final LayerConverter.CropResolver INSTANCE;

        static {
            AnrTracer.begin(28668);
            INSTANCE = new LayerConverter.CropResolver();
            AnrTracer.end(28668);
        }

        private CropResolver() {
        }

        /** Maps the formula's framing proportion code to a crop ratio; unknown or missing codes keep the original. */
        @NotNull
        public final CropEnum toCropEnum(@NotNull FormulaWrapper2 formulaWrapper2) {
            AnrTracer.begin(28667);
            Formula formula = formulaWrapper2.getParsedFormula();
            Framing framing;
            Integer proportion;
            if (formula != null && (framing = formula.getFraming()) != null) {
                proportion = framing.getProportion();
            } else {
                proportion = null;
            }
            CropEnum cropEnum;
            if (proportion != null && proportion.intValue() == 0) {
                cropEnum = CropEnum.CROP_11;
            } else if (proportion != null && proportion.intValue() == 1) {
                cropEnum = CropEnum.CROP_916;
            } else if (proportion != null && proportion.intValue() == 2) {
                cropEnum = CropEnum.CROP_45;
            } else if (proportion != null && proportion.intValue() == 3) {
                cropEnum = CropEnum.CROP_169;
            } else if (proportion != null && proportion.intValue() == 4) {
                cropEnum = CropEnum.CROP_34;
            } else if (proportion != null && proportion.intValue() == 5) {
                cropEnum = CropEnum.CROP_23;
            } else if (proportion != null && proportion.intValue() == 6) {
                cropEnum = CropEnum.CROP_32;
            } else if (proportion != null && proportion.intValue() == 7) {
                cropEnum = CropEnum.CROP_43;
            } else {
                cropEnum = CropEnum.Origin;
            }
            AnrTracer.end(28667);
            return cropEnum;
        }
    }

    public LayerConverter(int i, @NotNull FormulaConverter formulaConverter) {
        this.type = i;
        this.effectConverter = formulaConverter;
    }

    /** Computes the shadow's center offset, relative to the canvas size, from the layer's drawn bounds and style. */
    private final float[] computeShadowOffset(ImageLayerInfo imageLayerInfo, LayerStyle layerStyle, FormulaWrapper2 formulaWrapper2) {
        float[] corners = {0.0f, 0.0f, (float) imageLayerInfo.getWidth(), (float) imageLayerInfo.getHeight()};
        imageLayerInfo.getDrawMatrixBox().getMatrix().mapPoints(corners);
        float[] offset = new float[2];
        float halfDiagonal = GeometryUtils.floatDistance(corners[0], corners[1], corners[2], corners[3]) / 2.0f;
        float centerX = (corners[0] + corners[2]) / 2.0f;
        float centerY = (corners[1] + corners[3]) / 2.0f;
        float scale = ((0.1f * (Math.min(formulaWrapper2.getCanvasWidth(), formulaWrapper2.getCanvasHeight()) / 2.0f)) / halfDiagonal) * -1.0f;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale, centerX, centerY);
        float shadowDistance = layerStyle.getShadowDistance() * halfDiagonal;
        float shadowRotate = layerStyle.getShadowRotate() - 180;
        double halfTurn = 180.0;
        float cos = (float) ((((double) shadowDistance) * Math.cos((((double) shadowRotate) * 3.141592653589793) / halfTurn)) + ((double) centerX));
        float sin = (float) ((((double) (halfDiagonal * layerStyle.getShadowDistance())) * Math.sin((((double) (layerStyle.getShadowRotate() - 180)) * 3.141592653589793) / halfTurn)) + ((double) centerY));
        offset[0] = cos;
        offset[1] = sin;
        matrix.mapPoints(offset);
        offset[0] = (offset[0] / ((float) formulaWrapper2.getCanvasWidth())) - imageLayerInfo.getPosition().getCenterOffset().x;
        offset[1] = (offset[1] / ((float) formulaWrapper2.getCanvasHeight())) - imageLayerInfo.getPosition().getCenterOffset().y;
        return offset;
    }

    public final void applyPosition(@NotNull FormulaWrapper2 formulaWrapper2, @NotNull FocusLayerInfo focusLayerInfo, @Nullable Position position) {
        if (position != null) {
            focusLayerInfo.setWidth(position.getWidth());
            focusLayerInfo.setHeight(position.getHeight());
            focusLayerInfo.setFlipX(position.getFlipX());
            focusLayerInfo.setFlipY(position.getFlipY());
            focusLayerInfo.getPosition().getCenterOffset().set(position.getCenterX(), position.getCenterY());
            focusLayerInfo.getPosition().setRatio(position.getWidthRatio());
            focusLayerInfo.getPosition().setRotate(position.getRotate());
            focusLayerInfo.getDrawMatrixBox().set(focusLayerInfo.getPosition().toMatrixBox(position.getWidth(), position.getHeight(), formulaWrapper2.getCanvasWidth(), formulaWrapper2.getCanvasHeight()));
        }
    }

    @WorkerThread
    @Nullable
    public abstract FormulaLayer toFormulaLayer(@NotNull T t);

    @WorkerThread
    @Nullable
    public abstract T toLayerInfo(@NotNull FormulaWrapper2 formulaWrapper2, @NotNull FormulaLayer formulaLayer);

    public final void applyLayerStyle(@NotNull FormulaWrapper2 formulaWrapper2, @NotNull ImageLayerInfo imageLayerInfo, @Nullable LayerStyle layerStyle) {
        imageLayerInfo.setImageStyleConfig(new ImageStyleConfig());
        if (layerStyle != null) {
            ImageStyleConfig imageStyleConfig = imageLayerInfo.getImageStyleConfig();
            String overlayColor = layerStyle.getOverlayColor();
            if (overlayColor != null) {
                imageStyleConfig.setMixColor(Color.parseColor(StringsKt.replace(overlayColor, "0x", "#", false)));
                imageStyleConfig.setPickMixColor(1);
                imageStyleConfig.setMixColorAlpha((int) (layerStyle.getOverlayAlpha() * 100.0f));
            }
            String shadowColor = layerStyle.getShadowColor();
            if (shadowColor != null) {
                imageStyleConfig.setShadowColor(Color.parseColor(StringsKt.replace(shadowColor, "0x", "#", false)));
                imageStyleConfig.setPickShadowColor(1);
                imageStyleConfig.setShadowBlur((int) layerStyle.getShadowBlur());
                imageStyleConfig.setShadowAlpha((int) (layerStyle.getShadowAlpha() * 100));
                imageStyleConfig.setShadowAngle((int) (layerStyle.getShadowRotate() - 180));
                imageStyleConfig.setShadowDistanceFactor(layerStyle.getShadowDistance());
                float[] offset = computeShadowOffset(imageLayerInfo, layerStyle, formulaWrapper2);
                imageStyleConfig.setOffsetCenterX(offset[0]);
                imageStyleConfig.setOffsetCenterY(offset[1]);
            }
            imageLayerInfo.setMixMode(toBlendType(layerStyle.getBlendType()));
            imageLayerInfo.setAlpha(layerStyle.getBlendAlpha());
        }
    }

    @NotNull
    public final MTPasterRenderFilter.MtPsBlendType toBlendType(int i) {
        if (i == 0) {
            return MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Normal;
        }
        if (i == 1) {
            return MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Multiply;
        }
        if (i == 2) {
            return MTPasterRenderFilter.MtPsBlendType.MTPSBlend_ColorDeep;
        }
        if (i == 3) {
            return MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Overlay;
        }
        if (i == 4) {
            return MTPasterRenderFilter.MtPsBlendType.MTPSBlend_SoftLight;
        }
        if (i == 5) {
            return MTPasterRenderFilter.MtPsBlendType.MTPSBlend_HardLight;
        }
        if (i == 6) {
            return MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Different;
        }
        if (i == 7) {
            return MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Screen;
        }
        if (i != 8) {
            return MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Normal;
        }
        return MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Divide;
    }

    @NotNull
    public final FormulaConverter getEffectConverter() {
        return this.effectConverter;
    }

    public final int getType() {
        return this.type;
    }
}
