/*
 * Holds a single Boolean strategy flag, "isSuggestOpen", in a CacheStore created by name alone,
 * with no remote map. Its getter and setter only read and write the field between AnrTracer calls.
 */
package com.renvozo.library.camera.config.camera;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.CacheStore;
import com.renvozo.library.camera.fieldkey.FieldKey;

public class HuaweiCameraStrategyConfig extends CacheStore {

    public HuaweiCameraStrategyConfig() {
        super(CONFIG_NAME);
    }

    @FieldKey("isSuggestOpen")
    private Boolean suggestOpen;

    private static final String CONFIG_NAME = "HuaweiCameraStrategyConfig";

    /**
     * Returns null until setSuggestOpen has stored a value, so callers must handle a boxed null.
     */
    public Boolean getSuggestOpen() {
        AnrTracer.enter(47348);
        Boolean suggestOpen = this.suggestOpen;
        AnrTracer.exit(47348);
        return suggestOpen;
    }

    public void setSuggestOpen(Boolean suggestOpen) {
        AnrTracer.enter(47349);
        this.suggestOpen = suggestOpen;
        AnrTracer.exit(47349);
    }
}
