package com.elrovio.camera.xcamera.util;

import android.text.TextUtils;

import com.elrovio.camera.xcamera.bean.ArEffectConfig;
import com.elrovio.util.CountryUtils;
import com.renvozo.core.parse.MteDict;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.Filter;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppContextHolder;
import framework.kit.effect.EffectConfigHandler;
import framework.kit.effect.EffectModel;

import java.io.File;

final class ArEffectConfigApplier implements EffectConfigHandler {
    final ArEffectConfig arConfig;
    final ArMaterial arMaterial;
    final String configPath;

    ArEffectConfigApplier(ArEffectConfig arEffectConfig, ArMaterial arMaterial, String configPath) {
        this.arConfig = arEffectConfig;
        this.arMaterial = arMaterial;
        this.configPath = configPath;
    }

    @Override
    public final EffectModel handle(EffectModel model, MteDict<Object> mteDict, int index) {
        AnrTracer.enterMethod(36818);
        this.arConfig.setEffectId(model.effectId);
        if (model.beautyMode == 0 && arMaterial.getBeautyLevel() < 0) {
            arMaterial.setBeautyLevel(100);
        }
        if (model.makeupMode == 1 && arMaterial.getMakeLevel() < 0) {
            arMaterial.setMakeLevel(100);
        }
        Filter filter;
        if (mteDict != null) {
            int filterIndex = mteDict.indexOfKey("Filter");
            int filter1Index = mteDict.indexOfKey("Filter1");
            int filter2Index = mteDict.indexOfKey("Filter2");
            int arIndex = mteDict.indexOfKey("AR");
            this.arConfig.setArName((String) mteDict.objectForKey("AR"));
            if (filterIndex > -1 && arIndex > -1) {
                // true when any present filter entry comes before the AR entry
                this.arConfig.setFilterBeforeAr(filterIndex < arIndex || (filter1Index < arIndex && filter1Index > -1) || (filter2Index < arIndex && filter2Index > -1));
            }
            if (filter1Index > -1 && filter2Index > -1) {
                String parent = new File(this.configPath).getParent();
                if (CountryUtils.isEastAsianCountry(AppContextHolder.getContext())) {
                    this.arConfig.setFilterConfigPath(parent + File.separator + ((String) mteDict.objectForKey("Filter1")) + File.separator + "filterConfig.plist");
                } else {
                    this.arConfig.setFilterConfigPath(parent + File.separator + ((String) mteDict.objectForKey("Filter2")) + File.separator + "filterConfig.plist");
                }
                this.arMaterial.setChangeMakeAndBeautyLevel(true);
            }
            this.arConfig.setSpecialFacelift((Integer) mteDict.objectForKey("SpecialFacelift"));
            this.arConfig.setFacemesh(((Boolean) mteDict.objectForKey("Facemesh")) != null ? ((Boolean) mteDict.objectForKey("Facemesh")).booleanValue() : false);
            Integer maxFaceCount = (Integer) mteDict.objectForKey("MaxFaceCount");
            if (maxFaceCount != null) {
                maxFaceCount.intValue();
                this.arConfig.setMaxFaceCount((Integer) mteDict.objectForKey("MaxFaceCount"));
            }
            if (Intrinsics.areEqual("Date", mteDict.objectForKey("TextType"))) {
                this.arConfig.setDateText(true);
            }
            this.arConfig.setText((String) mteDict.objectForKey("Text"));
            ArEffectConfig config = this.arConfig;
            if (!TextUtils.isEmpty(this.arConfig.getFilterConfigPath())) {
                filter = ArMakeupParamFactory.createArFilter(ArMakeupParamFactory.INSTANCE, this.arConfig.getFilterConfigPath());
            } else {
                filter = ArMakeupParamFactory.createArFilter(ArMakeupParamFactory.INSTANCE, model.filterPath);
            }
            if (filter != null) {
                // only a positive alpha from the model overrides the filter's alpha
                Number number2 = model.filterAlpha;
                if (number2.intValue() <= 0) {
                    number2 = null;
                }
                if (number2 != null) {
                    filter.setUserAlpha(number2.intValue());
                }
            }
            config.setFilter(filter);
            this.arConfig.setFaceliftSliderMode(mteDict.intValueForKey("FaceliftSliderMode"));
        }
        AnrTracer.exitMethod(36818);
        return model;
    }
}
