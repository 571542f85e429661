/*
 * Opens the makeup panel on an album photo after seeding the material database with one lipstick.
 * The test follows the tapped lipstick to the pending parameters of the panel's render proxy, then
 * confirms it and undoes it. waitFor calls its value before running the looper, so a value already
 * present returns at once; each later round sleeps 20 ms and advances the main looper by 20 ms.
 * find requires isShown as well as VISIBLE, so labels under hidden ancestors are not matched.
 */
package com.elrovio.studio.function.makeup;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.Screens;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.elrovio.repository.child.makeup.MakeupMaterialRepository;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.ImageStudioViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's makeup panel from the launcher: the album's photo opens the studio; Makeup lists the
 * makeup categories over a page of the device's materials of each; a tapped lipstick goes to the
 * panel's makeup renderer for the selected face; Confirm makes a step of the history, which undo
 * takes back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioMakeupJobTest {

    @Test
    public void aLipstickGoesToTheRendererAndConfirmMakesAStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();
        // One lipstick, with id lip01 and the name Rose, is inserted before the album opens, so
        // the makeup panel has a material to list and tap.
        MakeupMaterialRepository.INSTANCE.getMakeupMaterialDao().insert(new MakeupMaterial2(1, "lip01", 0, 3, "Rose", null, 2, null, null, 0, 70, 0, 1, 0, 1, 0, 0L, 0L, null));
        home.findViewById(R.id.go_album).performClick();
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();
        Screens.tapPhoto(album, 0);
        // Each screen is built from the intent the previous one started.
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, Screens.next(album)).setup().get();
        ImageStudioViewModel model = studio.getStudioViewModel();
        waitFor(() -> model.isReady() ? true : null);

        tap(studio, "Makeup");
        StudioMakeupFragment panel = (StudioMakeupFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The Eyebrows label shows that the category list has loaded before a material is tapped.
        assertNotNull(waitFor(() -> find(studio.getWindow().getDecorView(), "Eyebrows")));
        tap(studio, "Rose");
        // The tap's effect reaches the result asynchronously, so hasChanges is polled rather than
        // asserted.
        waitFor(() -> panel.getEffectResult().hasChanges() ? true : null);
        // The pending params map is polled until it is non-null; the lipstick's param sits under
        // key 3, and its plist path names the material id lip01.
        Map<Integer, MakeupParam> params = waitFor(() -> panel.getEffectProcessor().getRenderProxy().getPendingParams());
        assertTrue(params.get(3).getPlistPath().contains("lip01"));

        tap(studio, "Confirm");
        waitFor(() -> model.getStepStack().canBackward() ? true : null);
        // Confirm both pushes a step and closes the panel, and both are awaited before undo is
        // clicked.
        waitFor(() -> studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null ? true : null);
        studio.findViewById(R.id.iv_undo).performClick();
        Screens.idle();
        // After undo the stack has no step left to go back to.
        assertFalse(model.getStepStack().canBackward());
    }

    /**
     * Waits for the label through waitFor, which times out after 500 rounds, then climbs to the
     * nearest clickable ancestor and clicks it.
     */
    private static void tap(ImageStudioActivity studio, String text) throws Exception {
        View view = waitFor(() -> find(studio.getWindow().getDecorView(), text));
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

    private static View find(View view, String text) {
        // isShown also checks every ancestor, so a label on a hidden panel does not match even if
        // the label itself is VISIBLE.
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
