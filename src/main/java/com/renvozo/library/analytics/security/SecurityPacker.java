/*
 * Builds an encrypted upload packet from a byte payload. The data is gzip-compressed, then
 * encrypted through AesCipher with a fresh random 16-byte key, and that key is itself encrypted
 * through RsaUtils with a Base64 RSA public key string. encodePacket drives the whole path: it
 * prepends an 8-byte chunk header, then a header holding the packet type, the flag, 8 app key
 * bytes, the timestamp, an MD5 signature over timestamp, ciphertext and device id, and the
 * encrypted key. The helpers keep no state apart from the shared SecureRandom, and a failing step
 * makes encodePacket return null.
 */
package com.renvozo.library.analytics.security;

import android.util.Log;

import com.renvozo.library.gid.base.crypto.AesCipher;
import com.renvozo.library.gid.base.crypto.RsaUtils;
import com.renvozo.library.analytics.util.Md5Utils;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.zip.GZIPOutputStream;

/**
 * @hide
 */
public class SecurityPacker {

    private static final String TAG = "AnalyticsDataSecurity";
    /**
     * Uppercase digits in nibble order, so a character's index is its 4-bit value; randomHexString
     * writes with it, hexValue reads with it, and hexToBytes uppercases its input so lowercase hex
     * also matches.
     */
    private static final String HEX_CHARS = "0123456789ABCDEF";
    /**
     * One generator shared by all calls, used only to draw the random key bytes.
     */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private interface PacketVersion {
        byte VERSION_MAJOR = 1;
        byte VERSION_MINOR = 1;
    }

    private interface PacketLayout {
        short HEADER_VERSION = 2;
        short PROTOCOL_VERSION = 2;
        short CHUNK_TYPE = 1;
        short PAYLOAD_TYPE = 3;
        short APP_KEY_LENGTH = 8;
        short TIMESTAMP_LENGTH = 8;
        short BIZ_HEADER_SIZE = 16;
        byte CHUNK_MARKER = 1;
        byte FLAG_BYTE = 3;
    }

    private static byte[] generateKey() {
        AnrTracer.methodEnter(54117);
        // Draws 16 random bytes as a 32-character hex string and decodes them back, so the
        // returned key is always 16 bytes.
        byte[] key = hexToBytes(randomHexString());
        AnrTracer.methodExit(54117);
        return key;
    }

    /**
     * Fills a buffer of exactly length bytes in this order: 8 fixed bytes (type short, flag, two
     * single bytes, a zero short), 8 app key bytes, an 8-byte timestamp, then bizSign and encKey.
     * With a 16-byte MD5 signature that is 40 bytes plus the key, which matches headerSize in
     * encodePacket. It returns null when appKeyHex does not decode to exactly 8 bytes; for
     * example, a 14-character string gives 7.
     */
    private static byte[] buildHeader(int length, short headerVersion, byte flag, String appKeyHex,
                                      long timestamp, byte[] bizSign, byte[] encKey) {
        AnrTracer.methodEnter(54115);
        byte[] buf = new byte[length];
        ByteBuffer wrap = ByteBuffer.wrap(buf);
        wrap.putShort(headerVersion);
        wrap.put(flag);
        wrap.put((byte) 44);
        wrap.put((byte) 0);
        wrap.put((byte) 0);
        wrap.putShort((short) 0);
        byte[] keyBytes = hexToBytes(appKeyHex);
        if (keyBytes.length != PacketLayout.APP_KEY_LENGTH) {
            Log.e(TAG, "Failed call generateHeader, appKey hex byte len:" + keyBytes.length);
            AnrTracer.methodExit(54115);
            return null;
        }
        wrap.put(keyBytes);
        wrap.putLong(timestamp);
        wrap.put(bizSign);
        wrap.put(encKey);
        AnrTracer.methodExit(54115);
        return buf;
    }

    private static byte[] concatBytes(byte[] a, byte[] b, byte[] c) {
        AnrTracer.methodEnter(54112);
        byte[] ret = new byte[a.length + b.length + c.length];
        ByteBuffer wrap = ByteBuffer.wrap(ret);
        wrap.put(a);
        wrap.put(b);
        wrap.put(c);
        AnrTracer.methodExit(54112);
        return ret;
    }

    /**
     * Writes two marker bytes, then the int total packet length, then a short covering chunk
     * header plus header; for example, 1000 ciphertext bytes and a 168-byte header give 8 + 1000 +
     * 168 = 1176 and 168 + 8 = 176.
     */
    private static byte[] buildChunkHeader(int chunkDataLen, int size) {
        AnrTracer.methodEnter(54114);
        byte[] ret = new byte[8];
        ByteBuffer wrap = ByteBuffer.wrap(ret);
        wrap.put(PacketLayout.CHUNK_MARKER);
        wrap.put(PacketLayout.CHUNK_MARKER);
        wrap.putInt(8 + chunkDataLen + size);
        wrap.putShort((short) (size + 8));
        AnrTracer.methodExit(54114);
        return ret;
    }

