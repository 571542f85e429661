/*
 * Starts the app under Robolectric, walks from the home screen to the camera screen, opens the AR
 * panel, and then posts to the AR view model's preview event directly to check how the preview
 * popup shows and hides. Before any screen starts, it grants the permissions and registers a front
 * camera. It then waits for material 500016 to reach the database and gives that in-memory object
 * a preview URL. waitFor polls a condition while it runs the main looper, and it fails the test if
 * the condition never holds.
 */
package com.elrovio.camera.xcamera;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.graphics.PointF;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.elrovio.home.NewHomeActivity;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArStateEvent;
import com.renvozo.room.database.DBHelper;
import com.renvozo.template.bean.ArMaterial;
import com.elrovio.beautyplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The AR panel's material preview (J8): a held material that has a preview picture pops up its
 * preview (ArPreviewCover) above the item, with the spinner while the picture loads; the release
 * shrinks it away.
 */
@RunWith(RobolectricTestRunner.class)
public class ArPreviewJobTest {

    @Test
    public void aHeldMaterialPopsUpItsPreviewAndTheReleaseHidesIt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before any activity is built, so they are already in place
        // when the home and camera screens start.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers one camera, id 0, facing front, with the Robolectric camera shadow so the
        // camera screen has a device to open.
        ShadowCamera.addCameraInfo(0, info);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        // Advances the paused main looper's clock by five seconds and runs every task that falls
        // due, so delayed posts from setup run before the click.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        home.findViewById(R.id.go_camera).performClick();
        // Under Robolectric the click only records the intent on the shadow, so the camera
        // activity is built here from that recorded intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        camera.findViewById(R.id.iv_ar_enter).performClick();
        // Scoped to the camera activity, so this is the instance stored for that activity, and it
        // is shared with any fragment or view that asks the activity for it.
        ArGroupViewModel ar = new ViewModelProvider(camera).get(ArGroupViewModel.class);
        // The material row may not exist right after the panel opens; waitFor polls for it up to
        // 200 times, about ten seconds of real time.
        waitFor(() -> DBHelper.INSTANCE.getDataBase().getArMaterialDao().findByNumber(500016) != null);
        ArMaterial material = DBHelper.INSTANCE.getDataBase().getArMaterialDao().findByNumber(500016);
        // Only this in-memory object gets the URL and nothing is written back; the event below
        // carries this same object.
        material.setPreviewUrl("https://example.invalid/preview.png");

        // What the New group's page (NewArGroupPanel) posts while a material with a preview
        // picture is held, and null once it is let go.
        ar.getPreviewEvent().setValue(new ArStateEvent(material, new PointF(300f, 500f), 4));
        // One second of looper time lets the pop-up animation run to its end, which is why the
        // scale is expected to be exactly 1.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View popup = camera.findViewById(R.id.ar_pop_container);
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertEquals(1f, popup.getScaleX(), 0.01f);
        // The spinner is expected to still be showing here, because the picture has not loaded.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.loading_dialog).getVisibility());

        // Posting null is the release signal that the page sends once the held material is let go.
        ar.getPreviewEvent().setValue(null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The same popup view is checked after the shrink animation has ended: both scale and
        // alpha are expected to be 0.
        assertEquals(0f, popup.getScaleX(), 0.01f);
        assertEquals(0f, popup.getAlpha(), 0.01f);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Stops as soon as the condition holds. Each pass sleeps 50 ms of real time for background
        // threads, then runs one second of main-looper time so their posted results are delivered.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Re-evaluates the condition once more, so a timeout fails with an assertion instead of
        // returning quietly.
        assertTrue(condition.getAsBoolean());
    }
}
