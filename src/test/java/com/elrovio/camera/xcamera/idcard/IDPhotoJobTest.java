/*
 * Runs the ID-photo path from a web page to the camera and back. A WebActivity gets an openCamera
 * command in ID-photo mode, and the test checks that the request starts IDCardCameraActivity for a
 * result. A shutter press and a save then follow, and the test checks the media store row, the
 * result code and the output file. Finally the result is fed back to the page, which must load a
 * URL naming the output path. Camera, storage and the media provider are set up first, because
 * both the capture and the save depend on them.
 */
package com.elrovio.camera.xcamera.idcard;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.android.providers.media.MediaProvider;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.camera.xcamera.cover.confirm.SelfieConfirmViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10, the ID-photo camera: a web page's camera command in the ID-photo mode opens it for one
 * photo; its shutter's photo, saved on the confirm screen (into the camera folder and the media
 * store), is written to the page's output file and handed back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class IDPhotoJobTest {

    @Test
    public void pageCameraCommandTakesTheIdPhotoAndHandsItBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Each camera is registered under an id equal to its facing constant, 0 for back and 1 for
        // front.
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Gives external storage blocks with free and available space, so the save has room to
        // write.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        // Registers a real MediaProvider under the media authority, so the save's insert and the
        // query below reach the same provider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);

        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                new Intent(app, WebActivity.class).putExtra("url", "https://h5.example/id-photo")).setup().get();
        WebView web = page.findViewById(R.id.advert_web);
        // The JSON data is URL-encoded into the command; shouldOverrideUrlLoading returning true
        // means the page's client took the command and did not load it.
        String command = "mtcommand://openCamera?data=" + URLEncoder.encode("{\"mode\":\"IDPhoto\"}", "UTF-8");
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, command));
        // peek leaves the request in place, so getNextStartedActivityForResult can take it on the
        // next line.
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(IDCardCameraActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(WebActivity.REQUEST_CODE_OPEN_CAMERA, opened.requestCode);

        IDCardCameraActivity camera = Robolectric.buildActivity(IDCardCameraActivity.class, opened.intent).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        camera.findViewById(R.id.cb).performClick();
        SelfieConfirmViewModel confirm = new ViewModelProvider(camera).get(SelfieConfirmViewModel.class);
        // Saving waits until the confirm ViewModel has its effect result, since the photo is
        // processed after the shutter.
        waitFor(() -> confirm.getEffectResultEvent().getValue() != null);
        camera.findViewById(R.id.btn_save_and_back).performClick();
        // The activity finishes once the save is done and the result is set.
        waitFor(camera::isFinishing);

        String saved = confirm.getSelfiePhotoData().getSavePath();
        try (Cursor row = camera.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.ImageColumns.DATA + " = ?", new String[]{saved}, null)) {
            assertEquals(1, row.getCount());
        }
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The output path comes from the EXTRA_OUTPUT uri the page put on the request, and the
        // file there must decode as a bitmap.
        String output = ((Uri) opened.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        assertNotNull(android.graphics.BitmapFactory.decodeFile(output));

        // The page gets the photo's path and size through its script callback (a file output has no
        // media row to name it, so the page takes the output it asked for).
        Intent result = shadowOf(camera).getResultIntent();
        // receiveResult hands the camera's result intent to the page under the original request,
        // as the framework would do.
        shadowOf(page).receiveResult(opened.intent, Activity.RESULT_OK, result);
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains(output));
    }

    /**
     * Polls up to 200 rounds, each a 50 ms sleep and 100 ms of main-looper time, then asserts the
     * condition, so a timeout fails the test instead of letting it go on.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
