// Stand-in for the native AI engine's instance segmentation option (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTInstanceSegmentModule;

public class MTInstanceSegmentOption {
    public long option;
}
