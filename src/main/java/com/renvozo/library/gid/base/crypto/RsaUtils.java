/*
 * Wraps the platform's RSA primitives so callers can sign, verify, encrypt and decrypt byte
 * arrays, passing keys either as key objects or as Base64 strings. parsePublicKey and
 * parsePrivateKey turn Base64 X.509 and PKCS#8 text into key objects. verify and sign rely on
 * them, while the two long-data methods build their keys inline. Every public method brackets its
 * work with AnrTracer.begin and AnrTracer.end under its own numeric id. The class keeps no mutable
 * state, and each operation gets a fresh Signature or Cipher, so concurrent callers share nothing.
 */
package com.renvozo.library.gid.base.crypto;

import android.util.Base64;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaUtils {

    /**
     * Signer and verifier must use the same algorithm, so a signature made by sign only checks out
     * through verify or another MD5withRSA verifier.
     */
    private static final String SIGNATURE_ALGORITHM = "MD5withRSA";
    /**
     * Every cipher method uses this transformation, and the long-data methods' block sizes depend
     * on it. PKCS#1 v1.5 padding takes 11 bytes of each block, so one block carries at most the
     * modulus size minus 11 bytes of plaintext.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 校验数字签名
     *
     * @param data      被签名的数据
     * @param sign      数字签名
     * @return 校验成功返回true 失败返回false
     */
    public static boolean verify(byte[] data,
                                 byte[] sign,
                                 String publicKey) {
        // The same id goes to begin and to each end call below, so the catch path and the normal
        // path both close the trace before returning.
        AnrTracer.begin(50150);
        boolean verified;
        try {
            RSAPublicKey rsaPublicKey = parsePublicKey(publicKey);
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(rsaPublicKey);
            signature.update(data);
            verified = signature.verify(sign);
        } catch (Exception e) {
            e.printStackTrace();
            AnrTracer.end(50150);
            return false;
        }
        AnrTracer.end(50150);
        return verified;
    }

    /**
     * 用私钥对数据进行签名
     *
     * @param data 待签名的数据
     * @return 数字签名，失败返回null
     */
    public static byte[] sign(byte[] data, String privateKey) {
        // Mirrors verify: the key comes through parsePrivateKey, and the trace is closed on both
        // exits.
        AnrTracer.begin(50149);
        byte[] signed;
        try {
            RSAPrivateKey rsaPrivateKey = parsePrivateKey(privateKey);

            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(rsaPrivateKey);
            signature.update(data);

            signed = signature.sign();
        } catch (Exception e) {
            e.printStackTrace();
            AnrTracer.end(50149);
            return null;
        }
        AnrTracer.end(50149);
        return signed;
    }

    /**
     * 用私钥解密
     */
    public static byte[] decryptByPrivateKey(RSAPrivateKey privateKey,
                                             byte[] data) throws Exception {
        // Single-shot decryption: doFinal handles the whole array as one RSA block, so data must
        // be exactly one ciphertext block; longer input belongs in
        // decryptLongWithPrivateKeyString.
        AnrTracer.begin(50145);
        byte[] result;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            result = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            AnrTracer.end(50145);
            throw new Exception("无此解密算法");
        } catch (NoSuchPaddingException e) {
            AnrTracer.end(50145);
            throw new Exception("填充信息错误");
        } catch (InvalidKeyException e) {
            AnrTracer.end(50145);
            throw new Exception("解密私钥非法,请检查");
        } catch (IllegalBlockSizeException e) {
            AnrTracer.end(50145);
            throw new Exception("密文长度非法");
        } catch (BadPaddingException e) {
            AnrTracer.end(50145);
            throw new Exception("密文数据已损坏");
        }
        AnrTracer.end(50145);
        return result;
    }

    /**
     * 用私钥加密
     */
    public static byte[] encryptByPrivateKey(RSAPrivateKey privateKey,
                                             byte[] data) throws Exception {
        // Same structure as decryptByPrivateKey but in ENCRYPT_MODE. With PKCS1 padding, input
        // longer than the modulus minus 11 bytes cannot fit in the single doFinal call.
        AnrTracer.begin(50144);
        byte[] result;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            result = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            AnrTracer.end(50144);
            throw new Exception("无此加密算法");
        } catch (NoSuchPaddingException e) {
            AnrTracer.end(50144);
            throw new Exception("填充信息错误");
        } catch (InvalidKeyException e) {
            AnrTracer.end(50144);
            throw new Exception("加密私钥非法,请检查");
        } catch (IllegalBlockSizeException e) {
            AnrTracer.end(50144);
            throw new Exception("明文长度非法");
        } catch (BadPaddingException e) {
            AnrTracer.end(50144);
            throw new Exception("明文数据已损坏");
        }
        AnrTracer.end(50144);
        return result;
    }

    /**
     * 用公钥解密
     */
    public static byte[] decryptByPublicKey(RSAPublicKey publicKey,
                                            byte[] data) throws Exception {
        // Public-key counterpart of decryptByPrivateKey. It undoes data that encryptByPrivateKey
        // produced with the matching private key.
        AnrTracer.begin(50146);
        byte[] result;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, publicKey);

            result = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            AnrTracer.end(50146);
            throw new Exception("无此解密算法");
        } catch (NoSuchPaddingException e) {
            AnrTracer.end(50146);
            throw new Exception("填充信息错误");
        } catch (InvalidKeyException e) {
            AnrTracer.end(50146);
            throw new Exception("解密公钥非法,请检查");
        } catch (IllegalBlockSizeException e) {
            AnrTracer.end(50146);
            throw new Exception("密文长度非法");
        } catch (BadPaddingException e) {
            AnrTracer.end(50146);
            throw new Exception("密文数据已损坏");
        }
        AnrTracer.end(50146);
        return result;
    }

    /**
     * 用公钥加密
     */
    public static byte[] encryptByPublicKey(RSAPublicKey publicKey,
                                            byte[] data) throws Exception {
        // Single-block public-key encryption. The output length equals the key's modulus size
        // whatever the input length.
        AnrTracer.begin(50143);
        byte[] result;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            result = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            AnrTracer.end(50143);
            throw new Exception("无此加密算法");
        } catch (NoSuchPaddingException e) {
            AnrTracer.end(50143);
            throw new Exception("填充信息错误");
        } catch (InvalidKeyException e) {
            AnrTracer.end(50143);
            throw new Exception("加密公钥非法,请检查");
        } catch (IllegalBlockSizeException e) {
            AnrTracer.end(50143);
            throw new Exception("明文长度非法");
        } catch (BadPaddingException e) {
            AnrTracer.end(50143);
            throw new Exception("明文数据已损坏");
        }
        AnrTracer.end(50143);
        return result;
    }

    /**
     * 使用公钥分段加密大数据
     */
    public static byte[] encryptLongWithPublicKeyString(String publicKey,
                                                        byte[] plainTextData) throws Exception {
        AnrTracer.begin(50147);
        // The key is parsed here without parsePublicKey, so key errors surface as the raw
        // KeyFactory or Base64 exceptions rather than the translated messages.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey2 = keyFactory.generatePublic(keySpec);

        // RSA对加密内容有长度限制，需要将加密内容截取
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey2);

        // An empty array skips the loop and returns an empty result. A null array fails here
        // before any output stream is created.
        int inputLen = plainTextData.length;
        ByteArrayOutputStream out = null;
        int offset = 0;
        int i = 0;

        try {
            // 对数据分段加密
            out = new ByteArrayOutputStream();
            while (inputLen - offset > 0) {
                byte[] cache;
                // 117 is 128 minus the 11 padding bytes, which fits a 1024-bit key. For a 300-byte
                // input the loop encrypts pieces of 117, 117 and 66 bytes, each producing a
                // 128-byte block, giving 384 bytes in total.
                if (inputLen - offset > 117) {
                    cache = cipher.doFinal(plainTextData, offset, 117);

                } else {
                    cache = cipher.doFinal(plainTextData, offset, inputLen - offset);
                }
                out.write(cache, 0, cache.length);
                i++;
                // Recomputing offset from the chunk count gives the same result as adding 117 each
                // pass. After the last short piece it passes inputLen and ends the loop.
                offset = i * 117;
            }
            // The result is the plain concatenation of blocks with no length prefix.
            // decryptLongWithPrivateKeyString can split it again only because every block has the
            // same fixed size.
            return out.toByteArray();
        } finally {
            StreamUtils.closeQuietly(out);
            AnrTracer.end(50147);
        }
    }

    /** 使用私钥，分段解密超过128字节的内容*/
    public static byte[] decryptLongWithPrivateKeyString(String privateKey,
                                                         byte[] enBuffer) throws Exception {
        // Reverses encryptLongWithPublicKeyString and expects input built from 128-byte ciphertext
        // blocks, like the 384 bytes from the 300-byte example, which decode back to 117, 117 and
        // 66 bytes.
        AnrTracer.begin(50148);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey2 = keyFactory.generatePrivate(keySpec);

        // RSA对加密内容有长度限制，需要将加密内容截取
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey2);

        int inputLen = enBuffer.length;
        ByteArrayOutputStream out = null;
        int offset = 0;
        int i = 0;

        try {
            // 对数据分段解密
            out = new ByteArrayOutputStream();
            while (inputLen - offset > 0) {
                byte[] cache;
                // A trailing piece shorter than 128 bytes is still passed to doFinal on its own.
                // Ciphertext produced by the long-encrypt method with a 1024-bit key has no such
                // remainder.
                if (inputLen - offset > 128) {
                    cache = cipher.doFinal(enBuffer, offset, 128);

                } else {
                    cache = cipher.doFinal(enBuffer, offset, inputLen - offset);
                }
                out.write(cache, 0, cache.length);
                i++;
                // Offset steps by 128 per block, so it stays on block boundaries of the
                // concatenated ciphertext.
                offset = i * 128;
            }
            return out.toByteArray();
        } finally {
            StreamUtils.closeQuietly(out);
            AnrTracer.end(50148);
        }
    }

    /**
     * 解析X.509编码密钥
     *
     * @param publicKey base64编码公钥
     */
    public static RSAPublicKey parsePublicKey(String publicKey)
            throws Exception {
        // Decodes the Base64 text and reads it as an X.509 SubjectPublicKeyInfo structure. The
        // result is cast to RSAPublicKey, so a non-RSA key would fail at the cast.
        AnrTracer.begin(50141);
        RSAPublicKey key;
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            key = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            AnrTracer.end(50141);
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            AnrTracer.end(50141);
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            AnrTracer.end(50141);
            throw new Exception("公钥数据为空");
        }
        AnrTracer.end(50141);
        return key;
    }

    /**
     * 解析P8编码密钥
     *
     * @param privateKey base64编码私钥
     */
    public static RSAPrivateKey parsePrivateKey(String privateKey)
            throws Exception {
        // Decodes the Base64 text as a PKCS#8 private key. sign relies on it, and so can callers
        // that need an RSAPrivateKey for the single-block cipher methods.
        AnrTracer.begin(50142);
        RSAPrivateKey key;
        try {
            byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // Both parse methods translate the same three exception types into messages, so their
            // callers see the same failure shape for public and private keys.
            key = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException e) {
            AnrTracer.end(50142);
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            AnrTracer.end(50142);
            throw new Exception("私钥非法");
        } catch (NullPointerException e) {
            AnrTracer.end(50142);
            throw new Exception("私钥数据为空");
        }
        AnrTracer.end(50142);
        return key;
    }
}
