/*
 * MD5 hashing helpers: md5Digest computes the raw digest with a new MessageDigest for each call,
 * and md5String and md5Hex hex-encode that digest through HexUtils.bytesToHex.
 */
package com.renvozo.library.abtest.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Md5Util {

    /**
     * Null or empty input returns null, whereas an unavailable algorithm returns the empty string;
     * the text is encoded with the platform default charset.
     */
    public static String md5String(String source) {
        AnrTracer.enter(50233);
        if (source == null || source.length() == 0) {
            AnrTracer.exit(50233);
            return null;
        }
        byte[] digest = md5Digest(source.getBytes());
        if (digest != null) {
            String hex = HexUtils.bytesToHex(digest);
            AnrTracer.exit(50233);
            return hex;
        }
        AnrTracer.exit(50233);
        return "";
    }

    public static String md5Hex(byte[] data) {
        AnrTracer.enter(50231);
        byte[] digest = md5Digest(data);
        if (digest != null) {
            String hex = HexUtils.bytesToHex(digest);
            AnrTracer.exit(50231);
            return hex;
        }
        AnrTracer.exit(50231);
        return "";
    }

    /**
     * Returns null when MD5 is not available, after printing the stack trace; both callers turn
     * that into an empty string.
     */
    public static byte[] md5Digest(byte[] data) {
        AnrTracer.enter(50232);
        byte[] digest;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(data);
            digest = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
           e.printStackTrace();
           AnrTracer.exit(50232);
           return null;
        }
        AnrTracer.exit(50232);
        return digest;
    }
}
