/*
 * Parses an AVC configuration record, read through a jg2, into the NAL length-field size, the SPS
 * and PPS parameter sets, the picture size and the pixel aspect ratio. a skips four bytes, reads
 * the length size and copies each length-prefixed set via b. If any SPS exists, it reads width,
 * height and ratio from the first one through ig2.c. Reads past the buffer's end surface as zzht.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class rg2 {
    public final List<byte[]> a;
    public final int b;
    private final int c;
    private final int d;
    public final float e;

    private rg2(List<byte[]> initializationData, int nalUnitLengthSize, int width, int height, float pixelAspectRatio) {
        this.a = initializationData;
        this.b = nalUnitLengthSize;
        this.c = width;
        this.d = height;
        this.e = pixelAspectRatio;
    }

    public static rg2 a(jg2 parser) throws zzht {
        try {
            parser.m(4);
            // The low two bits store the size minus one; for example, bits 11 give 4.
            int nalUnitLengthSize = (parser.g() & 3) + 1;
            // A size of 3 throws IllegalStateException, which is not converted to zzht.
            if (nalUnitLengthSize != 3) {
                ArrayList<byte[]> initializationData = new ArrayList<>();
                // Only the low five bits carry the SPS count, while the PPS count uses the whole
                // byte.
                int spsCount = parser.g() & 31;
                for (int index = 0; index < spsCount; index++) {
                    initializationData.add(b(parser));
                }
                int ppsCount = parser.g();
                for (int index = 0; index < ppsCount; index++) {
                    initializationData.add(b(parser));
                }
                // Defaults used when there is no SPS: an unknown size of -1 and square pixels.
                int width = -1;
                int height = -1;
                float pixelAspectRatio = 1.0f;
                if (spsCount > 0) {
                    byte[] sps = initializationData.get(0);
                    hg2 spsData = ig2.c(initializationData.get(0), nalUnitLengthSize, sps.length);
                    int spsWidth = spsData.b;
                    int spsHeight = spsData.c;
                    pixelAspectRatio = spsData.d;
                    width = spsWidth;
                    height = spsHeight;
                }
                return new rg2(initializationData, nalUnitLengthSize, width, height, pixelAspectRatio);
            }
            throw new IllegalStateException();
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new zzht("Error parsing AVC config", e);
        }
    }

    private static byte[] b(jg2 parser) {
        // Reads a length, notes the start offset, skips past the data, and then copies that many
        // bytes from the parser's buffer.
        int length = parser.h();
        int offset = parser.b();
        parser.m(length);
        return bg2.c(parser.a, offset, length);
    }
}
