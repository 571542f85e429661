// Stand-in for the native AR kernel SDK's part control (native AR engine, not served): one part of a loaded plist with its parameters.
package com.renvozo.mtlab.arkernelinterface.core;

import com.renvozo.mtlab.arkernelinterface.core.ParamControl.ARKernelParamControlJNI;

public class ARKernelPartControlInterfaceJNI {
    private final int partType;
    private final ARKernelParamControlJNI[] paramControls;
    private boolean apply = true;
    private boolean visible = true;
    private int layer;
    private float[] color;

    public ARKernelPartControlInterfaceJNI(int partType, ARKernelParamControlJNI[] paramControls) {
        this.partType = partType;
        this.paramControls = paramControls;
    }

    public int getPartType() {
        return partType;
    }

    public ARKernelParamControlJNI[] getParamControl() {
        return paramControls;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    public boolean isApply() {
        return apply;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setPartControlLayer(int layer) {
        this.layer = layer;
    }

    public int getPartControlLayer() {
        return layer;
    }

    /** Color of a makeup part, each channel and the alpha from 0 to 1. */
    public void setMakeupColor(float red, float green, float blue, float alpha) {
        color = new float[]{red, green, blue, alpha};
    }
}
