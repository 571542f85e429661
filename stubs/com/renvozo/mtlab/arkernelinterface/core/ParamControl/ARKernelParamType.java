// Stand-in for the native AR kernel SDK's parameter type constants (native AR engine, not served).
package com.renvozo.mtlab.arkernelinterface.core.ParamControl;

public class ARKernelParamType {

    /** Parameter types as getParamType() reports them. */
    public static class ParamTypeEnum {
        public static final int kParamType_Slider = 1;
        public static final int kParamType_String = 3;
    }

    /** Holder of the parameter flag numbers (4097 and up). */
    public static class ParamFlagEnum {
    }
}
