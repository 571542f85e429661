/*
 * Turns a formula layer into a doodle layer info by taking the first listed product whose file
 * already exists on disk, applying the layer's position and layer style, and pointing both texture
 * paths at that file; the opposite direction, from info to formula layer, yields null.
 */
package com.elrovio.studio.formula.convert;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.studio.bean.DoodleLayerInfo;
import com.elrovio.studio.formula.FormulaUtils;
import com.renvozo.library.storage.FileUtils;

import java.util.ArrayList;

/**
 * des:绘制类图层格式转化
 */
public final class DoodleLayerConverter extends LayerConverter<DoodleLayerInfo> {

    public DoodleLayerConverter(@NonNull FormulaConverter effectConverter) {
        // Registers under layer type 5, which FormulaConverter compares with each formula layer's
        // type to pick a converter.
        super(5, effectConverter);
    }

    @Override
    public FormulaLayer toFormulaLayer(DoodleLayerInfo info) {
        return doodleToFormulaLayer(info);
    }

    @Override
    public DoodleLayerInfo toLayerInfo(FormulaWrapper2 wrapper, FormulaLayer formulaLayer) {
        return buildDoodleInfo(wrapper, formulaLayer);
    }

    @Nullable
    public FormulaLayer doodleToFormulaLayer(@NonNull DoodleLayerInfo t) {
        return null;
    }

    @Nullable
    public DoodleLayerInfo buildDoodleInfo(@NonNull FormulaWrapper2 wrapper, @NonNull FormulaLayer formulaLayer) {
        // With no products, or none of them present on disk, the result is null and the caller
        // leaves the layer out.
        if (formulaLayer.getProducts() != null) {
            for (FormulaProduct product : formulaLayer.getProducts()) {
                String dest = FormulaUtils.FormulaFileHelper.getProductPath(wrapper, product);
                if (FileUtils.isFileExist(dest)) {
                    DoodleLayerInfo doodleInfo = new DoodleLayerInfo();
                    applyPosition(wrapper, doodleInfo, formulaLayer.getPosition());
                    applyLayerStyle(wrapper, doodleInfo, formulaLayer.getLayerStyle());
                    doodleInfo.setOriginTexturePath(dest);
                    doodleInfo.setTexturePath(dest);
                    return doodleInfo;
                }
            }
        }
        return null;
    }
}