    /**
     * MD5 over the big-endian timestamp, the ciphertext and the string's bytes in the platform
     * default charset; encodePacket passes the same timestamp value to buildHeader.
     */
    private static byte[] buildSignature(long time, byte[] ciphertext, String data) {
        AnrTracer.methodEnter(54113);
        byte[] bytes = data.getBytes();
        ByteBuffer wrap = ByteBuffer.allocate(ciphertext.length + 8 + bytes.length);
        wrap.putLong(time);
        wrap.put(ciphertext);
        wrap.put(bytes);
        byte[] digest = Md5Utils.md5Digest(wrap.array());
        AnrTracer.methodExit(54113);
        return digest;
    }

    private static byte hexValue(char ch) {
        AnrTracer.methodEnter(54120);
        // indexOf yields -1 for any character outside 0-9A-F, which becomes byte -1 rather than an
        // error.
        byte value = (byte) HEX_CHARS.indexOf(ch);
        AnrTracer.methodExit(54120);
        return value;
    }

    private static byte[] hexToBytes(String str) {
        AnrTracer.methodEnter(54119);
        String uppercase = str.toUpperCase();
        // Characters are read in pairs, so an odd trailing character is ignored; for example, "1f"
        // becomes "1F" and then (1 << 4) | 15 = 31.
        int length = uppercase.length() / 2;
        char[] chars = uppercase.toCharArray();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int index = i * 2;
            int m = (hexValue(chars[index]) << 4) | hexValue(chars[index + 1]);
            bytes[i] = (byte) m;
        }
        AnrTracer.methodExit(54119);
        return bytes;
    }

    public static byte[] encodePacket(String appKey, String deviceId, String publicKeyBase64,
                                      short packetType, int flag, byte[] data) {
        AnrTracer.methodEnter(54111);
        // Compression runs first so the AES step encrypts the gzip stream; a null at any later
        // stage also ends the method with null.
        byte[] gzipBytes = gzipCompress(data);
        if (gzipBytes == null) {
            AnrTracer.methodExit(54111);
            return null;
        }
        byte[] randomKey = generateKey();
        byte[] ciphertext = AesCipher.encrypt(randomKey, gzipBytes);
        if (ciphertext == null) {
            AnrTracer.methodExit(54111);
            return null;
        }
        byte[] encKey;
        try {
            // Any exception from the RSA step becomes a null result instead of propagating.
            encKey = RsaUtils.encryptLongWithPublicKeyString(publicKeyBase64, randomKey);
        } catch (Exception e) {
            AnrTracer.methodExit(54111);
            return null;
        }
        // 40 = 8 fixed header bytes + 8 app key bytes + 8 timestamp bytes + 16 signature bytes;
        // for example, a 128-byte encrypted key gives 168.
        int headerSize = encKey.length + 40;
        byte[] chunkHeader = buildChunkHeader(ciphertext.length, headerSize);
        long timestamp = System.currentTimeMillis();
        byte[] bizSign = buildSignature(timestamp, ciphertext, deviceId);
        if (bizSign == null) {
            Log.e(TAG, "bizHeaderSign is null");
            AnrTracer.methodExit(54111);
            return null;
        }

        // packetType becomes the header's leading short and flag keeps only its low 8 bits, so
        // 0x103 is written as 0x03.
        byte[] header = buildHeader(headerSize, packetType, (byte) flag, appKey, timestamp, bizSign, encKey);
        if (header == null) {
            AnrTracer.methodExit(54111);
            return null;
        }
        // The layout is chunk header, header, ciphertext, so the array length equals the int
        // written into the chunk header.
        byte[] packet = concatBytes(chunkHeader, header, ciphertext);
        AnrTracer.methodExit(54111);
        return packet;
    }

    private static byte[] gzipCompress(byte[] content) {
        AnrTracer.methodEnter(54116);
        ByteArrayOutputStream outputStream = null;
        GZIPOutputStream gzipOutputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(outputStream);
            gzipOutputStream.write(content);
            // finish() writes the gzip trailer before the bytes are read; the finally block closes
            // both streams and records the exit on success as well, and any exception yields null.
            gzipOutputStream.finish();
            return outputStream.toByteArray();
        } catch (Exception e) {
            Log.e(TAG, "Failed processGzip:" + e.getMessage());
        } finally {
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
            AnrTracer.methodExit(54116);
        }
        return null;
    }

    private static String randomHexString() {
        AnrTracer.methodEnter(54118);
        byte[] randomBytes = new byte[16];
        SECURE_RANDOM.nextBytes(randomBytes);
        StringBuilder builder = new StringBuilder(randomBytes.length * 2);
        for (byte b : randomBytes) {
            // High nibble first, then low nibble; masking with 0x0F keeps the sign-extended shift
            // of a negative byte inside 0 to 15.
            builder.append(HEX_CHARS.charAt((b >> 4) & 0x0F));
            builder.append(HEX_CHARS.charAt(b & 0x0F));
        }
        String random = builder.toString();
        AnrTracer.methodExit(54118);
        return random;
    }
}
