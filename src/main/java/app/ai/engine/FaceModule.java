/*
 * Manages face detection for the engine. It keeps a registration option whose bit flags and mode
 * are changed through setEngineConfig and setMode, registers it under engine module id 0, and
 * copies its bits into the per-frame detection option in syncRegisterToDetect. Most changes to a
 * bit or to the mode set needRegister, and registerModule then registers once with the current
 * option; the pose interval and visible bits skip that flag. Around each frame, onFrameStart and
 * onFrameResult save and restore the async detection flag, and onFrameResult swaps each face's lip
 * mask for a copy in a new direct buffer.
 */
package app.ai.engine;

import android.util.Log;

import com.elrovio.util.DeviceLevelUtil;
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceOption;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;

import app.util.AppContextHolder;

import java.io.File;
import java.nio.ByteBuffer;

public class FaceModule extends AiModule {
    public static final String TAG;
    /**
     * Keys read by setEngineConfig; each expects a Boolean value and toggles one bit mask of the
     * registration option, and a value of any other type is ignored.
     */
    public static final String FACE_ENABLE_KEY = "face_faceEnable";
    public static final String FACE_REFINE_ENABLE = "face_refineEnable";
    public static final String FACE_GENDER_ENABLE = "face_genderEnable";
    public static final String FACE_AGE_ENABLE = "face_ageEnable";
    public static final String FACE_RACE_ENABLE = "face_raceEnable";
    public static final String FACE_POSE_ESTIMATE_INTERVAL = "face_poseEstimateInterval";
    public static final String FACE_VISIBLE_ENABLE = "face_visibleEnable";
    public static final String FACE_NECK_ENABLE = "face_neckEnable";
    public static final String FACE_MASK_ENABLE = "face_maskEnable";


    /**
     * Handed to the engine alongside the neck model file in setNeckModelFolder, as given and
     * without an existence check.
     */
    private static final String NECKLACE_CONFIG_PATH = "necklace_config/config.xml";

    static {
        // The numbered tracer enter and exit calls bracket each body; each early return in
        // registerModule and unregisterModule calls exit before returning, so every path keeps the
        // pair balanced.
        com.renvozo.library.appcia.anr.AnrTracer.enter(21033);
        TAG = FaceModule.class.getSimpleName() + "_mtai";
        com.renvozo.library.appcia.anr.AnrTracer.exit(21033);
    }


    /**
     * Set to true only by setNeckModelFolder and never reset; until then FACE_NECK_ENABLE can
     * clear the neck bit but not set it.
     */
    private boolean neckModelSet = false;

    public FaceModule(MeituAiEngine engine, int type, MTAiEngineEnableOption enableOption) {
        super(engine, type, enableOption);
        // The getMode cast relies on this assignment, since it has no instanceof guard.
        registerOption = new MTFaceOption();
        MTFaceOption fo = (MTFaceOption) registerOption;
        // Type 0 starts in mode 2; types 1 and 2 start in mode 6 on low-end devices and 7
        // otherwise; other types keep a fresh MTFaceOption's mode. E.g. a type 1 module on a
        // device that is not low-end gets mode 7, so FACE_MASK_ENABLE then needs a refine bit
        // before it can set the mask bit.
        if (type == 0) {
            fo.mode = 2;
        } else if (type == 2 || type == 1) {
            if (DeviceLevelUtil.isLowEnd()) {
                fo.mode = 6;
            } else {
                fo.mode = 7;
            }
        }
    }

