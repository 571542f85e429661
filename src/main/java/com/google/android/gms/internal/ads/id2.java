/*
 * Declares a codec count and indexed MediaCodecInfo access, plus a, and b, a boolean test on a
 * string and CodecCapabilities.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;

interface id2 {
    boolean a();

    boolean b(String str, CodecCapabilities codecCapabilities);

    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int i);
}
