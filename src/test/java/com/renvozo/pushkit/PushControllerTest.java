/*
 * Checks that the receiver PushController registers for connectivity reports matches a
 * connectivity-change broadcast. The test initializes the controller and calls the private
 * registerConnectivityReceiver through reflection. It then runs the main looper and asks the
 * filter of each registered InnerReceiver whether it matches the intent.
 */
package com.renvozo.pushkit;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushControllerTest {

    @Test
    public void theConnectivityReceiverMatchesAConnectivityChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushController.init(app);
        Method register = PushController.class.getDeclaredMethod("registerConnectivityReceiver");
        register.setAccessible(true);
        register.invoke(PushController.getInstance());
        // Idling the main looper runs any work posted during registration before the registered
        // receivers are read.
        ShadowLooper.idleMainLooper();

        Intent change = new Intent("android.net.conn.CONNECTIVITY_CHANGE");
        boolean matched = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() instanceof InnerReceiver) {
                // IntentFilter.match returns a negative code on a mismatch, so any value of zero
                // or more counts as a match.
                matched |= wrapper.getIntentFilter().match(app.getContentResolver(), change, false, "push") >= 0;
            }
        }
        PushConfig.getWorkThread().quit(); // the controller's heartbeat stops with the test
        assertTrue(matched);
    }
}
