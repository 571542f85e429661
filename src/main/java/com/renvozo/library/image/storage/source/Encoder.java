package com.renvozo.library.image.storage.source;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * A source of encoded image bytes that a decoder opens as a stream.
 */
public interface Encoder {

    InputStream openInputStream(Context context) throws IOException;
}
