/*
 * Filter render that remembers the last filter data with a live native instance and its filter ID,
 * then sets that filter's "size" and "color" uniforms by ID. Such data must be set first; until
 * then both setters do nothing.
 */
package com.renvozo.render;

import androidx.annotation.FloatRange;
import androidx.annotation.WorkerThread;

import com.renvozo.core.MTFilterGLRender;
import com.renvozo.core.MTFilterType;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.parse.FilterData;

public class BodyFilterRender extends MTFilterGLRender {

    private FilterData filterData;
    private int filterId;

    @Override
    @WorkerThread
    public boolean setFilterData(FilterData data) {
        AnrTracer.enter(48980);
        boolean res = super.setFilterData(data);
        // Data whose native instance is 0 still goes to the superclass but does not replace the
        // stored data or ID, so later setters keep targeting the earlier filter.
        if (data != null && data.nativeInstance != 0) {
            this.filterData = data;
            this.filterId = data.getFilterID();
        }
        AnrTracer.exit(48980);
        return res;
    }

    public void setBodySize(@FloatRange(from = 0.0, to = 20.0) float value) {
        AnrTracer.enter(48981);
        if (this.filterData != null) {
            if (this.filterId != 0) {
                changeUniformValue(this.filterId, "size", value, MTFilterType.uvt_FLOAT);
            }
        }
        AnrTracer.exit(48981);
    }

    public void setBodyColor(@FloatRange(from = 0.0, to = 255.0) float[] value) {
        AnrTracer.enter(48982);
        // Needs exactly four components in 0–255; only the first three are scaled to 0–1 and sent
        // as a vec3, so {255, 128, 0, 255} becomes about {1.0, 0.502, 0.0} and the fourth is
        // dropped.
        if (this.filterData != null && value != null && value.length == 4) {
            if (this.filterId != 0) {
                changeUniformValue_floatArray(this.filterId, "color",
                        new float[]{value[0] / 255.0f, value[1] / 255.0f, value[2] / 255.0f},
                        MTFilterType.uvt_VECT3);
            }
        }
        AnrTracer.exit(48982);
    }

    public void applyBodyTexture(int textureId) {
        AnrTracer.enter(48983);
        setBodyTexture(textureId);
        AnrTracer.exit(48983);
    }

    public int getFilterID() {
        AnrTracer.enter(48984);
        int i = this.filterId;
        AnrTracer.exit(48984);
        return i;
    }
}
