// Stand-in for the in-house UI checking debug tool (not available here): it only remembers whether it is switched on.
package com.pixocial.uichecker;

import android.app.Application;

public final class UiChecker {
    public static final UiChecker INSTANCE = new UiChecker();

    private volatile boolean mEnabled;

    private UiChecker() {
    }

    public void init(Application application) {
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean getEnabled() {
        return mEnabled;
    }
}
