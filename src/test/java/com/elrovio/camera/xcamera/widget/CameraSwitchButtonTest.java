/*
 * Checks that CameraSwitchButton tells its switch listener each state change and whether the user
 * caused it: a tap counts as the user's, while setChecked does not.
 */
package com.elrovio.camera.xcamera.widget;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraSwitchButtonTest {

    @Test
    public void tapTogglesAndTellsTheListenerItCameFromTheUser() {
        CameraSwitchButton button = new CameraSwitchButton(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        // Each callback is recorded as "isChecked/fromUser", so the tap and then setChecked(false)
        // record "true/true" and then "false/false".
        button.setOnSwitchListener((isChecked, fromUser) -> calls.add(isChecked + "/" + fromUser));
        button.performClick();
        assertTrue(button.isChecked());
        button.setChecked(false);
        // setting the same state again is not a change
        button.setChecked(false);
        // Only two entries, so the second setChecked(false) added nothing.
        assertEquals(2, calls.size());
        assertEquals("true/true", calls.get(0));
        assertEquals("false/false", calls.get(1));
    }
}
