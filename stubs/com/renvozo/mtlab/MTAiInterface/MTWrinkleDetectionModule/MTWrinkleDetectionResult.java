// Stand-in for the native AI engine's wrinkle result (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTWrinkleDetectionModule;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineImage;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineSize;

public class MTWrinkleDetectionResult {
    public MTAiEngineImage wrinkleMask;
    public MTAiEngineSize size;
}
