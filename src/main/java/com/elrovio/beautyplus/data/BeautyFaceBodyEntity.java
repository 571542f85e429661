/*
 * Serializable state for one beauty adjustment item: its face or body source, beauty type, icon
 * resource, name, slider progress and default, and flags for selection, enabled state and prompt
 * display. It has no logic beyond getters and setters, each wrapped in try/finally by
 * AnrTracer.recordExit and recordEnter under its own id.
 */
package com.elrovio.beautyplus.data;

import com.elrovio.camera.BeautyParamHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.Serializable;

/**
 * All nine instance fields are non-transient, so Java serialization carries the full item state,
 * flags included.
 */
public class BeautyFaceBodyEntity implements Serializable {

    /**
     * The two source values; sourceType starts at 0, SOURCE_TYPE_BEAUTY_FACE, until setSourceType
     * is called.
     */
    public static final int SOURCE_TYPE_BEAUTY_FACE = 0;
    public static final int SOURCE_TYPE_BEAUTY_BODY = 1;

    /**
     * An empty annotation used only as a label on sourceType and its setter parameter; it declares
     * no allowed values itself.
     */
    private @interface SourceType {
    }

    /**
     * Carries the BeautyType annotation from BeautyParamHelper and is read and written through
     * getBeautyType and setBeautyType, not under the field name.
     */
    @BeautyParamHelper.BeautyType
    private int beautyEntityType;
    @SourceType
    private int sourceType;

    private int drawableResId;
    /**
     * Read and written through getBeautyName and setBeautyName.
     */
    private String beautyEntityName;

    private boolean isSelected;
    /**
     * The class never copies progress into defaultProgress or back; both start at 0 and change
     * only through their own setters.
     */
    private int progress;
    private int defaultProgress;

    /**
     * Both flags start true, while isSelected starts false, so a new item is enabled and shows its
     * prompt until told otherwise.
     */
    private boolean isEnable = true;
    private boolean mShowPrompt = true;

    public int getDrawableResId() {
        try {
            AnrTracer.recordExit(731);
            return drawableResId;
        } finally {
            AnrTracer.recordEnter(731);
        }

    }

    public void setDrawableResId(int drawableResId) {
        try {
            AnrTracer.recordExit(732);
            this.drawableResId = drawableResId;
        } finally {
            AnrTracer.recordEnter(732);
        }

    }

    public String getBeautyName() {
        try {
            AnrTracer.recordExit(727);
            return beautyEntityName;
        } finally {
            AnrTracer.recordEnter(727);
        }

    }

    public void setBeautyName(String beautyEntityName) {
        try {
            AnrTracer.recordExit(728);
            this.beautyEntityName = beautyEntityName;
        } finally {
            AnrTracer.recordEnter(728);
        }

    }

    public boolean isSelected() {
        try {
            AnrTracer.recordExit(725);
            return isSelected;
        } finally {
            AnrTracer.recordEnter(725);
        }

    }

    public void setSelected(boolean selected) {
        try {
            AnrTracer.recordExit(726);
            isSelected = selected;
        } finally {
            AnrTracer.recordEnter(726);
        }

    }

    public int getProgress() {
        try {
            AnrTracer.recordExit(733);
            return progress;
        } finally {
            AnrTracer.recordEnter(733);
        }

    }

    public void setProgress(int progress) {
        try {
            AnrTracer.recordExit(734);
            this.progress = progress;
        } finally {
            AnrTracer.recordEnter(734);
        }

    }

    public int getSourceType() {
        try {
            AnrTracer.recordExit(723);
            return sourceType;
        } finally {
            AnrTracer.recordEnter(723);
        }

    }

    public void setSourceType(@SourceType int sourceType) {
        try {
            AnrTracer.recordExit(724);
            this.sourceType = sourceType;
        } finally {
            AnrTracer.recordEnter(724);
        }

    }

    public int getBeautyType() {
        try {
            AnrTracer.recordExit(729);
            return beautyEntityType;
        } finally {
            AnrTracer.recordEnter(729);
        }

    }

    public void setBeautyType(@BeautyParamHelper.BeautyType int beautyEntityType) {
        try {
            AnrTracer.recordExit(730);
            this.beautyEntityType = beautyEntityType;
        } finally {
            AnrTracer.recordEnter(730);
        }

    }

    public int getDefaultProgress() {
        try {
            AnrTracer.recordExit(735);
            return defaultProgress;
        } finally {
            AnrTracer.recordEnter(735);
        }

    }

    public void setDefaultProgress(int defaultProgress) {
        try {
            AnrTracer.recordExit(736);
            this.defaultProgress = defaultProgress;
        } finally {
            AnrTracer.recordEnter(736);
        }

    }

    public boolean isShowPrompt() {
        try {
            AnrTracer.recordExit(737);
            return mShowPrompt;
        } finally {
            AnrTracer.recordEnter(737);
        }

    }

    public void setShowPrompt(boolean showPrompt) {
        try {
            AnrTracer.recordExit(738);
            mShowPrompt = showPrompt;
        } finally {
            AnrTracer.recordEnter(738);
        }

    }

    public boolean isEnable() {
        try {
            AnrTracer.recordExit(739);
            return isEnable;
        } finally {
            AnrTracer.recordEnter(739);
        }

    }

    public void setEnable(boolean enable) {
        try {
            AnrTracer.recordExit(740);
            isEnable = enable;
        } finally {
            AnrTracer.recordEnter(740);
        }

    }
}
