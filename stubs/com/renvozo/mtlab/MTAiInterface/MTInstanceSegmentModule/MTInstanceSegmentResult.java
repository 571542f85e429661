// Stand-in for the native AI engine's instance segmentation result (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTInstanceSegmentModule;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineSize;

public class MTInstanceSegmentResult {
    public MTInstanceSeg[] segments;
    public MTAiEngineSize size;
}
