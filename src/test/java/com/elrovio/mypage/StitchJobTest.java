package com.elrovio.mypage;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautyplus.PushSchemeActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.puzzle.StitchComponent;
import com.elrovio.puzzle.patchedworld.frame.PuzzleActivity;
import com.elrovio.puzzle.patchedworld.viewmodel.PuzzleViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J16's stitch mode: a link whose last path segment is f_picstirp (a push's or a web page's) opens
 * the album; its collage entry takes two photos to the collage screen, which stitches them one
 * under another; a long-press drag puts the first under the second, a drag of the framed photo's
 * edge crops it, and Save writes that long picture into the media store's camera folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StitchJobTest {

    @Test
    public void aStitchLinkTakesTwoPhotosToOneLongPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DevicePhotos.install(app);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("beautyplus://p_easy_editor/f_picstirp"));
        Intent start = Screens.next(Robolectric.buildActivity(PushSchemeActivity.class, link).setup().get());
        Intent home = Screens.next(Robolectric.buildActivity(StartUpAdvertActivity.class, start).setup().get());
        NewHomeActivity homeScreen = Robolectric.buildActivity(NewHomeActivity.class, home).setup().get();
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(homeScreen)).setup().get();

        Screens.idle();
        album.findViewById(R.id.ll_puzzle).performClick();
        Screens.tapPhoto(album, 0);
        Screens.tapPhoto(album, 1);
        Screens.idle();
        album.findViewById(R.id.tv_ok).performClick();
        PuzzleActivity puzzle = Robolectric.buildActivity(PuzzleActivity.class, Screens.next(album)).setup().get();
        StitchComponent stitch = puzzle.findViewById(R.id.stitch_component);
        for (int i = 0; i < 50 && stitch.getStitchContainer().getChildCount() < 2; i++) {
            Screens.idle();
        }
        assertEquals(2, stitch.getStitchContainer().getChildCount());

        // A long press on the first photo picks it up; dragged below the second, it drops there.
        RectF first = stitch.findItem(stitch.getStitchContainer().getChildAt(0)).getRect();
        RectF second = stitch.findItem(stitch.getStitchContainer().getChildAt(1)).getRect();
        float x = first.centerX(), y = first.centerY(), to = second.centerY() + 10;
        long down = SystemClock.uptimeMillis();
        stitch.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        Screens.idle();
        for (int step = 1; step <= 10; step++) {
            stitch.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, y + (to - y) * step / 10, 0));
        }
        stitch.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        Screens.idle();
        // A tap frames the top photo; its bottom edge dragged up crops it by 40 pixels.
        View top = stitch.getStitchContainer().getChildAt(0);
        int height = top.getHeight();
        RectF frame = stitch.findItem(top).getRect();
        drag(stitch, frame.centerX(), frame.centerY(), frame.centerY());
        drag(stitch, frame.centerX(), frame.bottom, frame.bottom - 40);
        Screens.idle();
        assertEquals(height - 40, top.getHeight(), 1);
        float columnHeight = stitch.getStitchContainer().getHeight() / (float) stitch.getStitchContainer().getWidth();

        List<String> before = Arrays.asList(listCamera());
        puzzle.findViewById(R.id.puzzle_save).performClick();
        String saved = null;
        for (int i = 0; i < 50 && saved == null; i++) {
            Screens.idle();
            for (String name : listCamera()) {
                if (!before.contains(name)) {
                    saved = AppStoragePaths.cameraDir + name;
                }
            }
        }
        assertNotNull(saved);
        Bitmap picture = BitmapFactory.decodeFile(saved);
        // The second photo on top now, the first under it, each at the picture's width.
        List<CAImageInfo> chosen = new ViewModelProvider(puzzle).get(PuzzleViewModel.class).getImageList().getValue();
        assertEquals(columnHeight * picture.getWidth(), picture.getHeight(), 2);
        assertEquals(colourOf(chosen.get(1)), dominant(picture.getPixel(picture.getWidth() / 2, 2)));
        assertEquals(colourOf(chosen.get(0)), dominant(picture.getPixel(picture.getWidth() / 2, picture.getHeight() - 3)));
    }

    /** A finger down at y, moved to toY in steps (no move: a tap), then up. */
    private static void drag(View view, float x, float y, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10 && toY != y; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y + (toY - y) * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, toY, 0));
    }

    private static int colourOf(CAImageInfo photo) {
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getImagePath());
        return dominant(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    /** Which of red, green and blue a JPEG's pixel is. */
    private static int dominant(int pixel) {
        int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
        return r > g && r > b ? Color.RED : g > b ? Color.GREEN : Color.BLUE;
    }

    private static String[] listCamera() {
        String[] names = new File(AppStoragePaths.cameraDir).list();
        return names != null ? names : new String[0];
    }
}
