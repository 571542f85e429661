package com.renvozo.template.bean;

import com.elrovio.camera.lookwheel.EffectBean;
import com.elrovio.camera.lookwheel.StyleEffectDegree;
import com.elrovio.camera.param.MakeupParam;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The effect of one camera look as the preview and the capture render it: the parts parsed from
 * the look's style folder (AR makeup, face lift, makeup params, degrees, filter) under the look's
 * style key. The filter can be changed afterwards; null means the look is shown without one.
 */
public class LookEffectBean implements Serializable {

    private final String styleKey;
    private final MakeupParam arMakeupParam;
    private final MakeupParam faceLiftMakeupParam;
    private final HashMap<Integer, MakeupParam> paramHashMap;
    private final StyleEffectDegree effectDegreeBean;
    private Filter filter;

    public LookEffectBean(String styleKey, EffectBean effectBean) {
        this.styleKey = styleKey;
        this.arMakeupParam = effectBean.getArMakeupParam();
        this.faceLiftMakeupParam = effectBean.getFaceLiftMakeupParam();
        this.paramHashMap = effectBean.getParamHashMap();
        this.effectDegreeBean = effectBean.getEffectDegreeBean();
        this.filter = effectBean.getFilter();
    }

    public String getStyleKey() {
        return styleKey;
    }

    public MakeupParam getArMakeupParam() {
        return arMakeupParam;
    }

    public MakeupParam getFaceLiftMakeupParam() {
        return faceLiftMakeupParam;
    }

    public HashMap<Integer, MakeupParam> getParamHashMap() {
        return paramHashMap;
    }

    public StyleEffectDegree getEffectDegreeBean() {
        return effectDegreeBean;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    /** The id of the current filter, 0 without one. */
    public int getFilterId() {
        return filter == null ? 0 : filter.getFilterId();
    }
}
