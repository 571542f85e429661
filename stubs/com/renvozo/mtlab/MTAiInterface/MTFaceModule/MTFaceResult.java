// Stand-in for the native AI engine's face result (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTFaceModule;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineSize;

public class MTFaceResult {
    public MTFace[] faces;
    public MTAiEngineSize size;
    public boolean normalize;
    public int orientation;

    public int getWidth() {
        return size == null ? 0 : size.width;
    }

    public int getHeight() {
        return size == null ? 0 : size.height;
    }
}
