/*
 * Base for hand modules, which all register one shared hand option under engine module id 1. The
 * option object and the unregistered flag are static, so every instance reads and writes the same
 * bits and sees the same registration state, while needRegister and registered stay per instance.
 */
package app.ai.engine;

import android.util.Log;

import com.renvozo.mtlab.MTAiInterface.MTHandModule.MTHandOption;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;

import app.util.AppContextHolder;

public abstract class HandModuleBase extends AiModule {
    public static final String TAG = HandModuleBase.class.getSimpleName() + "_mtai";
    /**
     * 保持同一时刻唯一的手势全局开关配置
     */
    private static MTHandOption sharedHandOption = null;
    /**
     * Set false after any registration attempt with an engine, even a failed one, and set true by
     * unregisterModule, which only calls the engine while this is false; so one unregister call
     * follows each registration attempt, whichever instance made it.
     */
    private static boolean unregistered = true;

    private static MTHandOption getSharedHandOption() {
        // Created on first construction; later instances get the same object, so all hand modules
        // share one registerOption.
        if (sharedHandOption == null) {
            sharedHandOption = new MTHandOption();
        }
        return sharedHandOption;
    }

    public HandModuleBase(MeituAiEngine engine, int type, MTAiEngineEnableOption enableOption) {
        super(engine, type, enableOption);
        registerOption = getSharedHandOption();
    }

    @Override
    public boolean registerModule() {
        if (!needRegister) {
            return registered;
        }
        if (engine != null) {
            registered = engine.registerModule(1, registerOption, AppContextHolder.getContext().getAssets()) == 0;
            if (!registered) {
                Log.e(TAG, "registerHand fail, mRegisterOption = " + registerOption);
            }
            if (debug) {
                MTHandOption handOption = (MTHandOption) registerOption;
                Log.e(TAG, "registerModule: 注册手势！ handOption = " + handOption.option + " isRegisterSuccess = " + registered);
            }
            needRegister = false;
            unregistered = false;
        }
        return registered;
    }

    @Override
    public boolean unregisterModule() {
        boolean unregisterSuccess = false;
        if (engine != null && !unregistered) {
            unregisterSuccess = engine.unregisterModule(1) == 0;
            if (!unregisterSuccess) {
                Log.e(TAG, "unregisterHand fail, mRegisterOption = " + registerOption);
            }
            if (debug) {
                MTHandOption handOption = (MTHandOption) registerOption;
                Log.e(TAG, "unregisterModule: 注销手势！ handOption = " + handOption.option + " isUnRegisterSuccess = " + unregisterSuccess);
            }
            needRegister = true;
            unregistered = true;
        }
        return unregisterSuccess;
    }

    @Override
    public void syncRegisterToDetect() {
        if (registerOption instanceof MTHandOption) {
            MTHandOption fo = (MTHandOption) registerOption;
            MTHandOption detectOption = enableOption.handOption;
            // ORed in, so this adds registered bits but never clears one: a bit cleared in the
            // shared option stays set in detection until something else clears it there.
            // maxHandNum is copied over as is.
            detectOption.option |= fo.option;
            detectOption.maxHandNum = fo.maxHandNum;
        }
    }
}
