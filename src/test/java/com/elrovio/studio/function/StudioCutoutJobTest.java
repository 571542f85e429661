/*
 * Opens the studio from home through the album's first photo, keeps the picture's bitmap, opens
 * Cutout and paints a horizontal stroke with the brush across the canvas centre. The test checks
 * the mask exists before any step, then confirms and waits for the step and for the panel to
 * close. The result must be smaller than the original on both sides, as wide as the segment result
 * rectangle, clear at its corner and opaque at its centre.
 */
package com.elrovio.studio.function;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.Screens;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.ImageStudioViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's cutout from the launcher: the album's photo opens the studio; Cutout's brush paints the
 * subject's mask with a finger on the canvas, and Confirm cuts the picture along it (cropped to
 * the painted part, clear around it) as a step of the history.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioCutoutJobTest {

    @Test
    public void confirmCutsThePictureAlongThePaintedMask() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_album).performClick();
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();
        Screens.tapPhoto(album, 0);
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, Screens.next(album)).setup().get();
        ImageStudioViewModel model = studio.getStudioViewModel();
        waitFor(() -> model.isReady() ? true : null);
        // The bitmap before cutting is kept to compare sizes after Confirm.
        Bitmap before = model.getEffectTarget().getBitmap();

        tap(studio, "Cutout");
        SegmentFragment cutout = (SegmentFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Waits until the mask layer holds a mask bitmap before the brush is chosen; the bitmap
        // waitFor returns is not used.
        waitFor(() -> SegmentFragment.getMaskLayerOf(cutout).getMaskBitmap());
        tap(studio, "Brush");
        ViewGroup canvas = studio.findViewById(R.id.canvas_container);
        float x = canvas.getWidth() / 2f;
        float y = canvas.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A 60-pixel horizontal stroke through the centre: down 30 left of it, a move to the
        // centre, up 30 right of it.
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x - 30, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x + 30, y, 0));
        assertTrue(SegmentFragment.getMaskLayerOf(cutout).hasMask());
        // Painting alone makes no history step; only Confirm does.
        assertFalse(model.getStepStack().canBackward());

        tap(studio, "Confirm");
        waitFor(() -> model.getStepStack().canBackward() ? true : null);
        // The cut is read only after the panel is gone.
        waitFor(() -> studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null ? true : null);
        Bitmap cut = model.getEffectTarget().getBitmap();
        assertTrue(cut.getWidth() < before.getWidth() && cut.getHeight() < before.getHeight());
        // The cut bitmap is as wide as the segment's result rectangle, which the fragment still
        // holds after closing.
        assertEquals(cut.getWidth(), SegmentFragment.getSegmentResultRectOf(cutout).width());
        // The stroke's round ends leave the cut's corners clear, its middle is the photo's.
        assertEquals(0, Color.alpha(cut.getPixel(0, 0)));
        assertEquals(255, Color.alpha(cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2)));
    }

    private static void tap(ImageStudioActivity studio, String text) throws InterruptedException {
        View view = find(studio.getWindow().getDecorView(), text);
        // The label text is the assertion's message when nothing matches.
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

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
     * Polls up to 1500 times, calling before it idles, so a value already there returns at once;
     * each miss sleeps 20 ms and idles the main looper 20 ms, at least about 30 seconds of sleep
     * in all.
     */
    private static <T> T waitFor(Callable<T> value) throws Exception {
        for (int i = 0; i < 1500; i++) {
            T result = value.call();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("timed out");
    }
}
