/*
 * Checks that CountDownView shows the remaining milliseconds as whole seconds rounded up, and
 * clamps negative times to zero.
 */
package com.elrovio.widget;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownViewTest {

    @Test
    public void remainingMillisecondsShowAsSecondsRoundedUp() {
        CountDownView view = new CountDownView(RuntimeEnvironment.getApplication());
        // 3800 ms is 3.8 s, shown as 4; exactly 3000 ms stays 3, and 1 ms still shows 1.
        view.setCurrentTime(3800);
        assertEquals("4", view.getText().toString());
        view.setCurrentTime(3000);
        assertEquals("3", view.getText().toString());
        view.setCurrentTime(1);
        assertEquals("1", view.getText().toString());
        // A negative time shows 0 and is stored as 0, not -5.
        view.setCurrentTime(-5);
        assertEquals("0", view.getText().toString());
        assertEquals(0, view.getCurrentTime());
    }
}
