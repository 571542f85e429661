/*
 * Opens the studio on a photo from the launcher, then runs five skin panels one after another.
 * Each slider panel receives a tap at 70% of its slider; the test then checks that the face's
 * strength matches the progress and polls until the processor's render pass shows the same value
 * divided by 100. Acne receives a painted stroke instead. Each panel ends in confirmAndUndo, which
 * leaves the history empty, so the next panel starts from a clean history and strength 0. tap
 * waits for its label to be shown, and waitFor advances the main looper while polling.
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
import com.elrovio.widget.XSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's skin functions from the launcher: the album's photo opens the studio; Smooth, Dark circle,
 * Whiten teeth and Brighten eyes each open their slider, which sets the selected face's strength
 * and their processor's render pass; Acne's painted spots go to the spot removal processor; each
 * Confirm makes a step of the history, which undo takes back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioSkinJobTest {

    /**
     * The order matters only through the history: every confirmAndUndo must leave nothing to undo
     * before the next panel opens.
     */
    @Test
    public void eachPanelChangesItsPassAndConfirmMakesAStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_album).performClick();
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();
        Screens.tapPhoto(album, 0);
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, Screens.next(album)).setup().get();
        ImageStudioViewModel model = studio.getStudioViewModel();
        // null keeps waitFor polling; false would end it at once.
        waitFor(() -> model.isReady() ? true : null);

        SmoothFragment smooth = (SmoothFragment) open(studio, "Smooth");
        // The processor appears asynchronously; reading its render proxy before then would hit
        // null.
        waitFor(smooth::getProcessor);
        // The int progress becomes the expected alpha, for example 70 to 0.7f; it is compared with
        // == against the render proxy's value, so both must come from the same division.
        float alpha = slide(studio, smooth.getEffectResult().getStrength(0)) / 100f;
        waitFor(() -> smooth.getProcessor().getRenderProxy().getEffectAlpha() == alpha ? true : null);
        confirmAndUndo(studio, model);

        DarkCircleFragment darkCircle = (DarkCircleFragment) open(studio, "Dark circle");
        waitFor(darkCircle::getProcessor);
        float darkAlpha = slide(studio, darkCircle.getEffectResult().getStrength(0)) / 100f;
        waitFor(() -> darkCircle.getProcessor().getRenderProxy().getEffectAlpha() == darkAlpha ? true : null);
        confirmAndUndo(studio, model);

        TeethWhiteFragment teeth = (TeethWhiteFragment) open(studio, "Whiten teeth");
        waitFor(teeth::getProcessor);
        float teethAlpha = slide(studio, teeth.getEffectResult().getStrength(0)) / 100f;
        // Teeth whitening keeps its alpha in the effect render's parameter object, not on the
        // proxy itself.
        waitFor(() -> teeth.getProcessor().getRenderProxy().getRtEffectRender().getAnattaParameter().whiteTeethAlpha == teethAlpha ? true : null);
        confirmAndUndo(studio, model);

        BrightenEyesFragment eyes = (BrightenEyesFragment) open(studio, "Brighten eyes");
        // This panel exposes its processor as getBrightenEyeProcessor, so that is what is polled.
        waitFor(eyes::getBrightenEyeProcessor);
        float eyesAlpha = slide(studio, eyes.getEffectResult().getStrength(0)) / 100f;
        waitFor(() -> eyes.getBrightenEyeProcessor().getRenderProxy().currentAlpha() == eyesAlpha ? true : null);
        confirmAndUndo(studio, model);

        AcneFragment acne = (AcneFragment) open(studio, "Acne");
        // Strokes need the mask bitmap, which appears asynchronously.
        waitFor(() -> acne.getMaskLayer().getMaskBitmap());
        ViewGroup canvas = studio.findViewById(R.id.canvas_container);
        float x = canvas.getWidth() / 2f;
        float y = canvas.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A 60 px stroke through the canvas centre, events 10 ms apart; on a 1080 px wide canvas
        // it runs from x 510 to 570.
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x - 30, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x + 30, y, 0));
        assertTrue(acne.getMaskLayer().hasMask());
        confirmAndUndo(studio, model);
    }

    /**
     * The panel that the tap puts into fragmentContainer, cast to the common sub-panel type.
     */
    private static BaseSubFragment<?> open(ImageStudioActivity studio, String name) throws Exception {
        tap(studio, name);
        return (BaseSubFragment<?>) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** A tap at 70% of the slider; the face's strength takes its progress. */
    private static int slide(ImageStudioActivity studio, int before) throws Exception {
        // Each panel must start at strength 0 on face 0, which holds because the previous step was
        // undone.
        assertEquals(0, before);
        XSeekBar slider = studio.findViewById(R.id.xsb_auto);
        long now = SystemClock.uptimeMillis();
        float at = slider.getWidth() * 0.7f;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at, 1, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at, 1, 0));
        assertTrue(slider.getProgress() > 0);
        // The panel's effect is read as a BeautyEffect so its strength for face index 0 can be
        // compared with the slider's progress.
        BaseSubFragment<?> panel = (BaseSubFragment<?>) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(slider.getProgress(), ((com.elrovio.studio.effect.BeautyEffect) panel.getEffectResult()).getStrength(0));
        return slider.getProgress();
    }

    /**
     * Confirm must add a step and close the panel before undo; after the undo the history must be
     * empty again.
     */
    private static void confirmAndUndo(ImageStudioActivity studio, ImageStudioViewModel model) throws Exception {
        tap(studio, "Confirm");
        waitFor(() -> model.getStepStack().canBackward() ? true : null);
        waitFor(() -> studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null ? true : null);
        studio.findViewById(R.id.iv_undo).performClick();
        Screens.idle();
        assertFalse(model.getStepStack().canBackward());
    }

    private static void tap(ImageStudioActivity studio, String text) throws Exception {
        // The label is polled rather than looked up once, so a tab not yet shown after the
        // previous panel closed is waited for.
        View view = waitFor(() -> find(studio.getWindow().getDecorView(), text));
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

    private static View find(View view, String text) {
        // isShown also requires every ancestor to be visible, so labels inside hidden containers
        // are skipped.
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

    /**
     * Up to 500 rounds of 20 ms sleep plus 20 ms of main looper time, about 10 s, before the
     * AssertionError.
     */
    private static <T> T waitFor(Callable<T> value) throws Exception {
        for (int i = 0; i < 500; i++) {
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
