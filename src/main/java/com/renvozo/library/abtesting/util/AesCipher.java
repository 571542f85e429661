/*
 * Encrypts bytes and decrypts them back to a string with AES, using the raw key bytes given
 * through the standard javax.crypto Cipher.
 */
package com.renvozo.library.abtesting.util;

import com.renvozo.library.appcia.anr.AnrTracer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static byte[] encrypt(byte[] content, byte[] password) throws Exception {
        AnrTracer.methodEnter(51758);
        // The key must be 16, 24 or 32 bytes long, or init throws.
        SecretKeySpec key = new SecretKeySpec(password, "AES");
        // Only the algorithm is named, so mode and padding come from the provider's defaults, and
        // decrypt reverses encrypt only when both resolve to the same ones.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] result = cipher.doFinal(content);
        AnrTracer.methodExit(51758);
        return result;
    }

    public static String decrypt(byte[] content, byte[] password) throws Exception {
        AnrTracer.methodEnter(51759);
        SecretKeySpec key = new SecretKeySpec(password, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] result = cipher.doFinal(content);
        // The plaintext bytes are decoded with the platform default charset.
        String text = new String(result);
        AnrTracer.methodExit(51759);
        return text;
    }
}
