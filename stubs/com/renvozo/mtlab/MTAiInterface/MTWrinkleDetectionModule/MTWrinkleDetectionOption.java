// Stand-in for the native AI engine's wrinkle option (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTWrinkleDetectionModule;

public class MTWrinkleDetectionOption {
    public int dilationEyeLeft;
    public int dilationEyeRight;
    public int foreheadModelType;
    public int eyeModelType;
    public int nasoModelType;
    public int neckModelType;

    public long option;
}
