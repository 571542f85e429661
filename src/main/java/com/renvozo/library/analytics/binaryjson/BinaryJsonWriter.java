/*
 * Serializes org.json values into a byte stream in which each value is a one-byte tag followed by
 * a big-endian payload (length-prefixed for strings), and containers are bracketed by the bytes
 * '{' '}' and '[' ']'. The static encodeObject and encodeArray entry points open the outer
 * container and collect up to MAX_DICT_SIZE distinct keys and string values into a dictionary,
 * written right after the opening byte. They then stream every member through writeValue, which
 * replaces any dictionary string with a one-byte index. The state field and nestingStack form a
 * state machine: start calls push, keys and values flip the state between awaiting a key and
 * awaiting a value, and end calls pop, so calls made out of order raise JSONException. All bytes
 * collect in one in-memory buffer that toByteArray reads; once the outermost container closes, the
 * state is 'd' and further writes are rejected.
 */
package com.renvozo.library.analytics.binaryjson;

import com.renvozo.library.appcia.anr.AnrTracer;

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
 * Writes JSON values as a compact binary token stream, optionally preceded by a
 * dictionary of strings that later tokens refer to by index.
 */
public class BinaryJsonWriter {
    static final boolean DEBUG = false;

    /**
     * Holds all output and is never reset, so one writer produces one encoded document.
     */
    private ByteArrayOutputStream buffer;
    /**
     * 'i' is fresh, 'a' is inside an array, 'k' is an object awaiting a key, 'o' is an object
     * awaiting a value, and 'd' means the outermost container has closed.
     */
    private char state = 'i';
    /**
     * Null until a non-empty dictionary is written; once set, writeString and writeKey look
     * strings up here and emit the index instead of the bytes.
     */
    private ArrayList<String> stringDictionary = null;

    /**
     * One char per open container, 'a' for an array or 'k' for an object; the top char is what
     * state returns to when an inner container closes.
     */
    private final StringBuilder nestingStack = new StringBuilder(4);

    /**
     * The dictionary count and each index are written as one byte, so at most 255 entries are
     * allowed, with indexes 0 to 254.
     */
    public static final int MAX_DICT_SIZE = 255;

    static {
        // The static initializer only records a matching enter/exit pair with AnrTracer; every
        // method below likewise calls exit before each return or throw, so the pair stays
        // balanced.
        AnrTracer.enter(51750);
        AnrTracer.exit(51750);
    }

    /**
     * Starts with a 4000-byte buffer, which ByteArrayOutputStream grows past when needed.
     */
    public BinaryJsonWriter() {
        this(4000);
    }

    /**
     * stream_size is only the initial capacity of the buffer, not a limit.
     */
    public BinaryJsonWriter(int stream_size) {
        this.buffer = new ByteArrayOutputStream(stream_size);
    }

    /**
     * Writes v as four bytes, most significant first; for example 300 becomes 00 00 01 2C. Used
     * for the int token and for string length prefixes.
     */
    private static void writeRawInt(OutputStream stream, int v) throws IOException {
        AnrTracer.enter(51748);
        stream.write((v >> 24) & 0xFF);
        stream.write((v >> 16) & 0xFF);
        stream.write((v >> 8) & 0xFF);
        stream.write((v) & 0xFF);
        AnrTracer.exit(51748);
    }

    /**
     * Writes v as two bytes, high byte first; the mask drops sign extension, so -2 becomes FF FE
     * and 200 becomes 00 C8.
     */
    private static void writeRawShort(OutputStream stream, short v) throws IOException {
        AnrTracer.enter(51749);
        stream.write((v >> 8) & 0xFF);
        stream.write((v) & 0xFF);
        AnrTracer.exit(51749);
    }

    /**
     * Writes tag 4 and the four-byte value directly rather than through writeToken, but applies
     * the same sequence check and the same 'o' to 'k' switch, so a value after a key leaves the
     * object ready for the next key.
     */
    private BinaryJsonWriter writeIntValue(int v) throws JSONException {
        AnrTracer.enter(51738);
        if (this.state != 'o' && this.state != 'a') {
            AnrTracer.exit(51738);
            throw new JSONException("Value out of sequence.");
        }

        try {
            // integer token
            buffer.write(4);
            writeRawInt(buffer, v);
        } catch (Exception e) {
            AnrTracer.exit(51738);
            throw new JSONException(e.getMessage());
        }

        if (this.state == 'o') {
            this.state = 'k';
        }

        AnrTracer.exit(51738);
        return this;
    }

