/*
 * Reads only an image file's header through BitmapFactory and exposes it as the options, the MIME
 * type, or the width and height. The last two each call getBitmapOptions, so every call reads the
 * file again.
 */
package app.util3;

import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUtils {

    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }

    /** Decodes only the bounds of the image file, without allocating pixels. */
    @Nullable
    public final BitmapFactory.Options getBitmapOptions(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "path");
        // An empty path returns null before the file is touched; getMimeType then returns null,
        // and getImageSize returns a 0 by 0 point.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile returns null and only fills the out fields; if
        // decoding fails, outWidth and outHeight are -1 and outMimeType is null, and the options
        // are still returned.
        BitmapFactory.decodeFile(str, options);
        return options;
    }

    @Nullable
    public final String getMimeType(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "path");
        BitmapFactory.Options bitmapOptions = getBitmapOptions(str);
        if (bitmapOptions != null) {
            return bitmapOptions.outMimeType;
        }
        return null;
    }

    @NotNull
    public final Point getImageSize(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "path");
        Point point = new Point();
        BitmapFactory.Options bitmapOptions = getBitmapOptions(str);
        if (bitmapOptions != null) {
            point.x = bitmapOptions.outWidth;
            point.y = bitmapOptions.outHeight;
        }
        return point;
    }
}
