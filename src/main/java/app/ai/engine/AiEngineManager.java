/*
 * Drives one native AI engine instance and a fixed set of detection modules that share a single
 * enable option object. The constructor builds the engine and creates each module once, adding it
 * to a list whose order fixes the order of registration and of per-frame callbacks. Every
 * detection call runs under a lock. It first lets each module register itself and copy its
 * settings into the shared option, then notifies the modules, runs the engine on the frame and
 * hands the result back to each module. Configuration calls go out to all modules, or to one
 * module chosen by an integer type.
 */
package app.ai.engine;

import android.util.Log;

import app.util.AppContextHolder;
import nativelibs.loading.util.NativeLibraryLoader;

import com.elrovio.beautyplus.face.FrameConverter;
import com.elrovio.util.AppTools;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceOption;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;

import java.util.ArrayList;

public class AiEngineManager {
    public static final String LOG_TAG = AiEngineManager.class.getSimpleName() + "_mtai";
    /**
     * Only runDetection takes this lock; the configuration, unregister and timing methods run
     * without it.
     */
    private final Object lock = new Object();
    private MeituAiEngine engine;
    /**
     * This object is passed to every module's constructor and to each engine run, so settings a
     * module writes into it apply to the next frame that is run.
     */
    private MTAiEngineEnableOption enableOption = new MTAiEngineEnableOption();
    private FaceModule faceModule = null;
    private HandGestureModule segmentationModule = null;
    private HandPoseModule hairModule = null;
    private BodyInOneModule bodyModule = null;
    private BodyModule skinModule = null;
    private ShoulderModule teethModule = null;
    private ObjectModule objectModule = null;
    private DL3DModule gestureModule = null;
    private InstanceSegmentModule skyModule = null;
    private WrinkleDetectionModule wrinkleModule = null;
    /**
     * Filled in insertion order by initModules, and every loop over modules follows that order.
     */
    private ArrayList<AiModule> modules = new ArrayList<>();
    private boolean timingEnabled = false;
    /**
     * These hold the sum of per-frame times in nanoseconds and the number of timed frames. They
     * only grow while timing is enabled and are never reset in this class.
     */
    private long totalFrameNanos = 0;
    private long frameCount = 0;

    static {
        try {
            // A load failure is only logged, so class initialization still completes.
            NativeLibraryLoader.load("MTAiInterface");
        } catch (Throwable throwable) {
            Log.e(LOG_TAG, "Load libMTAiInterface.so error : " + throwable);
        }
    }

    public AiEngineManager(int useType) {
        // Passes 1 to the engine when AppTools.isOptionalFixDisabled() returns true, otherwise 0.
        int optionalFlag = AppTools.isOptionalFixDisabled() ? 1 : 0;
        engine = new MeituAiEngine(AppContextHolder.getContext(), useType, false, optionalFlag);
        engine.setModelDirectory("MTAiModel");
        //对检测模块进行初始化
        initModules(useType);
    }

    private void initModules(int useType) {
        // Each null check means a module is created only once, so a repeated call adds no
        // duplicates to the list.
        if (null == faceModule) {
            faceModule = new FaceModule(engine, useType, enableOption);
            modules.add(faceModule);
            MTFaceOption currOption = enableOption.faceOption;
            // The face defaults are a fast-detection interval of 5, a fast minimal size of 0.125,
            // a full detection interval of 15 and up to 5 faces. For the minimal face size,
            // useType 0 uses 0.05 and any other type uses 0.125.
            currOption.fastFdInterval = 5;
            currOption.fastMinimalFace = 0.125f;
            currOption.fdIntervalFrame = 15;
            if (useType == 0) {
                currOption.maxFaceNum = 5;
                currOption.minimalFace = 0.05f;
            } else {
                currOption.maxFaceNum = 5;
                currOption.minimalFace = 0.125f;
            }
        }
        if (null == segmentationModule) {
            segmentationModule = new HandGestureModule(engine, useType, enableOption);
            modules.add(segmentationModule);
        }
        if (null == hairModule) {
            hairModule = new HandPoseModule(engine, useType, enableOption);
            modules.add(hairModule);
        }
        if (null == bodyModule) {
            bodyModule = new BodyInOneModule(engine, useType, enableOption);
            modules.add(bodyModule);
        }
        if (null == skinModule) {
            skinModule = new BodyModule(engine, useType, enableOption);
            modules.add(skinModule);
        }
        if (null == teethModule) {
            teethModule = new ShoulderModule(engine, useType, enableOption);
            modules.add(teethModule);
        }
        if (null == objectModule) {
            objectModule = new ObjectModule(engine, useType, enableOption);
            modules.add(objectModule);
        }
        if (null == gestureModule) {
            gestureModule = new DL3DModule(engine, useType, enableOption);
            modules.add(gestureModule);
        }
        if (null == skyModule) {
            skyModule = new InstanceSegmentModule(engine, useType, enableOption);
            modules.add(skyModule);
        }
        if (null == wrinkleModule) {
            wrinkleModule = new WrinkleDetectionModule(engine, useType, enableOption);
            modules.add(wrinkleModule);
        }
    }

