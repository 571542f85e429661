package com.elrovio.beautyplus;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import static org.junit.Assert.assertTrue;

/**
 * The ways in from the start, within three touches, on a phone of 360 x 740 dp: the consent dialog, the
 * first-run pages and their terms, the home, and what its title and bottom bars and feed open (settings,
 * album, camera, mini apps, subscription). Each control that the walk taps shows with a size, on the screen,
 * and takes a touch at its centre (StartApp's strict taps).
 */
public class ScreenWalkJobTest {

    @Test
    public void eachControlOnTheWayShowsAndTakesTheTouch() {
        System.setProperty("strict", "true");
        System.setProperty("taps", "agree_view,tv_terms_of_service,back,flNext,ivClose,ivSetting,back,go_album,back,"
                + "go_camera,back,go_mini,back,Join Premium,back");
        Result result = JUnitCore.runClasses(StartApp.Launch.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        assertTrue("the walk failed (its stack is above)", result.wasSuccessful());
    }
}
