/*
 * Tests how MediaAlbumHelper lists the device's photo folders and one folder's photos. The test
 * puts photos on the device through DevicePhotos, then checks the folder order, each folder's
 * count and cover, and the order and size of the Camera folder's photos.
 */
package com.elrovio.album.provider;

import android.app.Application;
import android.graphics.Color;

import com.elrovio.mypage.DevicePhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/**
 * The album's folders: Camera first, then BeautyPlus, then the other DCIM folders, then the rest;
 * hidden folders are left out except Camera and BeautyPlus; each folder's photos newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaAlbumHelperTest {

    @Test
    public void foldersAreOrderedByKindCountedAndHiddenOnesDropped() throws Exception {
        // DevicePhotos.install runs before any add. The Camera and Download entries the assertion
        // expects are not added in this test, so they must come from that step.
        Application app = RuntimeEnvironment.getApplication();
        DevicePhotos.install(app);
        File root = new File(app.getExternalFilesDir(null), "DCIM");
        // The Screens photo sits under Pictures rather than DCIM, so it must appear in the group
        // that comes after every DCIM folder.
        DevicePhotos.add(app, new File(app.getExternalFilesDir(null), "Pictures/Screens/a.jpg"), 10, 10, Color.GRAY, 9000);
        // This photo lives in a hidden DCIM folder that is neither Camera nor BeautyPlus, so no
        // "thumbs" entry may appear in the list.
        DevicePhotos.add(app, new File(root, ".thumbs/t.jpg"), 10, 10, Color.GRAY, 8000);
        DevicePhotos.add(app, new File(root, "BeautyPlus/b.jpg"), 10, 10, Color.GRAY, 500);

        // The expected string is built as folder name, a space, and count, joined by ", ". A
        // change to the order, a count, or a name breaks the whole match.
        List<BucketInfo> buckets = MediaAlbumHelper.loadBucketInfos(app);
        assertEquals("Camera 2, BeautyPlus 1, Download 1, Screens 1", buckets.stream()
                .map(b -> b.getDirName() + " " + b.getDirItemNum()).collect(Collectors.joining(", ")));
        // The cover of a folder is its newest photo.
        assertEquals("green.jpg", new File(buckets.get(0).getPicPath()).getName());

        // Camera's photos are looked up by the directory id of the first entry, which relies on
        // Camera coming first in the list.
        List<ImageInfo> camera = MediaAlbumHelper.loadImageInfos(app, buckets.get(0).getDirID());
        assertEquals("green.jpg, red.jpg", camera.stream().map(i -> new File(i.getImagePath()).getName())
                .collect(Collectors.joining(", ")));
        // The newest Camera photo must report 480 wide and 640 tall.
        assertEquals(480 + "x" + 640, camera.get(0).getWidth() + "x" + camera.get(0).getHeight());
    }
}
