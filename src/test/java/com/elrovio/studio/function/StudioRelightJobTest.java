package com.elrovio.studio.function;

import android.Manifest;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.billing.activity.ProActivity;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.Screens;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.studio.function.relight.NewRelightFragment;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.ImageStudioViewModel;
import com.elrovio.widget.XSeekBar;
import com.renvozo.core.types.FaceData;
import com.elrovio.beautyplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.prefs.BeautySettings;
import app.prefs.CameraSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's relight from the launcher on a device whose relight model download has finished (the
 * setting RelightModelObserver records; the model's address is named by no file, so the download
 * itself fails here): with no face on the picture the panel says so and Confirm leaves; with a
 * face its processor lights it at 65, the slider sets the effect's strength, Confirm makes a step
 * of the history and undo takes it back. On a device whose stored GL answers say OpenGL ES 3 and
 * float textures the tab opens NewRelightFragment: its manual mode with no face (ambience), the
 * auto mode and its switch to the face light with one; Confirm opens the subscription page while
 * relight is unbought, then makes a step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioRelightJobTest {

    @Test
    public void relightWorksOnAFaceAndConfirmMakesAStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CameraSettings.setPurchasedFor("com.elrovio.beautyplus.relight", true);
        ImageStudioActivity studio = studio(app);
        ImageStudioViewModel model = studio.getStudioViewModel();

        // The AI engine's stand-in finds no face on the device's photos.
        RelightFragment relight = open(studio);
        assertEquals(app.getString(R.string.beauty_face_unavailable_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(0, relight.getEffectResult().getStrength());
        tap(studio, "Confirm");
        waitForPanelGone(studio);
        assertFalse(model.getStepStack().canBackward());

        // A face, as the detector reports one, half the picture wide.
        FaceData face = model.getDetectData().getFaceDataBox().getFaceData();
        face.setFaceCount(1);
        face.setFaceRect(0, 0.25f, 0.25f, 0.5f, 0.5f);
        relight = open(studio);
        assertEquals(65, relight.getEffectResult().getStrength());
        XSeekBar slider = studio.findViewById(R.id.xsb_auto);
        long now = SystemClock.uptimeMillis();
        float x = slider.getWidth() * 0.3f;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        Screens.idle();
        assertTrue(slider.getProgress() < 65);
        assertEquals((int) slider.getProgress(), relight.getEffectResult().getStrength());
        tap(studio, "Confirm");
        waitForPanelGone(studio);
        assertTrue(model.getStepStack().canBackward());
        studio.findViewById(R.id.iv_undo).performClick();
        Screens.idle();
        assertFalse(model.getStepStack().canBackward());
        // Unbought, Confirm opens the subscription page and keeps nothing.
        CameraSettings.setPurchasedFor("com.elrovio.beautyplus.relight", false);
        open(studio);
        tap(studio, "Confirm");
        assertEquals(ProActivity.class.getName(), shadowOf(studio).getNextStartedActivity().getComponent().getClassName());
        assertFalse(model.getStepStack().canBackward());
        tap(studio, "Cancel");
        waitForPanelGone(studio);

        // The device's stored GL answers say OpenGL ES 3 and float textures: the app's GL check has
        // the tab open NewRelightFragment (the app's start runs the check only past the native
        // engine's init, JNIConfig.ndkInit, whose library isn't here; the tab list was made before).
        CameraSettings.setPurchasedFor("com.elrovio.beautyplus.relight", false);
        face.setFaceCount(0);
        app.getSharedPreferences("APP_SETTINGS", Application.MODE_PRIVATE).edit()
                .putBoolean("GL3_SUPPORT", true).putBoolean("FLOAT_TEXTURE_SUPPORT", true).commit();
        NewRelightFragment.Companion.checkEnableRelightFunction();
        Screens.idle();
        // No face: its manual mode, the ambience light on; unbought, Confirm opens the subscription page.
        NewRelightFragment newRelight = openNew(studio, "RelightManual");
        assertTrue(newRelight.isForceManualMode());
        assertEquals(app.getString(R.string.t_highlight_move_position), ShadowToast.getTextOfLatestToast());
        tap(studio, "Confirm");
        assertEquals(ProActivity.class.getName(), shadowOf(studio).getNextStartedActivity().getComponent().getClassName());
        assertFalse(model.getStepStack().canBackward());
        CameraSettings.setPurchasedFor("com.elrovio.beautyplus.relight", true);
        tap(studio, "Confirm");
        waitForPanelGone(studio);
        assertTrue(model.getStepStack().canBackward());
        studio.findViewById(R.id.iv_undo).performClick();
        Screens.idle();
        assertFalse(model.getStepStack().canBackward());

        // A face: the auto mode first (its page lists no looks); the switch opens the manual face light.
        face.setFaceCount(1);
        face.setFaceRect(0, 0.25f, 0.25f, 0.5f, 0.5f);
        newRelight = openNew(studio, "RelightAuto");
        newRelight.requireView().findViewById(R.id.vClick).performClick();
        Screens.idle();
        assertFalse(newRelight.getChildFragmentManager().findFragmentByTag("RelightManual").isHidden());
        assertTrue(newRelight.getChildFragmentManager().findFragmentByTag("RelightAuto").isHidden());
        tap(studio, "Confirm");
        waitForPanelGone(studio);
        assertTrue(model.getStepStack().canBackward());
    }

    /** Opens the Relight tab on NewRelightFragment and waits until it shows its page (the auto or manual mode's). */
    private static NewRelightFragment openNew(ImageStudioActivity studio, String page) throws InterruptedException {
        tap(studio, "Relight");
        NewRelightFragment relight = (NewRelightFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Screens.idle();
        assertNotNull(relight.getChildFragmentManager().findFragmentByTag(page));
        return relight;
    }

    /** The studio from the launcher (home, album, the first photo), with the relight model's download recorded. */
    private static ImageStudioActivity studio(Application app) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DevicePhotos.install(app);
        BeautySettings.setRelightMaterialDownload(app, true);
        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_album).performClick();
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();
        Screens.tapPhoto(album, 0);
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, Screens.next(album)).setup().get();
        for (int i = 0; i < 30 && !studio.getStudioViewModel().isReady(); i++) {
            Screens.idle();
        }
        return studio;
    }

    /** Opens Relight and waits until its processor is on the studio's GL thread. */
    private static RelightFragment open(ImageStudioActivity studio) throws InterruptedException {
        tap(studio, "Relight");
        RelightFragment relight = (RelightFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        for (int i = 0; i < 30 && relight.getAutoProcessor() == null; i++) {
            Screens.idle();
        }
        assertNotNull(relight.getAutoProcessor());
        Screens.idle();
        return relight;
    }

    private static void waitForPanelGone(ImageStudioActivity studio) throws InterruptedException {
        for (int i = 0; i < 30 && studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null; i++) {
            Screens.idle();
        }
    }

    private static void tap(ImageStudioActivity studio, String text) throws InterruptedException {
        View view = find(studio.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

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
