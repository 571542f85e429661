// Stand-in for the native AI engine's 3D face result (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTDL3DModule;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineSize;

public class MTDL3DResult {
    public MTDL3D[] dl3ds;
    public MTAiEngineSize size;
}
