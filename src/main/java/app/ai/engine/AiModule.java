package app.ai.engine;

import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * One detection module of an engine: keeps its own register option, registers it with the engine
 * when it changed, and copies it into the enable option shared by every module of the engine.
 */
public abstract class AiModule {

    /**
     * Module numbers of AiEngineManager.setModuleEnabled: 0 face, 1 hand gesture, 2 hand pose,
     * 4 body in one, 9 face neck, 11 DL3D, 12 instance segment.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModuleType {
    }

    protected final MeituAiEngine engine;
    protected final int type;
    protected final MTAiEngineEnableOption enableOption;
    protected Object registerOption;
    /**
     * True until the first registration, so a module registers once even before any config call.
     */
    protected boolean needRegister = true;
    protected boolean registered;
    /**
     * Set once the module's model is available.
     */
    protected boolean enabled;
    public boolean debug;

    public AiModule(MeituAiEngine engine, int type, MTAiEngineEnableOption enableOption) {
        this.engine = engine;
        this.type = type;
        this.enableOption = enableOption;
    }

    protected abstract void onFrameStart(MTAiEngineFrame frame);

    protected abstract void onFrameResult(MTAiEngineFrame frame, MTAiEngineResult result);

    public abstract boolean registerModule();

    public abstract boolean unregisterModule();

    protected abstract void syncRegisterToDetect();

    public abstract void setEngineConfig(String key, Object value);

    public abstract void setModelFolder(String path, boolean force);
}
