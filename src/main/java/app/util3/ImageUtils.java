package app.util3;

import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\u0007\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\n\u001a\u0004\u0018\u00010\t2\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\u000e", d2 = {"Lf/m/a/h;", "", "", "path", "Landroid/graphics/Point;", "c", "(Ljava/lang/String;)Landroid/graphics/Point;", "b", "(Ljava/lang/String;)Ljava/lang/String;", "Landroid/graphics/BitmapFactory$Options;", "a", "(Ljava/lang/String;)Landroid/graphics/BitmapFactory$Options;", "<init>", "()V", "baseutils_release"}, k = 1, mv = {1, 1, 15})
public final class ImageUtils {

    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }

    /** Decodes only the bounds of the image file, without allocating pixels. */
    @Nullable
    public final BitmapFactory.Options getBitmapOptions(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "path");
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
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
