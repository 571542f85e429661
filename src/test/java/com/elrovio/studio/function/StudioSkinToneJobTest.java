/*
 * Drives the studio from a cold launch to a skin tone panel opened by a link, and checks that the
 * link's preset and strength reach the panel. Robolectric starts no activity by itself, so each
 * screen is built by hand from the intent the previous one started, which nextScreen pulls from
 * the application's shadow or the activity's shadow. Every step that waits on the app's background
 * work goes through waitFor, which runs the main looper and polls until a value is non-null.
 * openStudio must run before anything else: it prepares storage, a photo file and the onboarding
 * setting that the launch path reads.
 */
package com.elrovio.studio.function;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.function.skincolor.SkinColorEntity;
import com.elrovio.widget.adapter.ItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's skin tone from a link: the studio opened by a link that names a skin tone preset and its
 * strength opens Skin tone with that preset applied (ApplyRouterEffectAction): it is the panel's
 * effect, checked in the list, its smoothness the link's strength.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioSkinToneJobTest {

    @Test
    public void aLinkedPresetIsAppliedWithItsStrength() throws Exception {
        // The parameters begin with '&' because openStudio appends them to a link whose query
        // already has photo_type and photo_url; strength=30 is the value the asserts below expect
        // back as both smoothness and slider progress.
        ImageStudioActivity studio = openStudio("&content=BP_TON_00000002&strength=30");
        tap(studio, "Skin tone");
        // The cast assumes the tapped function put its panel in fragmentContainer; any other
        // fragment there fails with ClassCastException.
        NewSkinColorFragment panel = (NewSkinColorFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Polls until the panel's effect result holds a skin color, because the preset arrives
        // through the app's own work after the tap rather than during it.
        SkinColorEntity applied = waitFor(() -> panel.getEffectResult().getSkinColor());
        assertEquals("BP_TON_00000002", applied.getId());
        assertEquals(30, applied.getSmoothness());
        RecyclerView list = panel.getViewBinding().recyclerView;
        // The list's first entry is None, so the second preset is its third item.
        assertEquals(2, ((ItemAdapter) list.getAdapter()).getSelectedPosition());
        // The slider is driven by the same strength, so it must read 30 as well.
        assertEquals(30, (int) panel.getViewBinding().seekBar.getProgress());
    }

    private static ImageStudioActivity openStudio(String linkParameters) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions, a mounted external state and StatFs figures (1,000,000 blocks,
        // 500,000 free and 500,000 available) are set before any activity is built, so storage
        // queries made during launch see a mounted card with space.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        // An 80 x 60 blue JPEG is written as studio.jpg under the download image directory, the
        // same file name the routed link's photo_url ends with; mkdirs runs first because the
        // directory may not exist yet in a fresh sandbox.
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = new File(AppStoragePaths.getDlImageDir(), "studio.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        AppSettings.setOnBoardingOpen(false); // a returning user, past the first run's pages (FirstRunJobTest)
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The start screen is built from the package's launcher intent; running 10 simulated
        // seconds of the main looper lets its delayed tasks run, so that it starts the next
        // screen.
        Activity start = Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Home is built from whichever intent the start screen launched; waitFor keeps polling
        // while nextScreen returns null.
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, waitFor(() -> nextScreen(start))).setup().get();
        // Routing from home starts the studio; the photo link and the caller's parameters form one
        // query string.
        DeepLinkRouter.INSTANCE.route(home, "beautyplus://p_edit?photo_type=photo_url&photo_url=https://example.com/studio.jpg" + linkParameters);
        Intent studioIntent = waitFor(() -> nextScreen(home));
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, studioIntent).setup().get();
        // isReady is mapped to true or null because waitFor treats only null as not yet done.
        waitFor(() -> studio.getStudioViewModel().isReady() ? true : null);
        return studio;
    }

    /**
     * Taps the first visible text that matches exactly; if none is found, the test fails with the
     * text as its message.
     */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // Labels are often not clickable themselves, so the walk climbs to the nearest clickable
        // ancestor; it stops at the top view, whose parent is not a View.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // 100 ms of main looper time lets the click's posted work, such as a fragment transaction,
        // run before the caller looks for the panel.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE ends the search of its whole subtree, so text inside a gone
        // or invisible group is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so a styled CharSequence with the same text matches
        // too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first with children in index order, so when a text appears twice
            // the first one reached wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (and its frames) until the app's own threads have produced a value. */
    private static <T> T waitFor(Callable<T> value) throws Exception {
        // Up to 500 rounds, each advancing the main looper by 20 ms and sleeping 20 ms of real
        // time, so a value gets about 10 simulated and 10 real seconds before the timeout.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T result = value.call();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Started intents are read from the application first and then from the activity's own shadow;
     * each read takes the intent off the queue, and null means nothing has started yet.
     */
    private static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(activity).getNextStartedActivity();
    }
}
