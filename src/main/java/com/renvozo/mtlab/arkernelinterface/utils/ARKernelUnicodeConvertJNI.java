/*
 * Converts between Java strings or raw UTF-8 bytes and int arrays of UTF-32 code points through
 * native methods; each public method wraps one native call between AnrTracer markers with its own
 * id.
 */
package com.renvozo.mtlab.arkernelinterface.utils;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ARKernelUnicodeConvertJNI {
    private static native String nativeUTF32ToUTF8(int[] utf32);

    private static native int[] nativeUTF8ToUTF32(String text);

    private static native int[] nativeUTF8ToUTF32Byte(byte[] utf8);

    public static int[] UTF8ToUTF32(String sText) {
        AnrTracer.traceBegin(59378);
        int[] result = nativeUTF8ToUTF32(sText);
        AnrTracer.traceEnd(59378);
        return result;
    }

    /**
     * Takes raw UTF-8 bytes instead of a String, and returns the same kind of code-point array as
     * UTF8ToUTF32.
     */
    public static int[] UTF8ToUTF32Byte(byte[] data) {
        AnrTracer.traceBegin(59379);
        int[] result = nativeUTF8ToUTF32Byte(data);
        AnrTracer.traceEnd(59379);
        return result;
    }

    public static String UTF32ToUTF8(int[] iText) {
        AnrTracer.traceBegin(59380);
        String result = nativeUTF32ToUTF8(iText);
        AnrTracer.traceEnd(59380);
        return result;
    }
}
