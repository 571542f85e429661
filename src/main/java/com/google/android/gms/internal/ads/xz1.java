/*
 * Decodes fields of a tag-based binary wire format from a byte array; each method takes a start
 * position and returns the position just past what it consumed. A tag's low three bits give the
 * wire type and the remaining bits the field number. a and c dispatch on that type to skip a field
 * or to record it into a c42, and they call themselves for nested groups. Results come back
 * through the shared wz1 argument: 32-bit varints in registers.a, 64-bit varints in registers.b,
 * and strings, byte strings and messages in registers.c. A caller must therefore read that slot
 * before the next decode call overwrites it.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.util.List;

final class xz1 {
    // Skips the field with the given tag and returns the position after it.
    static int a(int tag, byte[] data, int position, int limit, wz1 registers) throws zzegl {
        // A tag whose field number (tag >>> 3) is zero is rejected with zzbfx before the wire type
        // is looked at; wire types 4, 6 and 7 also fall through to zzbfx.
        if (tag >>> 3 != 0) {
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                // Wire type 5 is four fixed bytes and type 1 is eight, so both are
                                // skipped by moving the position alone, without reading them.
                                return position + 4;
                            }
                            throw zzegl.zzbfx();
                        }
                        // The end tag keeps the field number and sets wire type 4: start tag 0x0B
                        // (field 1, type 3) gives 0x0B & ~7 | 4 = 0x0C.
                        int endGroupTag = tag & ~7 | 4;
                        int previousTag = 0;
                        int lastTag;
                        int end;
                        // Nested fields are skipped by recursive calls until the end tag appears;
                        // if limit is hit first, lastTag differs from endGroupTag and the check
                        // below throws zzbgb.
                        while (true) {
                            lastTag = previousTag;
                            end = position;
                            if (position >= limit) {
                                break;
                            }
                            int afterTag = h(data, position, registers);
                            int nextTag = registers.a;
                            lastTag = nextTag;
                            end = afterTag;
                            if (nextTag == endGroupTag) {
                                break;
                            }
                            int afterField = a(nextTag, data, afterTag, limit, registers);
                            previousTag = nextTag;
                            position = afterField;
                        }
                        // end <= limit also rejects an end tag whose varint ran past limit,
                        // because h never receives limit.
                        if (end <= limit && lastTag == endGroupTag) {
                            return end;
                        }
                        throw zzegl.zzbgb();
                    }
                    // The length varint is read and its value is added to the position after it;
                    // for example, byte 03 at position 10 returns 11 + 3 = 14.
                    return h(data, position, registers) + registers.a;
                }
                return position + 8;
            }
            // Uses the 64-bit varint reader, so varints longer than five bytes are consumed whole.
            return j(data, position, registers);
        }
        throw zzegl.zzbfx();
    }

    // Reads repeated non-packed varint32 values that share the given tag.
    static int b(int tag, byte[] data, int position, int limit, p12<?> list, wz1 registers) {
        // The caller has already consumed the first tag, so the first value is read directly. Each
        // later pass peeks at the next tag, stops at the first different one and returns the
        // position before it, so the caller reads that tag again. For example, tag 0x08 over bytes
        // 01 08 02 10 yields 1 and 2 and returns the offset of 0x10.
        i12 intList = (i12) list;
        int next = h(data, position, registers);
        intList.h1(registers.a);
        while (next < limit) {
            int afterTag = h(data, next, registers);
            if (tag != registers.a) {
                break;
            }
            next = h(data, afterTag, registers);
            intList.h1(registers.a);
        }
        return next;
    }

    // Reads the field with the given tag into the unknown field set.
    static int c(int tag, byte[] data, int position, int limit, c42 unknownFields, wz1 registers) throws zzegl {
        // Mirrors a, but each value is stored in unknownFields under its full tag instead of being
        // discarded.
        if (tag >>> 3 != 0) {
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                // A fixed32 value is stored as the int assembled by n.
                                unknownFields.k(tag, n(data, position));
                                return position + 4;
                            }
                            throw zzegl.zzbfx();
                        }
                        // Nested fields are collected into a fresh c42 by recursive calls, and
                        // that c42 is attached under the start tag only once the end tag is found
                        // within limit.
                        c42 groupFields = c42.i();
                        int endGroupTag = tag & ~7 | 4;
                        int previousTag = 0;
                        int lastTag;
                        int end;
                        while (true) {
                            lastTag = previousTag;
                            end = position;
                            if (position >= limit) {
                                break;
                            }
                            int afterTag = h(data, position, registers);
                            previousTag = registers.a;
                            int nextTag = previousTag;
                            if (previousTag == endGroupTag) {
                                end = afterTag;
                                lastTag = nextTag;
                                break;
                            }
                            position = c(nextTag, data, afterTag, limit, groupFields, registers);
                        }
                        if (end <= limit && lastTag == endGroupTag) {
                            unknownFields.k(tag, groupFields);
                            return end;
                        }
                        throw zzegl.zzbgb();
                    }
                    int afterLength = h(data, position, registers);
                    int length = registers.a;
                    // A negative length throws zzbfv, and a length running past data.length (not
                    // limit) throws zzbfu.
                    if (length >= 0) {
                        if (length <= data.length - afterLength) {
                            if (length == 0) {
                                // A zero length stores the shared zzeer.zzhzv instead of calling
                                // zzeer.zzi.
                                unknownFields.k(tag, zzeer.zzhzv);
                            } else {
                                unknownFields.k(tag, zzeer.zzi(data, afterLength, length));
                            }
                            return afterLength + length;
                        }
                        throw zzegl.zzbfu();
                    }
                    throw zzegl.zzbfv();
                }
                // A fixed64 value is stored as the long assembled by o.
                unknownFields.k(tag, o(data, position));
                return position + 8;
            }
            // A varint field is stored as the full 64-bit value that j leaves in registers.b.
            int next = j(data, position, registers);
            unknownFields.k(tag, registers.b);
            return next;
        }
        throw zzegl.zzbfx();
    }

    // Continues decoding a varint32 whose first byte was negative.
    static int d(int firstByte, byte[] data, int position, wz1 registers) {
        // Each byte contributes its low seven bits, lowest group first: 0xAC 0x02 gives 0x2C | 2
        // << 7 = 44 + 256 = 300, and the return is one past the 0x02.
        int value7 = firstByte & 0x7f;
        int pos1 = position + 1;
        byte byte1 = data[position];
        if (byte1 >= 0) {
            // A non-negative byte ends the value, so it is shifted without masking.
            registers.a = value7 | byte1 << 7;
            return pos1;
        }
        int value14 = value7 | (byte1 & 0x7f) << 7;
        int pos2 = pos1 + 1;
        byte byte2 = data[pos1];
        if (byte2 >= 0) {
            registers.a = value14 | byte2 << 14;
            return pos2;
        }
        int value21 = value14 | (byte2 & 0x7f) << 14;
        int pos3 = pos2 + 1;
        byte byte3 = data[pos2];
        if (byte3 >= 0) {
            registers.a = value21 | byte3 << 21;
            return pos3;
        }
        int value28 = value21 | (byte3 & 0x7f) << 21;
        int pos4 = pos3 + 1;
        byte byte4 = data[pos3];
        if (byte4 >= 0) {
            // The fifth byte shifted by 28 keeps only its low four bits, which fill the top of the
            // int.
            registers.a = value28 | byte4 << 28;
            return pos4;
        }
        // Bytes after the fifth are consumed but contribute nothing, so a longer varint yields
        // only its low 32 bits.
        while (true) {
            int nextPos = pos4 + 1;
            if (data[pos4] >= 0) {
                registers.a = value28 | (byte4 & 0x7f) << 28;
                return nextPos;
            }
            pos4 = nextPos;
        }
    }

    // Reads repeated length-delimited messages that share the given tag.
    static int e(h32<?> schema, int tag, byte[] data, int position, int limit, p12<?> list, wz1 registers)
            throws IOException {
        // Uses the same peek-and-stop loop as b, with each message parsed by g and taken from
        // registers.c; the return is the position before the first non-matching tag.
        int next = g(schema, data, position, limit, registers);
        ((List) list).add(registers.c);
        while (next < limit) {
            int afterTag = h(data, next, registers);
            if (tag != registers.a) {
                break;
            }
            next = g(schema, data, afterTag, limit, registers);
            ((List) list).add(registers.c);
        }
        return next;
    }

    // Reads a group-encoded message.
    static int f(h32 schema, byte[] data, int position, int limit, int endGroupTag, wz1 registers)
            throws IOException {
        // Calls e, o and g on the schema in that order, stores the object from e in registers.c,
        // and returns whatever position o reports.
        p22 messageSchema = (p22) schema;
        Object message = messageSchema.e();
        int end = messageSchema.o(message, data, position, limit, endGroupTag, registers);
        messageSchema.g(message);
        registers.c = message;
        return end;
    }

    // Reads a length-delimited message.
    static int g(h32 schema, byte[] data, int position, int limit, wz1 registers) throws IOException {
        // The length prefix is decoded inline: one byte when it is non-negative, otherwise through
        // d.
        int next = position + 1;
        byte firstByte = data[position];
        int start = next;
        int length = firstByte;
        if (firstByte < 0) {
            start = d(firstByte, data, next, registers);
            length = registers.a;
        }
        // Negative lengths, which include varints above Integer.MAX_VALUE that wrap, and lengths
        // past limit both throw zzbfu.
        if (length >= 0 && length <= limit - start) {
            Object message = schema.e();
            int end = length + start;
            // The schema's j receives exactly [start, end); g is then called before the object is
            // exposed in registers.c.
            schema.j(message, data, start, end, registers);
            schema.g(message);
            registers.c = message;
            return end;
        }
        throw zzegl.zzbfu();
    }

    // Reads a varint32.
    static int h(byte[] data, int position, wz1 registers) {
        // Single-byte fast path: a non-negative byte is the whole value, so 0x08 gives 8.
        int next = position + 1;
        byte firstByte = data[position];
        if (firstByte >= 0) {
            registers.a = firstByte;
            return next;
        }
        return d(firstByte, data, next, registers);
    }

    // Reads a packed list of varint32 values.
    static int i(byte[] data, int position, p12<?> list, wz1 registers) throws IOException {
        i12 intList = (i12) list;
        int next = h(data, position, registers);
        // The prefix counts bytes, not values: for 03 01 AC 02, the values 1 and 300 finish
        // exactly at end.
        int end = registers.a + next;
        while (next < end) {
            next = h(data, next, registers);
            intList.h1(registers.a);
        }
        // A varint that crosses end leaves next past it, and that case throws zzbfu.
        if (next == end) {
            return next;
        }
        throw zzegl.zzbfu();
    }

    // Reads a varint64.
    static int j(byte[] data, int position, wz1 registers) {
        int next = position + 1;
        // The byte is sign-widened to long, so a negative first byte means more bytes follow; 0x96
        // 0x01 gives 22 | 1 << 7 = 150.
        long firstByte = data[position];
        if (firstByte >= 0L) {
            registers.b = firstByte;
            return next;
        }
        int current = next + 1;
        byte nextByte = data[next];
        long value = firstByte & 0x7fL | (long) (nextByte & 0x7f) << 7;
        int shift = 7;
        // Unlike d, there is no five-byte cutoff: bytes are read until one is non-negative, each
        // shifted 7 bits further.
        while (nextByte < 0) {
            nextByte = data[current];
            shift += 7;
            value |= (long) (nextByte & 0x7f) << shift;
            current++;
        }
        registers.b = value;
        return current;
    }

    // Reads a length-delimited string without UTF-8 validation.
    static int k(byte[] data, int position, wz1 registers) throws zzegl {
        // A negative length throws zzbfv; zero returns the empty literal; otherwise the bytes are
        // decoded with charset h12.a.
        int next = h(data, position, registers);
        int length = registers.a;
        if (length >= 0) {
            if (length == 0) {
                registers.c = "";
                return next;
            }
            registers.c = new String(data, next, length, h12.a);
            return next + length;
        }
        throw zzegl.zzbfv();
    }

    // Reads a length-delimited string with UTF-8 validation.
    static int l(byte[] data, int position, wz1 registers) throws zzegl {
        int next = h(data, position, registers);
        int length = registers.a;
        if (length >= 0) {
            if (length == 0) {
                registers.c = "";
                return next;
            }
            // Decoding is delegated to i42.l, and the position still advances by length bytes.
            registers.c = i42.l(data, next, length);
            return next + length;
        }
        throw zzegl.zzbfv();
    }

    // Reads a length-delimited byte string.
    static int m(byte[] data, int position, wz1 registers) throws zzegl {
        int next = h(data, position, registers);
        int length = registers.a;
        if (length >= 0) {
            // The length is checked against the array end before zzeer.zzi is called; a zero
            // length reuses zzeer.zzhzv.
            if (length <= data.length - next) {
                if (length == 0) {
                    registers.c = zzeer.zzhzv;
                    return next;
                }
                registers.c = zzeer.zzi(data, next, length);
                return next + length;
            }
            throw zzegl.zzbfu();
        }
        throw zzegl.zzbfv();
    }

    // Reads a little-endian 32-bit integer.
    static int n(byte[] data, int position) {
        // Masking each byte with 0xff undoes sign extension; bytes 78 56 34 12 give 0x12345678.
        byte byte0 = data[position];
        byte byte1 = data[position + 1];
        byte byte2 = data[position + 2];
        return (data[position + 3] & 0xff) << 24 | (byte0 & 0xff | (byte1 & 0xff) << 8 | (byte2 & 0xff) << 16);
    }

    // Reads a little-endian 64-bit integer.
    static long o(byte[] data, int position) {
        // Same scheme over eight bytes with long masks, so the last byte lands at bit 56.
        long byte0 = data[position];
        long byte1 = data[position + 1];
        long byte2 = data[position + 2];
        long byte3 = data[position + 3];
        long byte4 = data[position + 4];
        long byte5 = data[position + 5];
        long byte6 = data[position + 6];
        return (data[position + 7] & 0xffL) << 56 | (byte0 & 0xffL | (byte1 & 0xffL) << 8 | (byte2 & 0xffL) << 16
                | (byte3 & 0xffL) << 24 | (byte4 & 0xffL) << 32 | (byte5 & 0xffL) << 40 | (byte6 & 0xffL) << 48);
    }

    /**
     * Reinterprets the eight bytes read by o as double bits; only the value is returned, so the
     * caller must advance position by 8 itself.
     */
    static double p(byte[] data, int position) {
        return Double.longBitsToDouble(o(data, position));
    }

    /**
     * Reinterprets the four bytes read by n as float bits; the caller must advance position by 4
     * itself.
     */
    static float q(byte[] data, int position) {
        return Float.intBitsToFloat(n(data, position));
    }
}
