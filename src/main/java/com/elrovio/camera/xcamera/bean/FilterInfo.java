package com.elrovio.camera.xcamera.bean;

import java.io.Serializable;

/**
 * What a filter's config says about how it is drawn: whether the filter runs before the AR
 * effect (true unless the config puts it after).
 */
public class FilterInfo implements Serializable {
    private boolean filterBeforeAR = true;

    public boolean getFilterBeforeAR() {
        return filterBeforeAR;
    }

    public void setFilterBeforeAR(boolean filterBeforeAR) {
        this.filterBeforeAR = filterBeforeAR;
    }
}
