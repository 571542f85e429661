// Stand-in for the native AI engine's body module option (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTBodyModule;

public class MTBodyOption {
    public long option;
    public int mode;
    public float boundScore;
    public float humanBoundScore;
    public float pointsScore;
    public float[] box;
}
