package com.elrovio.mypage.album;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.album.provider.BucketInfo;
import com.elrovio.beautyplus.R;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.Screens;
import com.elrovio.studio.ImageStudioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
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

        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_album).performClick();

        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();
        BpAlbumViewModel model = new ViewModelProvider(album).get(BpAlbumViewModel.class);
        // The folders and the first one's photos load on a task thread.
        for (int i = 0; i < 20 && (i == 0 || model.getBucketSelectEvent().getValue() == null); i++) {
            Screens.idle();
        }
        List<BucketInfo> folders = model.getBucketLoadEvent().getValue();
        assertEquals("Camera 2, Download 1", folders.stream().map(b -> b.getDirName() + " " + b.getDirItemNum())
                .collect(Collectors.joining(", ")));
        // "Camera" holds the newest photo, so it is the folder shown first.
        assertEquals("Camera", ((TextView) album.findViewById(R.id.cb_album_title)).getText().toString());
        RecyclerView grid = album.findViewById(R.id.rv_album);
        // The count row on top, then the folder's two photos.
        assertEquals(3, grid.getAdapter().getItemCount());

        Screens.tapPhoto(album, 0);
        Intent studio = Screens.next(album);
        assertEquals(ImageStudioActivity.class.getName(), studio.getComponent().getClassName());
        assertEquals(photos[1].getAbsolutePath(), studio.getStringExtra("extra_path"));

        // Storage denied: the album asks once; the system dialog's pause/resume after the denial must not ask again.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.go_album).performClick();
        ActivityController<BpAlbumActivity> denied = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(denied.get()).getLastRequestedPermission();
        assertNotNull(asked);
        denied.pause();
        denied.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        denied.resume();
        assertSame("asked for storage again after the denial", asked, shadowOf(denied.get()).getLastRequestedPermission());
        assertEquals(View.VISIBLE, denied.get().findViewById(R.id.ll_empty).getVisibility());
    }
}
