// Stand-in for the native video editor of the maker's media SDK (not served): hands out the editor stand-in.
package com.renvozo.media.tools.editor;

import android.content.Context;

public class DecoderFactory {

    public static VideoDecoder create(Context context) {
        return new VideoDecoder();
    }
}
