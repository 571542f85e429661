package com.renvozo.library.camera.basecamera.v2.capture;

import android.hardware.camera2.CaptureResult;
import android.media.Image;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * 为capture result查找对应image的缓存结构。
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public interface ImageBuffer {

    /**
     * Acquires the image with the capture result which matches the matcher.
     * You need to close the acquired image to release the buffer.
     */
    Image acquireImage(CaptureResult captureResult, ImageMatcher matcher);

    /**
     * Releases the image buffer.
     */
    void releaseImage(Image image);

    /**
     * Closes ImageBuffer.
     */
    void close();

    /**
     * Matches image after CaptureResult has been obtained.
     */
    interface ImageMatcher {
        /**
         * Determines whether the CaptureResult matches the image.
         */
        boolean matches(CaptureResult captureResult, Image image);
    }

    /**
     * The matcher that matches the timestamp of an image to the timestamp of a CaptureResult.
     */
    class TimestampMatcher implements ImageMatcher {

        /**
         * Pairs an image to a result only when the sensor timestamps are equal; a result without a
         * timestamp never matches.
         */
        @Override
        public boolean matches(CaptureResult captureResult, Image image) {
            Long timestamp = captureResult.get(CaptureResult.SENSOR_TIMESTAMP);
            return timestamp != null
                    && timestamp == image.getTimestamp();
        }
    }

    /**
     * If ImageBuffer has been closed, this exception should be thrown.
     */
    class ImageBufferClosedException extends RuntimeException {

        public ImageBufferClosedException() {
            super("ImageBuffer has been closed.");
        }
    }
}
