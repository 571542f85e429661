/*
 * Links an ImageReader to a BlockingImageBuffer. The reader's listener takes each new frame and
 * queues it in the buffer. acquireImage and releaseImage hand off to that buffer, so a caller
 * blocks until a frame that matches its result comes out of the reader's surface.
 */
package com.renvozo.library.camera.basecamera.v2.capture;

import android.hardware.camera2.CaptureResult;
import android.media.Image;
import android.media.ImageReader;
import android.media.ImageReader.OnImageAvailableListener;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * An {@link ImageBuffer} that buffers images from an {@link ImageReader}.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ImageReaderBuffer implements OnImageAvailableListener, ImageBuffer, CaptureCloseable {

    private ImageBuffer buffer = new BlockingImageBuffer();

    private ImageReader reader;

    public ImageReaderBuffer(ImageReader reader, Handler handler) {
        this.reader = reader;
        // The listener is set in the constructor, so frames that arrive from then on are queued.
        // It runs on the given handler's thread.
        reader.setOnImageAvailableListener(this, handler);
    }

    @Override
    public Image acquireImage(CaptureResult result, ImageMatcher matcher) {
        AnrTracer.enter(44611);
        Image image = buffer.acquireImage(result, matcher);
        AnrTracer.exit(44611);
        return image;
    }

    @Override
    public void releaseImage(Image image) {
        AnrTracer.enter(44608);
        buffer.releaseImage(image);
        AnrTracer.exit(44608);
    }

    /**
     * Get this reader's surface
     */
    @NonNull
    public Surface getSurface() {
        AnrTracer.enter(44609);
        Surface surface = reader.getSurface();
        AnrTracer.exit(44609);
        return surface;
    }

    @Override
    public void close() {
        AnrTracer.enter(44610);
        reader.close();
        // Closing the buffer closes images still waiting in it and wakes any thread blocked in
        // acquireImage, which then throws.
        buffer.close();
        AnrTracer.exit(44610);
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        AnrTracer.enter(44612);
        Image image = reader.acquireNextImage();
        // acquireNextImage can return null when no image is ready, so null is skipped and not
        // queued.
        if (image != null) {
            buffer.releaseImage(image);
        }
        AnrTracer.exit(44612);
    }
}
