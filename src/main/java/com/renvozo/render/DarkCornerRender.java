/*
 * Render for a dark-corner effect whose filter data is parsed through FilterDataHelper by
 * loadDefaultFilter, which also stores the loaded default alpha. loadDefaultFilter must run before
 * applyDarkStyle, since that method uses darkCornerData directly. The alpha can then be changed or
 * toggled: disabling sends 0 and enabling resends the stored default.
 */
package com.renvozo.render;

import androidx.annotation.WorkerThread;

import com.renvozo.core.MTFilterGLRender;
import com.renvozo.core.MTFilterType;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.parse.FilterData;
import com.renvozo.parse.FilterDataHelper;

/**
 * Used for dark corner.
 */
public class DarkCornerRender extends MTFilterGLRender {
    private FilterData darkCornerData;

    private float darkAlpha;

    /**
     * Apply dark corner style.
     */
    @WorkerThread
    public void applyDarkStyle(String style) {
        AnrTracer.enter(48848);
        // The modified data is set on the render again so the new style takes effect.
        darkCornerData.setDarkStyle(style);
        setFilterData(darkCornerData);
        AnrTracer.exit(48848);
    }

    @WorkerThread
    public void loadDefaultFilter() {
        AnrTracer.enter(48847);
        darkCornerData = FilterDataHelper.parserFilterData("1007", "glfilter/1007/drawArray.plist");
        this.darkAlpha = darkCornerData.getDarkAlpha();
        setFilterData(darkCornerData);
        AnrTracer.exit(48847);
    }

    /**
     * Apply dark corner alpha.
     *
     * @param darkAlpha alpha value.
     */
    public void applyDarkAlpha(float darkAlpha) {
        AnrTracer.enter(48849);
        // Targets the filter by type, not by ID, and leaves darkAlpha untouched, so
        // setDarkEnabled(true) still restores the loaded default.
        changeUniformValue(MTFilterType.Filter_DarkCorner, "alpha", darkAlpha, MTFilterType.uvt_FLOAT);
        AnrTracer.exit(48849);
    }

    /**
     * Apply the stored dark corner alpha when enabled, otherwise zero.
     */
    public void setDarkEnabled(boolean enabled) {
        AnrTracer.enter(48851);
        applyDarkAlpha(enabled ? darkAlpha : 0.0F);
        AnrTracer.exit(48851);
    }

    /**
     * Get dark corner alpha.
     */
    public float getDarkAlpha() {
        AnrTracer.enter(48850);
        float f = darkAlpha;
        AnrTracer.exit(48850);
        return f;
    }
}
