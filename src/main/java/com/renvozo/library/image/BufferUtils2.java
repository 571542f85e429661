/*
 * Creates a direct float buffer holding capacity floats in native byte order, optionally filled
 * from value and rewound to position 0.
 */
package com.renvozo.library.image;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class BufferUtils2 {
    public static FloatBuffer createFloatBuffer(int capacity, @Nullable float[] value) {
        AnrTracer.enter(46286);
        ByteBuffer bufferc = ByteBuffer.allocateDirect(capacity * 4);
        bufferc.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = bufferc.asFloatBuffer();
        // With null the buffer stays all zeros, as new direct buffers start zeroed. A value array
        // longer than capacity makes put throw BufferOverflowException.
        if (value != null) {
            floatBuffer.put(value);
            floatBuffer.position(0);
        }
        AnrTracer.exit(46286);
        return floatBuffer;
    }
}
