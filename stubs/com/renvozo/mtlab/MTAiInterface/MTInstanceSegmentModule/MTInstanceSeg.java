// Stand-in for the native AI engine's instance segment (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTInstanceSegmentModule;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineImage;

public class MTInstanceSeg {
    public MTAiEngineImage mask;
}
