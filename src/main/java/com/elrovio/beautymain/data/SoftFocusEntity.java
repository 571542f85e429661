/*
 * Describes one defocus-style photo effect: its id from a fixed set of constants, intensity bounds
 * and current value, a gamma value, a kernel name, preview and statistics keys, plus download
 * state and progress. Static logic maps an id to a renderer type number. Instance methods derive a
 * localized display name through the app context, a fixed statistics label, and asset paths for
 * the kernel and lookup table. copy() clones the effect settings so one entity can be edited
 * without touching another.
 */
package com.elrovio.beautymain.data;

import android.content.Context;

import com.elrovio.beautyplus.R;
import com.elrovio.material.ImageSegmentExecutor;

import app.util.AppContextHolder;

import java.io.Serializable;

public class SoftFocusEntity implements Serializable {
    public static final int EFFECT_FSOFT_FOCUS = 107;
    public static final int EFFECT_FLARE = 101;
    public static final int EFFECT_DYNAMIC = 102;
    public static final int EFFECT_SWIRL = 103;
    public static final int EFFECT_HEXAGON = 104;
    public static final int EFFECT_HEART = 105;
    public static final int EFFECT_DROP = 106;
    public static final int EFFECT_RADIAL = 108;
    public static final int EFFECT_MOSAIC = 109;

    /**
     * Expected to hold one of the EFFECT_ constants above; getters that switch on it return empty
     * strings for other values.
     */
    public int mEffectId;
    public int mMaxIntensity;
    public int mMinIntensity;
    public int gamma;
    public String Kernel;
    public String mPreviewRes;
    public String mStaticsId;

    public int mEffectIntensity;
    /**
     * Starts at 0; only setDownloadState changes it.
     */
    public int downloadState = 0;
    public int downloadProgress;

    // Maps an effect id to the renderer's defocus type; unknown ids fall back to the flare type.
    public static int transformEffectId2Type(int effectId) {
        // Only five ids get their own type. For example, EFFECT_HEART (105) yields 7, while
        // EFFECT_DYNAMIC (102), EFFECT_FSOFT_FOCUS, EFFECT_RADIAL and EFFECT_MOSAIC all reach the
        // default and yield 2, the same as EFFECT_FLARE.
        int type;
        switch (effectId) {
            case EFFECT_FLARE:
                type = 2;
                break;
            case EFFECT_HEART:
                type = 7;
                break;
            case EFFECT_SWIRL:
                type = 6;
                break;
            case EFFECT_HEXAGON:
                type = 4;
                break;
            case EFFECT_DROP:
                type = 12;
                break;
            default:
                type = 2;
                break;
        }


        return type;
    }

    /**
     * Copies the effect settings only. downloadState and downloadProgress are left at their
     * defaults of 0 in the new entity, so download status does not travel with a copy.
     */
    public SoftFocusEntity copy() {
        SoftFocusEntity entity = new SoftFocusEntity();
        entity.mEffectId = this.mEffectId;
        entity.mEffectIntensity = this.mEffectIntensity;
        entity.mPreviewRes = this.mPreviewRes;
        entity.mStaticsId = this.mStaticsId;
        entity.mMaxIntensity = this.mMaxIntensity;
        entity.mMinIntensity = this.mMinIntensity;
        entity.Kernel = this.Kernel;
        entity.gamma = this.gamma;

        return entity;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public String getEffectName() {
        // Returns an empty string when no app context is held, or when mEffectId matches none of
        // the nine constants.
        Context context = AppContextHolder.getContext();
        if(context == null)return "";
        switch (mEffectId) {
            case SoftFocusEntity.EFFECT_FLARE:
                return context.getString(R.string.beauty_defocus_flare);
            case SoftFocusEntity.EFFECT_DYNAMIC:
                return context.getString(R.string.beauty_defocus_dynamic);
            case SoftFocusEntity.EFFECT_DROP:
                return context.getString(R.string.beauty_defocus_drop);
            case SoftFocusEntity.EFFECT_HEART:
                return context.getString(R.string.beauty_defocus_heart);
            case SoftFocusEntity.EFFECT_HEXAGON:
                return context.getString(R.string.beauty_defocus_hexagon);
            case SoftFocusEntity.EFFECT_SWIRL:
                return context.getString(R.string.beauty_defocus_swirl);
            case SoftFocusEntity.EFFECT_FSOFT_FOCUS:
                return context.getString(R.string.beauty_defocus_soft_focus);
            case SoftFocusEntity.EFFECT_RADIAL:
                return context.getString(R.string.beauty_defocus_radial);
            case SoftFocusEntity.EFFECT_MOSAIC:
                return context.getString(R.string.beauty_defocus_mosaic);
            default:
                return "";
        }
    }

    /**
     * Only EFFECT_SWIRL gets a separate kernel path, taken from ImageSegmentExecutor. Every other
     * id, mosaic included, gets the same asset path.
     */
    public String getKernelPath() {
        if (mEffectId == SoftFocusEntity.EFFECT_SWIRL)
            return ImageSegmentExecutor.getSwirlKernelPath();
        else if (mEffectId == SoftFocusEntity.EFFECT_MOSAIC)
            return "style/defocus";
        else
            return "style/defocus";
    }

    /**
     * Ignores mEffectId, so every effect shares one lookup-table path.
     */
    public String getLutPath() {
            return "style/defocus";
    }


    /**
     * Labels are hard-coded strings, not resources, so they stay the same in every locale. The
     * context is only checked for null, which makes the result empty when no app context is held.
     */
    public String getStatisticsEffectName() {
        Context context = AppContextHolder.getContext();
        if(context == null)return "";
        switch (mEffectId) {
            case SoftFocusEntity.EFFECT_FLARE:
                return "光斑";
            case SoftFocusEntity.EFFECT_DYNAMIC:
                return "动感";
            case SoftFocusEntity.EFFECT_DROP:
                return "水滴";
            case SoftFocusEntity.EFFECT_HEART:
                return "爱心";
            case SoftFocusEntity.EFFECT_HEXAGON:
                return "六边形";
            case SoftFocusEntity.EFFECT_SWIRL:
                return "旋焦";
            case SoftFocusEntity.EFFECT_FSOFT_FOCUS:
                return "柔焦";
            case SoftFocusEntity.EFFECT_RADIAL:
                return "放射";
            case SoftFocusEntity.EFFECT_MOSAIC:
                return "马赛克";
            default:
                return "";
        }
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }
}
