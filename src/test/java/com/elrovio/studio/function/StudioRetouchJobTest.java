/*
 * Runs two studio panels in turn on a photo opened from the launcher, checking the edit history
 * after each. Elimination's mask is drawn with synthetic touch events on the canvas; Confirm is
 * tried first with the pen unbought, then again once the purchase flag is set. Remold's slider is
 * driven by a tap, and the chosen adjustment's alpha is checked against the slider. Two undos at
 * the end remove the two steps in reverse order, so the history is empty again. tap, find and
 * waitFor locate views by their text and poll asynchronous work with the main looper advancing.
 */
package com.elrovio.studio.function;

import android.Manifest;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.billing.activity.ProActivity;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.Screens;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.ImageStudioViewModel;
import com.elrovio.studio.effect.remold.RemoldEnum;
import com.elrovio.studio.function.subeffect.ExtraEffectFragment;
import com.elrovio.widget.XSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.Callable;

import app.prefs.CameraSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's elimination pen and remold from the launcher: the album's photo opens the studio;
 * Elimination paints a mask with a finger on the canvas; Confirm opens the subscription page
 * until the pen is bought, then keeps the pen's result as a step; Remold lists the face's adjustments, the slider sets the chosen one and
 * Confirm makes a step; undo takes the last step back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioRetouchJobTest {

    /**
     * The two panels must run in this order: the final undo count assumes Elimination's step lies
     * under Remold's.
     */
    @Test
    public void eliminationAndRemoldMakeStepsOfTheHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions and the device photos must be in place before the home screen opens,
        // or the album has no first photo to tap.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_album).performClick();
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();
        Screens.tapPhoto(album, 0);
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, Screens.next(album)).setup().get();
        ImageStudioViewModel model = studio.getStudioViewModel();
        // Returning null keeps waitFor polling; false would end it at once.
        waitFor(() -> model.isReady() ? true : null);

        tap(studio, "Elimination");
        EliminateFragment pen = (EliminateFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The mask layer's bitmap appears asynchronously, and strokes need it before they can
        // paint.
        waitFor(() -> pen.getMaskLayer().getMaskBitmap());
        ViewGroup canvas = studio.findViewById(R.id.canvas_container);
        // The stroke runs 60 px horizontally through the canvas centre; on a 1080 by 1920 canvas
        // it goes from (510, 960) to (570, 960), with events 10 ms apart.
        float x = canvas.getWidth() / 2f;
        float y = canvas.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x - 30, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x + 30, y, 0));
        assertTrue(pen.getMaskLayer().hasMask());
        // Unbought, Confirm opens the subscription page and keeps nothing.
        tap(studio, "Confirm");
        // getNextStartedActivity consumes the recorded intent, so a later check only sees
        // activities started after this one.
        assertEquals(ProActivity.class.getName(), shadowOf(studio).getNextStartedActivity().getComponent().getClassName());
        assertFalse(model.getStepStack().canBackward());
        // With the purchase flag set, the same Confirm keeps the mask's result instead of leaving
        // for the subscription page.
        CameraSettings.setPurchasedFor("com.elrovio.beautyplus.unlock_remover", true);
        tap(studio, "Confirm");
        // A step must land in the history before the panel closes; both are polled because they
        // happen asynchronously.
        waitFor(() -> model.getStepStack().canBackward() ? true : null);
        waitFor(() -> studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null ? true : null);

        tap(studio, "Remold");
        ExtraEffectFragment remold = (ExtraEffectFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView items = studio.findViewById(R.id.rv_function);
        // The adjustment list has one row for each RemoldEnum value.
        assertEquals(RemoldEnum.values().length, items.getAdapter().getItemCount());
        // getProcessor is null until the panel's processor is ready; the slider's effect is
        // checked only after that.
        waitFor(remold::getProcessor);
        XSeekBar slider = studio.findViewById(R.id.xsb_auto);
        long now = SystemClock.uptimeMillis();
        // A tap at 70% of the slider's width, for example at 700 px on a 1000 px slider.
        float at = slider.getWidth() * 0.7f;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at, 1, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at, 1, 0));
        Screens.idle();
        assertTrue(slider.getProgress() > 0);
        // The first face's SlimFace alpha is the slider's progress divided by 100, for example 70
        // to 0.70, within 0.001.
        assertEquals(slider.getProgress() / 100f, remold.getEffectResult().getFaceEntities(0).get(RemoldEnum.SlimFace.getId()).getAlpha(), 0.001f);
        tap(studio, "Confirm");
        waitFor(() -> studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null ? true : null);
        // The first undo removes Remold's step and leaves Elimination's, so the history can still
        // go back; the second undo empties it.
        studio.findViewById(R.id.iv_undo).performClick();
        Screens.idle();
        assertTrue(model.getStepStack().canBackward());
        studio.findViewById(R.id.iv_undo).performClick();
        Screens.idle();
        assertFalse(model.getStepStack().canBackward());
    }

    /**
     * Finds the view showing text, climbs to its first clickable ancestor, clicks it and lets the
     * main looper run; the assert names the missing text.
     */
    private static void tap(ImageStudioActivity studio, String text) throws InterruptedException {
        View view = find(studio.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

    /**
     * Depth-first search for the first TextView whose own visibility is VISIBLE and whose text
     * equals text; null if none matches.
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
     * Polls up to 300 rounds of 20 ms sleep plus 20 ms of main looper time, about 6 s, returning
     * the first non-null result.
     */
    private static <T> T waitFor(Callable<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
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
