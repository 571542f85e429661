/*
 * Builds and launches ACTION_SEND intents, and ACTION_VIEW intents for the Line methods, that hand
 * an image, video, text or email attachment to another installed app or to the system chooser.
 * Local file paths go through getFileUri, which gives a content Uri from the app's FileProvider on
 * Android 7.0 and later and a file Uri before that. Callers that already hold a Uri pass it
 * through unchanged. Most targeted methods first check the package with isAppInstalled and then
 * pin the intent to it. They report both a missing app and any launch failure as
 * ActivityNotFoundException. The ForResult variants take an Activity, so the target's result comes
 * back to that Activity's onActivityResult under the caller's request code.
 */
package com.elrovio.util.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.elrovio.beautyplus.R;
import com.renvozo.library.util.Debug.Debug;

import java.io.File;

import ui.binding.ToastUtils;

public class ShareUtils {
    /**
     * Package names, each used both for the install check and to pin an intent to that app.
     * WECHAT_PACKAGE and LINE_PACKAGE are also used directly by the fixed-target methods further
     * down.
     */
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String LINE_PACKAGE = "jp.naver.line.android";
    public static final String TWITTER_PACKAGE = "com.twitter.android";
    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    public static final String KAKAOTALK_PACKAGE = "com.kakao.talk";
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final String MIGME_PACKAGE = "com.projectgoth";
    public static final String CCHANNEL_PACKAGE = "tv.cchan.harajuku";

    public static final String CHANNEL_AD = "AD";
    public static final String CHANNEL_MORE = "More";
    public static final String CHANNEL_BEAUTY_EDITOR = "BEAUTY_EDITOR";//美化编辑
    public static final String CHANNEL_EASY_EDITOR = "EASY_EDITOR";//易用编辑
    public static final String CHANNEL_PUZZLE_IMAGE = "PUZZLE_IMAGE";//图片拼接
    public static final String CHANNEL_TAKE_PHOTO = "TAKE_PHOTO";
    public static final String CHANNEL_SHARE = "SHARE";
    public static final String CHANNEL_HD_SHARE = "hd_share";
    public static final String APP_WHATSAPP = "WhatsApp";
    public static final String APP_FACEBOOK = "Facebook";
    public static final String APP_LINE = "Line";
    public static final String APP_TWITTER = "Twitter";
    public static final String APP_INSTAGRAM = "Instagram";
    public static final String APP_KAKAOTALK = "KakaoTalk";
    public static final String APP_WECHAT = "WeChat";
    public static final String APP_WECHAT_MOMENTS = "WeChatMoments";
    public static final String APP_EMAIL = "Email";
    public static final String APP_WEIBO = "Weibo";
    public static final String APP_MIGME = "Migme";
    public static final String APP_C_CHANNEL = "C_CHANNEL";
    public static final String APP_SYSTEM = "System";

    public static final String SNSSDK_PREFIX = "snssdk";

