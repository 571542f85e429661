// Stand-in for the native AI engine's body result (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTBodyModule;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineSize;

public class MTBodyResult {
    public MTBody[] humanBodys;
    public MTBody[] contourBodys;
    public MTBody[] poseBodys;
    public MTAiEngineSize size;
}
