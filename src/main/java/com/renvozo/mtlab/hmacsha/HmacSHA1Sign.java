/*
 * Computes request signatures through a native library that the static initializer loads once.
 * signWithTime and signFull pass the key, the data and the timestamp as decimal text to the native
 * getSign, then strip all whitespace from the result. If the library failed to load, the resulting
 * UnsatisfiedLinkError is caught and an empty string is returned instead of a signature.
 */
package com.renvozo.mtlab.hmacsha;

import android.os.Build;
import android.util.Log;

import com.renvozo.core.MteApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HMAC SHA1签名, use JNI code.
 */
public class HmacSHA1Sign {

    static {
        // Load errors are only logged, so the class still initializes; later signing calls then
        // hit UnsatisfiedLinkError.
        try {
            if (MteApplication.getInstance().getContext() != null) {
                com.getkeepsafe.relinker.ReLinker.loadLibrary(MteApplication.getInstance().getContext(), "MtlabSign");
            } else {
                // Without an application context ReLinker can't be given one, so the plain
                // System.loadLibrary path is used.
                loadNativeLibraries();
            }
        } catch (Throwable e) {
            Log.e("HmacSHA1Sign", "载入库失败" + e.getMessage());
        }
    }

    private HmacSHA1Sign() {
    }

    private native static String getSign(String signVersion, String key,
                                         String data, String time);

    private static void loadNativeLibraries() {
        // SUPPORTED_ABIS exists only from Lollipop on; its first entry is the preferred ABI.
        String abi = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? Build.CPU_ABI : Build.SUPPORTED_ABIS[0];
        // The C++ runtime matching each known ABI is loaded ahead of MtlabSign; any other ABI is
        // logged and MtlabSign is loaded alone.
        if (abi.equals("armeabi-v7a")) {
            System.loadLibrary("gnustl_shared");
        } else if (abi.equals("arm64-v8a")) {
            System.loadLibrary("c++_shared");
        } else {
            Log.e("HmacSHA1Sign", "当前abi=" + abi);
        }
        System.loadLibrary("MtlabSign");
    }

    /**
     * 根据指定时间（Unix时间戳）对请求数据签名
     *
     * @param key  SecretKey 密钥
     * @param data 请求数据
     * @param time Unix时间戳（s）
     * @return 签名
     */
    public static String signWithTime(String key, String data, long time) {
        // A null signVersion is passed through to the native code unchanged.
        return signFull(null, key, data, time);
    }

    /**
     * 使用时间整数戳对请求数据签名
     *
     * @param signVersion 签名版本
     * @param key         密钥
     * @param data        请求数据
     * @param time        Unix时间戳，该方法内部强制转换成String。
     * @return 生成的签名
     */
    public static String signFull(String signVersion,
                                  String key, String data, long time) {
        String sign = null;
        try {
            // The time is sent as its decimal text, e.g. 1500 becomes "1500".
            sign = getSign(signVersion, key, data, "" + time);
        } catch (UnsatisfiedLinkError error) {
            error.printStackTrace();
        }
        // A null sign, left by a failed native call, becomes an empty string here.
        return removeWhitespace(sign);
    }

    private static String removeWhitespace(String sign) {
        String result = "";
        if (sign != null) {
            //过滤字符串中的空格,回车、换行符、制表符等空格字符
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(sign);
            result = m.replaceAll("");
        }
        return result;
    }

}
