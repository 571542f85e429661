/*
 * Wraps the engine's wrinkle detection, registered under module id 31, behind the common module
 * interface. Callers toggle face regions with setEngineConfig, which sets or clears bits in
 * registerOption.option and raises needRegister only on an actual change. On each frame the
 * manager calls registerModule, which contacts the engine only while needRegister is set. On
 * success the manager then calls syncRegisterToDetect, which merges those bits into the shared
 * detect option and fixes the eye dilation. The per-frame callbacks do nothing here.
 * unregisterModule releases id 31 and, when that succeeds, marks the module to be registered
 * again.
 */
package app.ai.engine;

import android.util.Log;

import app.util.AppContextHolder;

import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTWrinkleDetectionModule.MTWrinkleDetectionOption;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;

/**
 * 皱纹检测模块
 *
 * @see {@link com.renvozo.mtlab.MTAiInterface.MTWrinkleDetectionModule.MTWrinkleDetectionOption}
 */
public class WrinkleDetectionModule extends AiModule {
    public static final String LOG_TAG = WrinkleDetectionModule.class.getSimpleName() + "_mtai";

    /**
     * Each config key controls one option bit: forehead 1, eye 2, naso 4, neck 8 and outside skin
     * 0x20. Bit 0x10 is never touched by this class.
     */
    public static final String KEY_FOREHEAD_ENABLE = "wrinkleSegmentForeheadEnable";
    public static final String KEY_EYE_ENABLE = "wrinkleSegmentEyeEnable";
    public static final String KEY_NASO_ENABLE = "wrinkleSegmentNasoEnable";
    public static final String KEY_NECK_ENABLE = "wrinkleSegmentNeckEnable";
    public static final String KEY_OUTSIDE_SKIN_ENABLE = "wrinkleSegmentOutsideSkinEnable";

    public WrinkleDetectionModule(MeituAiEngine engine, int useType, MTAiEngineEnableOption option) {
        super(engine, useType, option);
        // Starts from a fresh option object. setEngineConfig edits this same object, and
        // registerModule hands it to the engine.
        registerOption = new MTWrinkleDetectionOption();
    }

    @Override
    public boolean registerModule() {
        // 配置未变化时不重新注册
        if (!needRegister) {
            // With no pending change, the previous outcome is returned and the engine is not
            // called.
            return registered;
        }
        if (null != engine) {
            // The engine signals success with 0, and any other code leaves registered false. A
            // null engine leaves registered as it was.
            registered = engine.registerModule(31,
                    registerOption, AppContextHolder.getContext().getAssets()) == 0;
            if (!registered) {
                Log.i(LOG_TAG, "register 皱纹检测 fail, mRegisterOption = " + registerOption);
            }
            if (debug) {
                MTWrinkleDetectionOption currOption =
                        (MTWrinkleDetectionOption) registerOption;
                Log.i(LOG_TAG, "registerModule: 注册皱纹检测！ " + "Option = " + currOption.option + " isRegisterSuccess = " + registered);
            }
        }
        return registered;
    }

    @Override
    protected void onFrameStart(MTAiEngineFrame frame) {

    }

    @Override
    protected void onFrameResult(MTAiEngineFrame frame, MTAiEngineResult result) {

    }

    @Override
    protected void syncRegisterToDetect() {
        // The instanceof check skips the whole sync if registerOption holds some other type.
        if (registerOption instanceof MTWrinkleDetectionOption) {
            MTWrinkleDetectionOption currOption =
                    (MTWrinkleDetectionOption) registerOption;
            MTWrinkleDetectionOption wrinkleDetectionOption = enableOption.wrinkleDetectionOption;
            // OR only adds bits. For example, registered bits 0b0101 merged into a detect option
            // of 0b0010 give 0b0111. A bit cleared in registerOption stays set in the detect
            // option as far as this method goes.
            wrinkleDetectionOption.option |= currOption.option;
            // Both eye dilations are written as 4 on every sync, replacing whatever value the
            // shared option held.
            wrinkleDetectionOption.dilationEyeLeft = 4;
            wrinkleDetectionOption.dilationEyeRight = 4;
            if (debug) {
                Log.e(LOG_TAG, "syncRegisterToDetect:同步注册 皱纹检测 option = "
                        + Long.toBinaryString(enableOption.wrinkleDetectionOption.option) + ",registerOption.option = " + Long.toBinaryString(currOption.option));
            }
        }
    }

    @Override
    public boolean unregisterModule() {
        boolean success = false;
        // Returns false without calling the engine when nothing is registered, so a second call in
        // a row does not reach the engine.
        if (!registered) {
            return false;
        }
        if (null != engine) {
            success = engine.unregisterModule(31) == 0;
            if (!success) {
                Log.e(LOG_TAG, "unregister 皱纹检测 fail, mRegisterOption = " + registerOption);
            }
            if (debug) {
                MTWrinkleDetectionOption currOption =
                        (MTWrinkleDetectionOption) registerOption;
                Log.i(LOG_TAG, "unregisterModule: 注销皱纹检测！ " + "Option = " + currOption.option + " isUnRegisterSuccess = " + success);
            }
            // Only a successful unregister clears registered and marks the module for
            // registration again; a failed one leaves it registered with the dirty flag cleared.
            registered = !success;
            needRegister = success;
        }
        return success;
    }

