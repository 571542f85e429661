/*
 * Checks that PushIdStore matches recorded load push ids exactly. After 11 is appended, 11 is
 * found but 1 is not. The shown-push record is kept separately and does not contain 11.
 */
package app.prefs;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushIdStoreTest {

    @Test
    public void aRecordedIdMatchesOnlyItselfNotIdsThatContainIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Recorded against the Robolectric application context.
        PushIdStore.appendLoadPushId(app, 11);

        assertTrue(PushIdStore.isLoadPushIdRecorded(app, 11));
        assertFalse(PushIdStore.isLoadPushIdRecorded(app, 1));
        // The shown ids are a separate record.
        assertFalse(PushIdStore.isPushIdRecorded(app, 11));
    }
}
