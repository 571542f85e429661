/*
 * Opens the studio from home through the album's first photo and runs four functions in turn, each
 * opened by tapping its label. Each section waits for its panel's processor or effect state and
 * checks what the function did. confirmAndUndo then confirms, checks the step, undoes it and waits
 * for the panel to close before the next label is tapped. The order matters because the fragment
 * container holds one panel at a time and find only matches labels that are shown.
 */
package com.elrovio.studio.function;

import android.Manifest;
import android.app.Application;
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
import com.elrovio.studio.processor.MosaicProcessor;
import com.elrovio.studio.remold.TeethCorrectRenderProxy;
import com.elrovio.studio.remold.WrinkleCleanPass;
import com.elrovio.widget.XSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's mosaic and beauty functions from the launcher: the album's photo opens the studio; Mosaic
 * (a stroke of the pen), Remove wrinkle, Evenly and Teeth correction each open their panel, whose
 * processor works on the picture, and
 * Confirm makes a step of the history, which undo takes back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioBeautyJobTest {

    @Test
    public void eachFunctionWorksOnThePictureAndConfirmMakesAStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_album).performClick();
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();
        Screens.tapPhoto(album, 0);
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, Screens.next(album)).setup().get();
        ImageStudioViewModel model = studio.getStudioViewModel();
        // Idles at most 30 rounds until the view model is ready.
        for (int i = 0; i < 30 && !model.isReady(); i++) {
            Screens.idle();
        }

        tap(studio, "Mosaic");
        MosaicFragment mosaic = (MosaicFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The processor is read through a static accessor on the fragment and may be null until
        // the panel is set up.
        for (int i = 0; i < 30 && MosaicFragment.getMosaicProcessor(mosaic) == null; i++) {
            Screens.idle();
        }
        View canvas = studio.findViewById(R.id.canvas_container);
        float cx = canvas.getWidth() / 2f;
        float cy = canvas.getHeight() / 2f;
        long at = SystemClock.uptimeMillis();
        // A short diagonal stroke from the centre, 20 pixels right and down over two moves, is one
        // mosaic stroke.
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, cx, cy, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_MOVE, cx + 10, cy + 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(at, at + 40, MotionEvent.ACTION_UP, cx + 20, cy + 20, 0));
        MosaicProcessor pen = MosaicFragment.getMosaicProcessor(mosaic);
        // Polls until the pen reports something to undo, which the stroke's entity provides.
        for (int i = 0; i < 30 && !pen.canUndo(); i++) {
            Screens.idle();
        }
        assertTrue(pen.canUndo());
        // One stroke makes exactly one entity on the mosaic stack.
        assertEquals(1, pen.getMosaicEntityStack().getEntities().size());
        confirmAndUndo(studio, model);

        tap(studio, "Remove wrinkle");
        RemoveWrinkleFragment wrinkle = (RemoveWrinkleFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The wrinkle panel needs no touch: the test waits for the strength to leave 0, then
        // expects 100 and a wrinkle-clean pass as the render proxy.
        for (int i = 0; i < 30 && wrinkle.getEffectResult().getStrength() == 0; i++) {
            Screens.idle();
        }
        assertTrue(wrinkle.getProcessor().getRenderProxy() instanceof WrinkleCleanPass);
        assertEquals(100, wrinkle.getEffectResult().getStrength());
        confirmAndUndo(studio, model);

        tap(studio, "Evenly");
        EvenlyFragment evenly = (EvenlyFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        for (int i = 0; i < 30 && evenly.getProcessor() == null; i++) {
            Screens.idle();
        }
        XSeekBar slider = studio.findViewById(R.id.xsb_auto);
        long now = SystemClock.uptimeMillis();
        // Same 70% tap as in the adjust test; the effect alpha is the progress over 100, so
        // progress 70 gives 0.7.
        float x = slider.getWidth() * 0.7f;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        float alpha = slider.getProgress() / 100f;
        // Polls until the render proxy's alpha equals that value exactly, as an exact float
        // comparison.
        for (int i = 0; i < 30 && evenly.getProcessor().getRenderProxy().getEffectAlpha() != alpha; i++) {
            Screens.idle();
        }
        assertTrue(slider.getProgress() > 0);
        // The slider progress is stored unscaled as the effect strength.
        assertEquals(slider.getProgress(), evenly.getEffectResult().getStrength());
        assertEquals(alpha, evenly.getProcessor().getRenderProxy().getEffectAlpha(), 0f);
        confirmAndUndo(studio, model);

        // Upper teeth correction is opened by its label text; Natural then picks that mode.
        tap(studio, "Edit teeth correction upper");
        TeethCorrectFragment teeth = (TeethCorrectFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        for (int i = 0; i < 30 && teeth.getProcessor() == null; i++) {
            Screens.idle();
        }
        tap(studio, "Natural");
        TeethCorrectRenderProxy proxy = teeth.getProcessor().getRenderProxy();
        // Waits for the strength to reach the proxy, then expects the natural strength in the
        // proxy and at index 0 of the teeth view model, and the natural mode in the effect result.
        for (int i = 0; i < 30 && proxy.getStrength() == 0; i++) {
            Screens.idle();
        }
        assertEquals(TeethCorrectFragment.NATURAL_STRENGTH, proxy.getStrength());
        assertEquals(TeethCorrectFragment.NATURAL_STRENGTH, teeth.getTeethCorrectViewModel().getStrength(0));
        assertEquals(TeethCorrectFragment.MODE_NATURAL, teeth.getEffectResult().getMode());
        confirmAndUndo(studio, model);
    }

    /**
     * Confirms, polls up to 30 rounds for the step, undoes it and checks none is left, then waits
     * for the fragment container to empty so the function list's labels are shown again.
     */
    private static void confirmAndUndo(ImageStudioActivity studio, ImageStudioViewModel model) throws InterruptedException {
        tap(studio, "Confirm");
        for (int i = 0; i < 30 && !model.getStepStack().canBackward(); i++) {
            Screens.idle();
        }
        assertTrue(model.getStepStack().canBackward());
        studio.findViewById(R.id.iv_undo).performClick();
        Screens.idle();
        assertFalse(model.getStepStack().canBackward());
        for (int i = 0; i < 30 && studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null; i++) {
            Screens.idle();
        }
    }

    /**
     * Clicks the first clickable view at or above the labelled view, then idles through Screens.
     */
    private static void tap(ImageStudioActivity studio, String text) throws InterruptedException {
        View view = find(studio.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

    /**
     * isShown also requires every ancestor to be visible, so a label under a hidden parent is
     * skipped while several panels are opened one after another.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
}
