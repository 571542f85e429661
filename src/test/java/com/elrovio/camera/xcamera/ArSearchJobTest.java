/*
 * Starts the app under Robolectric, changes the title and hash tags of bundled AR material 500016
 * in the database, and then searches for it through the AR panel's search page. The row is edited
 * before the camera screen opens. After that, the test checks the single result, the tap on it, a
 * keyword with no match, and Cancel against the list adapter and the camera's view models. Here
 * waitFor allows 400 polls of 50 ms each.
 */
package com.elrovio.camera.xcamera;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial.ArGroupPanel;
import com.elrovio.home.NewHomeActivity;
import com.renvozo.room.database.DBHelper;
import com.renvozo.template.bean.ArMaterial;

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
 * The AR panel's search page (J8): Search opens it, a typed keyword lists the device's materials
 * whose title or hash tags hold it (the search service's stand-in), a listed one tapped goes to the
 * camera, and Cancel goes back to the AR panel.
 */
@RunWith(RobolectricTestRunner.class)
public class ArSearchJobTest {

    @Test
    public void aTypedKeywordListsTheMatchingMaterialsAndATappedOneGoesToTheCamera() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, info);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        // The bundled material rows are filled in while the home screen starts, so the test polls
        // until row 500016 is there.
        waitFor(() -> DBHelper.INSTANCE.getDataBase().getArMaterialDao().findByNumber(500016) != null);
        ArMaterial bundled = DBHelper.INSTANCE.getDataBase().getArMaterialDao().findByNumber(500016);
        bundled.setTitle("Rabbit ears");
        bundled.setHashTags("#rabbit #cute");
        // The update writes the new title and tags back to the database; the setters above change
        // only the object in memory.
        DBHelper.INSTANCE.getDataBase().getArMaterialDao().updateArMaterial(bundled);

        home.findViewById(R.id.go_camera).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        camera.findViewById(R.id.iv_ar_enter).performClick();
        // Two seconds of looper time let the AR panel appear before its search icon is tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        camera.findViewById(R.id.arSearchIcon).performClick();
        // The search page is a fragment tagged with the enum constant's name. It may not be added
        // at the moment of the click, so the test polls the fragment manager for it.
        waitFor(() -> camera.getSupportFragmentManager().findFragmentByTag(BottomFunction.AR_SEARCH.name()) != null);
        ArGroupPanel panel = (ArGroupPanel) camera.getSupportFragmentManager().findFragmentByTag(BottomFunction.AR_SEARCH.name());

        ((EditText) panel.requireView().findViewById(R.id.et)).setText("RABBIT");
        RecyclerView results = panel.requireView().findViewById(R.id.rv_ar);
        // A count of 1 is not enough on its own: the holder at position 0 must also be laid out
        // before it can be clicked.
        waitFor(() -> results.getAdapter().getItemCount() == 1 && results.findViewHolderForAdapterPosition(0) != null);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        ArGroupViewModel ar = new ViewModelProvider(camera).get(ArGroupViewModel.class);
        // A non-null apply event shows the tap reached the AR view model; the camera state is then
        // expected to hold material 500016.
        waitFor(() -> ar.getApplyArEvent().getValue() != null);
        assertEquals(500016, new ViewModelProvider(camera).get(BpCameraViewModel.class).getCameraState().getArMaterial().getNumber());

        ((EditText) panel.requireView().findViewById(R.id.et)).setText("unicorn");
        // "unicorn" appears in neither the title nor the tags, so the list must empty out.
        waitFor(() -> results.getAdapter().getItemCount() == 0);

        panel.requireView().findViewById(R.id.tv_cancel).performClick();
        // With no duration, this runs only the main-looper tasks that are already due and does not
        // advance the clock.
        ShadowLooper.idleMainLooper();
        assertTrue(new ViewModelProvider(camera).get(BottomFunctionViewModel.class).isAr());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 passes of 50 ms allow at least twenty seconds of real time, twice the limit used in
        // the preview test.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }
}
