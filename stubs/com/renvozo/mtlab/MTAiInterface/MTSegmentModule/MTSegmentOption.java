// Stand-in for the native AI engine's segmentation option (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTSegmentModule;

public class MTSegmentOption {
    public long option;
    public int maskWidth;
    public int maskHeight;
}
