/*
 * Probes the platform codec list for HEVC support by scanning codec names, and returns false when
 * none matches or when the query throws.
 */
package com.renvozo.library.camera.statistics.device;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Hevc编解码器支持情况检查
 *
 */
public class HevcCodecChecker {

    /**
     * Returns true at the first encoder whose name contains lowercase "hevc". The match is
     * case-sensitive, and any Throwable during the scan gives false.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static boolean isHevcEncoderSupported() {
        try {
            int numCodecs = MediaCodecList.getCodecCount();
            for (int i = 0; i < numCodecs; i++) {
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                String name = codecInfo.getName();
                if (codecInfo.isEncoder() && name.contains("hevc")) {
                    return true;
                }
            }
            return false;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Judged by name alone: a codec counts when its name contains both "decoder" and "hevc",
     * without consulting isEncoder. The match is case-sensitive, and any Throwable during the scan
     * gives false.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static boolean isHevcDecoderSupported() {
        try {
            int numCodec = MediaCodecList.getCodecCount();
            for (int i = 0; i < numCodec; i++) {
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                String name = codecInfo.getName();
                if (name.contains("decoder") && name.contains("hevc")) {
                    return true;
                }
            }
            return false;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
