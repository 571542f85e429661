package com.elrovio.mypage;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.album.BpAlbumActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.prefs.AppSettings;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Walks the app's screens as a user does: from the launcher, and from screen to screen. */
public final class Screens {

    /** The launcher's start, which goes on to the home screen by itself once the first run is past. */
    public static NewHomeActivity home() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.setOnBoardingOpen(false); // a returning user, past the first run's pages (FirstRunJobTest)
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup();
        return Robolectric.buildActivity(NewHomeActivity.class, next(null)).setup().get();
    }

    /** Taps the photo at the index in the album's grid (its row 0 is the photo count). */
    public static void tapPhoto(BpAlbumActivity album, int index) throws InterruptedException {
        RecyclerView grid = album.findViewById(R.id.rv_album);
        // The album loads its photos on a task thread: wait until the row is there.
        for (int i = 0; i < 20 && (i == 0 || grid.getChildAt(1 + index) == null); i++) {
            idle();
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 1920);
        }
        grid.getChildAt(1 + index).performClick();
    }

    /** Runs the main looper while the app's task threads work. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** The screen that the app (or the given screen) started next. */
    public static Intent next(Activity from) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 10 && intent == null; i++) {
            idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null && from != null) {
                intent = shadowOf(from).getNextStartedActivity();
            }
        }
        assertNotNull(intent);
        return intent;
    }
}
