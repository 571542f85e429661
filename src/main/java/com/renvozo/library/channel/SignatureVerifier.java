/*
 * Loads an RSA public key from a Base64 text asset and uses it to check MD5withRSA signatures over
 * the UTF-8 bytes of a string. Both methods swallow errors: loadPublicKey returns null, and
 * verifySignature treats that null key, like any other failure, as a failed check.
 */
package com.renvozo.library.channel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

final class SignatureVerifier {

    private static final String SIGNATURE_ALGORITHM = "MD5withRSA";

    private static final String CHARSET_NAME = "UTF-8";

    private static final String PUBLIC_KEY_PATH = "eva/public.key";

    public static PublicKey loadPublicKey(Context context) {
        InputStream in = null;
        try {
            in = context.getAssets().open(PUBLIC_KEY_PATH);
            // The buffer is sized from available() and filled by one read; its Base64 text decodes
            // to the X.509-encoded key bytes.
            byte[] keys = new byte[in.available()];
            in.read(keys);
            return KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(keys, Base64.DEFAULT)));
        } catch (Exception ignore) {
            //no-op，读取或解析公钥失败时返回 null
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    //no-op
                }
            }
        }
        return null;
    }

    public static boolean verifySignature(String plainText, byte[] signBytes, PublicKey publicKey) {
        // Empty text, a null or empty signature, or a null key returns false without touching the
        // Signature API.
        if (!TextUtils.isEmpty(plainText) && signBytes != null && signBytes.length > 0 && publicKey != null) {
            try {
                byte[] bytes = plainText.getBytes(CHARSET_NAME);
                Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
                signature.initVerify(publicKey);
                signature.update(bytes);
                return signature.verify(signBytes);
            } catch (Exception ignore) {
                //no-op, 不关心验证失败的原因，都认为不通过
            }
        }
        return false;
    }
}
