package com.elrovio.beautyplus.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.BeautyPlusApplication;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.onboarding.NewOnBoardingActivity;
import com.elrovio.home.NewHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (J1) as Android runs it, through the manifest, and the rules that route it: a first
 * run goes on to the onboarding screen, which turns its switch off when it is left; with no ad, a
 * later start goes on by itself to the home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {

    @Test
    public void launcherGoesThroughTheStartUpScreenToOnboardingOnceThenToTheHomeFeed() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BeautyPlusApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartUpAdvertActivity.class.getName(), launch.getComponent().getClassName());

        Intent onboarding = nextScreen(Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get());
        assertEquals(NewOnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());

        // Leaving the onboarding screen turns the switch off and goes home.
        NewOnBoardingActivity pages = Robolectric.buildActivity(NewOnBoardingActivity.class, onboarding).setup().get();
        pages.onBackPressed();
        assertFalse(AppSettings.isShowOnBoardingNew());
        assertEquals(NewHomeActivity.class.getName(), nextScreen(pages).getComponent().getClassName());

        // A later start (the process keeps running, as the app's static state allows one
        // Application per process) goes home.
        Intent next = nextScreen(Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get());
        assertEquals(NewHomeActivity.class.getName(), next.getComponent().getClassName());

        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("Album", ((TextView) home.findViewById(R.id.tv_go_album)).getText().toString());
        // The bundled default feed holds a slideshow, the subscription entry, an ad slot, materials and a banner.
        RecyclerView feed = home.findViewById(R.id.rv_content);
        assertEquals(5, feed.getAdapter().getItemCount());
    }

    private static Intent nextScreen(Activity activity) throws InterruptedException {
        // The start-up screen goes on once its ad request, on a worker thread, has failed.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }
}
