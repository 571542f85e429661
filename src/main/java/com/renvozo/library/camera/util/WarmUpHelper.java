/*
 * Warms up audio and native code: creates and immediately releases a one-stream SoundPool, stores
 * the app context in AppContextHolder and loads YuvUtils' native library. It then logs the elapsed
 * milliseconds through android.util.Log.
 */
package com.renvozo.library.camera.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.yuvutil.AppContextHolder;
import com.renvozo.library.camera.yuvutil.YuvUtils;
import com.renvozo.library.image.TimeUtils;

public class WarmUpHelper {
    private static void warmUpSoundPool() {
        SoundPool soundPool;
        AnrTracer.begin(44962);
        // Before LOLLIPOP the legacy constructor is used; from LOLLIPOP on, the Builder with audio
        // attributes is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool(1, 1, 0);
        } else {
            soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(new AudioAttributes.Builder().setUsage(13).setContentType(4).build()).build();
        }
        soundPool.release();
        AnrTracer.end(44962);
    }

    public static void warmUp(Context context) {
        AnrTracer.begin(44961);
        long startTime = TimeUtils.currentNanos();
        // All three steps share one try, so a failure in the SoundPool step skips setting the
        // context and loading the library. Any Throwable is only logged.
        try {
            warmUpSoundPool();
            AppContextHolder.setAppContext(context);
            YuvUtils.loadNativeLibrary();
        } catch (Throwable throwable) {
            Log.e("Helper", "load exception", throwable);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("cost time:");
        stringBuilder.append(TimeUtils.nanosToMillis(TimeUtils.currentNanos() - startTime));
        Log.d("Helper", stringBuilder.toString());
        AnrTracer.end(44961);
    }
}
