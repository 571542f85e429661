/*
 * Encrypts and decrypts bytes with AES using a raw key supplied by the caller. The bare "AES"
 * transformation takes the provider's default mode and padding, so both ends must resolve to the
 * same defaults. decrypt builds its String with the platform default charset.
 */
package com.renvozo.library.abtest.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AesCipher {

    public static byte[] encrypt(byte[] clear, byte[] raw) throws Exception {
        AnrTracer.enter(50549);
        // The raw key must be 16, 24 or 32 bytes long, or cipher.init throws.
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        AnrTracer.exit(50549);
        return encrypted;
    }

    public static String decrypt(byte[] encrypted, byte[] raw) throws Exception {
        AnrTracer.enter(50550);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        String decrypted = new String(cipher.doFinal(encrypted));
        AnrTracer.exit(50550);
        return decrypted;
    }
}
