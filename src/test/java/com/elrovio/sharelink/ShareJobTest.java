/*
 * Drives the save-and-share flow end to end under Robolectric. It first grants storage
 * permissions, mounts external storage with registered free space, registers a media provider and
 * writes a small JPEG. It then walks from the launcher's start screen to home, follows a deep link
 * into the studio, and presses save to reach the share dialog. Each hop reads the started intent
 * with nextScreen and builds the next activity from it. waitFor pumps the main looper until an
 * asynchronous step yields a non-null value, and tap and find pick share options in the dialog's
 * list by their visible text.
 */
package com.elrovio.sharelink;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.elrovio.advertisiting.ImageShareAdvertActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.studio.ImageStudioActivity;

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

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J21 as the app joins it: a photo saved in the studio opens the share page, whose Share entry
 * sends the saved photo through the system's share targets and whose ad entry opens the share
 * ad screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareJobTest {

    @Test
    public void theSharePageSendsTheSavedPhotoToTheShareTargets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted on the shadow application, so runtime checks for external
        // storage pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As on a device, the public folders (DCIM) stand in the external storage that the file provider shares.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // The storage root gets 1,000,000 blocks with 500,000 free and 500,000 available, so any
        // free-space query before saving sees room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        // The media provider is registered under the MediaStore authority so that media-store
        // calls made while saving resolve inside the test process.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // A real 40×30 JPEG at quality 90 is written into the download image folder, creating the
        // folder first if it is absent.
        File file = new File(AppStoragePaths.getDlImageDir(), "share.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        AppSettings.setOnBoardingOpen(false); // a returning user, past the first run's pages (FirstRunJobTest)
        // The launch intent is the one the launcher would send for this package.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get();
        // Whatever the start screen starts first is taken as the home intent; the wait ends as
        // soon as any intent is recorded.
        Intent homeIntent = waitFor(() -> nextScreen(start));
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, homeIntent).setup().get();
        DeepLinkRouter.INSTANCE.route(home, "beautyplus://p_edit?photo_type=photo_url&photo_url=https://example.com/share.jpg");
        Intent studioIntent = waitFor(() -> nextScreen(home));
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, studioIntent).setup().get();
        // The ternary yields null rather than false while the view model is not ready, because
        // waitFor stops on any non-null value and would end at once on false.
        waitFor(() -> studio.getStudioViewModel().isReady() ? true : null);
        studio.findViewById(R.id.studio_save).performClick();
        // A missing fragment casts to null, so waitFor keeps polling until the dialog is added
        // under its tag.
        ShareDialog share = waitFor(() -> (ShareDialog) studio.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
        // The saved path is kept so the shared stream can be checked against the file name later.
        String saved = share.getShareConfig().getImagePath();

        tap(share.getMBinding().rvShareOption, "Share");
        Intent chooser = waitFor(() -> nextScreen(studio));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri photo = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the name is compared: the stream URI's path need not match the file's path, but its
        // last segment must equal the saved file's name.
        assertEquals(new File(saved).getName(), photo.getLastPathSegment());

        // The same dialog stays in use, so the Ad entry is found in the same list after the
        // chooser was consumed.
        tap(share.getMBinding().rvShareOption, "Ad");
        assertEquals(ImageShareAdvertActivity.class.getName(), waitFor(() -> nextScreen(studio)).getComponent().getClassName());
    }

    /**
     * Climbs from the matching label to its nearest clickable ancestor, because the label itself
     * may not carry the click listener. If no ancestor is clickable, the climb stops at the first
     * parent that is not a View and clicks the view it reached. The main looper is idled
     * afterwards so the work the click posts runs before the caller checks for a started screen.
     */
    private static void tap(View list, String text) {
        View view = find(list, text);
        assertNotNull(text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Pre-order depth-first search that returns the first view whose text equals the given string,
     * or null. contentEquals compares any CharSequence, so styled text matches too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Polls up to 1500 times with 20 ms sleeps, roughly 30 seconds plus the work itself. Each
     * round idles the main looper before asking, so callbacks posted by background work can run.
     * Runs out with an AssertionError.
     */
    private static <T> T waitFor(Callable<T> value) throws Exception {
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            T result = value.call();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * The application's queue is checked before the activity's, since an intent can be recorded in
     * either. Each read removes that intent, so a later call sees the next one.
     */
    private static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(activity).getNextStartedActivity();
    }
}