    /**
     * Packs v into a ByteBuffer of size bytes, which is big-endian by default, and hands the whole
     * backing array to writeToken with no length prefix. size must be the width of the boxed type:
     * writeValue passes 8 for Long, 4 for Float, 8 for Double and 2 for Character, tagged 5 to 8.
     * Any other class is rejected before anything is written.
     */
    @SuppressWarnings("unchecked")
    private BinaryJsonWriter writeNumber(Object v, Class numberType, int size)
            throws JSONException {
        AnrTracer.enter(51736);
        ByteBuffer bb = ByteBuffer.allocate(size);
        int nt;

        if (numberType == Byte.class) {
            byte val = (Byte) v;
            bb.put(val);
            nt = 2;
        } else if (numberType == Short.class) {
            short val = (Short) v;
            bb.putShort(val);
            nt = 3;
        } else if (numberType == Integer.class) {
            int val = (Integer) v;
            bb.putInt(val);
            nt = 4;
        } else if (numberType == Long.class) {
            long val = (Long) v;
            bb.putLong(val);
            nt = 5;
        } else if (numberType == Float.class) {
            float val = (Float) v;
            bb.putFloat(val);
            nt = 6;
        } else if (numberType == Double.class) {
            double val = (Double) v;
            bb.putDouble(val);
            nt = 7;
        } else if (numberType == Character.class) {
            char val = (Character) v;
            bb.putChar(val);
            nt = 8;
        } else {
            AnrTracer.exit(51736);
            throw new JSONException("unsupported number class");
        }
        BinaryJsonWriter result = writeToken(nt, bb.array(), false);
        AnrTracer.exit(51736);
        return result;
    }

    /**
     * Same pattern as writeIntValue with tag 3 and a two-byte payload; writeValue uses it for
     * Short values and for Integers with magnitude from 128 to 32767.
     */
    private BinaryJsonWriter writeShortValue(short v) throws JSONException {
        AnrTracer.enter(51739);
        if (this.state != 'o' && this.state != 'a') {
            AnrTracer.exit(51739);
            throw new JSONException("Value out of sequence.");
        }

        try {
            // short token
            buffer.write(3);
            writeRawShort(buffer, v);
        } catch (Exception e) {
            AnrTracer.exit(51739);
            throw new JSONException(e.getMessage());
        }

        if (this.state == 'o') {
            this.state = 'k';
        }

        AnrTracer.exit(51739);
        return this;
    }

    /**
     * A string found in the dictionary becomes tag 14 plus a one-byte index, and the 255-entry cap
     * keeps that index within one byte. Any other string becomes tag 1, a four-byte byte length
     * and the encoded bytes. A null string is rejected rather than written as a null token.
     */
    private BinaryJsonWriter writeString(String value) throws JSONException {
        AnrTracer.enter(51735);
        if (value == null) {
            AnrTracer.exit(51735);
            throw new JSONException("Null pointer");
        }
        int idx = -1;
        if (stringDictionary != null) {
            idx = stringDictionary.indexOf(value);
        }
        if (idx > -1) {
            // reference into the string dictionary
            byte[] row = new byte[1];
            row[0] = (byte) idx;
            writeToken(14, row, false);
            AnrTracer.exit(51735);
            return this;
        } else {
            try {
                byte[] b = value.getBytes(BinaryJsonReader.DEFAULT_CHARSET);
                writeToken(1, b, true);
            } catch (Exception e) {
                AnrTracer.exit(51735);
                throw new JSONException(e.getMessage());
            }
            AnrTracer.exit(51735);
            return this;
        }
    }

    /**
     * Shared emitter for tagged values: it checks that a value may go here, writes the tag, then
     * the payload if b is non-null, prefixed by its four-byte length only when b_var_size is set.
     * Inside an object the state moves from 'o' to 'k'; inside an array it stays 'a'.
     */
    private BinaryJsonWriter writeToken(int t, byte[] b, boolean b_var_size) throws JSONException {
        AnrTracer.enter(51737);
        if (this.state != 'o' && this.state != 'a') {
            AnrTracer.exit(51737);
            throw new JSONException("Value out of sequence.");
        }
        try {
            buffer.write(t);
            if (b != null) {
                // variable-size payloads are prefixed with their length
                if (b_var_size) {
                    writeRawInt(buffer, b.length);
                }
                buffer.write(b, 0, b.length);
            }
        } catch (Exception e) {
            AnrTracer.exit(51737);
            throw new JSONException(e.getMessage());
        }

        if (this.state == 'o') {
            this.state = 'k';
        }

        AnrTracer.exit(51737);
        return this;
    }

