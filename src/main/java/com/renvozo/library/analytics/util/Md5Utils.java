/*
 * Computes MD5 digests and renders them as uppercase hex through HexUtils; the string and
 * byte-array entry points both go through md5Digest.
 */
package com.renvozo.library.analytics.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Md5Utils {

    public static String md5HexOfString(String data) {
        AnrTracer.enter(55022);
        // Null or empty text returns null, whereas a digest failure further down returns an empty
        // string.
        if (data == null || data.length() == 0) {
            AnrTracer.exit(55022);
            return null;
        }

        // Encodes with the platform default charset, so non-ASCII text hashes according to that
        // charset.
        byte[] input = data.getBytes();
        byte[] digestBytes = md5Digest(input);

        if (digestBytes != null) {
            String hex = HexUtils.bytesToHexString(digestBytes);
            AnrTracer.exit(55022);
            return hex;
        }

        AnrTracer.exit(55022);
        return "";
    }

    public static String md5HexOfBytes(byte[] input) {
        AnrTracer.enter(55020);
        byte[] digestBytes = md5Digest(input);

        // An MD5 digest is 16 bytes, so a successful result is 32 hex characters.
        if (digestBytes != null) {
            String hex = HexUtils.bytesToHexString(digestBytes);
            AnrTracer.exit(55020);
            return hex;
        }

        AnrTracer.exit(55020);
        return "";
    }

    public static byte[] md5Digest(byte[] input) {
        AnrTracer.enter(55021);
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(input);
            byte[] digest = messageDigest.digest();
            AnrTracer.exit(55021);
            return digest;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        AnrTracer.exit(55021);
        return null;
    }
}
