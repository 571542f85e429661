/*
 * Serializes org.json objects and arrays, plus maps, collections and Java arrays, into a compact
 * tagged byte format held in an in-memory buffer. Each value is a one-byte tag followed by a
 * fixed-size big-endian payload or a length-prefixed string, and containers sit between '[' ']' or
 * '{' '}' bytes. A one-character state plus a stack of open containers enforce call order: a
 * container must be opened first, keys and values alternate inside objects, and once the outermost
 * container closes nothing more can be written. The static encode helpers collect up to 255
 * distinct keys and string values, write them as a dictionary right after the opening bracket, and
 * then write each key or string found there as a one-byte index.
 */
package com.renvozo.library.abtest.util;

import androidx.annotation.RestrictTo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binary Json Writer.
 * Writes a JSON object or array in a compact binary form.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BinaryJsonWriter {

    static final boolean DEBUG_ENABLED = false;

    /**
     * Writer state: 'i' before anything is written, 'a' inside an array, 'k' inside an object
     * awaiting a key, 'o' inside an object awaiting the value for the key just written, and 'd'
     * once the outermost container is closed. Value writers accept only 'a' or 'o'.
     */
    private char state = 'i';

    /**
     * Accumulates every encoded byte; nothing is ever removed or reset, so one writer produces one
     * encoding.
     */
    private ByteArrayOutputStream buffer;
    /**
     * Strings registered by writeStringDictionary, looked up by position. It stays null until a
     * non-empty dictionary is written, and until then every key and string is written in full.
     */
    private ArrayList<String> keyDictionary = null;

    /**
     * One char per open container, 'a' for an array and 'k' for an object; the top entry decides
     * which state returns when the inner container closes.
     */
    private final StringBuilder nestingStack = new StringBuilder(4);
    /**
     * Keeps the dictionary count and every index within one unsigned byte; writeStringDictionary
     * rejects anything larger.
     */
    public static final int MAX_DICT_SIZE = 255;

    public BinaryJsonWriter() {
        // Default initial buffer size; the buffer grows past it as needed.
        this(4000);
    }

    public BinaryJsonWriter(int capacity) {
        buffer = new ByteArrayOutputStream(capacity);
    }

    /**
     * Writes a big-endian 32-bit int.
     */
    private static void writeInt32(OutputStream stream, int value) throws IOException {
        // Most significant byte first, so 0x01020304 is written as 01 02 03 04; the 0xff mask
        // keeps just the selected byte.
        stream.write((value >> 24) & 0xff);
        stream.write((value >> 16) & 0xff);
        stream.write((value >> 8) & 0xff);
        stream.write(value & 0xff);
    }

    /**
     * Writes a big-endian 16-bit short.
     */
    private static void writeInt16(OutputStream stream, short value) throws IOException {
        // The short is sign-extended before shifting, so for -2 (0xFFFE) the shift gives -1, and
        // the mask still yields FF then FE.
        stream.write((value >> 8) & 0xff);
        stream.write(value & 0xff);
    }

    private BinaryJsonWriter writeIntTagged(int value)
        throws JSONException {
        // Values are allowed only inside an array or right after an object key; at top level ('i')
        // or after closing ('d') this throws.
        boolean knownState = (state == 'o' || state == 'a');

        if (!knownState) {
            throw new JSONException("Value out of sequence.");
        }
        try {
            // The literal 4 equals Tag.INT; four payload bytes follow.
            buffer.write(4);
            writeInt32(buffer, value);
        } catch (Exception e) {
            throw new JSONException(e.getMessage());
        }
        // After a value inside an object the next item must be a key, so 'o' becomes 'k'; inside
        // an array the state stays 'a'.
        if (state == 'o') {
            state = 'k';
        }
        return this;
    }

    /**
     * Fills a ByteBuffer, which is big-endian by default, with the boxed number and emits it with
     * a matching tag and no length prefix. size must cover the primitive's width or the put
     * overflows; writeValue passes 8 for long and double, 4 for float and 2 for char.
     */
    private BinaryJsonWriter writeNumber(Object number, Class clazz, int size) throws JSONException {
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        int type;
        if (clazz == Byte.class) {
            byteBuffer.put((Byte) number);
            type = Tag.CHAR;
        } else if (clazz == Short.class) {
            byteBuffer.putShort((Short) number);
            type = Tag.SHORT;
        } else if (clazz == Integer.class) {
            type = Tag.INT;
            byteBuffer.putInt((Integer) number);
        } else if (clazz == Long.class) {
            type = Tag.LONG;
            byteBuffer.putLong((Long) number);
        } else if (clazz == Float.class) {
            type = Tag.FLOAT;
            byteBuffer.putFloat((Float) number);
        } else if (clazz == Double.class) {
            type = Tag.DOUBLE;
            byteBuffer.putDouble((Double) number);
        } else if (clazz == Character.class) {
            type = Tag.CHARACTER;
            byteBuffer.putChar((Character) number);
        } else {
            throw new JSONException("unsupported number class");
        }
        return writeTagged(type, byteBuffer.array(), false);
    }

    /**
     * Same sequencing rules as writeIntTagged; the literal 3 equals Tag.SHORT and two big-endian
     * payload bytes follow.
     */
    private BinaryJsonWriter writeShortTagged(short value)
        throws JSONException {
        boolean knownState = (state == 'o' || state == 'a');

        if (!knownState) {
            throw new JSONException("Value out of sequence.");
        }
        try {
            buffer.write(3);
            writeInt16(buffer, value);
        } catch (Exception e) {
            throw new JSONException(e.getMessage());
        }
        if (state == 'o') {
            state = 'k';
        }
        return this;
    }

    /**
     * A dictionary hit becomes STRING_KEY plus a one-byte index; any other string becomes STRING,
     * a four-byte length and its encoded bytes, so string values, unlike keys, are not limited to
     * 255 bytes.
     */
    private BinaryJsonWriter writeString(String value)
        throws JSONException {
        if (value == null) {
            throw new JSONException("Null pointer");
        }

        int index = keyDictionary != null ? keyDictionary.indexOf(value) : -1;
        if (index > -1) {
            // The cast keeps the low 8 bits, so index 200 is stored as byte 0xC8.
            writeTagged(Tag.STRING_KEY, new byte[] {(byte)index}, false);
            return this;
        }
        try {
            writeTagged(
                Tag.STRING, value.getBytes(BinaryJsonReader.DEFAULT_CHARSET), true);
        } catch (Exception e) {
            throw new JSONException(e.getMessage());
        }
        return this;
    }

    /**
     * Shared emitter: writes the tag, then, when bytes is non-null, an optional four-byte length
     * and the payload. A null bytes array emits the tag alone, which is how NULL is written.
     * Stream failures are rethrown as JSONException.
     */
    private BinaryJsonWriter writeTagged(int type, byte[] bytes, boolean writeLength)
        throws JSONException {
        boolean knownState = (state == 'o' || state == 'a');

        if (!knownState) {
            throw new JSONException("Value out of sequence.");
        }
        try {
            buffer.write(type);
            if (bytes != null) {
                if (writeLength) {
                    writeInt32(buffer, bytes.length);
                }
                buffer.write(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            throw new JSONException(e.getMessage());
        }
        if (state == 'o') {
            state = 'k';
        }
        return this;
    }

    // extract keys and strings from input json
    private static void collectStringsFromArray(JSONArray array, ArrayList<String> strings, int maxSize) {
        // Depth-first walk adding each distinct string element, in first-seen order; nested
        // objects and arrays are searched in place, while numbers, booleans and nulls are ignored.
        // It stops once the list reaches maxSize, checked before each element and after each
        // addition.
        int length = array.length();
        for (int i = 0; i < length; i++) {
            if (strings.size() >= maxSize) {
                return;
            }
            Object value = null;
            try {
                value = array.get(i);
            } catch (JSONException e) {
                // An unreadable element is reported and skipped so the rest of the scan continues.
                e.printStackTrace();
                continue;
            }
            if (value instanceof String) {
                if (!strings.contains(value)) {
                    strings.add((String) value);
                    if (strings.size() >= maxSize) {
                        return;
                    }
                }
            } else if (value instanceof JSONObject) {
                collectStringsFromObject((JSONObject) value, strings, maxSize);
            } else if (value instanceof JSONArray) {
                collectStringsFromArray((JSONArray) value, strings, maxSize);
            }
        }
    }

    /**
     * Like collectStringsFromArray, but each key is added before its value is inspected, so
     * {"a":{"b":"c"}} yields a, b, c. The contains check keeps duplicates out at the cost of a
     * linear search per string.
     */
    private static void collectStringsFromObject(JSONObject object, ArrayList<String> strings, int maxSize) {
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            if (strings.size() >= maxSize) {
                return;
            }
            String key = iterator.next();
            if (!strings.contains(key)) {
                strings.add(key);
                if (strings.size() >= maxSize) {
                    return;
                }
            }
            Object value = null;
            try {
                value = object.get(key);
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            if (value instanceof String) {
                if (!strings.contains((String) value)) {
                    strings.add((String) value);
                    if (strings.size() >= maxSize) {
                        return;
                    }
                }
            } else if (value instanceof JSONObject) {
                collectStringsFromObject((JSONObject) value, strings, maxSize);
            } else if (value instanceof JSONArray) {
                collectStringsFromArray((JSONArray) value, strings, maxSize);
            }
        }
    }

    /**
     * Produces a full encoding: '[', the dictionary drawn from the whole tree, every element, then
     * ']'. The dictionary goes right after the bracket so every later matching key or string can
     * be written as an index.
     */
    public static final byte[] encodeArray(JSONArray jsonArray) throws JSONException {
        BinaryJsonWriter writer = new BinaryJsonWriter();
        writer.beginArray();
        int length = jsonArray.length();
        ArrayList<String> keyArrays = new ArrayList<>();
        collectStringsFromArray(jsonArray, keyArrays, MAX_DICT_SIZE);
        try {
            writer.writeStringDictionary(keyArrays);
        } catch (Exception e) {
            // Dictionary IOExceptions, such as a list over 255 entries, surface as JSONException;
            // the collector's cap keeps the list within that limit.
            throw new JSONException(e.getMessage());
        }
        for (int i = 0; i < length; i++) {
            // Java null and JSONObject.NULL elements both become a NULL tag.
            writer.writeValue(jsonArray.opt(i));
        }
        writer.endArray();
        return writer.toByteArray();
    }

    /**
     * Same layout as encodeArray with braces and key/value pairs. For {"a":"x"}: '{', tag 12 with
     * count 2 and strings a and x each after a four-byte length, then KEY_KEY 13 with index 0,
     * STRING_KEY 14 with index 1, and '}'. The state goes k, o after the key, k after the value, d
     * after closing.
     */
    public static final byte[] encodeObject(JSONObject jsonObject) throws JSONException {
        // The iterator is taken up front; the collection pass walks the keys with its own
        // iterator.
        final Iterator<String> iterator = jsonObject.keys();
        final BinaryJsonWriter writer = new BinaryJsonWriter();
        writer.beginObject();
        ArrayList<String> keyArrays = new ArrayList<>();
        collectStringsFromObject(jsonObject, keyArrays, MAX_DICT_SIZE);
        try {
            writer.writeStringDictionary(keyArrays);
        } catch (Exception e) {
            throw new JSONException(e.getMessage());
        }
        while (iterator.hasNext()) {
            String key = iterator.next();
            writer.writeKey(key).writeValue(jsonObject.get(key));
        }
        writer.endObject();

        return writer.toByteArray();
    }

    /**
     * Closes the innermost container only if the state equals c, 'a' for arrays and 'k' for
     * objects, so an object whose last key has no value cannot be closed. The end byte is written
     * after the pop.
     */
    private BinaryJsonWriter endContainer(char c, char b)
        throws JSONException {
        if (state != c) {
            throw new JSONException((c == 'a') ? "Misplaced endArray." : "Misplaced endObject.");
        }
        popNesting(c);
        buffer.write(b);
        return this;
    }

    private void popNesting(char c) throws JSONException {
        // The top entry must match the kind being closed, so ending an array while an object is
        // innermost fails.
        if (nestingStack.length() <= 0
            || nestingStack.charAt(nestingStack.length() - 1) != c) {
            throw new JSONException("Nesting error.");
        }
        nestingStack.deleteCharAt(nestingStack.length() - 1);
        // Restores the parent's state: 'a' for an array, or 'k' for an object because the nested
        // container was that object's value. An empty stack yields 'd', which blocks all further
        // writes.
        state = nestingStack.length() == 0 ? 'd' : nestingStack.charAt(nestingStack.length() - 1);
    }

    private void pushNesting(char c) throws JSONException {
        // The caller's state ('o' when the container is an object value) is not saved, since
        // popNesting rebuilds it from the stack.
        nestingStack.append(c);
        state = c;
    }

    /**
     * Allowed only where a value may go; beginArray and beginObject make this true at top level by
     * first turning 'i' into 'a' or 'o'.
     */
    private BinaryJsonWriter beginContainer(char c, char b)
        throws JSONException {
        boolean knownState = (state == 'o' || state == 'a');

        if (!knownState) {
            throw new JSONException("Value out of sequence.");
        }
        buffer.write(b);
        pushNesting(c);
        return this;
    }

    /**
     * Write any JSON-serializable value.
     */
    public BinaryJsonWriter writeValue(Object obj)
        throws JSONException {
        // obj.equals(null) is true for JSONObject.NULL, so both the JSON null sentinel and Java
        // null become a NULL tag with no payload.
        if (obj == null || obj.equals(null)) {
            return writeTagged(Tag.NULL, null, false);
        } else if (obj instanceof Byte) {
            return writeTagged(Tag.CHAR, new byte[] {((Byte) obj).byteValue()}, false);
        } else if (obj instanceof Short) {
            return writeShortTagged(((Short) obj).shortValue());
        } else if (obj instanceof Integer) {
            // Integers take the smallest width by magnitude: 100 becomes CHAR with one byte, 200
            // becomes SHORT with bytes 00 C8, 70000 becomes INT with four bytes. Widening to long
            // keeps abs of Integer.MIN_VALUE positive; -128 has magnitude 128 and so goes to
            // SHORT.
            int val = ((Integer) obj).intValue();
            if (Math.abs((long) val) <= Byte.MAX_VALUE) {
                return writeTagged(Tag.CHAR, new byte[] {(byte) val}, false);
            } else if (Math.abs((long) val) <= Short.MAX_VALUE) {
                return writeShortTagged((short) val);
            }
            return writeIntTagged(((Integer) obj).intValue());
        } else if (obj instanceof Long) {
            return writeNumber(obj, Long.class, 8);
        } else if (obj instanceof Float) {
            return writeNumber(obj, Float.class, 4);
        } else if (obj instanceof Double) {
            return writeNumber(obj, Double.class, 8);
        } else if (obj instanceof Character) {
            return writeNumber(obj, Character.class, 2);
        } else if (obj instanceof Boolean) {
            return writeBoolean(((Boolean) obj).booleanValue());
        } else if (obj instanceof String) {
            return writeString((String) obj);
        } else if (obj instanceof JSONObject) {
            // Nested containers go through the public begin/key/end calls, so the same state
            // checks apply at every depth.
            JSONObject jo = (JSONObject) obj;
            final Iterator<String> iterator = jo.keys();
            beginObject();
            while (iterator.hasNext()) {
                String key = iterator.next();
                writeKey(key).writeValue(jo.get(key));
            }
            endObject();
            return this;
        } else if (obj instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) obj;
            int length = jsonArray.length();
            beginArray();
            for (int i = 0; i < length; i++) {
                writeValue(jsonArray.opt(i));
            }
            endArray();
            return this;
        } else if (obj instanceof Map) {
            // Maps, collections and Java arrays are converted to JSONObject or JSONArray and
            // dispatched again.
            return writeValue(new JSONObject((Map) obj));
        } else if (obj instanceof Collection<?>) {
            return writeValue(new JSONArray((Collection<?>) obj));
        } else if (obj.getClass().isArray()) {
            // Array.get boxes primitive elements, so int[] and Object[] are handled alike.
            int length = Array.getLength(obj);
            ArrayList list = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                list.add(Array.get(obj, i));
            }
            JSONArray jsonArray = new JSONArray(list);
            return writeValue(jsonArray);
        } else if (obj instanceof Enum<?>) {
            // Enums are written as their name, which can match a dictionary entry.
            return writeString(((Enum<?>) obj).name());
        }

        // Values of any other type reach here: no bytes are written and the state is unchanged.
        return this;
    }

    /**
     * Write a single byte value.
     *
     * @param value byte value to write
     * @return this writer
     */
    public BinaryJsonWriter writeByte(byte value)
        throws JSONException {
        // Boxed and routed through writeValue, so its state rules and tags apply.
        return writeValue(Byte.valueOf(value));
    }

    /**
     * Write a single char value.
     *
     * @param value char value to write
     * @return this writer
     */
    public BinaryJsonWriter writeChar(char value)
        throws JSONException {
        return writeValue(Character.valueOf(value));
    }

    /**
     * Write a single double value.
     *
     * @param value double value to write
     * @return this writer
     */
    public BinaryJsonWriter writeDouble(double value)
        throws JSONException {
        return writeValue(Double.valueOf(value));
    }

    /**
     * Write a single float value.
     *
     * @param value float value to write
     * @return this writer
     */
    public BinaryJsonWriter writeFloat(float value)
        throws JSONException {
        return writeValue(Float.valueOf(value));
    }

    /**
     * Write a single int value.
     *
     * @param value int value to write
     * @return this writer
     */
    public BinaryJsonWriter writeInt(int value)
        throws JSONException {
        // Going through writeValue means the int is narrowed to one or two bytes when its
        // magnitude allows.
        return writeValue(Integer.valueOf(value));
    }

    /**
     * Write a single long value.
     *
     * @param value long value to write
     * @return this writer
     */
    public BinaryJsonWriter writeLong(long value)
        throws JSONException {
        return writeValue(Long.valueOf(value));
    }

    /**
     * Write a single short value.
     *
     * @param value short value to write
     * @return this writer
     */
    public BinaryJsonWriter writeShort(short value)
        throws JSONException {
        return writeValue(Short.valueOf(value));
    }

    /**
     * Write a single boolean value.
     *
     * @param value boolean value to write
     * @return this writer
     */
    public BinaryJsonWriter writeBoolean(boolean value)
        throws JSONException {
        // One payload byte: 1 for true, 0 for false.
        return writeTagged(Tag.BOOLEAN, new byte[] {(byte) (value ? 1 : 0)}, false);
    }

    /**
     * Begins encoding a new array. Each call to this method must be paired with a call to {@link #endArray()}.
     *
     * @return The modified instance of the writer for chaining.
     * @throws JSONException
     */
    public BinaryJsonWriter beginArray()
        throws JSONException {
        // A fresh writer may open an array at top level; after the outermost container closes the
        // state is 'd' and this throws.
        if (state == 'i') {
            state = 'a';
        }
        if (state != 'a' && state != 'o') {
            throw new JSONException("Misplaced array.");
        }
        beginContainer('a', '[');
        return this;
    }

    /**
     * Ends the current array. Every call to {@link #beginArray()} must be paired with a call to this method.
     *
     * @return The modified writer instance, for chaining.
     * @throws JSONException
     */

    public BinaryJsonWriter endArray()
        throws JSONException {
        return endContainer('a', ']');
    }

    /**
     * Ends encoding of the current object. Every call to {@link #beginObject()} must be paired with a call to this
     * method.
     *
     * @return The modified writer instance, for chaining.
     * @throws JSONException
     */
    public BinaryJsonWriter endObject()
        throws JSONException {
        // Objects sit on the stack as 'k', so closing needs the writer to be awaiting a key,
        // meaning every key already has its value.
        return endContainer('k', '}');
    }

    /**
     * Writes an object key.
     *
     * @param key The key name.
     * @return The modified writer instance, for chaining.
     * @throws JSONException
     */
    public BinaryJsonWriter writeKey(String key)
        throws JSONException {
        if (key == null) {
            throw new JSONException("Null key.");
        }
        if (state != 'k') {
            throw new JSONException("Misplaced key.");
        }

        // A dictionary key costs two bytes, KEY_KEY and the index; any other key is KEY, a
        // one-byte length and its encoded bytes, hence the 255-byte limit.
        int index = keyDictionary != null ? keyDictionary.indexOf(key) : -1;
        if (index > -1) {
            buffer.write(Tag.KEY_KEY);
            buffer.write(index);
        } else {
            byte[] bytes = key.getBytes(BinaryJsonReader.DEFAULT_CHARSET);
            if (bytes.length > 255) {
                throw new JSONException("Key too long.");
            }
            buffer.write(Tag.KEY);
            buffer.write(bytes.length);
            buffer.write(bytes, 0, bytes.length);
        }

        // The key must now be followed by exactly one value or nested container.
        state = 'o';
        return this;
    }

    /**
     * Begins encoding a new object. Each call to this method must be paired with a call to {@link #endObject()}.
     *
     * @return The modified writer instance, for chaining.
     * @throws JSONException
     */
    public BinaryJsonWriter beginObject()
        throws JSONException {
        // A fresh writer may open an object at top level; the stack entry 'k' makes the first
        // expected item a key.
        if (state == 'i') {
            state = 'o';
        }
        if (state != 'o' && state != 'a') {
            throw new JSONException("Misplaced object.");
        }
        beginContainer('k', '{');
        return this;
    }

    /**
     * Type tags written as the first byte of each item; the container markers '[' ']' '{' '}' are
     * written as their character codes instead.
     */
    private final static class Tag {
        final static int NULL = 10;
        final static int BOOLEAN = 9;
        final static int CHARACTER = 8;
        final static int CHAR = 2;
        final static int SHORT = 3;
        final static int INT = 4;
        final static int LONG = 5;
        final static int FLOAT = 6;
        final static int DOUBLE = 7;
        final static int STRING = 1;
        final static int KEY = 11;
        final static int KEY_KEY = 13;
        final static int STRING_KEY = 14;
        final static int STRING_DICT = 12;
    }

    /**
     * Write a String, which can then be used for string reference. This method should be
     * performed before writing other object or array.
     *
     * @param dict string list to write
     * @return this writer
     */
    public BinaryJsonWriter writeStringDictionary(ArrayList<String> dict) throws IOException {
        // Only one dictionary per writer. An empty list returns before keyDictionary is set, so a
        // later call is still allowed after it.
        if (keyDictionary != null) {
            throw new IOException("string dict already settle, cannot append more");
        }
        // Accepted only where a key or array element could come next; the encode helpers call it
        // right after the opening bracket.
        if (state != 'k' && state != 'a') {
            throw new IOException("Misplaced string dictionary.");
        }
        int length = dict.size();
        if (length == 0) {
            return this;
        } else if (length > 255) {
            throw new IOException("string dict too large");
        }

        // Layout: tag 12, entry count in one byte, then each string as a four-byte length and its
        // bytes; for ["a","bc"] that is 12, 2, length 1 and a, length 2 and bc.
        buffer.write(Tag.STRING_DICT);
        buffer.write(length & 0xff);
        for (int i = 0; i < length; i++) {
            byte[] bytes = dict.get(i).getBytes(BinaryJsonReader.DEFAULT_CHARSET);
            writeInt32(buffer, bytes.length);
            buffer.write(bytes, 0, bytes.length);
        }
        // Positions in this list become the indices that writeKey and writeString emit.
        this.keyDictionary = dict;
        return this;
    }

    public byte[] toByteArray() {
        // Returns the bytes written so far, even if containers are still open.
        return buffer.toByteArray();
    }
}
