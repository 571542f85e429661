// Stand-in for the native AR kernel SDK's slider parameter (native AR engine, not served): keeps its default and current value.
package com.renvozo.mtlab.arkernelinterface.core.ParamControl;

public class ARKernelParamSliderControlJNI extends ARKernelParamControlJNI {
    private final float defaultValue;
    private float currentValue;

    public ARKernelParamSliderControlJNI(int paramFlag, float defaultValue) {
        super(ARKernelParamType.ParamTypeEnum.kParamType_Slider, paramFlag);
        this.defaultValue = defaultValue;
        this.currentValue = defaultValue;
    }

    public float getDefaultValue() {
        return defaultValue;
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(float value) {
        currentValue = value;
    }
}
