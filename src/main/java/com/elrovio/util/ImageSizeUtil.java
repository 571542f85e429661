/*
 * Reads sizes without loading pixels: pictures through a bounds-only bitmap decode, videos through
 * media metadata, both as the same width*height text.
 */
package com.elrovio.util;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

/**
 * The size of a saved picture or video as "width*height", read from the file itself; null when the
 * file can't be read.
 */
public class ImageSizeUtil {

    public static String getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no bitmap is allocated; the size lands in options.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // An unreadable or non-image file leaves the size at -1, so non-positive sizes give null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return options.outWidth + "*" + options.outHeight;
    }

    public static String getVideoSize(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (width == null || height == null) {
                return null;
            }
            return width + "*" + height;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
