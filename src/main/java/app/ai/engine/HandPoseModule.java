/*
 * Switches the pose (finger keypoint) part of a hand module on and off, and points the engine at
 * its model file. setModelFolder must run first. It sets enabled only when the model file is found
 * or saveMemory is true. setEngineConfig ANDs the requested switch with enabled, so before a
 * successful setModelFolder the pose bit can only be cleared. A real change of the bit sets
 * needRegister for whatever registers the module afterwards. Both frame callbacks are empty.
 */
package app.ai.engine;

import android.util.Log;

import com.renvozo.library.storage.FileUtils;
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTHandModule.MTHandOption;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;

import java.io.File;

/**
 * 手指检测
 */

public class HandPoseModule extends HandModuleBase {

    /**
     * Boolean config key; the pose switch only turns on after setModelFolder has found the model,
     * because the requested value is ANDed with enabled.
     */
    public static final String HAND_POSE_ENABLE_KEY = "handPoseEnable";

    public static final String TAG = HandPoseModule.class.getSimpleName() + "_mtai";

    public HandPoseModule(MeituAiEngine engine, int id, MTAiEngineEnableOption rootOption) {
        super(engine, id, rootOption);
    }

    @Override
    protected void onFrameResult(MTAiEngineFrame frame, MTAiEngineResult output) {
    }

    @Override
    protected void onFrameStart(MTAiEngineFrame frame) {
    }


    /**
     * 统一处理：手指开关
     */
    @Override
    public void setEngineConfig(String key, Object val) {
        if (HAND_POSE_ENABLE_KEY.contentEquals(key) && val instanceof Boolean) {
            //只有模型已加载时才能打开
            boolean newPoseOn = (boolean) val && this.enabled;

            if (registerOption instanceof MTHandOption) {
                MTHandOption handOption = (MTHandOption) registerOption;
                // Bit value 2 of option is the pose switch; the OR and AND-NOT below change only
                // that bit and leave the others as they are.
                final boolean poseOn = (handOption.option & 2L) != 0;

                // 手指
                if (newPoseOn != poseOn) {
                    if (newPoseOn) {
                        handOption.option |= 2L;
                        handOption.maxHandNum = 1;//功能开启时，一次只返回一只手的结果
                    } else {
                        // Clearing the bit does not touch maxHandNum, so it stays 1 after the pose
                        // switch has been turned off.
                        handOption.option &= (~2L);
                    }
                    if (debug) Log.e(TAG, "setEngineConfig: 手指开关变化：" + poseOn + " ----> " + newPoseOn);
                    // This runs only on a real change. Example: with enabled false, the value true
                    // and the bit set, newPoseOn is false and the bit gets cleared.
                    needRegister = true;
                }
            }
        }
    }


    /**
     * 加载手指模型
     * @param modelPath 模型所在目录
     * @param saveMemory 为 true 时跳过模型文件存在检查
     */
    @Override
    public void setModelFolder(String modelPath, boolean saveMemory) {
        String modelName = "hg_kpt.manis";
        modelPath = modelPath + File.separatorChar + modelName;
        // With modelPath "/m", the engine is given "/m/hg_kpt.manis" on Android, where the
        // separator is '/'.
        if (saveMemory || FileUtils.isFileExist(modelPath)) {
            engine.setSingleModelPath("MTAIENGINE_MODEL_HAND_POSE", modelPath);
            enabled = true;
            if(debug)Log.e(TAG, "设置手指模型 成功！！");
        } else {
            // enabled is not reset here, so an earlier successful call still counts.
            Log.e(TAG, "model file not exist!! path = " + modelPath);
        }

    }

}
