/*
 * Checks that PictureSettings' screen-bounded load size is the saved quality's side, capped by the
 * device's cached long side. The static instance is reset before each test and the cached long
 * side is zeroed after it, since both outlive a single test.
 */
package app.prefs;

import android.app.Application;

import com.renvozo.library.device.DeviceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import app.util.AppContextHolder;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureSettingsTest {

    @Before
    public void setUp() {
        // the settings are a process-wide singleton: one made in an earlier test holds that test's app
        ReflectionHelpers.setStaticField(PictureSettings.class, "instance", null);
    }

    @After
    public void tearDown() {
        DeviceUtils.setCachedLongSide(0);
    }

    @Test
    public void loadSizeIsTheQualitySideButNeverLongerThanTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        // The screen's long side is 1920. Quality 0 gives 720, below that cap; quality 3 comes out
        // at 1920, and getLoadOption returns the same value.
        DeviceUtils.setCachedLongSide(1920);

        PictureSettings.setSavedQuality(app, 0);
        assertEquals(720, PictureSettings.getScreenBoundedSize());

        PictureSettings.setSavedQuality(app, 3);
        assertEquals(1920, PictureSettings.getScreenBoundedSize());
        assertEquals(1920, PictureSettings.getLoadOption());
    }
}
