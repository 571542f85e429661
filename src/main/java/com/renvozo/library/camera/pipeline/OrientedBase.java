/*
 * Abstract render-lifecycle base that adds only rotation constants in degrees, with -1 for
 * unknown, and passes its engine controller to the superclass.
 */
package com.renvozo.library.camera.pipeline;

import com.renvozo.library.lifecycle.RenderLifecycle;
import com.renvozo.library.engine.callback.EngineController;

/**
 * 带方向信息的类
 */
public abstract class OrientedBase extends RenderLifecycle {
    public static final int ROTATION_90 = 90;

    public static final int ROTATION_180 = 180;

    public static final int ROTATION_270 = 270;

    public static final int ROTATION_UNKNOWN = -1;
    public static final int ROTATION_0 = 0;

    public OrientedBase(EngineController controller) {
        super(controller);
    }
}
