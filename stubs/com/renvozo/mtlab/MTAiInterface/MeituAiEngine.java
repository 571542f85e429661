// Stand-in for the native AI engine (AI engine SDK, not served): no module can be registered, and a run detects nothing.
package com.renvozo.mtlab.MTAiInterface;

import android.content.Context;
import android.content.res.AssetManager;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;

public class MeituAiEngine {
    /**
     * What registerModule answers: the module is not available.
     */
    public static final int NOT_AVAILABLE = -1;

    public MeituAiEngine(Context context, int useType, boolean debug, int flag) {
    }

    public MeituAiEngine(Context context, int useType) {
    }

    public int registerModule(int module, Object option, AssetManager assets) {
        return NOT_AVAILABLE;
    }

    public int registerModule(int module, Object option) {
        return NOT_AVAILABLE;
    }

    public int unregisterModule(int module) {
        return 0;
    }

    public void setSingleModelPath(String key, String path) {
    }

    public void setModelDirectory(String dir) {
    }

    public MTAiEngineResult run(MTAiEngineFrame frame, MTAiEngineEnableOption option) {
        return new MTAiEngineResult();
    }
}
