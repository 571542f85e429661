package com.elrovio.mypage.album;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.album.provider.BucketInfo;

import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.studio.ImageStudioActivity;
import com.res.provider.ResID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J15 from the start: home's album button opens the album, which lists the device's photos of
 * its first folder, newest first; tapping one opens the editor that the album was opened for.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumJobTest {

    @Test
    public void homeAlbumListsTheDevicePhotosByFolderAndAPickedPhotoOpensTheStudio() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File[] photos = DevicePhotos.install(app);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup();
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, next(null)).setup().get();
        home.findViewById(ResID.go_album).performClick();

        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, next(home)).setup().get();
        idle();
        List<BucketInfo> folders = new ViewModelProvider(album).get(BpAlbumViewModel.class).getBucketLoadEvent().getValue();
        assertEquals("Camera 2, Download 1", folders.stream().map(b -> b.getDirName() + " " + b.getDirItemNum())
                .collect(Collectors.joining(", ")));
        // "Camera" holds the newest photo, so it is the folder shown first.
        assertEquals("Camera", ((TextView) album.findViewById(ResID.cb_album_title)).getText().toString());
        RecyclerView grid = album.findViewById(ResID.rv_album);
        // The count row on top, then the folder's two photos.
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        grid.getChildAt(1).performClick();
        Intent studio = next(album);
        assertEquals(ImageStudioActivity.class.getName(), studio.getComponent().getClassName());
        assertEquals(photos[1].getAbsolutePath(), studio.getStringExtra("extra_path"));
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** The screen that the app started next (the album's checks and the launches run on task threads). */
    static Intent next(Activity from) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 10 && intent == null; i++) {
            idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null && from != null) {
                intent = shadowOf(from).getNextStartedActivity();
            }
        }
        assertNotNull(intent);
        return intent;
    }
}
