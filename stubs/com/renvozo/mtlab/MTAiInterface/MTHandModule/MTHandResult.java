// Stand-in for the native AI engine's hand result (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTHandModule;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineSize;

public class MTHandResult {
    public MTHand[] hands;
    public MTAiEngineSize size;
}
