/*
 * Decodes a tagged binary encoding of JSON from an InputStream into org.json JSONObject and
 * JSONArray trees. Each value starts with one tag byte read by readValue, which dispatches to
 * readers for containers, strings and big-endian primitives. readArray and readObject recurse
 * through readValue and stop when it reports a ']' or '}' tag through a one-slot flags array. The
 * scratch buffer, string cache and optional key dictionary belong to one parse: the static parse
 * methods build a fresh reader, read one value, optionally close the stream, then call reset.
 */
package com.renvozo.library.abtest.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BinaryJsonReader {
    /**
     * Every string is decoded with the platform default charset, so bytes written under another
     * charset decode differently.
     */
    public static final Charset DEFAULT_CHARSET;
    public static final int END_OF_INPUT = -1;
    /**
     * The container markers are the ASCII bracket characters, so '{' is 123 and '[' is 91; the end
     * markers have no case in readValue and come back as a null value with the tag slot set.
     */
    public static final int OBJECT_START = '{';
    public static final int OBJECT_END = '}';
    public static final int ARRAY_START = '[';
    public static final int ARRAY_END = ']';
    /**
     * Tag bytes 1 to 14 select the payload layout that follows; multi-byte numbers and lengths are
     * big-endian.
     */
    public static final int STRING_TAG = 1;
    public static final int BYTE_TAG = 2;
    public static final int SHORT_TAG = 3;
    public static final int INT_TAG = 4;
    public static final int LONG_TAG = 5;
    public static final int FLOAT_TAG = 6;
    public static final int DOUBLE_TAG = 7;
    public static final int CHAR_TAG = 8;
    public static final int BOOLEAN_TAG = 9;
    public static final int NULL_TAG = 10;
    public static final int SHORT_STRING_TAG = 11;
    /**
     * A dictionary is a one-byte entry count followed by that many strings with four-byte lengths;
     * the two key-reference tags then carry a one-byte index into it.
     */
    public static final int STRING_DICT_TAG = 12;
    public static final int KEY_REF_TAG = 13;
    public static final int SHORT_KEY_REF_TAG = 14;
    /**
     * Scratch space for readPrimitive; byteBuffer wraps this same array, so bytes read into buffer
     * are what its getters decode. Eight bytes covers the widest types, long and double.
     */
    private byte[] buffer = new byte[8];
    private ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
    /**
     * Set at most once per reader by a dictionary tag; until then it is null and key references
     * throw.
     */
    private String[] stringDict = null;
    /**
     * Decoded strings with their source bytes, scanned linearly so equal byte runs yield the same
     * String instance; it grows for the reader's life until reset.
     */
    private ArrayList<CachedString> stringCache = new ArrayList<>();
    private ReaderOptions options;

    static {
        AnrTracer.enter(50639);
        DEFAULT_CHARSET = Charset.defaultCharset();
        AnrTracer.exit(50639);
    }

    /**
     * A null argument falls back to the defaults: close the stream and limit strings to 65535
     * bytes.
     */
    public BinaryJsonReader(ReaderOptions options) {
        if (options == null) {
            options = new ReaderOptions();
        }
        this.options = options;
    }

    /**
     * Reads exactly one value and requires it to be an array; bytes after that value are left
     * unread.
     */
    public static JSONArray parseJsonArray(InputStream stream, ReaderOptions options) throws JSONException {
        AnrTracer.enter(50628);
        BinaryJsonReader reader = new BinaryJsonReader(options);
        Object obj;
        try {
            obj = reader.readValue(stream, null);
        } finally {
            // closeStream is read here, before reset nulls options; the stream is closed even when
            // decoding throws, and a failure to close is ignored.
            if (reader.options.closeStream) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Reached only when decoding succeeded; the reader is discarded either way.
        reader.reset();
        // A top-level dictionary or null tag yields null, which fails this check with "null is not
        // a JSONArray".
        if (obj instanceof JSONArray) {
            AnrTracer.exit(50628);
            return (JSONArray) obj;
        }
        AnrTracer.exit(50628);
        throw new JSONException(obj + " is not a JSONArray");
    }

    /**
     * Same flow as parseJsonArray, except the single value must be an object.
     */
    public static JSONObject parseJsonObject(InputStream stream, ReaderOptions options) throws JSONException {
        AnrTracer.enter(50627);
        BinaryJsonReader reader = new BinaryJsonReader(options);
        Object obj;
        try {
            obj = reader.readValue(stream, null);
        } finally {
            if (reader.options.closeStream) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        reader.reset();
        if (obj instanceof JSONObject) {
            AnrTracer.exit(50627);
            return (JSONObject) obj;
        }
        AnrTracer.exit(50627);
        throw new JSONException(obj + " is not a JSONObject");
    }

    /**
     * Collects values until readValue reports ']'; the shared flags slot carries each value's tag
     * back so markers and dictionaries can be told apart from real values.
     */
    private JSONArray readArray(InputStream stream) throws JSONException {
        AnrTracer.enter(50635);
        ArrayList<Object> list = new ArrayList<Object>();
        int[] flags = new int[1];
        while (true) {
            Object v = readValue(stream, flags);
            if (flags[0] == ARRAY_END) {
                JSONArray array = new JSONArray(list);
                AnrTracer.exit(50635);
                return array;
            }
            // A dictionary inside the array defines keys for later use but adds no element.
            if (flags[0] == STRING_DICT_TAG) {
                continue;
            }

            // Null tags and unrecognised tags both add a null element here.
            list.add(v);
        }
    }

    /**
     * Assembles four bytes most significant first: 00 00 01 02 gives 258.
     */
    private int readInt32(InputStream stream) throws JSONException {
        AnrTracer.enter(50632);
        try {
            int value = stream.read();
            value <<= 8;
            value |= (stream.read());
            value <<= 8;
            value |= (stream.read());
            value <<= 8;
            value |= (stream.read());
            AnrTracer.exit(50632);
            return value;
        } catch (IOException e) {
            AnrTracer.exit(50632);
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * Reads alternating keys and values until '}'. A key is accepted only when its reported tag is
     * SHORT_STRING_TAG, which covers one-byte-length strings and KEY_REF_TAG references; a
     * STRING_TAG string or a SHORT_KEY_REF_TAG reference in key position is rejected. A repeated
     * key keeps its last value.
     */
    private JSONObject readObject(InputStream stream) throws JSONException {
        AnrTracer.enter(50634);
        Map<String, Object> map = new HashMap<String, Object>();
        int[] flags = new int[1];
        while (true) {
            Object k = readValue(stream, flags);
            if (flags[0] == OBJECT_END) {
                JSONObject object = new JSONObject(map);
                AnrTracer.exit(50634);
                return object;
            }
            // A dictionary may sit between entries; it is consumed and the loop reads the next
            // key.
            if (flags[0] == STRING_DICT_TAG) {
                continue;
            }
            if (flags[0] != SHORT_STRING_TAG) {
                JSONException exception;
                // A null key comes from a null tag, a ']' marker or an unknown tag.
                if (k == null) {
                    exception = createException("Names cannot be null");
                } else {
                    exception = createException("Names must be strings, but " + k + " is of type " + k.getClass().getName());
                }
                AnrTracer.exit(50634);
                throw exception;
            }
            Object v = readValue(stream, flags);
            map.put((String) k, v);
        }

    }

    /**
     * Two bytes, high first: 01 02 gives 258.
     */
    private short readShort(InputStream stream) throws JSONException {
        AnrTracer.enter(50633);
        try {
            short value = (short) stream.read();
            value = (short) (value << 8);
            value |= stream.read();
            AnrTracer.exit(50633);
            return value;
        } catch (IOException e) {
            AnrTracer.exit(50633);
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * Reads len raw bytes and decodes them, returning an earlier String for identical bytes when
     * cache is true; every newly decoded string is added to the cache whatever cache says.
     */
    private String readString(InputStream stream, int len, boolean cache) throws JSONException {
        AnrTracer.enter(50636);
        // The length is checked before the array is allocated.
        if (len > this.options.maxStringBytes) {
            AnrTracer.exit(50636);
            throw new JSONException("string bytes length " + len
                    + " exceeded configured value " + this.options.maxStringBytes);
        }
        String str = null;
        try {
            byte[] b = new byte[len];
            int hasRead = 0;
            int n;
            // InputStream.read may return fewer bytes than asked, so this loops until len bytes
            // arrive or read returns zero or less.
            for (; hasRead < len; hasRead += n) {
                n = stream.read(b, hasRead, len - hasRead);
                if (n <= 0) {
                    break;
                }
            }
            if (cache) {
                for (int idx = 0, size = stringCache.size(); idx < size; ++idx) {
                    if (stringCache.get(idx).matches(b)) {
                        str = stringCache.get(idx).value;
                        break;
                    }
                }
            }
            if (str == null) {
                str = new String(b, 0, len, DEFAULT_CHARSET);
                stringCache.add(new CachedString(b, str));
            }
        } catch (Exception e) {
            // Any failure here, including a negative length rejected at allocation, is printed and
            // rethrown as a JSONException.
            e.printStackTrace();
            JSONException exception = createException(e.getMessage());
            AnrTracer.exit(50636);
            throw exception;
        }
        AnrTracer.exit(50636);
        return str;
    }

    /**
     * Returns 0 to 255, or -1 at end of stream; an IOException is printed and also mapped to -1,
     * which readValue reports as end of input.
     */
    private int readByte(InputStream stream) throws JSONException {
        AnrTracer.enter(50631);
        int value;
        try {
            value = stream.read();
        } catch (IOException e) {
            e.printStackTrace();
            AnrTracer.exit(50631);
            return -1;
        }
        AnrTracer.exit(50631);
        return value;
    }

    /**
     * Fills the first len bytes of buffer and decodes them from position 0 as the boxed type named
     * by cls, big-endian as ByteBuffer defaults; FLOAT_TAG, for example, reads 4 bytes through
     * getFloat. An early end of stream becomes a JSONException.
     */
    private Object readPrimitive(InputStream stream, Class cls, int len) throws JSONException {
        AnrTracer.enter(50638);
        Object value = null;
        try {
            int hasRead = 0;
            while (hasRead < len) {
                int n = stream.read(buffer, hasRead, len - hasRead);
                if (n < 0) {
                    throw new EOFException("End of input");
                }
                hasRead += n;
            }
            // Each getter advances the position, so without rewind the next primitive would decode
            // from the wrong offset.
            byteBuffer.rewind();
            if (cls == Byte.class) {
                value = byteBuffer.get();
            } else if (cls == Short.class) {
                value = byteBuffer.getShort();
            } else if (cls == Integer.class) {
                value = byteBuffer.getInt();
            } else if (cls == Long.class) {
                value = byteBuffer.getLong();
            } else if (cls == Float.class) {
                value = byteBuffer.getFloat();
            } else if (cls == Double.class) {
                value = byteBuffer.getDouble();
            } else if (cls == Character.class) {
                value = byteBuffer.getChar();
            } else if (cls == Boolean.class) {
                // Any non-zero byte decodes as true.
                value = byteBuffer.get() != 0;
            }
        } catch (Exception e) {
            JSONException exception = createException(e.getMessage());
            AnrTracer.exit(50638);
            throw exception;
        }
        AnrTracer.exit(50638);
        return value;

    }

    /**
     * Drops per-parse state. Because options becomes null, the reader must not read strings
     * afterwards: readString dereferences options first.
     */
    public void reset() {
        AnrTracer.enter(50629);
        this.stringCache.clear();
        this.stringDict = null;
        this.options = null;
        AnrTracer.exit(50629);
    }

    /**
     * Reads one tag byte and its payload. When tag is non-null its slot receives the tag, which is
     * how containers spot end markers and dictionaries, both of which return a null value.
     */
    public Object readValue(InputStream stream, int[] tag) throws JSONException {
        AnrTracer.enter(50630);
        int type = readByte(stream);
        if (tag != null) {
            tag[0] = type;
        }
        Object value = null;
        switch (type) {
            case END_OF_INPUT: {
                JSONException exception = createException("End of input");
                AnrTracer.exit(50630);
                throw exception;
            }
            case ARRAY_START:
                value = readArray(stream);
                break;
            case OBJECT_START:
                value = readObject(stream);
                break;
            case STRING_TAG:
                value = readString(stream, readInt32(stream), true);
                break;
            case BYTE_TAG:
                // The byte is stored as an Integer from 0 to 255, or -1 at end of stream, not as a
                // Byte.
                try {
                    value = stream.read();
                } catch (IOException e) {
                    AnrTracer.exit(50630);
                    throw new JSONException(e.getMessage());
                }
                break;
            case SHORT_TAG:
                value = readShort(stream);
                break;
            case INT_TAG:
                value = readInt32(stream);
                break;
            case LONG_TAG:
                value = readPrimitive(stream, Long.class, 8);
                break;
            case FLOAT_TAG:
                value = readPrimitive(stream, Float.class, 4);
                break;
            case DOUBLE_TAG:
                value = readPrimitive(stream, Double.class, 8);
                break;
            case CHAR_TAG:
                value = readPrimitive(stream, Character.class, 2);
                break;
            case BOOLEAN_TAG:
                value = readPrimitive(stream, Boolean.class, 1);
                break;
            case NULL_TAG:
                break;
            case SHORT_STRING_TAG:
                // The length is one byte, so a short string holds at most 255 bytes.
                try {
                    value = readString(stream, stream.read(), true);
                } catch (IOException e) {
                    AnrTracer.exit(50630);
                    throw new JSONException(e.getMessage());
                }
                break;
            // Only one dictionary is allowed per reader; a second throws.
            case STRING_DICT_TAG:
                if (stringDict != null) {
                    AnrTracer.exit(50630);
                    throw new JSONException("duplicated string dict");
                }
                try {
                    // The count is one byte, 0 to 255. At end of stream sz is -1, no array is made
                    // and the dictionary stays null. Entries skip the cache lookup.
                    int sz = stream.read();
                    if (sz > -1) {
                        stringDict = new String[sz];
                    }
                    for (int i = 0; i < sz; ++i) {
                        stringDict[i] = readString(stream, readInt32(stream), false);
                    }
                } catch (IOException e) {
                    AnrTracer.exit(50630);
                    throw new JSONException(e.getMessage());
                }
                break;
            case KEY_REF_TAG:
            case SHORT_KEY_REF_TAG:
                if (stringDict != null) {
                    // a dictionary reference reports itself as the matching plain string tag
                    if (tag != null) {
                        tag[0] = type == KEY_REF_TAG ? SHORT_STRING_TAG : STRING_TAG;
                    }
                    try {
                        // The index is one byte checked against the dictionary size: with 3
                        // entries, 0 to 2 pass and 3 throws.
                        int idx = stream.read();
                        if (idx < 0 || idx >= stringDict.length) {
                            AnrTracer.exit(50630);
                            throw new JSONException("key index " + idx + " out of range, dict size " + stringDict.length);
                        }
                        value = stringDict[idx];
                    } catch (IOException e) {
                        AnrTracer.exit(50630);
                        throw new JSONException(e.getMessage());
                    }
                } else {
                    AnrTracer.exit(50630);
                    throw new JSONException("misplaced key, no dict available");
                }
                break;
            // End markers and any unknown tag land here and return null, with tag[0] holding the
            // byte.
            default:
                break;
        }

        AnrTracer.exit(50630);
        return value;
    }

    /**
     * The reader's toString(), which this class does not override, is appended, so the message
     * ends with the class name and hash code.
     */
    public JSONException createException(String msg) {
        AnrTracer.enter(50637);
        JSONException exception = new JSONException(msg + this);
        AnrTracer.exit(50637);
        return exception;
    }

    /**
     * Pairs a string's raw bytes with its decoded form so readString can match by bytes without
     * decoding again.
     */
    private static class CachedString {
        byte[] bytes;
        String value;

        public CachedString(byte[] buffer, String str) {
            this.bytes = buffer;
            this.value = str;
        }

        /**
         * Compares length first, then byte by byte, stopping at the first difference.
         */
        public boolean matches(byte[] buffer) {
            AnrTracer.enter(50614);
            if (this.bytes.length != buffer.length) {
                AnrTracer.exit(50614);
                return false;
            }
            for (int i = 0; i < this.bytes.length; ++i) {
                if (this.bytes[i] != buffer[i]) {
                    AnrTracer.exit(50614);
                    return false;
                }
            }
            AnrTracer.exit(50614);
            return true;
        }

    }

    /**
     * Per-reader settings; the setters return this so calls can be chained.
     */
    public static class ReaderOptions {
        public boolean closeStream = true;

        /**
         * Upper bound on one string's byte length, applied to dictionary entries as well.
         */
        public int maxStringBytes = 65535;

        public ReaderOptions() {

        }

        public ReaderOptions setCloseStream(boolean closeStream) {
            AnrTracer.enter(50530);
            this.closeStream = closeStream;
            AnrTracer.exit(50530);
            return this;
        }

        public ReaderOptions setMaxStringBytes(int maxStringBytes) {
            AnrTracer.enter(50531);
            this.maxStringBytes = maxStringBytes;
            AnrTracer.exit(50531);
            return this;
        }
    }
}
