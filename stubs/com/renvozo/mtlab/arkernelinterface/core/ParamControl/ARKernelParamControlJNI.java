// Stand-in for the native AR kernel SDK's parameter control (native AR engine, not served): one adjustable parameter of a part.
package com.renvozo.mtlab.arkernelinterface.core.ParamControl;

public class ARKernelParamControlJNI {
    protected final int paramType;
    protected final int paramFlag;

    public ARKernelParamControlJNI(int paramType, int paramFlag) {
        this.paramType = paramType;
        this.paramFlag = paramFlag;
    }

    public int getParamType() {
        return paramType;
    }

    public int getParamFlag() {
        return paramFlag;
    }

    /** Hands the current value to the kernel; without the native engine there is none to take it. */
    public void dispatch() {
    }
}
