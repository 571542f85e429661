/*
 * Codec list source that enumerates device codecs through the static MediaCodecList API. In b,
 * only the "video/avc" MIME type counts as a match, whatever capabilities are passed, and a()
 * always reports false.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

final class ld2 implements id2 {
    private ld2() {
    }

    /**
     * The hd2 argument is not read. This constructor only forwards to the private one.
     */
    ld2(hd2 ignored) {
        this();
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final boolean b(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "video/avc".equals(str);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }
}
