/*
 * Static helpers for media display. They compute bitmap sample sizes and decode sampled bitmaps,
 * read a first frame and size or duration metadata from a video file, and serialize objects to
 * streams and read them back. They also build image and GIF views, read music-stream volume and
 * screen orientation, parse offsets given as a time or a percentage, open a URL in a new task, and
 * flag a window to show over the lock screen. The class has no fields; the only state shared
 * across calls is the preference store that getLong and saveLong both go through. Many methods
 * catch failures and return a fallback (0, -1, null, "" or false) instead of throwing.
 */
package com.sdk.imp;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sdk.imp.internal.loader.AdConfigStore;
import androidx.annotation.RequiresApi;
import ad.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.Random;

/**
 * Utility methods for media files, views, windows and stored preferences.
 */
@RequiresApi(14)
public class MediaUtils {

    /**
     * Doubles the sample size while both halved dimensions, divided by it, still reach the
     * request. Example: 4000x3000 with a request of 1000x750 gives halves of 2000x1500, so the
     * size goes 1 to 2 to 4 and then stops at 375 < 750. That returns 4, which decodes to
     * 1000x750. Options must hold sizes from a bounds-only decode; unset sizes of 0 or -1 return
     * 1.
     */
    public static int calculateInSampleSize(Options options, int reqWidth,
                                            int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and
            // keeps both height and width larger than the requested height and
            // width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * The extension comes from getFileExtension and is matched case-insensitively, so "a.JPG" is
     * true and "a.jpeg" is false. A name with no dot is compared whole, so "png" alone counts.
     */
    public static boolean isImageFile(String path) {
        String ext = getFileExtension(path);
        if ("png".equalsIgnoreCase(ext) || "jpg".equalsIgnoreCase(ext) || "gif".equalsIgnoreCase(ext))
            return true;
        else
            return false;
    }

    public static Bitmap getVideoFrame(String source) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                FileInputStream fis = new FileInputStream(source);
                try {
                    // The retriever has no further need of the descriptor once setDataSource
                    // returns, so the stream is closed right away. The retriever itself stays open
                    // until its own finally block.
                    retriever.setDataSource(fis.getFD());
                } finally {
                    fis.close();
                }
                // The first request asks for the frame at time 0 microseconds. If that yields
                // null, the no-argument call lets the retriever pick any representative frame. A
                // missing file or a decode error returns null through the outer catch.
                Bitmap bitmap = retriever.getFrameAtTime(0);
                if (bitmap == null)
                    bitmap = retriever.getFrameAtTime(); // try again
                return bitmap;
            } finally {
                retriever.release();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap decodeSampledBitmap(String pathName, int inSampleSize) {
        // Decode the image size
        final Options options = new Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels. The second
        // pass decodes the pixels with the caller's sample size, so 4 gives about a quarter of
        // each side. A file that cannot be decoded returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        // Apply the requested inSampleSize
        options.inSampleSize = inSampleSize;
        // Decode bitmap with inSampleSize set and return
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * Reads exactly one object. Any failure, such as a corrupt stream or an unknown class, is
     * logged and returns null, the same as a stored null. Both the wrapper and the caller's stream
     * are closed, so the caller must not reuse the stream.
     */
    public static Object deserialize(InputStream in) {
        ObjectInputStream objectIn = null;
        Object object = null;
        try {
            objectIn = new ObjectInputStream(in);
            object = objectIn.readObject();
        } catch (Exception e) {
            Log.e("stacktrace_tag", "stackerror:",e);
        } finally {
            try {
                if (objectIn != null)
                    objectIn.close();
                if (in != null)
                    in.close();
            } catch (IOException e) {
                // ignore close exception
            }
        }
        return object;
    }

    public static long getFileLength(String filepath) {
        long fileLenth = 0;
        try {
            File file = new File(filepath);
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                // The length comes from available() on a freshly opened stream, which returns an
                // int widened to long. A missing file or any error leaves it at 0.
                fileLenth = fis.available();
                fis.close();
            }
        } catch (Exception e) {
        }

        return fileLenth;
    }

    /**
     * The view fills the parent's width and wraps its height inside a RelativeLayout parent. It is
     * returned only when loadMovie reports success; otherwise the caller gets null.
     */
    public static View createGifView(InputStream in, Context context) {
        GifMovieView gifMovieView = new GifMovieView(context);
        gifMovieView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        if (gifMovieView.loadMovie(in))
            return gifMovieView;
        else
            return null;
    }

    public static long getLong(String key) {
        // Returns 0 when the key was never saved with saveLong.
        return AdConfigStore.getLongPref(key, 0L);
    }

    public static String getFileExtension(String filename) {

        if (TextUtils.isEmpty(filename))
            return "";
        String ext = "";
        // The dot is escaped because split takes a regex. The last piece is the extension, so
        // "a.tar.gz" gives "gz" and "name" gives "name". "." splits to an empty array because
        // trailing empty strings are dropped, and the length check turns that into "".
        String[] strs = filename.split("\\.");
        if (strs.length > 0) {
            ext = strs[strs.length - 1];
        }
        return ext.trim();
    }

    public static long parseTimeOrPercent(long totalLength, String offset) {
        try {
            // A null offset throws here and ends in the catch, returning -1. A blank offset
            // returns -1 directly.
            if (TextUtils.isEmpty(offset.trim()))
                return -1;

            if (offset.endsWith("%")) {
                //percent
                double ratio = Double.valueOf(offset.substring(0, offset.indexOf("%"))) / 100D;
                long time = (long) (totalLength * ratio);
                return time < totalLength ? time : totalLength;
            } else {
                //time
                String str = offset;
                // Any fraction after the first dot is discarded before splitting. "00:01:05.500"
                // becomes 00:01:05, which returns 65000 milliseconds. Anything other than exactly
                // three fields returns -1.
                if (offset.contains(".")) {
                    str = offset.substring(0, offset.indexOf("."));
                }
                String[] tmp = str.split(":");
                if (tmp.length != 3)
                    return -1;
                int hour = Integer.parseInt(tmp[0]);
                int minutes = Integer.parseInt(tmp[1]);
                int seconds = Integer.parseInt(tmp[2]);

                return (hour * 60 * 60 + minutes * 60 + seconds) * 1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Generate a random number of at least 8 digits
     *
     * @return String the random number, null if failed;
     */
    public static String generateRandomNumber() {
        try {
            Random rnd = new Random();
            // nextInt yields 0 to 99999998. Adding 10000000 gives 10000000 to 109999998, which is
            // 8 or 9 digits.
            int i = rnd.nextInt(99999999);
            NumberFormat formatter = NumberFormat.getInstance();
            // Grouping is turned off so no separators appear; the comma replace removes any that
            // remain.
            formatter.setGroupingUsed(false);
            String str = formatter.format(10000000 + i); // get the
            // formatted
            // string
            return str.replace(",", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gets the current orientation of the device
     *
     * @param context The application's Context.
     * @return int Orientation of the device if successful, 0 if failed
     */
    public static int getOrientation(Context context) {
        if (context != null) {
            // The application context's configuration is used. A null context returns 0, the value
            // of ORIENTATION_UNDEFINED.
            Resources resources = context.getApplicationContext().getResources();
            if (resources != null) {
                return resources.getConfiguration().orientation;
            }
        }
        return 0;
    }

    public static View createImageView(Bitmap bitmap, Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        // FIT_XY stretches the bitmap to the view's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    public static float getMaxVolume(Context context) {
        // The context must be non-null, because there is no null check as in getOrientation. The
        // int maximum of the music stream is widened to float. If the service is missing, 0 is
        // returned.
        AudioManager mAudioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            float maxVolume = mAudioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            return maxVolume;
        }
        return 0;
    }

    public static String decodeBase64(String str) {
        // Null or empty input gives "". Malformed Base64 throws IllegalArgumentException, which is
        // not caught here.
        return TextUtils.isEmpty(str) ? "" : new String(Base64.decode(str.getBytes(), Base64.DEFAULT));
    }

    public static float getCurrentVolume(Context context) {
        // This reads the same music stream as getMaxVolume, so current divided by max gives a
        // fraction from 0 to 1.
        AudioManager mAudioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            float currentVolume = mAudioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC);
            return currentVolume;
        }
        return 0;
    }

    /**
     * Returns the video height.
     *
     * @param source The file path of the video file.
     * @return int Height of the video.
     */
    public static int getVideoHeight(String source) {
        int height = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                FileInputStream fis = new FileInputStream(source);
                try {
                    retriever.setDataSource(fis.getFD());
                } finally {
                    fis.close();
                }
                String value = retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                // extractMetadata returns the height as a string or null. A null or non-numeric
                // value throws, and the catch turns it into 0.
                height = Integer.valueOf(value);
            } finally {
                retriever.release();
            }
        } catch (Exception e) {
            height = 0;
        }

        return height;
    }

    /**
     * Returns the video duration in millisecond.
     *
     * @param source The file path of the video file.
     * @return long Duration of the video.
     */
    public static long getVideoDuration(String source) {
        long duration = 0;

        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                FileInputStream fis = new FileInputStream(source);
                try {
                    retriever.setDataSource(fis.getFD());
                } finally {
                    fis.close();
                }
                String value = retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration metadata is in milliseconds. A null value, a missing file or a
                // retriever error all end as 0.
                duration = Long.valueOf(value);
            } finally {
                retriever.release();
            }
        } catch (Exception e) {
            duration = 0;
        }

        return duration;
    }

