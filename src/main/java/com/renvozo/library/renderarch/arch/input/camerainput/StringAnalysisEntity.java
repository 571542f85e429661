/*
 * Timing entity that also carries a string value, which the sampler uses for the texture size. A
 * non-empty string alone makes the entity count as having data, so such an entry survives the
 * sampler's filter of empty entries.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 额外携带一个字符串值的统计实体
 */
public class StringAnalysisEntity extends FpsSampler.AnalysisEntity {

    private String strValue;

    public void setStrValue(String strValue) {
        AnrTracer.methodEnter(46294);
        this.strValue = strValue;
        AnrTracer.methodExit(46294);
    }

    public String getStrValue() {
        AnrTracer.methodEnter(46295);
        String strValue = this.strValue;
        AnrTracer.methodExit(46295);
        return strValue;
    }

    @Override
    public void clearEntity() {
        AnrTracer.methodEnter(46296);
        super.clearEntity();
        // The string is cleared too, so a recycled entity does not keep an old value.
        this.strValue = null;
        AnrTracer.methodExit(46296);
    }

    @Override
    public void copy(FpsSampler.AnalysisEntity entity) {
        AnrTracer.methodEnter(46297);
        super.copy(entity);
        if (entity instanceof StringAnalysisEntity) {
            // Only the reference is copied, and only when the source is also a string entity.
            strValue = ((StringAnalysisEntity) entity).strValue;
        }
        AnrTracer.methodExit(46297);
    }

    @Override
    public boolean hasData() {
        AnrTracer.methodEnter(46298);
        boolean hasData = !TextUtils.isEmpty(strValue) || super.hasData();
        AnrTracer.methodExit(46298);
        return hasData;
    }
}
