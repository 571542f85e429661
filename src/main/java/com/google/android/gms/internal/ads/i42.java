/*
 * Measures and checks UTF-8 encodings. Encoding, decoding and validation go to a j42 chosen once
 * at class load: n42 when f42.m() and f42.n() both return true and uz1.a() returns false, and l42
 * in every other case. encodedLength counts the output bytes itself. The byte-state helpers pack
 * the bytes of a sequence cut off at a limit into one int, giving -1 when the first byte is above
 * -12 or a following byte is above -65.
 */
package com.google.android.gms.internal.ads;

final class i42
{
    private static final j42 PROCESSOR;

    static {
        boolean unsafeAvailable = f42.m();
        boolean useUnsafe;
        if (unsafeAvailable && f42.n()) {
            useUnsafe = true;
        } else {
            useUnsafe = false;
        }
        j42 processor;
        if (!useUnsafe || uz1.a()) {
            processor = new l42();
        } else {
            processor = new n42();
        }
        PROCESSOR = processor;
    }

    static int encodeUtf8(CharSequence sequence, byte bytes[], int offset, int length) {
        return PROCESSOR.b(sequence, bytes, offset, length);
    }

    /**
     * Starts from one byte per char and adds the extra bytes each non-ASCII char needs: one for
     * chars below U+0800, two for the rest, so a valid surrogate pair counts 2 + 2 = 4. For
     * example, in "aé€" the a is skipped, é adds 1 giving 4, and € adds 2 giving 6.
     */
    static int encodedLength(CharSequence sequence) {
        int length = sequence.length();
        int index;
        // Skip the leading ASCII run
        for (index = 0; index < length && sequence.charAt(index) < '\u0080'; index++) {
            ;
        }
        int utf8Length = length;
        int result;
        while (true) {
            result = utf8Length;
            if (index >= length) {
                break;
            }
            char c = sequence.charAt(index);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c exceeds 127, so a two-byte char adds one
                // without a branch.
                utf8Length += 127 - c >>> 31;
                index++;
                continue;
            }
            int fullLength = sequence.length();
            int extra = 0;
            // Once a char at U+0800 or above appears, the rest of the string is counted in this
            // inner loop, which also handles surrogates.
            for (; index < fullLength; index++) {
                char c2 = sequence.charAt(index);
                if (c2 < '\u0800') {
                    extra += 127 - c2 >>> 31;
                    continue;
                }
                extra += 2;
                if ('\uD800' <= c2 && c2 <= '\uDFFF') {
                    // A surrogate that does not begin a valid pair throws zzejl with its index. A
                    // valid pair skips its second half so it isn't counted twice.
                    if (Character.codePointAt(sequence, index) < 65536) {
                        throw new zzejl(index, fullLength);
                    }
                    index++;
                }
            }
            result = utf8Length + extra;
            break;
        }
        // A total smaller than the char count means the int wrapped, so the message adds 2^32 back
        // to show the true length.
        if (result >= length) {
            return result;
        }
        long overflowed = result;
        StringBuilder stringBuilder = new StringBuilder(54);
        stringBuilder.append("UTF-8 length does not fit in int: ");
        stringBuilder.append(overflowed + 0x1_0000_0000L);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    static int oneByteStateFor(int byte1) {
        return oneByteState(byte1);
    }

    static int partialStateAtFor(byte bytes[], int index, int limit) {
        return partialStateAt(bytes, index, limit);
    }

    static int threeByteStateFor(int byte1, int byte2, int byte3) {
        return threeByteState(byte1, byte2, byte3);
    }

    static int twoByteStateFor(int byte1, int byte2) {
        return twoByteState(byte1, byte2);
    }

    private static int oneByteState(int byte1) {
        int state;
        state = byte1;
        if (byte1 > -12) {
            state = -1;
        }
        return state;
    }

    // Packs the bytes of an incomplete sequence ending at limit into a state value
    private static int partialStateAt(byte bytes[], int index, int limit) {
        // The byte just before index is the first byte of the unfinished sequence. A limit - index
        // of 0, 1 or 2 picks the one-, two- or three-byte form, and more than two raises
        // AssertionError.
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    return threeByteState(first, bytes[index], bytes[index + 1]);
                }
                throw new AssertionError();
            } else {
                return twoByteState(first, bytes[index]);
            }
        } else {
            return oneByteState(first);
        }
    }

    private static int threeByteState(int byte1, int byte2, int byte3) {
        if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
            // Packs the bytes into one int with shifts of 8 and 16; if any byte fails its bound,
            // the result is -1 instead.
            byte1 = byte1 ^ byte2 << 8 ^ byte3 << 16;
        } else {
            byte1 = -1;
        }
        return byte1;
    }

    private static int twoByteState(int byte1, int byte2) {
        if (byte1 <= -12 && byte2 <= -65) {
            // For example, twoByteState(-30, -100) is -30 ^ (-100 << 8) = 25570, while a first
            // byte of -5 gives -1.
            byte1 ^= byte2 << 8;
        } else {
            byte1 = -1;
        }
        return byte1;
    }

    public static int partialIsValid(int state, byte bytes[], int index, int limit) {
        return PROCESSOR.a(state, bytes, index, limit);
    }

    static String decodeUtf8(byte bytes[], int index, int size)
            throws zzegl {
        return PROCESSOR.d(bytes, index, size);
    }

    public static boolean isValidUtf8(byte bytes[]) {
        // Validates the whole array by passing 0 and bytes.length to PROCESSOR.c.
        return PROCESSOR.c(bytes, 0, bytes.length);
    }

    public static boolean isValidUtf8Range(byte bytes[], int index, int limit) {
        return PROCESSOR.c(bytes, index, limit);
    }
}
