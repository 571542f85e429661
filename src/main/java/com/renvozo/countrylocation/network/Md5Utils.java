/*
 * Turns a string into the lowercase hex form of the MD5 digest of its UTF-8 bytes, and returns
 * null if hashing fails, for example on a null input.
 */
package com.renvozo.countrylocation.network;

import java.security.MessageDigest;

import com.renvozo.library.appcia.anr.AnrTracer;

public class Md5Utils {

    public static String md5(String s) {
        AnrTracer.methodEnter(59890);
        try {
            // Create MD5 Hash
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masks each byte to 0..255 and pads single digits: byte 0x0A gives "0a", not "a",
                // and byte -1 becomes 255, giving "ff". The 16 digest bytes always make 32
                // characters.
                int unsignedByte = b & 0xFF;
                if (unsignedByte < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(unsignedByte));
            }
            String stringBuilder = hexString.toString();
            AnrTracer.methodExit(59890);
            return stringBuilder;
        } catch (Exception e) {
            e.printStackTrace();
            AnrTracer.methodExit(59890);
            return null;
        }
    }
}
