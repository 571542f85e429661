/*
 * Computes the MD5 digest of a string's UTF-8 bytes and renders it as lowercase hex, 32
 * characters; any failure, including a null input, is logged and gives an empty string.
 */
package ad.util;

import android.util.Log;

import java.security.MessageDigest;

public class HashUtils {

    public static String md5(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            //确定计算方法
            instance.update(str.getBytes("UTF-8"));
            //加密处理
            byte[] digest = instance.digest();
            StringBuilder sb = new StringBuilder();
            if (digest != null && digest.length > 0) {
                for (byte b : digest) {
                    // %02x keeps leading zeros, e.g. byte 0x0a becomes "0a".
                    sb.append(String.format("%02x", b));
                }
            }
            //最终生成的md5加密内容
            return sb.toString();
        } catch (Exception ex) {
            Log.e("stacktrace_tag", "stackerror:", ex);
        }
        return "";
    }
}
