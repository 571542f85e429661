// Stand-in for the native AI engine's shoulder result (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTShoulderModule;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineSize;

public class MTShoulderResult {
    public MTShoulder[] shoulders;
    public MTAiEngineSize size;
}
