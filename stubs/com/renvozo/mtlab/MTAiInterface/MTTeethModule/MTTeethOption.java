// Stand-in for the native AI engine's teeth option (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTTeethModule;

public class MTTeethOption {
    public float fUpThreshold;
    public float fDownThreshold;
    public int[] nStrengths;

    public long option;
}
