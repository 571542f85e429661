/*
 * Encrypts and decrypts byte arrays with AES in ECB mode with PKCS5 padding. The key is given
 * either as raw bytes or as a hex string that HexUtils decodes. Failures are printed and returned
 * as null rather than thrown.
 */
package com.renvozo.library.gid.base.crypto;

import androidx.annotation.Nullable;

import com.renvozo.library.gid.base.HexUtils;
import com.renvozo.library.gid.base.RandomStringGenerator;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static byte[] decryptHex(String hexKey, byte[] src) {
        // A 32-digit hex key decodes to 16 bytes (AES-128). AES accepts only 16-, 24- or 32-byte
        // keys; other lengths reach the InvalidKeyException branch and give null.
        byte[] key = HexUtils.hexToBytes(hexKey);
        return decrypt(key, src);
    }

    public static byte[] decrypt(byte[] key, byte[] src) {
        byte[] data;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, ALGORITHM);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            // src must be a whole number of 16-byte blocks, or IllegalBlockSizeException follows.
            // A wrong key usually surfaces as BadPaddingException from the padding check. Both
            // give null.
            data = cipher.doFinal(src);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            return null;
        } catch (BadPaddingException e) {
            e.printStackTrace();
            return null;
        }
        return data;
    }

    public static byte[] encryptHex(String hexKey, byte[] src) {
        byte[] key = HexUtils.hexToBytes(hexKey);
        return encrypt(key, src);
    }

    @Nullable
    public static byte[] encrypt(byte[] key, byte[] src) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, ALGORITHM));
            // Padding always adds 1 to 16 bytes, so a 20-byte input encrypts to 32 bytes and a
            // 16-byte input also to 32.
            return cipher.doFinal(src);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String randomKey() {
        return RandomStringGenerator.randomString(32);
    }

}
