/*
 * Encrypts text with an embedded RSA public key and returns Base64. encrypt turns the string into
 * bytes, and encryptChunked splits them into blocks of at most 117 bytes. encryptBlock seals each
 * block with PKCS#1 padding, and output with several blocks joins their ciphertexts with the
 * PART_MARKER bytes.
 */
package app.assets.crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import lombok.SneakyThrows;

public class RsaEncryptor {
    /**
     * Separator bytes placed between consecutive encrypted blocks, never before the first block.
     */
    public static final byte[] PART_MARKER = "#PART#".getBytes();

    public static String encrypt(String data) {
        // Null or empty input yields null rather than an empty ciphertext.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        byte[] publicKey = Base64.decode(
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC6ZetPcgLCvLsvDWzA3TYpRhEO\n" +
                        "fncquhfl9utVX+VApfrknKvYInYzmxjhdAEay+Nn6NPJKGPkCt1D7VWbf0YPiLmo\n" +
                        "oCTIsuc7czZOu9pBJYjOrqCZhhJsJucc3+T/un8KioD2CjkXy0EhNMJSuvo+tHJg\n" +
                        "TbiR4QuPcIU1YBLX4wIDAQAB".getBytes(), Base64.DEFAULT);
        // The result is single-line Base64 with no wraps; the input bytes come from the platform
        // default charset.
        return new String(Base64.encode(encryptChunked(data.getBytes(), publicKey), Base64.NO_WRAP));
    }

    @SneakyThrows
    private static byte[] encryptBlock(byte[] block, byte[] publicKey) {
        X509EncodedKeySpec bobPubKeySpec = new X509EncodedKeySpec(publicKey);
        KeyFactory keyFact = KeyFactory.getInstance("RSA");
        PublicKey bobPubKey = keyFact.generatePublic(bobPubKeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, bobPubKey);
        return cipher.doFinal(block);
    }

    public static byte[] encryptChunked(byte[] rawData, byte[] publicKey) {
        // Input of up to 117 bytes is encrypted as one block with no marker.
        if (rawData.length <= 117) {
            return encryptBlock(rawData, publicKey);
        } else {
            List<Byte> result = new ArrayList<Byte>(2048);
            byte[] temp = new byte[117];
            int index = 0;
            int partCount = 0;
            for (int i = 0; i < rawData.length; i++) {
                temp[index++] = rawData[i];
                // A block closes when 117 bytes are gathered or the input ends. For example, 300
                // bytes give blocks of 117, 117 and 66 bytes, with a marker before the second and
                // the third.
                if (index == 117 || i == rawData.length - 1) {
                    partCount++;
                    // 分段之间插入分隔标记
                    if (partCount != 1) {
                        for (byte marker : PART_MARKER) {
                            result.add(marker);
                        }
                    }
                    for (byte b : encryptBlock(temp, publicKey)) {
                        result.add(b);
                    }
                    index = 0;
                    // The next buffer is sized to the bytes left, capped at 117, so the last block
                    // carries no trailing zeros. After the final byte it is set to null.
                    temp = i != rawData.length - 1 ? new byte[Math.min(117, rawData.length - i - 1)] : null;
                }
            }
            byte[] resultArray = new byte[result.size()];
            int i = 0;
            for (byte b : result) {
                resultArray[i++] = b;
            }
            return resultArray;
        }
    }
}
