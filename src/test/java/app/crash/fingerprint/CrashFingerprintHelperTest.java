/*
 * Checks CrashFingerprintHelper in two ways. fingerprint() of a wrapped throwable equals that of
 * the same root under more wrappers, and differs for an unrelated exception. After install(),
 * handleUncaught() saves the fingerprint under last_fingerprint in the crash_fingerprint
 * preferences and returns the throwable it was given.
 */
package app.crash.fingerprint;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashFingerprintHelperTest {

    /**
     * Makes a root cause. The first test wraps the same instance both times, so the two wrappings
     * differ only in depth.
     */
    private static IllegalStateException fault() {
        return new IllegalStateException("boom");
    }

    @Test
    public void theFingerprintFollowsTheRootCauseNotItsWrappers() {
        IllegalStateException root = fault();
        String wrappedOnce = CrashFingerprintHelper.fingerprint(new RuntimeException(root));
        String wrappedTwice = CrashFingerprintHelper.fingerprint(new RuntimeException(new RuntimeException(root)));

        assertEquals(wrappedOnce, wrappedTwice);
        assertNotEquals(wrappedOnce, CrashFingerprintHelper.fingerprint(new IllegalArgumentException("other")));
    }

    @Test
    public void handleUncaughtStoresTheFingerprintAndGivesTheSameThrowableBack() {
        Application app = RuntimeEnvironment.getApplication();
        CrashFingerprintHelper.install(app);
        Throwable crash = new RuntimeException(fault());

        // The lambda passed first takes a thread and a throwable and does nothing.
        Throwable passedOn = CrashFingerprintHelper.handleUncaught((t, e) -> { }, crash);

        assertSame(crash, passedOn);
        assertEquals(CrashFingerprintHelper.fingerprint(crash),
                app.getSharedPreferences("crash_fingerprint", Context.MODE_PRIVATE).getString("last_fingerprint", null));
    }
}
