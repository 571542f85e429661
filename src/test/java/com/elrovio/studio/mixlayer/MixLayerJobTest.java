/*
 * Drives the blend page on an album photo and checks each change against the model's edit picture
 * layer: the tapped blend mode, the history step it pushes, undo back to Normal, and the opacity
 * slider's alpha. The test reads getEditPictureLayer anew after each undo, because later edits
 * must land on whatever layer the model holds then. waitFor calls its value before running the
 * looper, then sleeps 20 ms and advances the main looper by 20 ms per round, for up to 500 rounds;
 * tap finds its label through waitFor.
 */
package com.elrovio.studio.mixlayer;

import android.Manifest;
import android.app.Application;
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
import com.renvozo.mtpasterrender.MTPasterRenderFilter.MtPsBlendType;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's mix page from the launcher: the album's photo opens the studio, Blend opens the mix page
 * over the picture (its blend modes, Normal chosen); a mode tapped becomes the picture layer's
 * blend mode as a step of the history, which undo takes back (a mode tapped after it goes to the
 * layer that the undo put back); back closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MixLayerJobTest {

    @Test
    public void aModeTappedIsThePictureLayersBlendModeAsAStep() throws Exception {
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

        tap(studio, "Blend");
        assertTrue(studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MixLayerFragment);
        ViewGroup modes = studio.findViewById(R.id.mixModeRv);
        // The mode list shows one child per MtPsBlendType, which proves every mode has been laid
        // out.
        assertEquals(MtPsBlendType.values().length, modes.getChildCount());
        // The picture layer is in Normal mode before any tap.
        assertEquals(MtPsBlendType.MTPSBlend_Normal, model.getEditPictureLayer().getMixMode());

        // Tapping Multiply both sets the layer's mode and pushes a step, with no Confirm needed.
        tap(studio, "Multiply");
        assertEquals(MtPsBlendType.MTPSBlend_Multiply, model.getEditPictureLayer().getMixMode());
        assertTrue(model.getStepStack().canBackward());
        studio.findViewById(R.id.iv_undo).performClick();
        // The undo takes effect through posted work, so the mode is polled back to Normal; after
        // that no step remains.
        waitFor(() -> model.getEditPictureLayer().getMixMode() == MtPsBlendType.MTPSBlend_Normal ? true : null);
        assertFalse(model.getStepStack().canBackward());
        // After the undo the page sets the layer that now stands on the canvas.
        tap(studio, "Overlay");
        assertEquals(MtPsBlendType.MTPSBlend_Overlay, model.getEditPictureLayer().getMixMode());
        assertTrue(model.getStepStack().canBackward());
        // Undo again, then drag the opacity slider with no mode tapped: the layer that the undo put
        // on the canvas takes the alpha (not the replaced one).
        studio.findViewById(R.id.iv_undo).performClick();
        waitFor(() -> model.getEditPictureLayer().getMixMode() == MtPsBlendType.MTPSBlend_Normal ? true : null);
        View slider = studio.findViewById(R.id.sb_1);
        // Press and release at 40% of the slider's width, on its vertical middle, set the progress
        // by position; the events are built by hand with times 0 and 10.
        float x = slider.getWidth() * 0.4f, y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle();
        int progress = ((XSeekBar) slider).getProgress();
        assertTrue(progress < 100);
        // Alpha is progress divided by 100, within 0.001: for example, a progress of 40 gives 0.4.
        assertEquals(progress / 100f, model.getEditPictureLayer().getAlpha(), 0.001f);

        // Back closes the blend page without finishing the studio.
        studio.onBackPressed();
        Screens.idle();
        assertEquals(null, studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        assertFalse(studio.isFinishing());
    }

    private static void tap(ImageStudioActivity studio, String text) throws Exception {
        View view = waitFor(() -> find(studio.getWindow().getDecorView(), text));
        // Climbs from the label to its nearest clickable ancestor, then clicks and idles.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

    private static View find(View view, String text) {
        // Only the matched view must be VISIBLE; children of hidden groups are still searched.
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
