/*
 * Computes MD5 digests and returns either the raw 16-byte array or a 32-character uppercase hex
 * string built with HexUtil.
 */
package com.renvozo.library.hwanalytics.device;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.renvozo.library.appcia.anr.AnrTracer;

public class Md5Util {
    /**
     * Null or empty input returns null, while a missing MD5 algorithm returns an empty string, so
     * callers can tell the two cases apart. Text is encoded with the platform default charset. For
     * example, "abc" gives 900150983CD24FB0D6963F7D28E17F72.
     */
    public static String md5HexOfString(String str) {
        AnrTracer.methodEnter(49445);
        if (str == null || str.length() == 0) {
            AnrTracer.methodExit(49445);
            return null;
        }
        byte[] md5Digest = md5Digest(str.getBytes());
        if (md5Digest != null) {
            String bytesToHexString = HexUtil.bytesToHexString(md5Digest);
            AnrTracer.methodExit(49445);
            return bytesToHexString;
        }
        AnrTracer.methodExit(49445);
        return "";
    }

    /**
     * Works like md5HexOfString but has no null or empty check before digesting.
     */
    public static String md5HexOfBytes(byte[] bArr) {
        AnrTracer.methodEnter(49443);
        byte[] md5Digest = md5Digest(bArr);
        if (md5Digest != null) {
            String bytesToHexString = HexUtil.bytesToHexString(md5Digest);
            AnrTracer.methodExit(49443);
            return bytesToHexString;
        }
        AnrTracer.methodExit(49443);
        return "";
    }

    /**
     * Uses a new MessageDigest on each call, so callers share no digest state. If MD5 is
     * unsupported, it prints the error and returns null.
     */
    public static byte[] md5Digest(byte[] bArr) {
        AnrTracer.methodEnter(49444);
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(bArr);
            byte[] digest = instance.digest();
            AnrTracer.methodExit(49444);
            return digest;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            AnrTracer.methodExit(49444);
            return null;
        }
    }
}
