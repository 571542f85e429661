/*
 * Checks AlbumImageChecks.checkImageRatio against four paths in the app's external files folder: a
 * text file named as a JPEG, a path that was never written, a 1200 by 100 JPEG and a 300 by 300
 * JPEG. Each path goes through ratioCheck, which turns the callback into a blocking result. The
 * test expects the damaged code for the first two, the aspect warning for the long image and OK
 * for the square one.
 */
package com.elrovio.mypage.album;

import android.app.Application;
import android.graphics.Color;

import com.elrovio.mypage.DevicePhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * What a picked file leads to before the puzzle takes it: a file that can't be read as an image is
 * damaged, one longer than the ratio allows gets the ratio warning, the rest pass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumImageChecksTest {

    @Test
    public void unreadableFilesAreDamagedAndLongImagesGetTheRatioWarning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getExternalFilesDir(null);
        File text = new File(dir, "notes.jpg");
        // The file holds plain text, so it cannot be decoded as an image even though its name ends
        // in .jpg.
        Files.write(text.toPath(), "not an image".getBytes());
        // Width over height is 1200 / 100 = 12. The test expects this to exceed the 5f passed in
        // ratioCheck, while the square's ratio of 1 stays under it.
        File longImage = DevicePhotos.jpeg(new File(dir, "long.jpg"), 1200, 100, Color.BLUE);
        File square = DevicePhotos.jpeg(new File(dir, "square.jpg"), 300, 300, Color.BLUE);

        assertEquals(AlbumImageChecks.RESULT_DAMAGED, ratioCheck(text));
        // Nothing is written at this path, and the test expects the same damaged code as for
        // unreadable content.
        assertEquals(AlbumImageChecks.RESULT_DAMAGED, ratioCheck(new File(dir, "missing.jpg")));
        assertEquals(AlbumImageChecks.RESULT_ASPECT_WARNING, ratioCheck(longImage));
        assertEquals(AlbumImageChecks.RESULT_OK, ratioCheck(square));
    }

    private static int ratioCheck(File file) throws Exception {
        CompletableFuture<Integer> result = new CompletableFuture<>();
        // The future carries the callback's code back to the test thread. The 10-second get fails
        // the test with a TimeoutException if the callback never fires.
        AlbumImageChecks.checkImageRatio(file.getPath(), false, 5f, (code, path) -> result.complete(code));
        return result.get(10, TimeUnit.SECONDS);
    }
}
