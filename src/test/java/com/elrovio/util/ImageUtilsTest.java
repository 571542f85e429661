/*
 * Checks the edge-keeping crops of ImageUtils on small two-colour bitmaps, with Glide's
 * BitmapPoolAdapter as a pool that keeps no bitmaps. Each source changes colour at its halfway
 * line, so reading a pixel on either side of the cut shows which edge the crop kept.
 */
package com.elrovio.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilsTest {

    /** 10 x 20: top half red, bottom half blue. */
    private static Bitmap tallSource() {
        Bitmap source = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 10; x++) {
                source.setPixel(x, y, y < 10 ? Color.RED : Color.BLUE);
            }
        }
        return source;
    }

    /** 20 x 10: left half green, right half yellow. */
    private static Bitmap wideSource() {
        Bitmap source = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 10; y++) {
            for (int x = 0; x < 20; x++) {
                source.setPixel(x, y, x < 10 ? Color.GREEN : Color.YELLOW);
            }
        }
        return source;
    }

    @Test
    public void bottomCropKeepsTheBottomEdge() {
        // The target width equals the source's 10, so cropping 20 rows to 10 must keep rows 10 to
        // 19, all blue; rows 2 and 8 of the result sit near both ends of that band.
        Bitmap result = ImageUtils.bottomCrop(new BitmapPoolAdapter(), tallSource(), 10, 10);
        assertEquals(10, result.getWidth());
        assertEquals(10, result.getHeight());
        assertEquals(Color.BLUE, result.getPixel(5, 2));
        assertEquals(Color.BLUE, result.getPixel(5, 8));
    }

    @Test
    public void startAndEndCropKeepTheirEdge() {
        // From a 20 by 10 source, the start crop must keep columns 0 to 9 (green) and the end crop
        // columns 10 to 19 (yellow); each sampled column lies close to the cut.
        Bitmap start = ImageUtils.startCrop(new BitmapPoolAdapter(), wideSource(), 10, 10);
        Bitmap end = ImageUtils.endCrop(new BitmapPoolAdapter(), wideSource(), 10, 10);
        assertEquals(Color.GREEN, start.getPixel(8, 5));
        assertEquals(Color.YELLOW, end.getPixel(1, 5));
    }

    @Test
    public void bitmapOfTheTargetSizeIsReturnedAsIs() {
        Bitmap source = tallSource();
        // When source and target sizes already match, the same instance comes back.
        assertSame(source, ImageUtils.bottomCrop(new BitmapPoolAdapter(), source, 10, 20));
    }
}
