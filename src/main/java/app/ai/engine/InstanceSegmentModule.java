/*
 * Instance segmentation module. It keeps its own register option, whose bit value 1 is the on/off
 * switch. It registers that option with the engine as module 13 and ORs it into the shared enable
 * option used for detection. setEngineConfig flips the bit and sets needRegister. registerModule
 * calls the engine only while needRegister is true and otherwise returns the cached registered
 * flag. unregisterModule reaches the engine only for a registered module. There is no model to
 * load, and both frame callbacks are empty.
 */
package app.ai.engine;

import android.util.Log;

import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTInstanceSegmentModule.MTInstanceSegmentOption;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;

import app.util.AppContextHolder;

/**
 * 实例分割
 */

public class InstanceSegmentModule extends AiModule {

    public static final String TAG = InstanceSegmentModule.class.getSimpleName() + "_mtai";

    public static final String INSTANCE_SEGMENT_ENABLE_KEY = "instanceSegmentEnable";

    public InstanceSegmentModule(MeituAiEngine engine, int id, MTAiEngineEnableOption rootOption) {
        super(engine, id, rootOption);
        // This module owns the option object; setEngineConfig, syncRegisterToDetect and the debug
        // logs all cast it back to MTInstanceSegmentOption.
        registerOption = new MTInstanceSegmentOption();
    }

    @Override
    protected void onFrameResult(MTAiEngineFrame frame, MTAiEngineResult output) {

    }

    @Override
    protected void onFrameStart(MTAiEngineFrame frame) {

    }

    @Override
    public void setEngineConfig(String key, Object val) {
        // 实例分割
        if (INSTANCE_SEGMENT_ENABLE_KEY.contentEquals(key) && val instanceof Boolean) {
            // Keys other than the enable key, and non-Boolean values, are ignored without touching
            // needRegister.
            boolean isInstanceSegmentOn = false;
            if (registerOption instanceof MTInstanceSegmentOption) {
                MTInstanceSegmentOption instanceOption = (MTInstanceSegmentOption) registerOption;
                isInstanceSegmentOn = (instanceOption.option & 1L) != 0;
                // 实例分割开关变化
                if ((boolean)val != isInstanceSegmentOn) {
                    // Only a real change flips the bit. Example: option 0 and the value true give
                    // option 1 and set needRegister; passing true again leaves both unchanged.
                    if ((boolean)val) {
                        instanceOption.option |= 1L;
                    } else {
                        instanceOption.option &= (~ 1L);
                    }
                    if (debug) Log.i(TAG, "setEngineConfig: 实例分割开关变化：" + isInstanceSegmentOn + " ----> " + (boolean) val);
                    needRegister = true;
                }
            }

        }

    }


    /**
     * This module loads no model file, so both arguments are ignored.
     */
    @Override
    public void setModelFolder(String modelPath, boolean saveMemory) {

    }

    @Override
    protected void syncRegisterToDetect() {
        if (registerOption instanceof MTInstanceSegmentOption) {
            MTInstanceSegmentOption instanceOption = (MTInstanceSegmentOption) registerOption;
            // OR merges into the shared detect option: bits set here are added but never removed,
            // so a switched-off bit stays set in enableOption until something else clears it.
            enableOption.instanceSegmentOption.option |= instanceOption.option;
            if (debug) Log.e(TAG, "syncRegisterToDetect:同步注册实例分割 option = " + Long.toBinaryString(enableOption.instanceSegmentOption.option) + ",registerOption.option = " + Long.toBinaryString(instanceOption.option));
        }
    }


    @Override
    public boolean registerModule() {
        if (!needRegister) {
            return registered;
        }
        // With a null engine, nothing is registered and the previous registered value is returned
        // unchanged.
        if (engine != null) {
            // The application's AssetManager is passed in, so AppContextHolder must already hold
            // the application when this runs.
            int state = engine.registerModule(13, registerOption, AppContextHolder.getApplication().getAssets());
            // A nonzero engine state counts as failure; needRegister stays true, so the next call
            // retries.
            registered = (state == 0);
            if (!registered) Log.i(TAG, "register 实例分割 fail, mRegisterOption = " + registerOption);
            if (debug) Log.i(TAG, "registerModule: 注册实例分割检测！ instanceOption = " + ((MTInstanceSegmentOption)registerOption).option + " isRegisterSuccess = " + registered);
        }
        return registered;
    }

    @Override
    public boolean unregisterModule() {
        // A module that is not registered returns false without calling the engine, so false does
        // not always mean the engine refused.
        if (!registered) return false;
        boolean isUnRegisterSuccess = false;
        if (engine != null) {
            int state = engine.unregisterModule(13);
            isUnRegisterSuccess = (state == 0);
            if (!isUnRegisterSuccess) Log.e(TAG, "unregister 实例分割 fail, mRegisterOption = " + registerOption);
            if (debug) Log.i(TAG, "unregisterModule: 注销实例分割！ Option = " + ((MTInstanceSegmentOption)registerOption).option + " isUnRegisterSuccess = " + isUnRegisterSuccess);
            // Set only when unregistering succeeds, so the next registerModule calls the engine
            // again; after a failure the module stays registered.
            needRegister = isUnRegisterSuccess;
            // Example: state 0 makes registered false and needRegister true; state -1 leaves
            // registered true and needRegister false.
            if (isUnRegisterSuccess) registered = false;
        }

        return isUnRegisterSuccess;
    }

}
