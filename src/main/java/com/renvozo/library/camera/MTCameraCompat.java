/*
 * Builds a permission guide URL by joining a fixed prefix, the host, "/setting/", the program's
 * module, "/" and its action, plus "#" and the anchor when the anchor is non-zero. Example: host
 * h, module m, action a, anchor 3 gives prefix + "h/setting/m/a#3"; anchor 0 gives no fragment
 * part.
 */
package com.renvozo.library.camera;

import androidx.annotation.Keep;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 提供 MTCamera 框架可以使用的兼容方法
 */
@Keep
public class MTCameraCompat {

    /**
     * 生成用于权限申请的网页连接，并用来申请权限
     *
     * @param host    权限申请网页host
     * @param program 权限申请参数
     * @return url 由host和权限参数组合成的url
     */
    public static String getPermissionGuideUrl(String host, MTCamera.SecurityProgram program) {
        AnrTracer.methodEnter(46376);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://api.vendor.example/");
        stringBuilder.append(host);
        stringBuilder.append("/setting/");
        stringBuilder.append(program.getModule());
        stringBuilder.append("/");
        stringBuilder.append(program.getAction());
        if (program.getAnchor() != 0) {
            stringBuilder.append("#");
            stringBuilder.append(program.getAnchor());
        }
        String url = stringBuilder.toString();
        AnrTracer.methodExit(46376);
        return url;
    }
}
