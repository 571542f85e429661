// Stand-in for the native AI engine's teeth result (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTTeethModule;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineImage;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineSize;

public class MTTeethResult {
    public MTAiEngineImage image;
    public MTAiEngineSize size;
    public int[] strengths;
}
