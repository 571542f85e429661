/*
 * Turns each capture result into image bytes. It finds the buffered Image whose timestamp matches
 * the result, copies the first plane's bytes, closes the Image, and posts the bytes to the
 * listener on the given handler.
 */
package com.renvozo.library.camera.basecamera.v2.capture;

import android.hardware.camera2.CaptureResult;
import android.media.Image;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.renvozo.library.camera.util.CameraLog2;

import java.nio.ByteBuffer;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class SimpleImageReceiver implements CaptureListener {
    private ImageBuffer imageBuffer;
    private Handler handler;
    private ImageBytesListener listener;

    public interface ImageBytesListener {
        void onImageBytes(byte[] data);
    }

    public SimpleImageReceiver(Handler handler, @NonNull ImageBuffer imageBuffer, @NonNull ImageBytesListener listener) {
        this.imageBuffer = imageBuffer;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onCaptureResult(CaptureResult result) {
        CameraLog2.debug("SimpleImageReceiver", "receive captureResult");
        Image image = imageBuffer.acquireImage(result, new ImageBuffer.TimestampMatcher());
        CameraLog2.debug("SimpleImageReceiver", "image get success");
        // The bytes are copied out before close because an Image's plane buffers cannot be used
        // after the Image is closed.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        final byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        image.close();

        // Delivery is posted, so the listener runs on the handler's thread rather than on the
        // thread that delivered the capture result.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onImageBytes(bytes);
            }
        });
    }
}
