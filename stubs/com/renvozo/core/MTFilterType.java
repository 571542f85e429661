// Stand-in for the native filter engine's type constants (com.renvozo.core SDK, not served).
package com.renvozo.core;

public class MTFilterType {
    public static final int uvt_FLOAT = 1;
    public static final int uvt_VECT2 = 2;
    public static final int uvt_VECT3 = 3;

    public static final int Filter_Old = 1001;
    public static final int Filter_Noise = 1002;
    public static final int Filter_Dispersion = 1003;
    public static final int Filter_DarkCorner = 1007;
    public static final int Filter_MeiYan_Normal = 1100;
    public static final int Filter_SoftHair = 1101;
    public static final int Filter_Slider = 1102;

    public enum MTFilterScaleType {
        Filter_Scale_1_1, Filter_Scale_4_3, Filter_Scale_16_9
    }
}
