// Stand-in for the native hardware audio/video encoder of the maker's media SDK (not served): it knows no encoder limits, so every limit reads 0 ("unknown").
package com.renvozo.media.encoder;

public class AVEncoder {

    public static int getMaxWidth(int codecType) {
        return 0;
    }

    public static int getMaxHeight(int codecType) {
        return 0;
    }
}
