/*
 * Calls AnalyticsFacade's static methods while no client has been set up. Each must return a
 * neutral value: an empty gid, a switch reported off, and zero from both trace calls. trackEvent
 * has no result and must return without throwing.
 */
package com.renvozo.library.analytics;

import android.app.Application;

import com.renvozo.library.analytics.sdk.content.Switcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsFacadeNotReadyTest {

    @Test
    public void beforeSetupEveryCallAnswersItsNeutralValueInsteadOfReachingTheClient() {
        // No client was built, so each call stops at the readiness check.
        assertEquals("", AnalyticsFacade.getGid());
        assertFalse(AnalyticsFacade.isSwitchOn(Switcher.APP_LIST));
        assertEquals(0, AnalyticsFacade.clearTraceInfo());
        assertEquals(0, AnalyticsFacade.endTraceInfo("trace"));
        AnalyticsFacade.trackEvent("event_before_setup");
    }
}
