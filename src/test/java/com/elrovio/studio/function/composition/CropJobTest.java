/*
 * Runs the crop function on an album photo through helpers that install device photos and move
 * between screens, and checks the picture's size after each confirmed edit. The studio is built
 * with visible(), so its window is attached and its views are laid out, which the text search and
 * the crop list both rely on. tap polls for its label, running the looper between tries, so each
 * step waits for the panel opened by the one before.
 */
package com.elrovio.studio.function.composition;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's crop from the launcher: the album's photo (green, 480 x 640) opens the studio, Crop opens
 * its panel over the picture; Rotate turns it and Confirm cuts the picture's pixels as a step of
 * the history (640 x 480), which undo takes back; the 1:1 frame cuts a square.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropJobTest {

    @Test
    public void rotateAndRatioCutThePictureAsASteps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The installed device photos give the album its first photo, the 480 x 640 picture that
        // the size asserts start from.
        DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_album).performClick();
        // Each screen is built from the intent its predecessor started, because Robolectric starts
        // none by itself.
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();
        Screens.tapPhoto(album, 0);
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, Screens.next(album)).setup().visible().get();
        ImageStudioViewModel model = studio.getStudioViewModel();
        // Runs up to 30 idle rounds while the model loads; the loop ends without failing, so a
        // slow load shows up at the width assert.
        for (int i = 0; i < 30 && !model.isReady(); i++) {
            Screens.idle();
        }
        assertEquals(480, model.getEffectTarget().getBitmap().getWidth());

        tap(studio, "Crop");
        assertTrue(studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CropRotateFragment);
        // A quarter turn swaps 480 x 640 into 640 x 480, and Confirm applies it to the pixels and
        // pushes a history step.
        tap(studio, "Rotate");
        tap(studio, "Confirm");
        Bitmap turned = model.getEffectTarget().getBitmap();
        assertEquals(640, turned.getWidth());
        assertEquals(480, turned.getHeight());
        assertTrue(model.getStepStack().canBackward());
        // Undo is clicked directly and followed by one idle; it removes the step and restores the
        // 480 px width.
        studio.findViewById(R.id.iv_undo).performClick();
        Screens.idle();
        assertFalse(model.getStepStack().canBackward());
        assertEquals(480, model.getEffectTarget().getBitmap().getWidth());

        tap(studio, "Crop");
        ((RecyclerView) studio.findViewById(R.id.rv_crop)).scrollToPosition(4);
        tap(studio, "1:1");
        tap(studio, "Confirm");
        // 1:1 on a 480 x 640 picture keeps the largest square, 480 x 480.
        assertEquals(480, model.getEffectTarget().getBitmap().getWidth());
        assertEquals(480, model.getEffectTarget().getBitmap().getHeight());
    }

    private static void tap(ImageStudioActivity studio, String text) throws InterruptedException {
        // Polls up to 40 idle rounds until the label is found.
        for (int i = 0; i < 40 && find(studio.getWindow().getDecorView(), text) == null; i++) {
            Screens.idle();
        }
        View view = find(studio.getWindow().getDecorView(), text);
        // Climbs from the label to its nearest clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

    private static View find(View view, String text) {
        // Only the matched view itself must be VISIBLE; children of a hidden group are still
        // searched, and the first match in child order wins.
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
