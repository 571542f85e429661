/*
 * Turns hand gesture recognition on and off in the hand registration option that all hand modules
 * share through HandModuleBase. setModelFolder must first find all three gesture model files and
 * hand their paths to the engine; only then does it set the enabled flag, and until that flag is
 * set a gesture enable request can only clear the gesture bit.
 */
package app.ai.engine;

import android.util.Log;

import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTHandModule.MTHandOption;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;

import java.io.File;

public class HandGestureModule extends HandModuleBase {
    public static final String TAG21;

    public static final String HAND_GESTURE_ENABLE_KEY = "handGestureEnable";

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34567);
        TAG21 = HandGestureModule.class.getSimpleName() + "_mtai";
        com.renvozo.library.appcia.anr.AnrTracer.exit(34567);
    }

    public HandGestureModule(MeituAiEngine engine, int type, MTAiEngineEnableOption enableOption) {
        super(engine, type, enableOption);
    }

    /**
     * Both frame hooks only run their tracer calls.
     */
    @Override
    protected void onFrameResult(MTAiEngineFrame frame, MTAiEngineResult result) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34566);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34566);
    }

    @Override
    protected void onFrameStart(MTAiEngineFrame frame) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34565);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34565);
    }

    @Override
    public void setEngineConfig(String key, Object value) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34564);
        if (HAND_GESTURE_ENABLE_KEY.contentEquals(key) && (value instanceof Boolean)) {
            // ANDed with the enabled flag that setModelFolder sets, so true before the models are
            // found acts as false.
            final boolean enabled = ((boolean) value) && this.enabled;
            if (registerOption instanceof MTHandOption) {
                MTHandOption fo = (MTHandOption) registerOption;
                boolean origin = (fo.option & 1L) != 0;
                if (enabled != origin) {
                    if (enabled) {
                        // Enabling also sets maxHandNum to 2, which syncRegisterToDetect copies
                        // into detection; disabling leaves maxHandNum unchanged. The option object
                        // is shared, so every hand module sees this change, but only this instance
                        // gets needRegister set.
                        fo.option |= 1L;
                        fo.maxHandNum = 2;
                    } else {
                        fo.option &= ~1L;
                    }
                    if (debug) {
                        Log.e(TAG21, "setEngineConfig: 手势开关变化：" + origin + " ----> " + enabled);
                    }
                    needRegister = true;
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34564);
    }

    @Override
    public void setModelFolder(String path, boolean force) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34563);
        // 判断模型文件是否存在
        String modelPath = path + File.separatorChar + "hg_gesture.manis";
        String modelPathA = path + File.separatorChar + "hg_detectionA.manis";
        String modelPathB = path + File.separatorChar + "hg_detectionB.manis";
        // All three files must exist, checked in order and stopping at the first missing one; if
        // any is absent no path is set and enabled keeps its earlier value.
        if (com.renvozo.library.storage.FileUtils.isFileExist(modelPath) &&
                com.renvozo.library.storage.FileUtils.isFileExist(modelPathA) &&
                com.renvozo.library.storage.FileUtils.isFileExist(modelPathB)) {
            engine.setSingleModelPath("MTAIENGINE_MODEL_HAND_GESTURE", modelPath);
            engine.setSingleModelPath("MTAIENGINE_MODEL_HAND_GESTURE_A", modelPathA);
            engine.setSingleModelPath("MTAIENGINE_MODEL_HAND_GESTURE_B", modelPathB);
            enabled = true;
            if (debug) {
                Log.e(TAG21, "设置手势模型 成功！！");
            }
        } else {
            Log.e(TAG21, "model file not exist!! path = " + modelPath);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34563);
    }
}
