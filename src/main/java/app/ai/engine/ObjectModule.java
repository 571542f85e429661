package app.ai.engine;

import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;

/**
 * Object detection module. No config key and no model folder reach it, so it registers nothing
 * with the engine and adds nothing to the shared enable option.
 */
public class ObjectModule extends AiModule {

    public ObjectModule(MeituAiEngine engine, int type, MTAiEngineEnableOption enableOption) {
        super(engine, type, enableOption);
        needRegister = false;
    }

    @Override
    protected void onFrameStart(MTAiEngineFrame frame) {
    }

    @Override
    protected void onFrameResult(MTAiEngineFrame frame, MTAiEngineResult result) {
    }

    @Override
    public boolean registerModule() {
        return true;
    }

    @Override
    public boolean unregisterModule() {
        return true;
    }

    @Override
    protected void syncRegisterToDetect() {
    }

    @Override
    public void setEngineConfig(String key, Object value) {
    }

    @Override
    public void setModelFolder(String path, boolean force) {
    }
}