    /**
     * @param key  @see {@link WrinkleDetectionModule#KEY_FOREHEAD_ENABLE}
     *             @see {@link WrinkleDetectionModule#KEY_EYE_ENABLE}
     *             @see {@link WrinkleDetectionModule#KEY_NASO_ENABLE}
     *             @see {@link WrinkleDetectionModule#KEY_NECK_ENABLE}
     *             @see {@link WrinkleDetectionModule#KEY_OUTSIDE_SKIN_ENABLE}
     * @param data Boolean 控制开关
     */
    @Override
    public void setEngineConfig(String key, Object data) {
        // The key must not be null, because String.contentEquals throws on null. Data that is not
        // a Boolean matches no branch and is ignored.
        if (KEY_FOREHEAD_ENABLE.contentEquals(key) && (data instanceof Boolean)) {
            boolean value = (Boolean) data;
            if (registerOption instanceof MTWrinkleDetectionOption) {
                MTWrinkleDetectionOption currOption = (MTWrinkleDetectionOption) registerOption;
                // The model type is set to 1 on every matching call, even when the bit does not
                // change. That assignment alone never raises needRegister.
                currOption.foreheadModelType = 1;
                // Bit 1 holds the forehead switch. The old state is read before any change so that
                // a repeated value can be detected.
                boolean oldValue = ((currOption.option & 1L) != 0);
                // needRegister is raised only on a real change, so repeating the same value never
                // forces a re-registration.
                if (value != oldValue) {
                    if (value) {
                        //打开开关
                        currOption.option |= 1L;
                    } else {
                        //关闭开关
                        currOption.option &= ~1L;
                    }
                    if (debug) {
                        Log.i(LOG_TAG, "setEngineConfig: 皱纹检测 额头 开关变化：" + oldValue + " ----> " + value);
                    }
                    needRegister = true;
                }
            }
        }
        if (KEY_EYE_ENABLE.contentEquals(key) && (data instanceof Boolean)) {
            boolean value = (Boolean) data;
            if (registerOption instanceof MTWrinkleDetectionOption) {
                MTWrinkleDetectionOption currOption = (MTWrinkleDetectionOption) registerOption;
                currOption.eyeModelType = 1;
                // For example, option 0b0011 with the eye switch turned off gives 0b0011 & ~0b0010
                // = 0b0001, and needRegister becomes true.
                boolean oldValue = ((currOption.option & 2L) != 0);
                if (value != oldValue) {
                    if (value) {
                        //打开开关
                        currOption.option |= 2L;
                    } else {
                        //关闭开关
                        currOption.option &= ~2L;
                    }
                    if (debug) {
                        Log.i(LOG_TAG, "setEngineConfig: 皱纹检测 眼睛 开关变化：" + oldValue + " ----> " + value);
                    }
                    needRegister = true;
                }
            }
        }
        if (KEY_NASO_ENABLE.contentEquals(key) && (data instanceof Boolean)) {
            boolean value = (Boolean) data;
            if (registerOption instanceof MTWrinkleDetectionOption) {
                MTWrinkleDetectionOption currOption = (MTWrinkleDetectionOption) registerOption;
                currOption.nasoModelType = 1;
                boolean oldValue = ((currOption.option & 4L) != 0);
                if (value != oldValue) {
                    if (value) {
                        //打开开关
                        currOption.option |= 4L;
                    } else {
                        //关闭开关
                        currOption.option &= ~4L;
                    }
                    if (debug) {
                        Log.i(LOG_TAG, "setEngineConfig: 皱纹检测 法令纹 开关变化：" + oldValue + " ----> " + value);
                    }
                    needRegister = true;
                }
            }
        }
        if (KEY_NECK_ENABLE.contentEquals(key) && (data instanceof Boolean)) {
            boolean value = (Boolean) data;
            if (registerOption instanceof MTWrinkleDetectionOption) {
                MTWrinkleDetectionOption currOption = (MTWrinkleDetectionOption) registerOption;
                // Follows the same pattern as the branches above, using bit 8 for the neck.
                currOption.neckModelType = 1;
                boolean oldValue = ((currOption.option & 8L) != 0);
                if (value != oldValue) {
                    if (value) {
                        //打开开关
                        currOption.option |= 8L;
                    } else {
                        //关闭开关
                        currOption.option &= ~8L;
                    }
                    if (debug) {
                        Log.i(LOG_TAG, "setEngineConfig: 皱纹检测 颈部 开关变化：" + oldValue + " ----> " + value);
                    }
                    needRegister = true;
                }
            }
        }
        if (KEY_OUTSIDE_SKIN_ENABLE.contentEquals(key) && (data instanceof Boolean)) {
            boolean value = (Boolean) data;
            if (registerOption instanceof MTWrinkleDetectionOption) {
                MTWrinkleDetectionOption currOption = (MTWrinkleDetectionOption) registerOption;
                // Unlike the other four switches, this one sets no model type before it toggles
                // bit 0x20.
                boolean oldValue = ((currOption.option & 0x20L) != 0);
                if (value != oldValue) {
                    if (value) {
                        //打开开关
                        currOption.option |= 0x20L;
                    } else {
                        //关闭开关
                        currOption.option &= ~0x20L;
                    }
                    if (debug) {
                        Log.i(LOG_TAG, "setEngineConfig: 皱纹检测 外部皮肤分割 开关变化：" + oldValue + " ----> " + value);
                    }
                    needRegister = true;
                }
            }
        }
    }

    /**
     * Does nothing, so model folders for this module cannot be changed through this method.
     */
    @Override
    @Deprecated
    public void setModelFolder(String key, boolean flag) {

    }
}
