/*
 * Builds a text layer from a formula layer and always returns one, even when the formula names no
 * usable font or template. Products are scanned first to pick a font id and a text template from
 * the repositories, and defaults fill either gap. The template seeds the text parameters, then
 * position, formula text and blend settings are copied in. After the inherited position step, the
 * text is re-anchored by mapping the midpoint of the formula's box through the layer's draw
 * matrix.
 */
package com.elrovio.studio.formula.convert;

import com.elrovio.repository.child.TextFontRepository;
import com.elrovio.repository.child.TextTemplateRepository;
import com.elrovio.studio.bean.TextLayerInfo;
import com.elrovio.studio.text.TextConfig;
import com.elrovio.studio.text.TextFontMaterial;
import com.elrovio.studio.text.TextGroupParam;
import com.elrovio.studio.text.TextTemplate;
import com.elrovio.studio.text.TextTemplateMaterial;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class TextFormulaConverter extends LayerConverter<TextLayerInfo> {

    public TextFormulaConverter(@NotNull FormulaConverter effectConverter) {
        super(3, effectConverter);
    }

    @Nullable
    @Override
    public TextLayerInfo toLayerInfo(@NotNull FormulaWrapper2 wrapper, @NotNull FormulaLayer formulaLayer) {
        TextTemplate template = null;
        String fontId = null;
        // Every product is visited with no early exit, so if several fonts or templates are
        // listed, the last one the repository resolves wins; an id the repository cannot resolve
        // leaves the earlier choice in place.
        List<FormulaProduct> products = formulaLayer.getProducts();
        if (products != null) {
            for (FormulaProduct product : products) {
                switch (product.getType()) {
                    // Text font
                    case 26:
                        TextFontMaterial material1 = TextFontRepository.INSTANCE.getFontMaterial(product.getM_id());
                        if (material1 != null) {
                            fontId = material1.getId();
                        }
                        break;
                    // Text template
                    case 44:
                        TextTemplateRepository templateRepository = TextTemplateRepository.INSTANCE;
                        TextTemplateMaterial material = templateRepository.getTemplateMaterial(product.getM_id());
                        if (material != null) {
                            template = templateRepository.toTextTemplate(material);
                        }
                        break;
                }
            }
        }
        // Falling back here keeps TextGroupParam from being built with a null template.
        if (template == null ) {
            template = TextTemplateRepository.INSTANCE.getDefaultTemplate();
        }
        TextLayerInfo textLayerInfo = new TextLayerInfo(new TextGroupParam(template));
        applyPosition(wrapper, textLayerInfo, formulaLayer.getPosition());
        //文字的位置设置
        if (formulaLayer.getPosition() != null) {
            // This is the midpoint of the formula box in its own coordinates: a 400 by 200 box
            // gives (200, 100) before mapping.
            float[] postXYPoint = new float[] {formulaLayer.getPosition().getWidth() *1.0F / 2, formulaLayer.getPosition().getHeight() * 1.0F / 2};
            //根据加载的比例计算
            textLayerInfo.getDrawMatrixBox().getMatrix().mapPoints(postXYPoint);
            // The mapped point becomes the text anchor, keeping the matrix's current scale and
            // passing 0 as the last argument.
            textLayerInfo.setPosition(postXYPoint[0], postXYPoint[1], textLayerInfo.getDrawMatrixBox().getScale(), 0);
        }

        // The default font is used when no font product was listed or none resolved.
        textLayerInfo.getTextGroupParam().setFontId(fontId != null ? fontId : TextConfig.Companion.getDefaultFontId());
        EffectParams effectParams = formulaLayer.getEffectParams();
        if (effectParams != null) {
            FormulaText text = effectParams.getText();
            if (text != null) {
                textLayerInfo.getTextGroupParam().setFormulaText(text);
            }
        }
        LayerStyle layerStyle = formulaLayer.getLayerStyle();
        // Only blend mode and alpha are taken from the layer style, set directly here instead of
        // through applyLayerStyle as the sticker converter does.
        if (layerStyle != null) {
            textLayerInfo.setMixMode(toBlendType(layerStyle.getBlendType()));
            textLayerInfo.setAlpha(layerStyle.getBlendAlpha());
        }
        return textLayerInfo;
    }

    @Nullable
    @Override
    public FormulaLayer toFormulaLayer(@NotNull TextLayerInfo t) {
        return null;
    }

}
