/*
 * Decodes a tagged binary encoding of JSON from an InputStream into org.json JSONObject and
 * JSONArray trees. Each value starts with one tag byte, and readValue dispatches on it: it reads
 * fixed-width big-endian numbers or length-prefixed strings, or it recurses through readObject and
 * readArray until their closing tag. A reader keeps per-document state for this. A string
 * dictionary may appear once and is then referenced by one-byte index for object keys, and a cache
 * hands out the same String instance for repeated string bytes. The static entry points build a
 * fresh reader, read one top-level value, optionally close the stream, then clear that state with
 * reset.
 */
package com.renvozo.library.analytics.binaryjson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The scratch buffer, dictionary and cache persist across the nested readValue calls of one
 * decode, so one reader instance serves one stream at a time.
 */
public class BinaryJsonReader {
    /**
     * Equals the -1 that InputStream.read returns at end of stream, so readValue's switch can
     * treat end of input as just another tag.
     */
    public static final int END_OF_INPUT = -1;
    /**
     * Container tags reuse the character codes of the bracket characters, while scalar tags occupy
     * 1 to 14, so the two ranges don't overlap.
     */
    public static final int OBJECT_START = 123; // {
    public static final int OBJECT_END = 125; // }
    public static final int ARRAY_START = 91; // [
    public static final int ARRAY_END = 93; // ]
    public static final int TYPE_STRING =      0x0001;
    public static final int TYPE_BYTE =        0x0002;
    public static final int TYPE_SHORT =       0x0003;
    public static final int TYPE_INT =         0x0004;
    public static final int TYPE_LONG =        0x0005;
    public static final int TYPE_FLOAT =       0x0006;
    public static final int TYPE_DOUBLE =      0x0007;
    public static final int TYPE_CHAR =        0x0008;
    public static final int TYPE_BOOLEAN =     0x0009;
    public static final int TYPE_NULL =        0x000A;
    /**
     * A short string carries a one-byte length (0 to 255), where TYPE_STRING carries a four-byte
     * big-endian length.
     */
    public static final int TYPE_SHORT_STRING = 0x000B;
    /**
     * A dictionary is a count byte followed by that many int-length strings; both key-ref tags
     * then read a single index byte into it and differ only in the string tag readValue reports
     * back.
     */
    public static final int TYPE_STRING_DICT = 0x000C;
    public static final int TYPE_SHORT_KEY_REF = 0x000D;
    public static final int TYPE_KEY_REF =     0x000E;

    /**
     * Wraps scratchBytes, so bytes read into the array are visible to the buffer's getters; 8
     * bytes fit the widest primitives, long and double, and the default ByteBuffer order is
     * big-endian.
     */
    private ByteBuffer scratchBuffer;
    private byte[] scratchBytes;
    /**
     * Stays null until a dictionary tag is read; a second dictionary in the same document is
     * rejected.
     */
    private String[] stringDict;
    private ArrayList<StringCacheEntry> stringCache;
    private Options options;
    public static final Charset DEFAULT_CHARSET;

    static {
        AnrTracer.methodIn(51693);
        // Every string is decoded with the running platform's default charset, so the decoded text
        // depends on that platform setting.
        DEFAULT_CHARSET = Charset.defaultCharset();
        AnrTracer.methodOut(51693);
    }

    public BinaryJsonReader(Options options) {
        scratchBytes = new byte[8];
        scratchBuffer = ByteBuffer.wrap(scratchBytes);
        stringDict = null;
        stringCache = new ArrayList<>();
        this.options = options == null ? new Options() : options;
    }

