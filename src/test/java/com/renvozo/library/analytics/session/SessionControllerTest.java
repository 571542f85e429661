/*
 * Runs SessionController in plain JUnit. It checks a session id prefixed with the gid, a page
 * counter raised by endSession, and onForeground deciding by elapsed background time whether to
 * keep the session or start a new one.
 */
package com.renvozo.library.analytics.session;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class SessionControllerTest {

    @Test
    public void pageVisitsCountUpWithinOneSession() {
        SessionController controller = new SessionController("gid");
        assertTrue(controller.getSessionId().startsWith("gid_"));
        controller.endSession();
        controller.endSession();
        // Two endSession calls give 2, so each adds one to the counter within a session.
        assertEquals(2, controller.getIncreaseId());
    }

    @Test
    public void onlyALongBackgroundStartsANewSession() {
        SessionController controller = new SessionController("gid");
        controller.onActivityStarted(null);
        controller.endSession();
        controller.onActivityStopped(null);
        String firstId = controller.getSessionId();
        long now = System.currentTimeMillis();

        // One second in the background is short, so the id and the count of 1 are kept.
        controller.onForeground(now + 1000);
        assertEquals(firstId, controller.getSessionId());
        assertEquals(1, controller.getIncreaseId());

        controller.onActivityStarted(null);
        controller.onActivityStopped(null);
        // A gap of SESSION_TIMEOUT_MS plus a minute exceeds the timeout. A new id is issued and
        // the counter resets to 0.
        controller.onForeground(now + SessionController.SESSION_TIMEOUT_MS + 60_000);
        assertNotEquals(firstId, controller.getSessionId());
        assertEquals(0, controller.getIncreaseId());
    }
}
