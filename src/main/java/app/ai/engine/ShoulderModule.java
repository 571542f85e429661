/*
 * Shoulder point detection module. It keeps a register option whose bit value 1 is the on/off
 * switch. It registers that option with the engine as module 9 and ORs it into the shared enable
 * option's shoulderOption. setEngineConfig changes the bit and marks needRegister. registerModule
 * calls the engine only while needRegister is true and otherwise returns the cached result.
 * unregisterModule acts only on a registered module and updates both flags from the engine's
 * state. Model loading and both frame callbacks do nothing.
 */
package app.ai.engine;

import android.util.Log;

import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTShoulderModule.MTShoulderOption;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;

import app.util.AppContextHolder;

/**
 * 肩膀点检测
 */

public class ShoulderModule extends AiModule {

    public static final String TAG = ShoulderModule.class.getSimpleName() + "_mtai";

    /**
     * Callers must pass exactly this string, spelling included; setEngineConfig matches it with
     * contentEquals, and any other key is ignored.
     */
    public static final String SHOULDER_ENABLE_KEY = "shouderEnable";

    public ShoulderModule(MeituAiEngine engine, int id, MTAiEngineEnableOption rootOption) {
        super(engine, id, rootOption);
        // This module owns the option object; the later methods cast it back to MTShoulderOption
        // before reading or writing its bits.
        registerOption = new MTShoulderOption();
    }

    @Override
    protected void onFrameResult(MTAiEngineFrame frame, MTAiEngineResult output) {
    }

    @Override
    protected void onFrameStart(MTAiEngineFrame frame) {
    }

    @Override
    public void setEngineConfig(String key, Object val) {
        //肩膀
        if (SHOULDER_ENABLE_KEY.contentEquals(key) && val instanceof Boolean) {

            if (registerOption instanceof MTShoulderOption) {
                MTShoulderOption shoulderOption = (MTShoulderOption) registerOption;
                // Bit value 1 is the shoulder switch; setting or clearing it below leaves the
                // other bits of option as they are.
                final boolean isShoulderDetectOn = (shoulderOption.option & 1L) != 0;
                // 肩膀点
                if ((boolean)val != isShoulderDetectOn) {
                    if ((boolean)val) {
                        shoulderOption.option |= 1L;
                    } else {
                        shoulderOption.option &= (~ 1L);
                    }
                    if (debug) Log.i(TAG, "setEngineConfig: 肩膀点开关变化：" + isShoulderDetectOn + " ----> " + (boolean) val);
                    // This runs only on an actual change. Example: with option 1, the value true
                    // changes nothing, while false clears the bit to 0 and requests registration.
                    needRegister = true;
                }
            }
        }
    }

    /**
     * 该模块没有 model
     * @param modelPath 未使用
     * @param saveMemory 未使用
     */
    @Deprecated
    @Override
    public void setModelFolder(String modelPath, boolean saveMemory) {

    }

    @Override
    public void syncRegisterToDetect() {
        if (registerOption instanceof MTShoulderOption) {
            MTShoulderOption shoulderOption = (MTShoulderOption) registerOption;
            // OR merge into the shared detect option: switching shoulder detection off here does
            // not clear the bit already in enableOption.
            enableOption.shoulderOption.option |= shoulderOption.option;
            if (debug) Log.e(TAG, "syncRegisterToDetect:同步注册Shoulder检测 mDetectOption.shoulderOption = " + Long.toBinaryString(enableOption.shoulderOption.option) + ",registerOption.option = " + Long.toBinaryString(shoulderOption.option));
        }
    }

    /**
     * 配置变化时向引擎注册该模块，否则返回上次的注册结果
     * @return true 注册成功
     */
    @Override
    public boolean registerModule() {
        if (!needRegister) {
            return registered;
        }
        // With a null engine, the engine is not called and the previous registered value is
        // returned.
        if (engine != null) {
            // The application's AssetManager is passed in, so AppContextHolder must already hold
            // the application at this point.
            int state = engine.registerModule(9, registerOption, AppContextHolder.getApplication().getAssets());
            // Any nonzero state is a failure; needRegister is not reset, so later calls retry
            // registration.
            registered = (state == 0);
            if (!registered) Log.i(TAG, "register Shoulder fail, mRegisterOption = " + registerOption);
            if (debug) Log.i(TAG, "registerModule: 注册肩膀检测！ shoulderOption = " + ((MTShoulderOption)registerOption).option + " isRegisterSuccess = " + registered);
        }
        return registered;
    }

    @Override
    public boolean unregisterModule() {
        // An unregistered module returns false without calling the engine.
        if (!registered) return false;
        boolean isUnRegisterSuccess = false;
        if (engine != null) {
            int state = engine.unregisterModule(9);
            isUnRegisterSuccess = (state == 0);
            if (!isUnRegisterSuccess) Log.i(TAG, "unregister Shoulder fail, mRegisterOption = " + registerOption);
            if (debug) Log.i(TAG, "unregisterModule: 注销肩膀检测！ shoulderOption = " + ((MTShoulderOption)registerOption).option + " isUnRegisterSuccess = " + isUnRegisterSuccess);
            // After a successful unregister the next registerModule call registers again; after a
            // failed unregister registerModule will not retry until the config changes again.
            needRegister = isUnRegisterSuccess;
            // Written in both outcomes: state 0 makes registered false, and any other state keeps
            // it true.
            registered = !isUnRegisterSuccess;

        }

        return isUnRegisterSuccess;
    }

}