    private boolean registerModules() {
        // Every module is tried even after an earlier failure, because success is computed before
        // the && is evaluated. The result is true only if all registrations succeeded, and
        // settings are synced only for a module that registered.
        boolean allSuccess = true;
        boolean success;
        for (AiModule module : modules) {
            success = module.registerModule();
            if (success) {
                module.syncRegisterToDetect();
            }
            allSuccess = success && allSuccess;
        }
        return allSuccess;
    }

    public MTAiEngineResult runDetection(MTAiEngineFrame frame, MTAiEngineResult detectResult) {
        synchronized (lock) {
            // A null frame or engine skips all work and returns the caller's detectResult
            // unchanged.
            if (null != frame && null != engine) {
                // Registration runs before every frame, so a configuration change made since the
                // last frame takes effect now.
                registerModules();
                // The start time is taken after registration, so the measured span covers both
                // callback loops and the engine run. For example, 40,000,000 ns summed over 2
                // frames averages 20 ms.
                long frameStartTime = timingEnabled ? System.nanoTime() : 0;
                for (AiModule module : modules) {
                    module.onFrameStart(frame);
                }
                detectResult = engine.run(frame, enableOption);
                for (AiModule module : modules) {
                    module.onFrameResult(frame, detectResult);
                }
                if (timingEnabled) {
                    long frameEndTime = System.nanoTime();
                    totalFrameNanos += frameEndTime - frameStartTime;
                    frameCount++;
                }
            }
            return detectResult;
        }
    }

    public MTAiEngineResult detect(NativeBitmap src, MTAiEngineResult detectResult) {
        // Converts the bitmap with FrameConverter, then goes through the same locked path.
        MTAiEngineFrame mtAiEngineFrame = FrameConverter.createFrame(src);
        return runDetection(mtAiEngineFrame, detectResult);
    }

    public BodyModule getSkinModule() {
        return skinModule;
    }

    public DL3DModule getGestureModule() {
        return gestureModule;
    }

    public MTAiEngineEnableOption getEnableOption() {
        return enableOption;
    }

    public FaceModule getFaceModule() {
        return faceModule;
    }

    public ObjectModule getObjectModule() {
        return objectModule;
    }

    public void unregisterModules() {
        // Each module is asked in list order to unregister. WrinkleDetectionModule, for one,
        // returns without calling the engine when it is not registered.
        for (AiModule module : modules) {
            module.unregisterModule();
        }
    }

    public void setConfig(String key, Object value) {
        //把配置分发给每一个模块
        for (AiModule module : modules) {
            // Every module receives every key. WrinkleDetectionModule, for one, ignores keys or
            // values it does not recognize.
            module.setEngineConfig(key, value);
        }
    }

    public void setModuleEnabled(String key, boolean enable, @AiModule.ModuleType int module) {
        // Types 0, 1, 2, 4, 11 and 12 set a module's model folder, and type 9 sets the face
        // module's neck model folder. Any other value is ignored, and no branch reaches the
        // wrinkle, object, shoulder or body modules.
        if (module == 0) {
            faceModule.setModelFolder(key, enable);
        } else if (module == 1) {
            segmentationModule.setModelFolder(key, enable);
        } else if (module == 2) {
            hairModule.setModelFolder(key, enable);
        } else if (module == 4) {
            bodyModule.setModelFolder(key, enable);
        } else if (module == 9) {
            faceModule.setNeckModelFolder(key, enable);
        } else if (module == 11) {
            gestureModule.setModelFolder(key, enable);
        } else if (module == 12) {
            skyModule.setModelFolder(key, enable);
        }

    }

    public void setTimingEnabled(boolean timingEnabled) {
        // Also sets each module's debug flag, which in WrinkleDetectionModule turns on extra
        // logging.
        this.timingEnabled = timingEnabled;
        for (AiModule module : modules) {
            module.debug = timingEnabled;
        }
    }
}
