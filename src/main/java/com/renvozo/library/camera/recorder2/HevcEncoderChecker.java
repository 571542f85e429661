/*
 * Reports whether the device lists any codec that is an encoder and whose name contains "hevc",
 * returning on the first match and returning false when none matches or the query throws.
 */
package com.renvozo.library.camera.recorder2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.renvozo.library.appcia.anr.AnrTracer;

import android.annotation.TargetApi;

@TargetApi(18)
public class HevcEncoderChecker {

    public static boolean isHevcEncoderAvailable() {
        AnrTracer.recordEnter(44245);
        try {
            int numCodecs = MediaCodecList.getCodecCount();
            for (int i = 0; i < numCodecs; i++) {
                MediaCodecInfo codecinfo = MediaCodecList.getCodecInfoAt(i);
                String name = codecinfo.getName();
                // The test is a case-sensitive substring check on the codec name only; supported
                // MIME types are not examined.
                if (codecinfo.isEncoder() && name.contains("hevc")) {
                    AnrTracer.recordExit(44245);
                    return true;
                }
            }
        } catch (Throwable e) {
            // 查询编码器失败时视为不支持
        }
        AnrTracer.recordExit(44245);
        return false;
    }
}
