package com.elrovio.mypage;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.mypage.puzzle.PuzzleSelectorView;
import com.elrovio.puzzle.patchedworld.PatchView;
import com.elrovio.puzzle.patchedworld.PatchedWorld;
import com.elrovio.puzzle.patchedworld.PatchedWorldView;
import com.elrovio.puzzle.patchedworld.PosterPhotoPatch;
import com.elrovio.puzzle.patchedworld.frame.PuzzleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J16 from the start: the album's puzzle entry takes two photos to the collage screen, which lays
 * them out with the first template for two; a drag inside a piece moves its picture, a drag onto
 * another piece swaps their photos, the checked piece's album button puts another photo in it,
 * and in the album's puzzle panel under the collage;
 * another template lays them out anew, and Save writes the collage as one photo into the media
 * store.
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzleJobTest {

    @Test
    public void twoPhotosFromTheAlbumAreLaidOutAndSavedAsOneCollage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DevicePhotos.install(app);
        // The oldest of the camera's photos, landscape: the album lists it after the other two.
        DevicePhotos.add(app, new File(app.getExternalFilesDir(null), "DCIM/Camera/yellow.jpg"), 600, 400, Color.YELLOW, 500);
        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_album).performClick();
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();

        Screens.idle();
        album.findViewById(R.id.ll_puzzle).performClick();
        Screens.tapPhoto(album, 0);
        Screens.tapPhoto(album, 1);
        Screens.idle();
        album.findViewById(R.id.tv_ok).performClick();
        PuzzleActivity puzzle = Robolectric.buildActivity(PuzzleActivity.class, Screens.next(album)).setup().get();

        PatchedWorldView worldView = puzzle.findViewById(R.id.pwv_puzzle);
        // The photos are read and the template is applied on task threads, then laid out on the main one.
        for (int i = 0; i < 20 && worldView.getPatchedWorld() == null; i++) {
            Screens.idle();
        }
        Screens.idle();
        PatchedWorld world = worldView.getPatchedWorld();
        assertNotNull(world);
        assertEquals(2, world.getPhotoCount());
        // The first template for two puts the photos side by side, the spacing between them.
        assertTrue(world.getPhotoAt(1).getBoundary().left > world.getPhotoAt(0).getBoundary().right);
        assertEquals(world.getPhotoAt(0).getBoundary().top, world.getPhotoAt(1).getBoundary().top);
        assertNotNull(world.getPhotoAt(1).getImageBitmap());

        // Each piece shows its own photo; a finger dragged inside the left piece moves its picture
        // to the right, and dragged from it onto the right piece swaps their photos.
        PosterPhotoPatch left = world.getPhotoAt(0);
        PosterPhotoPatch right = world.getPhotoAt(1);
        Bitmap leftPhoto = left.getImageBitmap();
        Bitmap rightPhoto = right.getImageBitmap();
        assertNotSame(leftPhoto, rightPhoto);
        View from = worldView.getPatchViewAt(0);
        View to = worldView.getPatchViewAt(1);
        float y = from.getTop() + from.getHeight() / 2f;
        float pictureX = translateX(left.getTransformMatrix());
        drag(worldView, from.getLeft() + 20, from.getLeft() + 60, y);
        assertTrue(translateX(left.getTransformMatrix()) > pictureX);
        assertSame(leftPhoto, left.getImageBitmap());
        drag(worldView, from.getLeft() + from.getWidth() / 2f, to.getLeft() + to.getWidth() / 2f, y);
        assertSame(rightPhoto, left.getImageBitmap());
        assertSame(leftPhoto, right.getImageBitmap());

        // A tap checks the right piece (now the first photo, portrait; both pieces start checked,
        // not by the user, so a first tap unchecks it); its album button (WorldMaskView's, through
        // AlbumClickHandler) puts the photo picked in the album, the third (landscape), into it;
        // the left piece keeps its own (the second).
        tap(worldView, to.getLeft() + to.getWidth() / 2f, y);
        tap(worldView, to.getLeft() + to.getWidth() / 2f, y);
        assertTrue(((PatchView) to).isChecked());
        worldView.runAlbumClick();
        ShadowActivity.IntentForResult toAlbum = shadowOf(puzzle).getNextStartedActivityForResult();
        BpAlbumActivity picker = Robolectric.buildActivity(BpAlbumActivity.class, toAlbum.intent).setup().get();
        Screens.tapPhoto(picker, 2);
        Screens.idle();
        shadowOf(puzzle).receiveResult(toAlbum.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        for (int i = 0; i < 20 && right.getImageBitmap() == leftPhoto; i++) {
            Screens.idle();
        }
        assertNotSame(leftPhoto, right.getImageBitmap());
        assertTrue(right.getImageBitmap().getWidth() > right.getImageBitmap().getHeight());
        assertTrue(left.getImageBitmap().getWidth() > left.getImageBitmap().getHeight());
        // The album's panel now holds it in the place of the photo it replaced (the first, which the
        // swap had moved to the right piece): its OK takes the two again, with it.
        album.findViewById(R.id.tv_ok).performClick();
        List<?> again = (List<?>) Screens.next(album).getSerializableExtra(PuzzleSelectorView.EXTRA_PUZZLE_DATA);
        assertTrue(((CAImageInfo) again.get(0)).getImagePath().endsWith("yellow.jpg"));

        RecyclerView templates = puzzle.findViewById(R.id.puzzle_rv);
        templates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        templates.layout(0, 0, 1080, 200);
        templates.getChildAt(1).performClick();
        for (int i = 0; i < 20 && worldView.getPatchedWorld() == world; i++) {
            Screens.idle();
        }
        Screens.idle();
        world = worldView.getPatchedWorld();
        // The second stacks them.
        assertTrue(world.getPhotoAt(1).getBoundary().top > world.getPhotoAt(0).getBoundary().bottom);
        assertEquals(world.getPhotoAt(0).getBoundary().left, world.getPhotoAt(1).getBoundary().left);

        List<String> before = Arrays.asList(listCamera());
        View save = puzzle.findViewById(R.id.puzzle_save);
        save.performClick();
        // The collage is written on a task thread; the button is enabled again once it is.
        for (int i = 0; i < 20 && (i == 0 || !save.isEnabled()); i++) {
            Screens.idle();
        }
        String saved = null;
        for (String name : listCamera()) {
            if (!before.contains(name)) {
                saved = AppStoragePaths.cameraDir + name;
            }
        }
        assertNotNull(saved);
        Bitmap collage = android.graphics.BitmapFactory.decodeFile(saved);
        assertNotNull(collage);
        try (Cursor row = puzzle.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.ImageColumns.DATA + " = ?", new String[]{saved}, null)) {
            assertEquals(1, row.getCount());
        }
    }

    /** A finger down at x0, moved in steps to x1 at the same height, and lifted, as the device sends it. */
    private static void drag(View view, float x0, float x1, float y) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x1, y, 0));
        Screens.idle();
    }

    /** A finger down at x, y and lifted there. */
    private static void tap(View view, float x, float y) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle();
    }

    private static float translateX(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    private static String[] listCamera() {
        String[] names = new File(AppStoragePaths.cameraDir).list();
        return names != null ? names : new String[0];
    }
}