    public static Uri getFileUri(Context context, String filePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0发文件需要使用provider，下面是获取该文件的Uri
            File file = new File(filePath);
            Uri uri = null;
            try {
                // The authority string must match the one the provider is declared with.
                // getUriForFile throws for a file outside the provider's configured paths. That
                // exception is handed to Debug.a0 and uri stays null, so the caller's intent then
                // carries a null stream extra.
                uri = FileProvider.getUriForFile(context,
                        "com.elrovio.beautyplus.fileprovider", file);
            } catch (Exception e) {
                Debug.a0(e);
            }
            return uri;
        } else {
            return Uri.fromFile(new File(filePath));
        }

    }

    /**
     * Any failure of getPackageInfo is read as "not installed". This includes the
     * NameNotFoundException the package manager throws for an unknown package. Flags 0 asks for no
     * extra details, since only whether the lookup succeeds matters.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    packageName, 0);
        } catch (Exception e) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     * 分享指定文件目录下的图片到指定app，回调
     *
     * @param activity
     * @param packageName
     * @param filePath
     * @param requestCode
     */
    public static void shareImageToAppForResult(Activity activity, String packageName, String filePath, int requestCode) throws ActivityNotFoundException {
        // A missing app makes the method throw an ActivityNotFoundException with no message before
        // any intent is built. Callers can therefore handle "not installed" and "could not launch"
        // in one catch.
        if (isAppInstalled(activity, packageName)) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // setPackage limits resolution to activities of that one package, so the share goes
            // straight to it instead of listing every app that accepts JPEG images.
            share.setPackage(packageName);

            share.putExtra(Intent.EXTRA_STREAM, getFileUri(activity, filePath));
            share.setType("image/jpeg");
            // The read grant lets the receiving app open the content Uri from getFileUri. Without
            // it, the target has no permission to read files served by this app's provider.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                activity.startActivityForResult(share, requestCode);
                // overridePendingTransition applies the slide animations to the transition just
                // started, so it must come right after the start call.
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);

            } catch (Exception e) {
                // Any launch failure is rethrown as ActivityNotFoundException, with the original
                // exception's toString as its message. Since the animation call sits inside the
                // same try, a failure there is rethrown the same way.
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }

    }

    /**
     * 分享指定文件目录下的video到指定app
     *
     * @param activity
     * @param packageName
     * @param filePath
     */
    public static void shareVideoToAppForResult(Activity activity, String packageName, String filePath, int requestCode) throws ActivityNotFoundException {
        // Same flow as shareImageToAppForResult, except that the MIME type is video/mp4 and no
        // custom transition is applied.
        if (isAppInstalled(activity, packageName)) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage(packageName);

            share.putExtra(Intent.EXTRA_STREAM, getFileUri(activity, filePath));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("video/mp4");
            try {
                activity.startActivityForResult(share, requestCode);

            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }

    }

    /**
     * 分享指定文件目录下的video到指定app
     *
     * @param context
     * @param packageName
     * @param filePath
     */
    public static void shareVideoToApp(Context context, String packageName, String filePath) throws ActivityNotFoundException {
        // Uses startActivity instead of startActivityForResult, so the caller gets no result and
        // any Context can be passed in.
        if (isAppInstalled(context, packageName)) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage(packageName);

            share.putExtra(Intent.EXTRA_STREAM, getFileUri(context, filePath));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("video/mp4");
            try {
                context.startActivity(share);
            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }

    }


    /**
     * 分享上层传递过来的视频到指定app
     *
     * @param context
     * @param packageName
     * @param videoUri
     */
    public static void shareVideoUriToAppForResult(Activity context, String packageName, Uri videoUri, int requestCode) throws ActivityNotFoundException {
        // The Uri is attached as given, without going through getFileUri, so the caller must
        // supply one the target can open. The read grant only covers content Uris that this app is
        // itself able to grant.
        if (isAppInstalled(context, packageName)) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage(packageName);

            share.putExtra(Intent.EXTRA_STREAM, videoUri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("video/mp4");
            try {
                context.startActivityForResult(share, requestCode);

            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }

    }

    /**
     * 分享上层传递过来的视频到指定app
     *
     * @param context
     * @param packageName
     * @param videoUri
     */
    public static void shareVideoUriToApp(Context context, String packageName, Uri videoUri) throws ActivityNotFoundException {
        // Non-result counterpart of shareVideoUriToAppForResult; the install check and exception
        // wrapping are the same.
        if (isAppInstalled(context, packageName)) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage(packageName);

            share.putExtra(Intent.EXTRA_STREAM, videoUri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("video/mp4");
            try {
                context.startActivity(share);
            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }

    }


    /**
     * text分享到app
     *
     * @param context
     * @param appDownloadUrl
     * @param packageName
     * @param appName
     * @param appDescription
     */
    public static void shareTextToApp(Context context, String packageName, String appName, String appDownloadUrl,
                                      String appDescription) {
        // Unlike the other targeted methods, a missing app shows a toast instead of throwing. The
        // share_app_not_installed string is used as a format pattern with appName as its argument.
        // Every exception in the try, launch failures included, is swallowed, so the caller cannot
        // tell whether the share went through.
        try {
            if (!isAppInstalled(context, packageName)) {
                ToastUtils.show(String.format(context.getString(R.string.share_app_not_installed), appName));
                return;
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setPackage(packageName);
            intent.putExtra(Intent.EXTRA_TEXT, appDescription);
            // A non-null appDownloadUrl is parsed and attached as the stream extra alongside the
            // text. With null, only appDescription is sent.
            if (null != appDownloadUrl) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(appDownloadUrl));
            }
            intent.setType("text/plain");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            // The slide transition is applied only when the context is an Activity, since
            // overridePendingTransition exists only on Activity.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
            }
        } catch (Exception e) {
            // 分享失败时忽略
        }
    }

    /**
     * 分享文本到指定app
     *
     * @param context
     * @param packageName
     * @param text
     */
    public static void shareText(Context context, String packageName, String text) throws ActivityNotFoundException {
        // Text-only share. The install check, exception wrapping and Activity-only slide
        // transition follow the same pattern as shareImageToApp.
        if (isAppInstalled(context, packageName)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setPackage(packageName);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.setType("text/plain");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(intent);
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
                }
            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }

    }

    /**
     * 分享指定文件目录下的图片到系统的选择看板（用户选择分享到app）
     *
     * @param context
     * @param filePath
     */
    public static void shareImageChooser(Context context, String filePath, String title) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");
        //兼容7.0发送文件需要使用provider，FileProvider 是 ContentProvider 的特殊子类，它通过创建content://Uri 代替file:///Uri 以便给您的文件带来安全保障
        Uri uri = getFileUri(context, filePath);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser wraps the send intent, so the system always shows its picker with the
        // given title instead of opening a default app directly.
        context.startActivity(Intent.createChooser(share, title));

    }

    /**
     * Same as shareImageChooser, but the chooser intent is started for a result. The request code
     * comes back with that result in the activity's onActivityResult.
     */
    public static void shareImageChooserForResult(Activity activity, String filePath, String title, int requestCode) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");
        Uri uri = getFileUri(activity, filePath);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(Intent.createChooser(share, title), requestCode);
    }

    /**
     * 分享指定文件目录下的图片到指定app
     *
     * @param context
     * @param imageUri
     * @param packageName
     */
    public static void shareImageUriToApp(Context context, String packageName, Uri imageUri) throws ActivityNotFoundException {
        // Takes a ready Uri instead of a file path; it is sent as image/jpeg without going through
        // getFileUri.
        if (isAppInstalled(context, packageName)) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage(packageName);

            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.setType("image/jpeg");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(0, 0);
                }
                context.startActivity(share);
            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }

    }

    /**
     * 分享指定文件目录下的图片到指定app
     *
     * @param context
     * @param filePath
     * @param packageName
     */
    public static void shareImageToApp(Context context, String packageName, String filePath) throws ActivityNotFoundException {
        // Non-result counterpart of shareImageToAppForResult. The slide transition runs only when
        // the context is an Activity.
        if (isAppInstalled(context, packageName)) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage(packageName);

            share.putExtra(Intent.EXTRA_STREAM, getFileUri(context, filePath));
            share.setType("image/jpeg");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(share);
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
                }
            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }

    }

    /**
     * 分享指定文件目录下的图片到微信联系人
     *
     * @param activity
     * @param filePath
     */
    public static void shareImageToWeChatForResult(Activity activity, String filePath, int requestCode) throws ActivityNotFoundException {
        // setComponent names one exact activity class inside WECHAT_PACKAGE, so no resolution by
        // type takes place. If that class is absent or not exported, the start fails and is
        // rethrown as ActivityNotFoundException.
        if (isAppInstalled(activity, WECHAT_PACKAGE)) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // The contact methods and the moments methods build the same intent. They differ only
            // in the activity class named here.
            ComponentName com = new ComponentName(WECHAT_PACKAGE,
                    "com.tencent.mm.ui.tools.ShareImgUI");
            share.setComponent(com);
            share.putExtra(Intent.EXTRA_STREAM, getFileUri(activity, filePath));
            share.setType("image/jpeg");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                activity.startActivityForResult(share, requestCode);
            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }

        } else {
            throw new ActivityNotFoundException();
        }

    }

    /**
     * 分享指定文件目录下的图片到微信联系人
     *
     * @param context
     * @param filePath
     */
    public static void shareImageToWeChat(Context context, String filePath) throws ActivityNotFoundException {
        if (isAppInstalled(context, WECHAT_PACKAGE)) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            ComponentName com = new ComponentName(WECHAT_PACKAGE,
                    "com.tencent.mm.ui.tools.ShareImgUI");
            share.setComponent(com);
            //兼容7.0发送文件需要使用provider，FileProvider 是 ContentProvider 的特殊子类，它通过创建content://Uri 代替file:///Uri 以便给您的文件带来安全保障
            Uri uri = getFileUri(context, filePath);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("image/jpeg");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {

                //7.0及以上同时通过ClipData传递uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The read grant flag applies to Uris in the intent's ClipData. Placing the
                    // content Uri there puts it in the intent's ClipData, which the read grant
                    // flag covers, on the API levels where getFileUri returns a content Uri.
                    share.setClipData(ClipData.newRawUri("output", uri));
                }
                context.startActivity(share);
            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }

    }

    /**
     * 分享指定文件目录下的图片到微信朋友圈（回调）
     *
     * @param activity
     * @param filePath
     */
    public static void shareImageToMomentsForResult(Activity activity, String filePath, int requestCode) throws ActivityNotFoundException {
        // Same as shareImageToWeChatForResult, but aimed at the ShareToTimeLineUI activity.
        if (isAppInstalled(activity, WECHAT_PACKAGE)) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            ComponentName com = new ComponentName(WECHAT_PACKAGE,
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            share.setComponent(com);
            share.putExtra(Intent.EXTRA_STREAM, getFileUri(activity, filePath));
            share.setType("image/jpeg");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                activity.startActivityForResult(share, requestCode);
            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }
    }

    /**
     * 分享指定文件目录下的图片到微信朋友圈
     *
     * @param context
     * @param filePath
     */
    public static void shareImageToMoments(Context context, String filePath) throws ActivityNotFoundException {
        if (isAppInstalled(context, WECHAT_PACKAGE)) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            ComponentName com = new ComponentName(WECHAT_PACKAGE,
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            share.setComponent(com);
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
            share.setType("image/jpeg");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(share);
            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }

    }

    /**
     * 分享指定文件目录下的图片到line
     *
     * @param context
     * @param DownloadUrl
     */
    public static void shareImageToLineForResult(Activity context, String DownloadUrl, int requestCode) throws ActivityNotFoundException {
        if (isAppInstalled(context, LINE_PACKAGE)) {
            Intent share = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(new StringBuilder().append("line://msg/image/")
                            .append(DownloadUrl).toString()));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivityForResult(share, requestCode);
            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }

    }

    /**
     * 分享指定文件目录下的图片到line
     *
     * @param context
     * @param DownloadUrl
     */
    public static void shareImageToLine(Context context, String DownloadUrl) throws ActivityNotFoundException {
        // Non-result counterpart of shareImageToLineForResult, built the same way.
        if (isAppInstalled(context, LINE_PACKAGE)) {
            Intent share = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(new StringBuilder().append("line://msg/image/")
                            .append(DownloadUrl).toString()));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(share);
            } catch (Exception e) {
                throw new ActivityNotFoundException(e.toString());
            }
        } else {
            throw new ActivityNotFoundException();
        }

    }

    /**
     * 发邮件（选择看板）
     *
     * @param activity
     * @param filePath
     */
    public static void sendEmailWithAttachmentForResult(Activity activity, String filePath, int requestCode) throws ActivityNotFoundException {
        // There is no install check. The message/rfc822 type routes the attachment to apps that
        // handle email messages, and the system picks the target or asks the user.
        Intent send = new Intent(android.content.Intent.ACTION_SEND);
        send.setType("message/rfc822");
        send.putExtra(Intent.EXTRA_STREAM, getFileUri(activity, filePath));
        // setFlags replaces any flags already set. NEW_TASK is left out here so the result is
        // delivered back to the activity.
        send.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(send, requestCode);
        } catch (Exception e) {
            throw new ActivityNotFoundException(e.toString());
        }

    }

    /**
     * 发邮件（选择看板）
     *
     * @param context
     * @param filePath
     */
    public static void sendEmailWithAttachment(Context context, String filePath) throws ActivityNotFoundException {
        // Builds the same email intent as sendEmailWithAttachmentForResult, but with
        // startActivity, so nothing is returned to the caller.
        Intent send = new Intent(android.content.Intent.ACTION_SEND);
        send.setType("message/rfc822");
        send.putExtra(Intent.EXTRA_STREAM, getFileUri(context, filePath));
        // Both flags go in a single setFlags call. NEW_TASK allows launching from a Context that
        // is not an Activity, such as the application context.
        send.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(send);
        } catch (Exception e) {
            throw new ActivityNotFoundException(e.toString());
        }

    }
}
