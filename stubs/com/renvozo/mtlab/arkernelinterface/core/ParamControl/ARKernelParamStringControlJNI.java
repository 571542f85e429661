// Stand-in for the native AR kernel SDK's text parameter (native AR engine, not served): keeps its key and current text.
package com.renvozo.mtlab.arkernelinterface.core.ParamControl;

public class ARKernelParamStringControlJNI extends ARKernelParamControlJNI {
    private final String stringKey;
    private String currentValue;

    public ARKernelParamStringControlJNI(int paramFlag, String stringKey) {
        super(ARKernelParamType.ParamTypeEnum.kParamType_String, paramFlag);
        this.stringKey = stringKey;
    }

    public String getStringKey() {
        return stringKey;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String value) {
        currentValue = value;
    }
}
