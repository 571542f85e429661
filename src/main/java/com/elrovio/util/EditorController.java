/*
 * Shares plain text to an app chosen by platform display name, through ShareUtils.shareText, and
 * turns a missing app into a toast that names the platform. shareToPlatform only resolves the name
 * to a package, and all sending goes through shareToPackage.
 */
package com.elrovio.util;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.elrovio.beautyplus.R;
import com.elrovio.util.common.ShareUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import ui.binding.ToastUtils;

/**
 * 按平台名称把文本分享到对应的应用
 */
public class EditorController {

    /**
     * Only ActivityNotFoundException is caught, and appName fills the share_app_not_installed
     * format string, so it is the name the user sees. Other exceptions from ShareUtils propagate.
     */
    public static void shareToPackage(Context context, String text, String packageName, String appName) {
        AnrTracer.methodEnter(35621);
        try {
            ShareUtils.shareText(context, packageName, text);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showText(String.format(context.getString(R.string.share_app_not_installed), appName));
        }
        AnrTracer.methodExit(35621);
    }

    public static void shareToPlatform(Context context, String text, String platform) {
        AnrTracer.methodEnter(35620);
        // 65535 is the largest char value and serves as the no-match marker: no case in the second
        // switch takes it, so an unknown name shares nothing and shows nothing.
        char index = 65535;
        // Lookup has two stages: hashCode picks a case, and the equals inside it confirms the
        // exact, case-sensitive name, so a different string with the same hash keeps the no-match
        // marker. A null platform throws NullPointerException here.
        switch (platform.hashCode()) {
            case -1805436945:
                if (platform.equals("KakaoTalk")) {
                    index = 0;
                    break;
                }
                break;
            case -1708856474:
                if (platform.equals("WeChat")) {
                    index = 1;
                    break;
                }
                break;
            case 2368532:
                if (platform.equals("Line")) {
                    index = 2;
                    break;
                }
                break;
            case 74341635:
                if (platform.equals("Migme")) {
                    index = 3;
                    break;
                }
                break;
            case 83459272:
                if (platform.equals("Weibo")) {
                    index = 4;
                    break;
                }
                break;
            case 561774310:
                if (platform.equals("Facebook")) {
                    index = 5;
                    break;
                }
                break;
            case 748307027:
                if (platform.equals("Twitter")) {
                    index = 6;
                    break;
                }
                break;
            case 975039533:
                if (platform.equals("WeChatMoments")) {
                    index = 7;
                    break;
                }
                break;
            case 1999394194:
                if (platform.equals("WhatsApp")) {
                    index = 8;
                    break;
                }
                break;
            case 2032871314:
                if (platform.equals("Instagram")) {
                    index = 9;
                    break;
                }
                break;
        }
        // Ten names map to packages. "WeChat" and "WeChatMoments" reach the same package and
        // differ only in the name the toast shows.
        switch (index) {
            case 0:
                shareToPackage(context, text, "com.kakao.talk", "KakaoTalk");
                break;
            case 1:
                shareToPackage(context, text, "com.tencent.mm", "WeChat");
                break;
            case 2:
                shareToPackage(context, text, "jp.naver.line.android", "Line");
                break;
            case 3:
                shareToPackage(context, text, "com.projectgoth", "Migme");
                break;
            case 4:
                // Weibo's toast name comes from a localized string resource, while the other
                // entries use a fixed name.
                shareToPackage(context, text, "com.sina.weibo", context.getString(R.string.save_and_share_weibo));
                break;
            case 5:
                shareToPackage(context, text, "com.facebook.katana", "Facebook");
                break;
            case 6:
                shareToPackage(context, text, "com.twitter.android", "Twitter");
                break;
            case 7:
                shareToPackage(context, text, "com.tencent.mm", "WeChatMoments");
                break;
            case 8:
                shareToPackage(context, text, "com.whatsapp", "WhatsApp");
                break;
            case 9:
                shareToPackage(context, text, "com.instagram.android", "Instagram");
                break;
        }
        AnrTracer.methodExit(35620);
    }
}