    /**
     * Depth-first walk that adds each distinct string element, including those in nested
     * containers, to dictionary in first-seen order until it holds maxSize entries. Numbers,
     * booleans and nulls are skipped, and an element that cannot be read is logged and passed
     * over.
     */
    private static void collectStringsFromArray(JSONArray array, ArrayList<String> dictionary,
                                                int maxSize) {
        AnrTracer.enter(51745);
        int len = array.length();
        for (int i = 0; i < len; i++) {
            Object item;
            try {
                item = array.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            if (item instanceof String) {
                String str = (String) item;
                if (dictionary.size() < maxSize && !dictionary.contains(str)) {
                    dictionary.add(str);
                    // Returning leaves only this level; callers keep walking, but their size
                    // checks block further additions, so the cap still holds.
                    if (dictionary.size() >= maxSize) {
                        AnrTracer.exit(51745);
                        return;
                    }
                }
            } else if (item instanceof JSONObject) {
                collectStringsFromObject((JSONObject) item, dictionary, maxSize);
            } else if (item instanceof JSONArray) {
                collectStringsFromArray((JSONArray) item, dictionary, maxSize);
            }
        }
        AnrTracer.exit(51745);
    }

    /**
     * Like collectStringsFromArray, but it also adds each key before its value, so keys and string
     * values share one dictionary. contains() keeps entries distinct, so a word used both as a key
     * and as a value takes one slot.
     */
    private static void collectStringsFromObject(JSONObject object,
                                                 ArrayList<String> dictionary, int maxSize) {
        AnrTracer.enter(51744);
        Iterator<?> keys = object.keys();
        while (keys.hasNext()) {
            String name = (String) keys.next();
            if (dictionary.size() < maxSize && !dictionary.contains(name)) {
                dictionary.add(name);
                if (dictionary.size() >= maxSize) {
                    AnrTracer.exit(51744);
                    return;
                }
            }
            Object called;
            try {
                called = object.get(name);
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            if (called instanceof String) {
                String str = (String) called;
                if (dictionary.size() < maxSize && !dictionary.contains(str)) {
                    dictionary.add(str);
                    if (dictionary.size() >= maxSize) {
                        AnrTracer.exit(51744);
                        return;
                    }
                }
            } else if (called instanceof JSONObject) {
                collectStringsFromObject((JSONObject) called, dictionary, maxSize);
            } else if (called instanceof JSONArray) {
                collectStringsFromArray((JSONArray) called, dictionary, maxSize);
            }
        }
        AnrTracer.exit(51744);
    }

    /**
     * Writes '[', then the dictionary right after it (state is 'a' there, as writeStringDictionary
     * requires), then every element, then ']'. Because the dictionary is set first, each later
     * string that matches an entry is written as an index. An array holding no strings yields an
     * empty dictionary, and then no dictionary header is written.
     */
    public static final byte[] encodeArray(JSONArray json) throws JSONException {
        AnrTracer.enter(51747);
        BinaryJsonWriter writer = new BinaryJsonWriter();

        writer.startArray();
        ArrayList<String> stringDictionary = new ArrayList<>();

        collectStringsFromArray(json, stringDictionary, MAX_DICT_SIZE);

        try {
            writer.writeStringDictionary(stringDictionary);
        } catch (Exception e) {
            AnrTracer.exit(51747);
            throw new JSONException(e.getMessage());
        }
        int len = json.length();
        for (int i = 0; i < len; i++) {
            writer.writeValue(json.opt(i));
        }
        writer.endArray();

        byte[] bin = writer.toByteArray();
        AnrTracer.exit(51747);
        return bin;
    }

    /**
     * Same layout as encodeArray, applied to an object: '{', the dictionary, each key and value
     * pair, then '}'. The dictionary is written while state is 'k', right after startObject.
     */
    public static final byte[] encodeObject(JSONObject json) throws JSONException {
        AnrTracer.enter(51746);
        BinaryJsonWriter writer = new BinaryJsonWriter();
        Iterator<?> keys = json.keys();

        writer.startObject();
        ArrayList<String> stringDictionary = new ArrayList<>();
        collectStringsFromObject(json, stringDictionary, MAX_DICT_SIZE);

        try {
            writer.writeStringDictionary(stringDictionary);
        } catch (Exception e) {
            AnrTracer.exit(51746);
            throw new JSONException(e.getMessage());
        }
        while (keys.hasNext()) {
            String key = (String) keys.next();
            // writeKey moves the state to 'o' so that writeValue is accepted; writing the value
            // moves it back to 'k'.
            writer.writeKey(key).writeValue(json.get(key));
        }
        writer.endObject();
        byte[] bin = writer.toByteArray();

        AnrTracer.exit(51746);
        return bin;
    }

    /**
     * The state must equal the container's own char. So an object cannot close while a key still
     * waits for its value (state 'o'), and an array cannot close while an object is open inside
     * it.
     */
    private BinaryJsonWriter endContainer(char type, char termchar) throws JSONException {
        AnrTracer.enter(51740);
        if (this.state != type) {
            AnrTracer.exit(51740);
            throw new JSONException(
                    type == 'a' ? "Misplaced endArray." : "Misplaced endObject.");
        }
        this.popNesting(type);

        buffer.write(termchar);
        AnrTracer.exit(51740);
        return this;
    }

    /**
     * After the top entry is removed, state becomes the enclosing container's char, or 'd' when
     * the outermost container has closed. For an object nested as a value, this restores 'k', the
     * same state a plain value leaves behind.
     */
    private void popNesting(char type) throws JSONException {
        AnrTracer.enter(51741);
        if (this.nestingStack.length() <= 0
                || this.nestingStack.charAt(this.nestingStack.length() - 1) != type) {
            AnrTracer.exit(51741);
            throw new JSONException("Nesting error.");
        }
        this.nestingStack.deleteCharAt(this.nestingStack.length() - 1);
        this.state = this.nestingStack.length() == 0 ? 'd'
                : this.nestingStack.charAt(this.nestingStack.length() - 1);
        AnrTracer.exit(51741);
    }

    private void pushNesting(char c) throws JSONException {
        AnrTracer.enter(51742);
        this.nestingStack.append(c);
        this.state = c;
        AnrTracer.exit(51742);
    }

    /**
     * Allowed only where a value may go; writes the opening byte, then pushes type so that state
     * becomes 'a' or 'k'.
     */
    private BinaryJsonWriter startContainer(char type, char termchar) throws JSONException {
        AnrTracer.enter(51734);
        if (this.state != 'o' && this.state != 'a') {
            AnrTracer.exit(51734);
            throw new JSONException("Value out of sequence.");
        }
        buffer.write(termchar);
        pushNesting(type);

        AnrTracer.exit(51734);
        return this;
    }

    /**
     * Dispatches on the runtime type of v. Nested JSONObject and JSONArray values are written
     * recursively and get no dictionary of their own, so they use the one already set on this
     * writer. Maps, Collections and Java arrays (primitive arrays included, boxed element by
     * element through reflection) are wrapped in a JSONObject or JSONArray and written that way;
     * enums are written as their name() string.
     */
    @SuppressWarnings("unchecked")
    public BinaryJsonWriter writeValue(Object v) throws JSONException {
        AnrTracer.enter(51725);
        BinaryJsonWriter result;
        // v.equals(null) also matches JSONObject.NULL, so both Java null and JSON null become tag
        // 10 with no payload.
        if (v == null || v.equals(null)) {
            // null token
            result = writeToken(10, null, false);
        } else if (v instanceof Byte) {
            byte by = (Byte) v;
            byte[] b = {by};
            result = writeToken(2, b, false);
        } else if (v instanceof Short) {
            short sh = (Short) v;
            result = writeShortValue(sh);
        } else if (v instanceof Integer) {
            int iv = ((Integer) v);
            // use the smallest encoding that holds the value
            if (Math.abs((long) iv) <= Byte.MAX_VALUE) {
                byte[] b = {(byte) iv};
                result = writeToken(2, b, false);
            } else if (Math.abs((long) iv) <= Short.MAX_VALUE) {
                result = writeShortValue((short) iv);
            } else {
                result = writeIntValue(iv);
            }
        } else if (v instanceof Long) {
            result = writeNumber(v, Long.class, 8);
        } else if (v instanceof Float) {
            result = writeNumber(v, Float.class, 4);
        } else if (v instanceof Double) {
            result = writeNumber(v, Double.class, 8);
        } else if (v instanceof Character) {
            result = writeNumber(v, Character.class, 2);
        } else if (v instanceof Boolean) {
            boolean bln = (Boolean) v;
            result = writeBoolean(bln);
        } else if (v instanceof String) {
            result = writeString((String) v);
        } else if (v instanceof JSONObject) {
            JSONObject value = (JSONObject) v;
            Iterator<?> keys = value.keys();
            this.startObject();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                this.writeKey(key).writeValue(value.get(key));
            }
            this.endObject();
            result = this;
        } else if (v instanceof JSONArray) {
            JSONArray va = (JSONArray) v;
            int len = va.length();
            this.startArray();
            for (int i = 0; i < len; i++) {
                this.writeValue(va.opt(i));
            }
            this.endArray();
            result = this;
        } else if (v instanceof Map) {
            JSONObject jo = new JSONObject((Map<?, ?>) v);
            result = this.writeValue(jo);
        } else if (v instanceof Collection) {
            JSONArray ja = new JSONArray((Collection<?>) v);
            result = this.writeValue(ja);
        } else if (v.getClass().isArray()) {
            int len = Array.getLength(v);
            ArrayList<Object> ar = new ArrayList<>(len);
            for (int i = 0; i < len; i += 1) {
                ar.add(Array.get(v, i));
            }
            JSONArray ja = new JSONArray(ar);
            result = this.writeValue(ja);
        } else if (v instanceof Enum) {
            result = writeString(((Enum<?>) v).name());
        } else {
            // Values of any other type are rejected.
            AnrTracer.exit(51725);
            throw new JSONException("unsupported value class");
        }
        AnrTracer.exit(51725);
        return result;
    }

    /**
     * Tag 9 followed by one byte: 1 for true, 0 for false.
     */
    public BinaryJsonWriter writeBoolean(boolean bln) throws JSONException {
        AnrTracer.enter(51726);
        byte[] b = new byte[1];
        b[0] = (byte) (bln ? 1 : 0);
        BinaryJsonWriter result = writeToken(9, b, false);
        AnrTracer.exit(51726);
        return result;
    }

    /**
     * On a fresh writer the state is first set to 'a' so that startContainer accepts it; inside an
     * object, a key must come first. Once the outer container has closed, state 'd' makes this
     * throw.
     */
    public BinaryJsonWriter startArray() throws JSONException {
        AnrTracer.enter(51719);
        if (this.state == 'i') {
            this.state = 'a';
        }
        if (this.state == 'o' || this.state == 'a') {
            startContainer('a', '[');
            AnrTracer.exit(51719);
            return this;
        }
        AnrTracer.exit(51719);
        throw new JSONException("Misplaced array.");
    }

    public BinaryJsonWriter endArray() throws JSONException {
        AnrTracer.enter(51720);
        BinaryJsonWriter result = this.endContainer('a', ']');
        AnrTracer.exit(51720);
        return result;
    }

    /**
     * Objects are tracked as 'k' on the nesting stack, so endContainer receives 'k'.
     */
    public BinaryJsonWriter endObject() throws JSONException {
        AnrTracer.enter(51722);
        BinaryJsonWriter result = this.endContainer('k', '}');
        AnrTracer.exit(51722);
        return result;
    }

    /**
     * Valid only where a key is expected. A dictionary key is written as tag 13 plus its one-byte
     * index. Any other key is written as tag 11, a one-byte length and the encoded bytes, which is
     * why keys longer than 255 encoded bytes are rejected. Either way the state becomes 'o', so
     * the next call must write the value.
     */
    public BinaryJsonWriter writeKey(String str) throws JSONException {
        AnrTracer.enter(51724);
        if (str == null) {
            AnrTracer.exit(51724);
            throw new JSONException("Null key.");
        }
        if (this.state == 'k') {
            int idx = -1;
            if (stringDictionary != null) {
                idx = stringDictionary.indexOf(str);
            }
            if (idx > -1) {
                // key given as an index into the string dictionary
                buffer.write(13);
                buffer.write(idx);
                this.state = 'o';
                AnrTracer.exit(51724);
                return this;
            } else {
                byte[] b = str.getBytes(BinaryJsonReader.DEFAULT_CHARSET);
                if (b.length > 255) {
                    AnrTracer.exit(51724);
                    throw new JSONException("Key too long.");
                }
                buffer.write(11);
                buffer.write(b.length);
                buffer.write(b, 0, b.length);
                this.state = 'o';
                AnrTracer.exit(51724);
                return this;
            }
        } else {
            AnrTracer.exit(51724);
            throw new JSONException("Misplaced key.");
        }
    }

    /**
     * A fresh writer is first set to 'o' so that startContainer accepts it; pushing 'k' then
     * leaves the new object awaiting its first key.
     */
    public BinaryJsonWriter startObject() throws JSONException {
        AnrTracer.enter(51721);
        if (this.state == 'i') {
            this.state = 'o';
        }
        if (this.state == 'o' || this.state == 'a') {
            this.startContainer('k', '{');
            AnrTracer.exit(51721);
            return this;
        }
        AnrTracer.exit(51721);
        throw new JSONException("Misplaced object.");
    }

    /**
     * Can succeed at most once, and only where state is 'k' or 'a'; only strings written after it
     * are replaced by indexes. Writes tag 12, the one-byte count, then each entry as a four-byte
     * length plus its bytes. An empty list writes nothing and leaves the dictionary unset, so a
     * later call may still set one; more than 255 entries is rejected. The given list object is
     * stored and used for later lookups.
     */
    public BinaryJsonWriter writeStringDictionary(ArrayList<String> dictionary) throws IOException {
        AnrTracer.enter(51723);
        if (this.stringDictionary != null) {
            AnrTracer.exit(51723);
            throw new IOException("string dict already settle, cannot append more");
        }

        if (this.state != 'k' && this.state != 'a') {
            AnrTracer.exit(51723);
            throw new IOException("Misplaced string dictionary.");
        }
        int dictSize = dictionary.size();
        if (dictSize == 0) {
            AnrTracer.exit(51723);
            return this;
        }

        if (dictSize > MAX_DICT_SIZE) {
            AnrTracer.exit(51723);
            throw new IOException("string dict too large");
        }

        // dictionary header: marker and entry count, then length-prefixed entries
        buffer.write(12);
        buffer.write(dictSize & 0xFF);

        for (int i = 0; i < dictSize; i++) {
            byte[] b = dictionary.get(i).getBytes(BinaryJsonReader.DEFAULT_CHARSET);
            writeRawInt(buffer, b.length);
            buffer.write(b, 0, b.length);
        }

        this.stringDictionary = dictionary;
        AnrTracer.exit(51723);
        return this;
    }

    /**
     * Returns a copy of every byte written so far, even while containers are still open.
     */
    public byte[] toByteArray() {
        AnrTracer.enter(51743);
        byte[] bin = buffer.toByteArray();
        AnrTracer.exit(51743);
        return bin;
    }

    /**
     * These typed writers box their argument and route it through writeValue, so the usual tags
     * apply; writeInt, for example, still picks the smallest of the byte, short and int forms.
     */
    public BinaryJsonWriter writeByte(byte byteValue) throws JSONException {
        AnrTracer.enter(51733);
        BinaryJsonWriter result = writeValue(byteValue);
        AnrTracer.exit(51733);
        return result;
    }

    /**
     * Written as tag 8 with the two-byte char value.
     */
    public BinaryJsonWriter writeChar(char c) throws JSONException {
        AnrTracer.enter(51727);
        BinaryJsonWriter result = writeValue(c);
        AnrTracer.exit(51727);
        return result;
    }

    public BinaryJsonWriter writeDouble(double doubleValue) throws JSONException {
        AnrTracer.enter(51728);
        BinaryJsonWriter result = writeValue(doubleValue);
        AnrTracer.exit(51728);
        return result;
    }

    public BinaryJsonWriter writeFloat(float floatValue) throws JSONException {
        AnrTracer.enter(51729);
        BinaryJsonWriter result = writeValue(floatValue);
        AnrTracer.exit(51729);
        return result;
    }

    /**
     * Always tag 5 with eight bytes, even for small values; only Integer values are narrowed.
     */
    public BinaryJsonWriter writeLong(long longValue) throws JSONException {
        AnrTracer.enter(51730);
        BinaryJsonWriter result = writeValue(longValue);
        AnrTracer.exit(51730);
        return result;
    }

    public BinaryJsonWriter writeInt(int intValue) throws JSONException {
        AnrTracer.enter(51731);
        BinaryJsonWriter result = writeValue(intValue);
        AnrTracer.exit(51731);
        return result;
    }

    /**
     * Always tag 3 with two bytes, since Short values are not narrowed to the byte form.
     */
    public BinaryJsonWriter writeShort(short shortValue) throws JSONException {
        AnrTracer.enter(51732);
        BinaryJsonWriter result = writeValue(shortValue);
        AnrTracer.exit(51732);
        return result;
    }
}
