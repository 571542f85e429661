// Stand-in for the native AI engine's segmentation mask (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTSegmentModule;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineImage;

public class MTSegment {
    public int textureWidth;
    public int textureHeight;

    public MTAiEngineImage mask;
    public int width;
    public int height;
    public int textureID;
}
