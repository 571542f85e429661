package com.elrovio.camera.aidetect;

import android.media.ExifInterface;

import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineImage;

import java.nio.ByteBuffer;

/**
 * Help to dump frame data to {@link MTAiEngineFrame}.
 */
public class FrameImageUtils {

    /**
     * Convert a rotation in degrees to an {@link ExifInterface} orientation value.
     *
     * @param orientation rotation in degrees
     * @return value of {@link ExifInterface} orientation
     */
    public static int toExifOrientation(int orientation) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10354);
        // Maps 90, 180 and 270 degrees to Exif orientations 6, 3 and 8; any other value, including
        // negative or unnormalized angles such as 360, falls back to normal.
        switch (orientation) {
            case 90:
                com.renvozo.library.appcia.anr.AnrTracer.exit(10354);
                return 6;
            case 180:
                com.renvozo.library.appcia.anr.AnrTracer.exit(10354);
                return 3;
            case 270:
                com.renvozo.library.appcia.anr.AnrTracer.exit(10354);
                return 8;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(10354);
        return ExifInterface.ORIENTATION_NORMAL;
    }

    /**
     * Apply camera frame to {@link MTAiEngineFrame}.
     *
     * @param frameData  camera frame data
     * @param engineFrame an instance of engine frame
     */
    public static void applyCameraFrame(com.renvozo.library.renderarch.arch.data.frame.FrameData frameData,
            MTAiEngineFrame engineFrame) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10352);
        // A null frame or engine frame is ignored, leaving the engine frame unchanged.
        if (frameData == null || engineFrame == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10352);
            return;
        }
        MTAiEngineImage img;
        // When the flag is set, the image comes from the buffer with format 1; otherwise it comes
        // from the byte array with format 4.
        final boolean valid = frameData.valid;
        if (valid) {
            ByteBuffer buffer = frameData.bufferInfo.buffer;
            // A direct buffer has no accessible backing array, so it is handed over as a buffer; a
            // heap buffer is passed through its array.
            if (buffer.isDirect()) {
                img = MTAiEngineImage.createImageFromFormatByteBuffer(frameData.bufferInfo.width,
                        frameData.bufferInfo.height,
                        buffer,
                        1,
                        toExifOrientation(frameData.bufferInfo.offset),
                        frameData.bufferInfo.stride);
            } else {
                img = MTAiEngineImage.createImageFromFormatByteArray(frameData.bufferInfo.width,
                        frameData.bufferInfo.height,
                        buffer.array(),
                        1,
                        toExifOrientation(frameData.bufferInfo.offset),
                        frameData.bufferInfo.stride);
            }
        } else {
            // The last argument here repeats the same field as the first, unlike the other branch,
            // which passes a separate field.
            img = MTAiEngineImage.createImageFromFormatByteArray(frameData.arrayInfo.width,
                    frameData.arrayInfo.height,
                    frameData.arrayInfo.bytes,
                    4,
                    toExifOrientation(frameData.arrayInfo.offset),
                    frameData.arrayInfo.width);
        }

        // Both fields are overwritten on every call, so a reused engine frame never keeps the
        // previous image.
        engineFrame.colorImage = img;
        engineFrame.captureFrame = frameData.dirty;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10352);
    }

    /**
     * Apply camera texture to {@link MTAiEngineFrame}.
     *
     * @param snapshot frame data with its texture
     * @param engineFrame an instance of engine frame
     */
    public static void applyTextureFrame(com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot snapshot,
            MTAiEngineFrame engineFrame) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10353);
        // A null snapshot or engine frame is ignored, leaving the engine frame unchanged.
        if (snapshot == null || engineFrame == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(10353);
            return;
        }
        final MTAiEngineImage img;
        // Like the camera path: the buffer with format 1 when the flag is set, otherwise the
        // byte array with format 4.
        final boolean effect = snapshot.locked;
        if (effect) {
            ByteBuffer buffer = snapshot.bufferInfo.buffer;
            if (buffer.isDirect()) {
                img = MTAiEngineImage.createImageFromFormatByteBuffer(snapshot.bufferInfo.width,
                        snapshot.bufferInfo.height,
                        buffer,
                        1,
                        toExifOrientation(snapshot.bufferInfo.offset),
                        snapshot.bufferInfo.stride);
            } else {
                img = MTAiEngineImage.createImageFromFormatByteArray(snapshot.bufferInfo.width,
                        snapshot.bufferInfo.height,
                        buffer.array(),
                        1,
                        toExifOrientation(snapshot.bufferInfo.offset),
                        snapshot.bufferInfo.stride);
            }
        } else {
            img = MTAiEngineImage.createImageFromFormatByteArray(snapshot.arrayInfo.width,
                    snapshot.arrayInfo.height,
                    snapshot.arrayInfo.bytes,
                    4,
                    toExifOrientation(snapshot.arrayInfo.offset),
                    snapshot.arrayInfo.width);
        }
        engineFrame.colorImage = img;
        engineFrame.captureFrame = snapshot.flags.flagged;
        // Unlike the camera path, this also records the texture ID of the snapshot's texture.
        engineFrame.frameTextureID = snapshot.texture.getTexture().getTextureId();
        com.renvozo.library.appcia.anr.AnrTracer.exit(10353);
    }

}