    /**
     * Returns the video duration in seconds.
     *
     * @param source The file path of the video file.
     * @return int Duration of the video in seconds.
     */
    public static int getVideoDurationSeconds(String source) {
        long duration = 0;
        int durationSeconds = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                FileInputStream fis = new FileInputStream(source);
                try {
                    retriever.setDataSource(fis.getFD());
                } finally {
                    fis.close();
                }
                String value = retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = Long.valueOf(value);
            } finally {
                retriever.release();
            }
            // duration / 1000 is long division, so it truncates before Math.round sees it. 2999 ms
            // becomes 2, not 3, and the long widens to float so round returns an int. A failed
            // read leaves the result at 0.
            durationSeconds = Math.round(duration / 1000);
        } catch (Exception e) {
        }

        return durationSeconds;
    }

    /**
     * Returns the video width.
     *
     * @param source The file path of the video file.
     * @return int Width of the video.
     */
    public static int getVideoWidth(String source) {
        int width = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                FileInputStream fis = new FileInputStream(source);
                try {
                    retriever.setDataSource(fis.getFD());
                } finally {
                    fis.close();
                }
                String value = retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                // The width is parsed like the height, and any failure yields 0.
                width = Integer.valueOf(value);
            } finally {
                retriever.release();
            }
        } catch (Exception e) {
            width = 0;

        }

        return width;
    }

    public static boolean isLandscape(Context context) {
        // An unknown orientation (0) counts as not landscape.
        return getOrientation(context) == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isVastUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains("VAST") && !url.startsWith("http");
    }

    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url))
            return;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required when the context is not an Activity, or startActivity would throw.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        // When the package check passes, the intent is pinned to that activity; otherwise the
        // system picks a handler for the URI. A failed launch, such as no matching activity, is
        // silently ignored.
        if (CommonUtils.isPackageInstalled(context, "com.android.browser", true)) {
            intent.setClassName("com.android.browser",
                    "com.android.browser.BrowserActivity");
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only after the write and the flush both succeed. The object must be
     * Serializable, or the error is logged and false is returned. Both streams are always closed,
     * and errors on close do not change the result.
     */
    public static boolean serialize(Object object, OutputStream out) {
        ObjectOutputStream objectOut = null;
        boolean succeed = false;
        try {
            objectOut = new ObjectOutputStream(out);
            objectOut.writeObject(object);
            objectOut.flush();
            succeed = true;
        } catch (Exception e) {
            Log.e("stacktrace_tag", "stackerror:",e);
        } finally {
            try {
                if (objectOut != null)
                    objectOut.close();
                if (out != null)
                    out.close();
            } catch (Exception e) {
                // ignore close exception
            }
        }
        return succeed;
    }

    // Makes the window show over the lock screen and dismiss the keyguard.
    @RequiresApi(11)
    public static void showOverLockScreen(Window window) {
        WindowManager.LayoutParams attrs = window.getAttributes();
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so it is set only above JELLY_BEAN_MR2
        // (API 18).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2)
            attrs.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(attrs);
        // Clearing the system UI visibility to 0 removes any earlier hide or fullscreen flags set
        // on the decor view.
        window.getDecorView().setSystemUiVisibility(0);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }

    public static void saveLong(String key, long value) {
        // This writes to the same store and key that getLong reads, so a saved value is returned
        // in place of the default 0.
        AdConfigStore.putLongPref(key, value);

    }
}
