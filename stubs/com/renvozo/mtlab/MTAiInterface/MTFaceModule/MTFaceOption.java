// Stand-in for the native AI engine's face option (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTFaceModule;

public class MTFaceOption {
    public int fdIntervalFrame;
    public int fastFdInterval;
    public float minimalFace;
    public float fastMinimalFace;

    public long option;
    public int mode;
    public boolean asyncFd;
    public int maxFaceNum;
}