    @Override
    protected void onFrameResult(MTAiEngineFrame frame, MTAiEngineResult result) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21032);
        // Restores the async flag that onFrameStart saved, so a first frame's forced synchronous
        // detection affects only that one frame.
        enableOption.faceOption.asyncFd = asyncFdSaved;
        // Frames with no result, face result or face array are left as they are; the async flag is
        // already restored by then.
        if (result != null && result.faceResult != null && result.faceResult.faces != null) {
            MTFaceResult faceResult = result.faceResult;
            for (MTFace face : faceResult.faces) {
                if (face.lipMaskData != null) {
                    // put copies the source's remaining bytes into a new direct buffer of equal
                    // capacity, the source is then rewound to position 0, and flip makes the copy
                    // readable from 0 up to the bytes written. The face is left holding the copy
                    // rather than the buffer the engine returned.
                    ByteBuffer bb = ByteBuffer.allocateDirect(face.lipMaskData.capacity());
                    bb.rewind();
                    bb.put(face.lipMaskData);
                    face.lipMaskData.rewind();
                    bb.flip();
                    face.lipMaskData = bb;
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(21032);
    }

    /**
     * One slot, written by onFrameStart and read by onFrameResult, so each frame's start must be
     * followed by its result before the next frame starts.
     */
    private boolean asyncFdSaved;


    @Override
    protected void onFrameStart(MTAiEngineFrame frame) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21031);
        final MTFaceOption fo = enableOption.faceOption;
        // Saves the caller's async flag before it is overridden; onFrameResult writes it back
        // after the frame.
        asyncFdSaved = fo.asyncFd;
        // E.g. asyncFd true before a first frame is false while that frame is detected and true
        // again once onFrameResult runs; later frames keep the caller's value.
        if (frame.firstFrame) {
            fo.asyncFd = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(21031);
    }

    @Override
    protected void syncRegisterToDetect() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21030);
        if (registerOption instanceof MTFaceOption) {
            final MTFaceOption fo = (MTFaceOption) registerOption;
            // Assignment rather than a merge, so bits cleared through setEngineConfig also vanish
            // from detection, and bits set without re-registration still reach it here.
            enableOption.faceOption.option = fo.option;
            if (debug)
                Log.i(TAG, "syncRegisterToDetect:同步注册人脸 enableDetectFace = " + Long.toBinaryString(enableOption.faceOption.option)
                        + ",registerOption.option = " + Long.toBinaryString(fo.option));
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(21030);
    }

    @Override
    public boolean registerModule() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21028);
        // Registration is skipped while nothing has changed since the last attempt, and the cached
        // result is returned. A failed attempt also clears needRegister, so it is not retried
        // until an option or mode changes.
        if (!needRegister) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(21028);
            return registered;
        }
        // With no engine nothing is attempted and needRegister stays set, so the next call tries
        // again while registered keeps its old value.
        if (engine != null) {
            // Success means the engine returned 0; module id 0 matches the one unregisterModule
            // releases.
            registered = engine.registerModule(0, registerOption, AppContextHolder.getContext().getAssets()) == 0;
            if (!registered) {
                MTFaceOption faceOption = (MTFaceOption) registerOption;
                Log.i(TAG, "registerModule: 注册人脸 faceOption = " + Long.toBinaryString(faceOption.option) + " mode =  " + faceOption.mode + " isRegisterSuccess = " + registered);
            }
            if (debug) {
                MTFaceOption faceOption = (MTFaceOption) registerOption;
                Log.i(TAG, "registerModule: 注册人脸 faceOption = " + Long.toBinaryString(faceOption.option) + " mode =  " + faceOption.mode + " isRegisterSuccess = " + registered);
            }
            needRegister = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(21028);
        return registered;
    }

    @Override
    public boolean unregisterModule() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21029);
        boolean unregisterSuccess = false;
        // Nothing to release when the last registration did not succeed; needRegister is left as
        // it is.
        if (!registered) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(21029);
            return false;
        }
        if (engine != null) {
            unregisterSuccess = engine.unregisterModule(0) == 0;
            // Cleared on success, still true on failure; needRegister is set either way, so the
            // next registerModule call registers again with the current option.
            registered = !unregisterSuccess;
            if (!unregisterSuccess) {
                Log.e(TAG, "unregisterFace fail, mRegisterOption = " + registerOption);
            }
            if (debug) {
                MTFaceOption faceOption = (MTFaceOption) registerOption;
                Log.i(TAG, "unregisterModule: 注销人脸 faceOption = " + Long.toBinaryString(faceOption.option) + " mode =  " + faceOption.mode + " isUnRegisterSuccess = " + unregisterSuccess);
            }
            needRegister = true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(21029);
        return unregisterSuccess;
    }

    @Override
    public void setEngineConfig(String key, Object value) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21027);

        // Each block changes bits only when the requested state differs from the current bits of
        // its mask, so repeating a value changes nothing and flags nothing. A key matches at most
        // one block, and a registerOption that is not an MTFaceOption makes the call a no-op.
        if (FACE_ENABLE_KEY.contentEquals(key) && (value instanceof Boolean)) {
            final boolean enabled = (boolean) value;
            if (registerOption instanceof MTFaceOption) {
                MTFaceOption fo = (MTFaceOption) registerOption;
                boolean origin = (fo.option & 1L) != 0;
                if (enabled != origin) {
                    if (enabled) {
                        fo.option |= 1L;
                    } else {
                        fo.option &= ~1L;
                    }
                    needRegister = true;
                }
            }
        }
        if (FACE_REFINE_ENABLE.contentEquals(key) && (value instanceof Boolean)) {
            final boolean enabled = (boolean) value;
            if (registerOption instanceof MTFaceOption) {
                MTFaceOption fo = (MTFaceOption) registerOption;
                // Refine spans two bits; it reads as on if either is set, and switching sets or
                // clears both. E.g. option 0x400000 reads as on, so true leaves it, while false
                // clears it to 0 and flags re-registration.
                boolean origin = (fo.option & 0xc00000L) != 0;
                if (enabled != origin) {
                    if (enabled) {
                        fo.option |= 0xc00000L;
                    } else {
                        fo.option &= ~0xc00000L;
                    }
                    needRegister = true;
                }
            }
        }

        if (FACE_GENDER_ENABLE.contentEquals(key) && (value instanceof Boolean)) {
            final boolean enabled = (boolean) value;
            if (registerOption instanceof MTFaceOption) {
                MTFaceOption fo = (MTFaceOption) registerOption;
                boolean origin = (fo.option & 0x10L) != 0;
                if (enabled != origin) {
                    if (enabled) {
                        fo.option |= 0x10L;
                    } else {
                        fo.option &= ~0x10L;
                    }
                    needRegister = true;
                }
            }
        }

        if (FACE_AGE_ENABLE.contentEquals(key) && (value instanceof Boolean)) {
            final boolean enabled = (boolean) value;
            if (registerOption instanceof MTFaceOption) {
                MTFaceOption fo = (MTFaceOption) registerOption;
                boolean origin = (fo.option & 0x40000000L) != 0;
                if (enabled != origin) {
                    if (enabled) {
                        fo.option |= 0x40000000L;
                    } else {
                        fo.option &= ~0x40000000L;
                    }
                    needRegister = true;
                }
            }
        }

        if (FACE_RACE_ENABLE.contentEquals(key) && (value instanceof Boolean)) {
            final boolean enabled = (boolean) value;
            if (registerOption instanceof MTFaceOption) {
                MTFaceOption fo = (MTFaceOption) registerOption;
                boolean origin = (fo.option & 0x20L) != 0;
                if (enabled != origin) {
                    if (enabled) {
                        fo.option |= 0x20L;
                    } else {
                        fo.option &= ~0x20L;
                    }
                    needRegister = true;
                }
            }
        }

        if (FACE_POSE_ESTIMATE_INTERVAL.contentEquals(key) && (value instanceof Boolean)) {
            final boolean enabled = (boolean) value;
            if (registerOption instanceof MTFaceOption) {
                MTFaceOption fo = (MTFaceOption) registerOption;
                // The pose interval bit changes without re-registration; it reaches detection
                // through syncRegisterToDetect.
                boolean origin = (fo.option & 4L) != 0;
                if (enabled != origin) {
                    if (enabled) {
                        fo.option |= 4L;
                    } else {
                        fo.option &= ~4L;
                    }
                    // 这个地方不需要重新注册
                }
            }
        }

        // 这个设置优先级要放在 FACE_REFINE_ENABLE 后面
        if (FACE_MASK_ENABLE.contentEquals(key) && (value instanceof Boolean)) {
            final boolean enabled = (boolean) value;
            if (registerOption instanceof MTFaceOption) {
                MTFaceOption fo = (MTFaceOption) registerOption;
                // Only mode 1 or 2, or a set refine bit, lets the mask bit be set; otherwise true
                // is treated as false. E.g. in mode 7 with both refine bits clear, true gives
                // tryEnable false, so a set 0x8000 bit is cleared and re-registration is flagged.
                // The check uses the state at call time: later refine or mode changes neither set
                // nor clear the mask bit.
                boolean refineEnabled = fo.mode == 1 ||
                        fo.mode == 2 ||
                        (fo.option & 0xc00000L) != 0;
                boolean tryEnable = enabled && refineEnabled;
                boolean origin = (fo.option & 0x8000L) != 0;
                if (tryEnable != origin) {
                    if (tryEnable) {
                        fo.option |= 0x8000L;
                    } else {
                        fo.option &= ~0x8000L;
                    }
                    needRegister = true;
                }
            }
        }

        if (FACE_VISIBLE_ENABLE.contentEquals(key) && (value instanceof Boolean)) {
            final boolean enabled = (boolean) value;
            if (registerOption instanceof MTFaceOption) {
                MTFaceOption fo = (MTFaceOption) registerOption;
                // The bit still rides along with the next registration if another change sets
                // needRegister.
                boolean origin = (fo.option & 2L) != 0;
                if (enabled != origin) {
                    if (enabled) {
                        fo.option |= 2L;
                    } else {
                        fo.option &= ~2L;
                    }
                    // 这个地方不需要重新注册
                }
            }
        }

        if (FACE_NECK_ENABLE.contentEquals(key) && (value instanceof Boolean)) {
            // The request is ANDed with neckModelSet, so true sent before setNeckModelFolder
            // succeeds acts as false; it must be sent again afterwards to set the 0x1000 bit.
            final boolean enabled = ((boolean) value) && neckModelSet;
            if (registerOption instanceof MTFaceOption) {
                MTFaceOption fo = (MTFaceOption) registerOption;
                boolean origin = (fo.option & 0x1000L) != 0;
                if (enabled != origin) {
                    if (enabled) {
                        fo.option |= 0x1000L;
                    } else {
                        fo.option &= ~0x1000L;
                    }
                    needRegister = true;
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(21027);
    }

    public int getMode() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21023);
        MTFaceOption fo = (MTFaceOption) registerOption;
        int mode = fo.mode;
        com.renvozo.library.appcia.anr.AnrTracer.exit(21023);
        return mode;
    }

    /**
     * 设置人脸检测模式
     *
     * @param mode 人脸检测模式
     */
    public void setMode(int mode) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21022);
        if (registerOption instanceof MTFaceOption) {
            MTFaceOption fo = (MTFaceOption) registerOption;
            // The same mode is ignored; a different one always flags re-registration.
            if (fo.mode != mode) {
                fo.mode = mode;
                needRegister = true;
                if (debug) {
                    Log.i(TAG, "setFaceDetectMode: 外部设置人脸检测模式：" + mode);
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(21022);
    }

    public void setMaxFaceNum(int maxNum) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21026);
        if (enableOption != null) {
            // Written straight into the per-frame detection option, so it needs no
            // re-registration, and syncRegisterToDetect, which only copies the option bits, leaves
            // it alone.
            enableOption.faceOption.maxFaceNum = maxNum;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(21026);
    }

    @Override
    @Deprecated
    public void setModelFolder(String path, boolean force) {
        // Does nothing besides the tracer calls.
        com.renvozo.library.appcia.anr.AnrTracer.enter(21024);
        com.renvozo.library.appcia.anr.AnrTracer.exit(21024);
    }

    public void setNeckModelFolder(String path, boolean force) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(21025);
        // 判断模型文件是否存在

        final String modelName = "MTNeck_ptr_" + "model.manis";

        // E.g. folder "models" with separator '/' gives "models/MTNeck_ptr_model.manis".
        String modelPath = path + File.separatorChar + modelName;

        // With force true the paths go to the engine without checking the file. Success only
        // records neckModelSet: it neither sets the neck bit nor flags re-registration, so
        // FACE_NECK_ENABLE must follow to take effect. On failure neckModelSet keeps its earlier
        // value.
        if (com.renvozo.library.storage.FileUtils.isFileExist(modelPath) || force) {
            engine.setSingleModelPath("MTAIENGINE_MODEL_FACE_NECK_CONFIG", NECKLACE_CONFIG_PATH);
            engine.setSingleModelPath("MTAIENGINE_MODEL_FACE_NECK", modelPath);

            neckModelSet = true;
            if (debug) {
                Log.i(TAG, "setModelFolderPath: 设置项链模型 成功！！");
            }
        } else {
            Log.i(TAG, "setNeckModelFolderPath: model file not exist!! path = " + modelPath);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(21025);
    }
}
