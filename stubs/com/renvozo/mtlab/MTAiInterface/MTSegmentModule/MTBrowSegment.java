// Stand-in for the native AI engine's eyebrow masks of one face (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTSegmentModule;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineImage;

public class MTBrowSegment {
    public MTAiEngineImage leftMask;
    public MTAiEngineImage rightMask;
}
