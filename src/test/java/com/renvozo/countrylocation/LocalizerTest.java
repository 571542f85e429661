/*
 * Exercises Localizer's rule that one outcome is reported and later ones are ignored.
 * ManualLocalizer fires success or failure on demand, and Recorder turns each callback into an
 * event string. The started helper builds a config with a timeout, attaches the recorder before
 * calling start, and returns the running localizer. Robolectric's main looper is advanced so the
 * timeout fires at a chosen moment. The last test uses a real SimLocalizer against a shadowed
 * telephony manager.
 */
package com.renvozo.countrylocation;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalizerTest {

    /** A lookup that answers only when told to. */
    static class ManualLocalizer extends Localizer {
        ManualLocalizer(Context context, LocationConfig config) {
            super(context, config);
        }

        void answer() {
            // Reports a SIM result with a placeholder JSON string and an empty bean. Recorder logs
            // only the type, so their content never reaches an assertion.
            notifyLocated(Type.SIM, "{}", new LocationBean());
        }

        void fail() {
            notifyFailed();
        }
    }

    static class Recorder implements LocationCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onTimeout() {
            events.add("timeout");
        }

        @Override
        public void onSuccess(Localizer.Type type, String countryCode, LocationBean data) {
            events.add("success:" + type);
        }

        @Override
        public void onLocationChanged(double longitude, double latitude) {
            events.add("moved");
        }

        @Override
        public void onFailed() {
            events.add("failed");
        }
    }

    private ManualLocalizer started(int timeout, Recorder recorder) {
        LocationConfig config = new LocationConfig();
        config.setTimeout(timeout);
        ManualLocalizer localizer = new ManualLocalizer(RuntimeEnvironment.getApplication(), config);
        localizer.setCallback(recorder);
        localizer.start();
        return localizer;
    }

    @Test
    public void anAnswerBeforeTheTimeoutIsReportedAndTheTimeoutIsDropped() {
        Recorder recorder = new Recorder();
        ManualLocalizer localizer = started(1000, recorder);
        localizer.answer();
        // Idling two seconds passes the 1000 ms timeout. Any timeout still pending would add
        // "timeout" after the success, so this proves the answer cancelled it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(List.of("success:SIM"), recorder.events);
        assertTrue(localizer.isCancelled());
    }

    @Test
    public void afterTheTimeoutALateAnswerOrFailureIsDropped() {
        Recorder recorder = new Recorder();
        ManualLocalizer localizer = started(1000, recorder);
        // 1001 ms is one millisecond past the configured 1000, so the timeout fires first. The
        // answer and failure that follow must add no events.
        ShadowLooper.idleMainLooper(1001, TimeUnit.MILLISECONDS);
        localizer.answer();
        localizer.fail();
        assertEquals(List.of("timeout"), recorder.events);
    }

    @Test
    public void withOfflineAllowedASimCountryIsAnsweredFromTheBundledTable() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // Gives SimLocalizer a SIM country to look up. With offline allowed it is expected to
        // answer without a network request.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("us");
        LocationConfig config = new LocationConfig();
        config.setOfflineAllowed(true);
        Recorder recorder = new Recorder();
        SimLocalizer localizer = new SimLocalizer(app, config);
        localizer.setCallback(recorder);
        localizer.start();
        // The main looper is never idled here, so the answer is polled for. The loop runs up to
        // 100 times at 100 ms, about ten seconds, and stops as soon as any event is recorded.
        for (int i = 0; i < 100 && recorder.events.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(List.of("success:SIM"), recorder.events);
    }
}
