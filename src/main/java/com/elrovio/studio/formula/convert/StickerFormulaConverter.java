/*
 * Builds a sticker layer from a formula layer by scanning its products for a sticker image file
 * saved with the formula or a sticker looked up by numeric id in the sticker manager. The first
 * qualifying product decides the result. The formula layer's position and layer style are then
 * applied to the new layer through the inherited helpers, and a looked-up sticker may also get a
 * tint colour from the effect parameters.
 */
package com.elrovio.studio.formula.convert;

import android.graphics.Color;

import com.elrovio.studio.bean.StickerLayerInfo;
import com.elrovio.studio.formula.FormulaFileHelper;
import com.elrovio.studio.sticker.StickerManager;
import com.elrovio.util.common.GeometryUtils;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.template.bean.Sticker;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class StickerFormulaConverter extends LayerConverter<StickerLayerInfo> {

    public StickerFormulaConverter(@NotNull FormulaConverter effectConverter) {
        super(2, effectConverter);
    }

    @Nullable
    @Override
    public StickerLayerInfo toLayerInfo(@NotNull FormulaWrapper2 wrapper, @NotNull FormulaLayer formulaLayer) {
        // Without a product list there is nothing to identify the sticker, so no layer is
        // produced.
        List<FormulaProduct> products = formulaLayer.getProducts();
        if (products == null) {
            return null;
        }
        // Products are checked in order and the first one that yields a layer returns; product
        // types other than 52 and 54 are skipped.
        for (FormulaProduct product : products) {
            switch (product.getType()) {
                // Custom sticker image stored with the formula
                case 52:
                    String path = FormulaFileHelper.getProductFilePath(wrapper, product);
                    // A missing file does not end the scan: break moves on to the next product, so
                    // a later product can still supply the sticker.
                    if (FileUtils.isFileExist(path)) {
                        Sticker sticker = new Sticker();
                        sticker.setFormulaMid(product.getM_id());
                        sticker.setCustom(1);
                        sticker.setStickerThumbnail(path);
                        sticker.setStickerFile(path);

                        StickerLayerInfo stickerLayerInfo = new StickerLayerInfo(sticker);
                        applyPosition(wrapper, stickerLayerInfo, formulaLayer.getPosition());
                        applyLayerStyle(wrapper, stickerLayerInfo, formulaLayer.getLayerStyle());
                        // One file path serves as the thumbnail, the sticker file, and both the
                        // original and current texture.
                        stickerLayerInfo.setOriginTexturePath(path);
                        stickerLayerInfo.setTexturePath(path);
                        return stickerLayerInfo;
                    }
                    break;
                // Sticker looked up by id in the sticker manager
                case 54:
                    Sticker presetSticker = StickerManager.INSTANCE.getSticker(GeometryUtils.stringToInt(product.getM_id()));
                    if (presetSticker != null) {
                        StickerLayerInfo info = new StickerLayerInfo(presetSticker);
                        applyPosition(wrapper, info, formulaLayer.getPosition());
                        applyLayerStyle(wrapper, info, formulaLayer.getLayerStyle());
                        EffectParams effectParams = formulaLayer.getEffectParams();
                        if (effectParams != null) {
                            FormulaSticker formulaSticker = effectParams.getSticker();
                            if (formulaSticker != null && formulaSticker.getColor() != null) {
                                // Every "0x" is replaced by "#" before parsing, so "0xFF336699"
                                // becomes "#FF336699" and parses as an opaque ARGB colour;
                                // Color.parseColor throws IllegalArgumentException for a string it
                                // cannot read.
                                info.setTintColor(Color.parseColor(StringsKt.replace(formulaSticker.getColor(), "0x", "#", false)));
                            }
                        }
                        return info;
                    }
                    // An id the manager does not know ends the whole conversion with null, even if
                    // later products could have matched.
                    return null;
            }
        }
        // Reached when the list is empty or holds only unmatched types or custom stickers whose
        // files are absent.
        return null;
    }

    @Nullable
    @Override
    public FormulaLayer toFormulaLayer(@NotNull StickerLayerInfo t) {
        return null;
    }
}
