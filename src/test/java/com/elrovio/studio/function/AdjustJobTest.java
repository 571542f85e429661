/*
 * Opens the studio the way a user does, from home through the album's first photo, then exercises
 * the Adjust panel. The test waits for the view model and then for the panel's processor, selects
 * Vignette, sets the slider at 70% of its width and checks the effect value and the single render
 * stage. It then confirms and undoes. tap and find locate controls by their visible label text.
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
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.Screens;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.ImageStudioViewModel;
import com.elrovio.studio.effect.AdjustEffectEntity;
import com.elrovio.studio.remold.VignetteEffect;
import com.elrovio.widget.XSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's adjust from the launcher: the album's photo opens the studio, Adjust opens its panel
 * (Vignette, Vignette light), the slider sets the chosen item, whose render pass joins the
 * panel's processor; Confirm makes a step of the history, which undo takes back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdjustJobTest {

    @Test
    public void sliderSetsTheVignettePassAndConfirmMakesAStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Installs device photos so the album has a photo at position 0.
        DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_album).performClick();
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();
        Screens.tapPhoto(album, 0);
        // Screens.next gives the intent the album started on the tap, and the studio is built from
        // it.
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, Screens.next(album)).setup().get();
        ImageStudioViewModel model = studio.getStudioViewModel();
        // Idles at most 30 rounds for the view model to become ready; the loop itself never fails.
        for (int i = 0; i < 30 && !model.isReady(); i++) {
            Screens.idle();
        }

        tap(studio, "Adjust");
        AdjustFragment panel = (AdjustFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The panel's processor comes with the GL thread's init.
        for (int i = 0; i < 30 && panel.getProcessor() == null; i++) {
            Screens.idle();
        }
        RecyclerView items = studio.findViewById(R.id.rv_function);
        // Two adjust items are expected in the function list.
        assertEquals(2, items.getAdapter().getItemCount());
        tap(studio, "Vignette");
        XSeekBar slider = studio.findViewById(R.id.xsb_auto);
        long now = SystemClock.uptimeMillis();
        // Down and up at 70% of the slider's width and y 1, with no move, act as a tap that sets
        // the progress there.
        float x = slider.getWidth() * 0.7f;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        Screens.idle();
        // The first colour entity is the vignette; its value must equal the slider's progress
        // exactly.
        AdjustEffectEntity vignette = panel.getEffectResult().getColourEntities().get(0);
        assertTrue(slider.getProgress() > 0);
        assertEquals(slider.getProgress(), vignette.getValue(), 0f);
        // Only the vignette was set, so the processor's proxy holds one stage, the vignette
        // effect.
        List<RenderProxy> passes = panel.getProcessor().getRenderProxy().getStages();
        assertEquals(1, passes.size());
        assertTrue(passes.get(0) instanceof VignetteEffect);

        tap(studio, "Confirm");
        // Confirm's step is checked right after tap's idle, with no further polling.
        assertTrue(model.getStepStack().canBackward());
        // Undo takes that step back, leaving nothing to go back to.
        studio.findViewById(R.id.iv_undo).performClick();
        Screens.idle();
        assertFalse(model.getStepStack().canBackward());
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
     * Depth-first over the view tree; only the matched view itself must be VISIBLE, so labels
     * inside hidden groups can still be found.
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
}
