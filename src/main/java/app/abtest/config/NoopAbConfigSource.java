/*
 * A do-nothing source: updateCodes ignores its input, getConfig always returns null, and isEnabled
 * is false. AbTestManager picks it when the A/B testing SDK is absent, so users of getConfig must
 * handle null.
 */
package app.abtest.config;

import androidx.annotation.Nullable;

/**
 * 不启动 AB Test Config 处理.
 */
public class NoopAbConfigSource implements AbConfigSource {

    @Override
    public void updateCodes(@Nullable String strCodes) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(55264);
        com.renvozo.library.appcia.anr.AnrTracer.exit(55264);
    }

    @Nullable
    @Override
    public AbConfig getConfig() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(55263);
        com.renvozo.library.appcia.anr.AnrTracer.exit(55263);
        return null;
    }

    @Override
    public boolean isEnabled() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(55262);
        com.renvozo.library.appcia.anr.AnrTracer.exit(55262);
        return false;
    }
}
