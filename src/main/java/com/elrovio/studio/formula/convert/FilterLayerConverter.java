/*
 * Maps a formula layer of type 4 to a filter layer info by looking up the filter named by its
 * product ids and copying the effect alpha, scaled to a percentage; the info-to-formula direction
 * yields null.
 */
package com.elrovio.studio.formula.convert;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.studio.bean.FilterLayerInfo;
import com.renvozo.template.bean.Filter;

/**
 * des:滤镜类图层格式转化
 */
public final class FilterLayerConverter extends LayerConverter<FilterLayerInfo> {

    public FilterLayerConverter(@NonNull FormulaConverter effectConverter) {
        super(4, effectConverter);
    }

    @Override
    public FormulaLayer toFormulaLayer(FilterLayerInfo info) {
        return filterToFormulaLayer(info);
    }

    @Override
    public FilterLayerInfo toLayerInfo(FormulaWrapper2 wrapper, FormulaLayer formulaLayer) {
        return buildFilterInfo(wrapper, formulaLayer);
    }

    @Nullable
    public FormulaLayer filterToFormulaLayer(@NonNull FilterLayerInfo t) {
        return null;
    }

    @Nullable
    public FilterLayerInfo buildFilterInfo(@NonNull FormulaWrapper2 wrapper, @NonNull FormulaLayer formulaLayer) {
        Filter filter = null;
        if (formulaLayer.getProducts() != null) {
            // Every product is looked up and each result replaces the previous one, so the last
            // product decides the filter; a non-numeric id makes parseInt throw.
            for (FormulaProduct product : formulaLayer.getProducts()) {
                filter = NewBeautyFilterManager.Companion.getInstance().getFilterById(Integer.parseInt(product.getM_id()));
            }
        }
        EffectParams params = formulaLayer.getEffectParams();
        float alpha = 0;
        if (params != null &&  params.getFilter() != null) {
            alpha = params.getFilter().getAlpha();
        }
        if (filter != null) {
            FilterLayerInfo info = new FilterLayerInfo(filter);
            // Alpha arrives as a fraction, e.g. 0.75 becomes 75; missing effect params or filter
            // params leave it at 0.
            info.setAlpha((int) (alpha * 100));
            return info;
        }
        return null;
    }
}