    /**
     * Reads exactly one top-level value; any bytes after it stay unread. A top-level dictionary
     * tag makes readValue return null, which ends up as "null is not a JSONArray".
     */
    public static JSONArray readJsonArray(InputStream in, Options options) throws JSONException {
        AnrTracer.methodIn(51682);
        BinaryJsonReader reader = new BinaryJsonReader(options);
        Object array;
        try {
            array = reader.readValue(in, null);
        } finally {
            if(reader.options.closeStream) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        reader.reset();
        if(array instanceof JSONArray) {
            AnrTracer.methodOut(51682);
            return (JSONArray) array;
        } else {
            AnrTracer.methodOut(51682);
            // For example, a top-level TYPE_INT value 5 produces the message "5 is not a
            // JSONArray".
            throw new JSONException(array + " is not a JSONArray");
        }
    }

    /**
     * Same flow as readJsonArray, but it accepts only an object at the top level.
     */
    public static JSONObject readJsonObject(InputStream in, Options options) throws JSONException {
        AnrTracer.methodIn(51681);
        BinaryJsonReader reader = new BinaryJsonReader(options);
        Object obj;
        try {
            obj = reader.readValue(in, null);
        } finally {
            if(reader.options.closeStream) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        reader.reset();
        if(obj instanceof JSONObject) {
            AnrTracer.methodOut(51681);
            return (JSONObject) obj;
        } else {
            AnrTracer.methodOut(51681);
            throw new JSONException(obj + " is not a JSONObject");
        }
    }

    /**
     * Called after ARRAY_START has been consumed. The one-element int array is an out-parameter
     * that lets readValue report the tag alongside the value.
     */
    private JSONArray readArray(InputStream in) throws JSONException {
        AnrTracer.methodIn(51689);
        ArrayList<Object> array = new ArrayList<>();
        int[] type = new int[1];
        Object value;
        for(;;) {
            value = readValue(in, type);
            // The tag is checked rather than the value, because a TYPE_NULL element and the
            // ARRAY_END tag both return null.
            if(type[0] == ARRAY_END) {
                break;
            }
            // The dict read at the array's start is no element.
            if(type[0] == TYPE_STRING_DICT) {
                continue;
            }
            // Nested arrays and objects arrive already built, since readValue recurses into them.
            array.add(value);
        }
        JSONArray result = new JSONArray(array);
        AnrTracer.methodOut(51689);
        return result;
    }

    /**
     * Assembles four bytes, most significant first; for example bytes 00 00 01 2C give 256 + 44 =
     * 300.
     */
    private int readInt(InputStream in) throws JSONException {
        AnrTracer.methodIn(51686);
        try {
            int ret = 0;
            int byteValue = in.read();
            ret |= byteValue;
            ret <<= 8;
            byteValue = in.read();
            ret |= byteValue;
            ret <<= 8;
            byteValue = in.read();
            ret |= byteValue;
            ret <<= 8;
            byteValue = in.read();
            ret |= byteValue;
            AnrTracer.methodOut(51686);
            return ret;
        } catch (IOException ex) {
            JSONException jsonException = new JSONException(ex.getMessage());
            AnrTracer.methodOut(51686);
            throw jsonException;
        }
    }

    /**
     * Reads alternating name and value tags until OBJECT_END. A HashMap does not keep key order,
     * and a repeated name keeps only the last value, because map.put replaces it.
     */
    private JSONObject readObject(InputStream in) throws JSONException {
        AnrTracer.methodIn(51688);
        Map<String, Object> map = new HashMap<>();
        int[] type = new int[1];
        Object name;
        for(;;) {
            name = readValue(in, type);
            if(type[0] == OBJECT_END) {
                break;
            }
            if(type[0] == TYPE_STRING_DICT) {
                continue;
            }
            // After a key reference, readValue has already rewritten the tag to TYPE_SHORT_STRING
            // or TYPE_STRING. Both string forms are accepted here as a name.
            if(type[0] == TYPE_SHORT_STRING || type[0] == TYPE_STRING) {
                // The value may carry any tag, including nested containers, and reuses the same
                // out-parameter array.
                Object value = readValue(in, type);
                map.put((String)name, value);
            } else if(name == null) {
                JSONException ex = createException("Names cannot be null");
                AnrTracer.methodOut(51688);
                throw ex;
            } else {
                JSONException ex = createException("Names must be strings, but "
                        + name
                        + " is of type "
                        + name.getClass().getName());
                AnrTracer.methodOut(51688);
                throw ex;
            }
        }
        JSONObject result = new JSONObject(map);
        AnrTracer.methodOut(51688);
        return result;
    }

    /**
     * Two bytes, big-endian. The shifts narrow back to short, so a high byte of 0x80 or more gives
     * a negative value: 0x01 0x02 gives 258, and 0xFF 0xFE gives -256 | 254 = -2.
     */
    private short readShort(InputStream in) throws JSONException {
        AnrTracer.methodIn(51687);
        try {
            short result = (short) in.read();
            result <<= 8;
            result |= in.read();
            AnrTracer.methodOut(51687);
            return result;
        } catch (IOException ex) {
            JSONException jsonException = new JSONException(ex.getMessage());
            AnrTracer.methodOut(51687);
            throw jsonException;
        }
    }

    /**
     * Pairs raw string bytes with their decoded String so identical byte sequences share one
     * String instance.
     */
    private static class StringCacheEntry {
        byte[] keyBytes;
        String value;

        public StringCacheEntry(byte[] keyBytes, String value) {
            this.keyBytes = keyBytes;
            this.value = value;
        }

        /**
         * Checks lengths first so the element loop never indexes past the shorter array; the
         * result is the same as Arrays.equals for non-null arrays.
         */
        public boolean matches(byte[] value) {
            AnrTracer.methodIn(51655);
            if(keyBytes.length != value.length) {
                AnrTracer.methodOut(51655);
                return false;
            }

            for(int i = 0; i < keyBytes.length; ++i) {
                if(keyBytes[i] != value[i]) {
                    AnrTracer.methodOut(51655);
                    return false;
                }
            }
            AnrTracer.methodOut(51655);
            return true;
        }
    }

    private String readString(InputStream in, int stringLength, boolean addToCache) throws JSONException {
        AnrTracer.methodIn(51690);
        // The length is bounded to 0..maxStringLength before allocation, so a corrupt or huge
        // prefix cannot force a large array.
        if(stringLength < 0) {
            JSONException lengthException = new JSONException("invalid string bytes length " + stringLength);
            AnrTracer.methodOut(51690);
            throw lengthException;
        }
        if(stringLength > options.maxStringLength) {
            JSONException lengthException = new JSONException("string bytes length " + stringLength + " exceeded configured value " + options.maxStringLength);
            AnrTracer.methodOut(51690);
            throw lengthException;
        }

        try {
            byte[] stringBytes = new byte[stringLength];
            int len = 0;
            // InputStream.read may return fewer bytes than requested, so it is called repeatedly
            // at the advancing offset.
            while (len < stringLength) {
                int bytesRead = in.read(stringBytes, len, stringLength - len);
                if (bytesRead <= 0)
                    break;
                len += bytesRead;
            }

            String result = null;

            // Dictionary entries pass false and skip this lookup. They are still appended below,
            // so later cached strings with the same bytes reuse the dictionary's instance.
            if(addToCache) {
                int cacheSize = stringCache.size();
                for (int i = 0; i < cacheSize; ++i) {
                    if(stringCache.get(i).matches(stringBytes)) {
                        result = stringCache.get(i).value;
                        break;
                    }
                }
            }

            if(result == null) {
                result = new String(stringBytes, 0, stringLength, DEFAULT_CHARSET);
                stringCache.add(new StringCacheEntry(stringBytes, result));
            }
            AnrTracer.methodOut(51690);
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
            JSONException jsonException = createException(ex.getMessage());
            AnrTracer.methodOut(51690);
            throw jsonException;
        }
    }

    /**
     * Returns 0 to 255, or -1 at end of stream. An IOException is also mapped to -1, so readValue
     * reports a read failure as "End of input".
     */
    private int readUnsignedByte(InputStream in) throws JSONException {
        AnrTracer.methodIn(51685);
        try {
            int value = in.read();
            AnrTracer.methodOut(51685);
            return value;
        } catch (IOException ex) {
            ex.printStackTrace();
            AnrTracer.methodOut(51685);
            return -1;
        }
    }

    /**
     * Fills the first size bytes of scratchBytes, then reads them with the matching big-endian
     * getter. Older bytes past size are ignored because each getter consumes only its own width;
     * for example eight bytes 00 00 00 00 00 00 00 01 as Long.class give 1L.
     */
    private Object readPrimitive(InputStream in, Class type, int size) throws JSONException {
        AnrTracer.methodIn(51692);
        try {
            int len = 0;
            while (len < size) {
                int bytesRead = in.read(scratchBytes, len, size - len);
                if (bytesRead <= 0)
                    throw new IOException("End of input");
                len += bytesRead;
            }
            // The previous getter advanced the buffer position, so it must go back to index 0
            // before each read.
            scratchBuffer.rewind();
            if (type == Byte.class) {
                byte value = scratchBuffer.get();
                AnrTracer.methodOut(51692);
                return value;
            }
            if (type == Short.class) {
                short value = scratchBuffer.getShort();
                AnrTracer.methodOut(51692);
                return value;
            }
            if (type == Integer.class) {
                int value = scratchBuffer.getInt();
                AnrTracer.methodOut(51692);
                return value;
            }
            if (type == Long.class) {
                long value = scratchBuffer.getLong();
                AnrTracer.methodOut(51692);
                return value;
            }
            if (type == Float.class) {
                float value = scratchBuffer.getFloat();
                AnrTracer.methodOut(51692);
                return value;
            }
            if (type == Double.class) {
                double value = scratchBuffer.getDouble();
                AnrTracer.methodOut(51692);
                return value;
            }
            if (type == Character.class) {
                char value = scratchBuffer.getChar();
                AnrTracer.methodOut(51692);
                return value;
            }
            if (type == Boolean.class) {
                // Any nonzero byte counts as true.
                boolean value = (scratchBuffer.get() == 0) ? false : true;
                AnrTracer.methodOut(51692);
                return value;
            }
            // A class not listed above yields null after its bytes were consumed.
            AnrTracer.methodOut(51692);
            return null;
        } catch (Exception ex) {
            JSONException jsonException = createException(ex.getMessage());
            AnrTracer.methodOut(51692);
            throw jsonException;
        }
    }

    /**
     * Clears the cache and dictionary and also nulls options. readString dereferences options, so
     * this reader cannot decode strings again after reset.
     */
    public void reset() {
        AnrTracer.methodIn(51683);
        stringCache.clear();
        stringDict = null;
        options = null;
        AnrTracer.methodOut(51683);
    }

    /**
     * Writes the raw tag into outType before dispatching, so containers can recognise closing and
     * dictionary tags that return null. Tags not listed in the switch, including ARRAY_END and
     * OBJECT_END, fall through and return null, which is how a closing tag reaches readArray or
     * readObject.
     */
    public Object readValue(InputStream in, int[] outType) throws JSONException {
        AnrTracer.methodIn(51684);
        int type = readUnsignedByte(in);
        if(outType != null) {
            outType[0] = type;
        }
        switch (type) {
            case TYPE_STRING: {
                int bytesLength = readInt(in);
                String ret = readString(in, bytesLength, true);
                AnrTracer.methodOut(51684);
                return ret;
            }
            case TYPE_SHORT_STRING: {
                int bytesLength;
                try {
                    // One length byte; a -1 at end of stream is then rejected by readString's
                    // negative-length check.
                    bytesLength = in.read();
                    String ret = readString(in, bytesLength, true);
                    AnrTracer.methodOut(51684);
                    return ret;
                } catch (IOException e) {
                    JSONException jsonException = new JSONException(e.getMessage());
                    AnrTracer.methodOut(51684);
                    throw jsonException;
                }
            }
            case TYPE_KEY_REF:
            case TYPE_SHORT_KEY_REF: {
                int keyRef;
                if(stringDict != null) {
                    if(outType != null) {
                        // The tag is rewritten to a string tag so readObject accepts the result as
                        // a name. Example: with dictionary ["id","name"], TYPE_SHORT_KEY_REF then
                        // byte 1 returns "name" and reports TYPE_SHORT_STRING.
                        outType[0] = type == TYPE_KEY_REF ? TYPE_STRING : TYPE_SHORT_STRING;
                    }
                    try {
                        keyRef = in.read();
                        // The index must fall in 0..length-1; a -1 from end of stream is rejected
                        // the same way.
                        if(keyRef < 0 || keyRef >= stringDict.length) {
                            JSONException refException = new JSONException("key reference " + keyRef + " out of range for dict of size " + stringDict.length);
                            AnrTracer.methodOut(51684);
                            throw refException;
                        }
                        String key = stringDict[keyRef];
                        AnrTracer.methodOut(51684);
                        return key;
                    } catch (IOException e) {
                        JSONException jsonException = new JSONException(e.getMessage());
                        AnrTracer.methodOut(51684);
                        throw jsonException;
                    }
                } else {
                    AnrTracer.methodOut(51684);
                    throw new JSONException("misplaced key, no dict available");
                }
            }
            case TYPE_BYTE:
                try {
                    // The byte comes back unsigned as an Integer (0 to 255), unlike
                    // readPrimitive's signed Byte path.
                    int b = in.read();
                    AnrTracer.methodOut(51684);
                    return b;
                } catch(IOException e) {
                    JSONException jsonException = new JSONException(e.getMessage());
                    AnrTracer.methodOut(51684);
                    throw jsonException;
                }
            case TYPE_SHORT:
                short s = readShort(in);
                AnrTracer.methodOut(51684);
                return s;
            case TYPE_INT:
                int i = readInt(in);
                AnrTracer.methodOut(51684);
                return i;
            case TYPE_LONG:
                // Each size must equal the getter's width: 8 for long and double, 4 for float, 2
                // for char, 1 for boolean.
                Object l = readPrimitive(in, Long.class, 8);
                AnrTracer.methodOut(51684);
                return l;
            case TYPE_FLOAT:
                Object f = readPrimitive(in, Float.class, 4);
                AnrTracer.methodOut(51684);
                return f;
            case TYPE_DOUBLE:
                Object d = readPrimitive(in, Double.class, 8);
                AnrTracer.methodOut(51684);
                return d;
            case TYPE_CHAR:
                Object c = readPrimitive(in, Character.class, 2);
                AnrTracer.methodOut(51684);
                return c;
            case TYPE_BOOLEAN:
                Object z = readPrimitive(in, Boolean.class, 1);
                AnrTracer.methodOut(51684);
                return z;
            case TYPE_NULL:
                AnrTracer.methodOut(51684);
                return null;
            // The dictionary read here produces no value. The break returns null with outType left
            // as TYPE_STRING_DICT, so containers skip it, and the dictionary stays set for the
            // rest of the document, nested containers included.
            case TYPE_STRING_DICT:
                if (stringDict != null) {
                    AnrTracer.methodOut(51684);
                    throw new JSONException("duplicated string dict");
                }
                try {
                    int dictCount = in.read();
                    // A -1 count from end of stream leaves stringDict null and the loop runs zero
                    // times.
                    if(dictCount > -1) {
                        stringDict = new String[dictCount];
                    }
                    for (int j = 0; j < dictCount; ++j) {
                        int bytesLength = readInt(in);
                        stringDict[j] = readString(in, bytesLength, false);
                    }
                } catch (IOException e) {
                    JSONException jsonException = new JSONException(e.getMessage());
                    AnrTracer.methodOut(51684);
                    throw jsonException;
                }
                break;
            case ARRAY_START:
                JSONArray array = readArray(in);
                AnrTracer.methodOut(51684);
                return array;
            case OBJECT_START:
                JSONObject obj = readObject(in);
                AnrTracer.methodOut(51684);
                return obj;
            case END_OF_INPUT:
                // Also reached when readUnsignedByte caught an IOException and returned -1.
                JSONException endException = createException("End of input");
                AnrTracer.methodOut(51684);
                throw endException;
        }
        AnrTracer.methodOut(51684);
        return null;
    }

    public JSONException createException(String message) {
        AnrTracer.methodIn(51691);
        // Appends the reader's toString, which is Object's default class-name-and-hash form
        // because this class doesn't override it.
        JSONException exception = new JSONException(message + this);
        AnrTracer.methodOut(51691);
        return exception;
    }

    /**
     * Fluent settings object whose setters return this for chaining. The default max of 0xFFFF
     * allows 65535-byte strings, so every short string (at most 255 bytes) fits, and the stream is
     * closed after reading unless disabled.
     */
    public static class Options {
        public boolean closeStream = true;
        public int maxStringLength = 0xFFFF;
        public Options setCloseStream(boolean closeStream) {
            AnrTracer.methodIn(51889);
            this.closeStream = closeStream;
            AnrTracer.methodOut(51889);
            return this;
        }

        public Options setMaxStringLength(int maxStringLength) {
            AnrTracer.methodIn(51890);
            this.maxStringLength = maxStringLength;
            AnrTracer.methodOut(51890);
            return this;
        }
    }
}
