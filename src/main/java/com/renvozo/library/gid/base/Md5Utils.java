/*
 * Computes MD5 digests of strings or bytes, as raw bytes or converted to a hex string by HexUtils.
 */
package com.renvozo.library.gid.base;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String md5String(String method) {
        // Null or empty input gives null, while an unavailable MD5 algorithm gives "".
        if (method == null || method.length() == 0) {
            return null;
        }

        // getBytes uses the platform default charset, so non-ASCII input can hash differently
        // across platforms.
        byte[] digest = md5Digest(method.getBytes());
        if (digest != null) {
            return HexUtils.bytesToHex(digest);
        }
        return "";
    }

    public static String md5Hex(byte[] source) {
        byte[] digest = md5Digest(source);
        if (digest != null) {
            return HexUtils.bytesToHex(digest);
        }
        return "";
    }

    public static byte[] md5Digest(byte[] source) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(source);
            // The parameter is reused to hold the 16-byte digest, and the caller's array is left
            // unchanged.
            source = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        return source;
    }
}
