package com.elrovio.studio.formula.convert;

import android.graphics.Color;

import com.elrovio.repository.child.GradientRepository;
import com.elrovio.repository.child.TextureRepository;
import com.elrovio.studio.bean.BgLayerInfo;
import com.elrovio.studio.function.background.BackgroundColor;
import com.elrovio.studio.function.background.BackgroundTexture;
import com.elrovio.studio.function.background.GradientConfig;
import com.elrovio.studio.function.background.GradientMaterial;
import com.elrovio.studio.function.background.ShaderHelper;
import com.elrovio.studio.function.background.TextureConfig;
import com.elrovio.studio.function.background.TextureMaterial;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.webview.utils.GsonUtils;

import kotlin.text.StringsKt;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackgroundConverter extends LayerConverter<BgLayerInfo> {
    public BackgroundConverter(@NotNull FormulaConverter formulaConverter) {
        super(0, formulaConverter);
    }

    @Override
    @Nullable
    public FormulaLayer toFormulaLayer(@NotNull BgLayerInfo bgLayerInfo) {
        AnrTracer.begin(32848);
        AnrTracer.end(32848);
        return null;
    }

    @Override
    @Nullable
    public BgLayerInfo toLayerInfo(@NotNull FormulaWrapper2 formulaWrapper2, @NotNull FormulaLayer formulaLayer) {
        FormulaBackground formulaBackground;
        AnrTracer.begin(32847);
        BgLayerInfo bgLayerInfo = new BgLayerInfo();
        Position position = formulaLayer.getPosition();
        int width;
        if (position != null) {
            width = position.getWidth();
        } else {
            width = 0;
        }
        bgLayerInfo.setWidth(width);
        Position position2 = formulaLayer.getPosition();
        int height = 0;
        if (position2 != null) {
            height = position2.getHeight();
        }
        bgLayerInfo.setHeight(height);
        bgLayerInfo.setCropEnum(LayerConverter.CropResolver.INSTANCE.toCropEnum(formulaWrapper2));
        EffectParams effectParams = formulaLayer.getEffectParams();
        if (!(effectParams == null || (formulaBackground = effectParams.getBackground()) == null)) {
            bgLayerInfo.setBackgroundType(ShaderHelper.Companion.fromColor(Color.parseColor(StringsKt.replace(formulaLayer.getEffectParams().getBackground().getColor(), "0x", "#", false)), true));
        }
        Iterable<FormulaProduct> products = formulaLayer.getProducts();
        if (products != null) {
            for (FormulaProduct formulaProduct : products) {
                int type = formulaProduct.getType();
                if (type != 3) {
                    // type 5: texture background
                    if (type == 5) {
                        TextureRepository textureRepository = TextureRepository.INSTANCE;
                        TextureMaterial textureMaterial = textureRepository.findMaterial(formulaProduct.getM_id());
                        if (textureMaterial != null) {
                            if (textureMaterial.getConfig() == null) {
                                textureMaterial.setConfig((TextureConfig) GsonUtils.fromJson(FileUtils.readString(textureRepository.getMaterialDir(textureMaterial) + File.separator + "build-in-texture.json"), TextureConfig.class));
                            }
                            TextureConfig config = textureMaterial.getConfig();
                            if (config != null) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(textureRepository.getMaterialDir(textureMaterial));
                                sb.append(File.separator);
                                sb.append("1.png");
                                bgLayerInfo.setBackgroundTexture(new BackgroundTexture(textureMaterial.getId(), config.getAlpha(), config.getBlend(), config.getDarkBlend(), config.getLightBlend(), config.getWhiteBlend(), config.getBlackBlend(), textureMaterial.needPaid(), textureMaterial.isInternal(), sb.toString()));
                            }
                        }
                    }
                } else {
                    // type 3: gradient background
                    GradientRepository gradientRepository = GradientRepository.INSTANCE;
                    GradientMaterial gradientMaterial = gradientRepository.findMaterial(formulaProduct.getM_id());
                    if (gradientMaterial != null) {
                        if (gradientMaterial.getConfig() == null) {
                            gradientMaterial.setConfig((GradientConfig) GsonUtils.fromJson(FileUtils.readString(gradientRepository.getConfigDir() + gradientMaterial.getId() + ".json"), GradientConfig.class));
                        }
                        GradientConfig gradientConfig = gradientMaterial.getConfig();
                        if (gradientConfig != null) {
                            BackgroundColor backgroundColor = new BackgroundColor(gradientMaterial.getId(), gradientMaterial.getIcon() != null ? gradientMaterial.getIcon() : "", gradientConfig.getType(), gradientMaterial.needPaid(), gradientConfig.getStartPoint(), gradientConfig.getEndPoint(), gradientConfig.getColors(), gradientConfig.getLocations());
                            bgLayerInfo.setBackgroundType(ShaderHelper.Companion.fromGradient(backgroundColor));
                        }
                    }
                }
            }
        }
        AnrTracer.end(32847);
        return bgLayerInfo;
    }
}
