/*
 * Drives the studio from the launcher into its Cutout panel with the human segmentation model file
 * present and the network off, then taps a face label twice. Home, album and studio activities are
 * built in that order, waitFor polls each asynchronous stage until it is done, and find locates
 * views by their text before the nearest clickable ancestor is clicked. Between the two taps the
 * error dialog is closed and its fragment must leave, so the second check sees a newly shown
 * dialog rather than the first one.
 */
package com.elrovio.studio.function;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrovio.beautyplus.R;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.material.download.SegmentModel;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.Screens;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.layer.FaceLabelLayer;
import com.elrovio.studio.layer.FaceOval;
import com.elrovio.widget.dialog.alert.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's cutout where the device segments the picture itself (its segmentation model downloaded,
 * no network): the panel puts its face label layer (the createFaceLabel piece) on the canvas, and
 * a tapped face label, with no network, shows the network error.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioFaceLabelJobTest {

    /**
     * Offline tap on a face label in the Cutout panel: the network error dialog appears, closes
     * with its button, and appears again on the next tap.
     */
    @Test
    public void aFaceLabelTappedOfflineShowsTheNetworkError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The album reads the installed photos, so storage permissions must be granted before any
        // activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DevicePhotos.install(app);
        // An empty file at the model's path is enough for the model to count as downloaded;
        // createNewFile returns false if the file already exists, which fails the assert, so the
        // path must be fresh for each run.
        File model = new File(SegmentModel.Human.getRealPath());
        model.getParentFile().mkdirs();
        assertTrue(model.createNewFile());
        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_album).performClick();
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();
        Screens.tapPhoto(album, 0);
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, Screens.next(album)).setup().get();
        // waitFor stops on any non-null result, so the lambda returns null, not false, while the
        // model is still loading.
        waitFor(() -> studio.getStudioViewModel().isReady() ? true : null);
        // A null active network makes the connectivity service report no connection from here on.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // The "Cutout" text is usually a label inside a clickable tab, so the loop climbs parents
        // until it reaches one that takes clicks.
        View cutoutTab = find(studio.getWindow().getDecorView(), "Cutout");
        while (!cutoutTab.isClickable()) {
            cutoutTab = (View) cutoutTab.getParent();
        }
        cutoutTab.performClick();
        Screens.idle();
        SegmentFragment cutout = (SegmentFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        FaceLabelLayer labels = SegmentFragment.getFaceLabelLayerOf(cutout);
        // The layer must be the one createFaceLabel builds, not another FaceLabelLayer.
        assertTrue(labels instanceof SegmentFragment$createFaceLabel$1);

        // A face oval with first argument 0 and a 20 by 20 box from (10,10) to (30,30).
        labels.onFaceLabelClick(new FaceOval(0, new RectF(10, 10, 30, 30)));
        Fragment shown = waitFor(() -> studio.getSupportFragmentManager().findFragmentByTag("CommonDialog"));
        assertTrue(shown instanceof CommonDialog);
        assertNotNull(find(shown.requireView(), app.getString(R.string.error_network)));

        // Closing the error with its "Got it" button lets the next offline tap show the error again.
        find(shown.requireView(), app.getString(R.string.go_it)).performClick();
        // Null keeps polling until the dialog's fragment is removed, so the next lookup cannot
        // find the old dialog.
        waitFor(() -> studio.getSupportFragmentManager().findFragmentByTag("CommonDialog") == null ? true : null);
        labels.onFaceLabelClick(new FaceOval(0, new RectF(10, 10, 30, 30)));
        Fragment again = waitFor(() -> studio.getSupportFragmentManager().findFragmentByTag("CommonDialog"));
        assertNotNull(find(again.requireView(), app.getString(R.string.error_network)));
    }

    /**
     * Depth-first search from view, returning the first TextView whose own visibility flag is
     * VISIBLE and whose text equals text exactly; null if none matches.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
     * Polls value until it returns non-null; each round sleeps 20 ms of real time and runs the
     * main looper 20 ms ahead, so 1500 rounds allow about 30 s before the AssertionError.
     */
    private static <T> T waitFor(Callable<T> value) throws Exception {
        for (int i = 0; i < 1500; i++) {
            T result = value.call();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("timed out");
    }
}
