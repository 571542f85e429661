/*
 * Filter render that forwards slider values to several named filter uniforms and keeps the last
 * values for its getters. setFilterData, after the superclass loads the data, resets both alpha
 * fields to the data's filter alpha and records its filter ID. setSmoothAlpha drives three filters
 * with one value, setDegree two, and setOldAlpha writes by type and by the stored ID. A
 * ValuesListener can be registered, and clearListener sends it null.
 */
package com.renvozo.render;

import androidx.annotation.FloatRange;
import androidx.annotation.WorkerThread;

import com.renvozo.core.MTFilterGLRender;
import com.renvozo.core.MTFilterType;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.parse.FilterData;

import java.util.List;

public class MeiYanFilterRender extends MTFilterGLRender {

    /**
     * filterAlpha keeps the loaded default, while alpha is overwritten by setSmoothAlpha and
     * setOldAlpha; both start at 1.
     */
    private float filterAlpha = 1f;
    private float alpha = 1f;
    private float degree = 0f;
    /**
     * Starts at 0; setOldAlpha sends to this ID whenever it is not -1.
     */
    private int filterId = 0;

    private ValuesListener listener;

    public float getAlpha() {
        AnrTracer.enter(48785);
        float f = this.alpha;
        AnrTracer.exit(48785);
        return f;
    }

    public float getDegree() {
        AnrTracer.enter(48784);
        float f = this.degree;
        AnrTracer.exit(48784);
        return f;
    }

    public float getFilterAlpha() {
        AnrTracer.enter(48786);
        float f = this.filterAlpha;
        AnrTracer.exit(48786);
        return f;
    }

    public void clearListener() {
        AnrTracer.enter(48787);
        if (listener != null) {
            // Notifies with null; the listener field itself stays set.
            listener.onValuesReady(null);
        }
        AnrTracer.exit(48787);
    }

    @Override
    @WorkerThread
    public boolean setFilterData(FilterData data) {
        AnrTracer.enter(48779);
        boolean result = super.setFilterData(data);
        // Only data with a native instance updates the stored values; the superclass result is
        // returned either way.
        if (data != null && data.nativeInstance != 0) {
            float filterAlpha = data.getFilterAlpha();
            this.filterAlpha = filterAlpha;
            this.alpha = filterAlpha;
            this.filterId = data.getFilterID();
        }
        AnrTracer.exit(48779);
        return result;
    }

    public void setSmoothAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        AnrTracer.enter(48781);
        // One 0–1 value drives the MeiYan_Normal alpha, the SoftHair gain and the Slider amount,
        // and becomes what getAlpha reports.
        changeUniformValue(
                MTFilterType.Filter_MeiYan_Normal,
                "alpha",
                alpha,
                MTFilterType.uvt_FLOAT);
        changeUniformValue(
                MTFilterType.Filter_SoftHair,
                "gain",
                alpha,
                MTFilterType.uvt_FLOAT);
        changeUniformValue(
                MTFilterType.Filter_Slider,
                "slider",
                alpha,
                MTFilterType.uvt_FLOAT);
        this.alpha = alpha;
        AnrTracer.exit(48781);
    }

    public void setDegree(@FloatRange(from = 0.0, to = 1.0) float degree) {
        AnrTracer.enter(48782);
        changeUniformValue(MTFilterType.Filter_Noise, "degree", degree, MTFilterType.uvt_FLOAT);
        changeUniformValue(
                MTFilterType.Filter_Dispersion,
                "degree",
                degree,
                MTFilterType.uvt_FLOAT);
        this.degree = degree;
        AnrTracer.exit(48782);
    }

    public void setDispersionCoordinate(@FloatRange(from = 0.0, to = 1.0) float[] values) {
        AnrTracer.enter(48783);
        // Sent as a vec2, so values is read as an x and y pair.
        changeUniformValue_floatArray(
                MTFilterType.Filter_Dispersion,
                "coordinate",
                values,
                MTFilterType.uvt_VECT2);
        AnrTracer.exit(48783);
    }

    public void setOldAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        AnrTracer.enter(48780);
        // Filter_Old is written by type first; when filterId is -1 the else branch writes the same
        // value to it again, otherwise the value also goes to the filter with the stored ID.
        changeUniformValue(
                MTFilterType.Filter_Old,
                "alpha",
                alpha,
                MTFilterType.uvt_FLOAT);
        this.alpha = alpha;
        if (filterId != -1) {
            changeUniformValue(filterId, "alpha", alpha, MTFilterType.uvt_FLOAT);
        } else {
            changeUniformValue(
                    MTFilterType.Filter_Old,
                    "alpha",
                    alpha,
                    MTFilterType.uvt_FLOAT);
        }
        AnrTracer.exit(48780);
    }

    public void setListener(ValuesListener listener) {
        AnrTracer.enter(48778);
        this.listener = listener;
        AnrTracer.exit(48778);
    }

    public interface ValuesListener {

        void onValuesReady(List<String> values);
    }
}
