/*
 * Builds and starts Android intents aimed at other apps: it checks whether a package is installed
 * or can handle an action, launches an app or its store page, shares an image, opens a URL, picks
 * a gallery image and captures a camera photo into a given file. The methods are independent
 * static helpers and share no state. Each one brackets its work with AnrTracer.methodEnter and
 * methodExit under its own id, and calls methodExit before each early return. A failed launch is
 * mostly logged and shown as the open_failed toast rather than thrown.
 */
package com.elrovio.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.elrovio.beautyplus.R;
import com.elrovio.util.common.ShareUtils;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.NetworkUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import ui.binding.ToastUtils;

/**
 * The util class related apps intent.
 */
public class AppIntentHelper {

    public static final String MEITU_MAKEUP_PACKAGE = "com.renvozo.makeup";
    public static final String MEITU_MAKEUP_ACTION_ONE_KEY_BEAUTY = "com.renvozo.makeup.intent.action.ONEKEYMAKEUPBEAUTY";
    public static final String AIRBRUSH_PACKAGE = "com.magicv.airbrush";
    public static final String ACTION_EDIT = "android.intent.action.EDIT";
    public static final String IMAGE_MIME_TYPE = "image/*";
    public static final String SAVE = "Save";
    /**
     * Must equal the authority of a FileProvider declared for the app, because
     * FileProvider.getUriForFile in takePhoto throws IllegalArgumentException when no provider
     * matches, and the catch there only logs it.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.elrovio.beautyplus.fileprovider";
    public static final String MTXX_PACKAGE = "com.mt.mtxx.mtxx";
    public static final String MTXX_JUMP_ACTIVITY = "com.renvozo.mtxx.img.JumpActivity";
    public static final int REQUEST_CODE_MTXX = 6902;
    public static final String MEIHUA_ACTION = "com.renvozo.intent.action.MEIHUA";
    public static final String EXTRA_SRC_IMAGE_FILEPATH = "extra_src_image_filepath";
    public static final String EXTRA_FUNCTION_CODE = "extra_function_code";
    public static final String WALLET_PACKAGE = "bec.wallet.app";

    /**
     * Reports a download click to a tracking URL inside a task handed to TaskExecutor when the
     * network is up, then opens the page named by resId. urlRestId is used only to build the
     * tracking URL when resId is not airbrush_market_url, and channelCode goes into the tracking
     * URL either way. The page launch does not wait for the report, so the two may finish in
     * either order.
     */
    public static void openMarketOrDownload(Context context, int urlRestId, int resId, String channelCode) {
        AnrTracer.methodEnter(13186);
        // With no network the report is skipped, but the page below still opens.
        if(!NetworkUtils.isNetworkUnavailable(context)) {
            TaskExecutor.executeFixed(new NamedTask("DownloadAppTask") {
                @Override
                public void execute() {
                    AnrTracer.methodEnter(39090);
                    // 通知第3方服务器，当点击下载链接后
                    OkHttpClient client = new OkHttpClient();
                    String url;
                    // The advertising-id lookup blocks, so it sits inside the task rather than on
                    // the caller's path. A failure, a null result or an empty id leaves gaid as an
                    // empty string, so the query then carries advertising_id= with no value.
                    if (resId == R.string.airbrush_market_url) {
                        String gaid = "";
                        try {
                            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                            if (adInfo != null && !TextUtils.isEmpty(adInfo.getId())) {
                                gaid = adInfo.getId();
                            }
                        } catch (Exception e) {
                            Debug.logException(e);
                        }

                        // For channelCode "C1" and no id this yields the fixed prefix followed by
                        // c=C1&advertising_id=&redirect=false&android_id=, and the android_id slot
                        // is always left empty.
                        StringBuilder sb = new StringBuilder();
                        sb.append("https://app.appsflyer.com/com.magicv.airbrush?pid=CPBP&c=");
                        sb.append(channelCode);
                        sb.append("&advertising_id=");
                        sb.append(gaid);
                        sb.append("&redirect=false&android_id=");
                        sb.append(""); //android_id
                        url = sb.toString();
                    } else {
                        // The urlRestId template gets an empty string in its first format slot and
                        // channelCode in its second, so a template ending in "?id=%s&c=%s" with
                        // "C1" ends in "?id=&c=C1".
                        url = String.format(context.getString(urlRestId), "", channelCode);
                    }
                    Request request = new Request.Builder().url(url).build();
                    // execute() is synchronous, and closing the Response releases its connection
                    // even though the body is never read.
                    try {
                        // The response is not read, only closed; only the request being sent
                        // matters here.
                        client.newCall(request).execute().close();
                    } catch (IOException e) {
                        Debug.logException(e);
                    }
                    AnrTracer.methodExit(39090);
                }
            });
        }

        // 打开下载内容页面
        try {
            // Any failure to open the page, including a missing handler or an unknown resId, is
            // logged and reported with the toast instead of being thrown.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(context.getString(resId)));
            context.startActivity(intent);
        } catch (Exception e) {
            Debug.logException(e);
            ToastUtils.showTextRes(R.string.open_failed);
        }
        AnrTracer.methodExit(13186);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and that exception is
     * swallowed and read as not installed. A null context also yields false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        AnrTracer.methodEnter(13187);
        if (context == null) {
            AnrTracer.methodExit(13187);
            return false;
        }

        PackageInfo pkgInfo = null;

        try {
            pkgInfo = context.getPackageManager()
                    .getPackageInfo(packageName, 0);
        } catch (Exception ignore) {
        }

        AnrTracer.methodExit(13187);
        return pkgInfo != null;
    }

    /**
     * Does the same lookup as isAppInstalled plus a minimum-version gate on the legacy versionCode
     * field: installed 120 with 150 requested returns false, while 150 or higher returns true. A
     * missing package throws before the comparison, which leaves pkgInfo null and the result
     * false.
     */
    public static boolean isAppInstalledWithVersion(Context context, String packageName, int versionCode) {
        AnrTracer.methodEnter(13188);
        if (context == null) {
            AnrTracer.methodExit(13188);
            return false;
        }

        PackageInfo pkgInfo = null;

        try {
            pkgInfo = context.getPackageManager()
                    .getPackageInfo(packageName, 0);

            if (pkgInfo.versionCode < versionCode) {
                AnrTracer.methodExit(13188);
                return false;
            }
        } catch (Exception ignore) {
        }

        AnrTracer.methodExit(13188);
        return pkgInfo != null;
    }

    /**
     * Returns true when at least one activity in packageName answers the action, and the type when
     * one is given. MATCH_DEFAULT_ONLY limits this to activities that accept CATEGORY_DEFAULT, the
     * category startActivity adds to implicit intents. A null packageName leaves the intent
     * unrestricted, so any app counts. context must be non-null because it is used without a
     * check.
     */
    public static boolean canHandleIntent(Context context, String packageName, String action, String type) {
        AnrTracer.methodEnter(13189);
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent();
        intent.setPackage(packageName);
        intent.setAction(action);
        if (!TextUtils.isEmpty(type)) {
            intent.setType(type);
        }
        List<ResolveInfo> mList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        boolean result = mList.size() > 0;
        AnrTracer.methodExit(13189);
        return result;
    }

    /**
     * FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the URI that
     * ShareUtils.getFileUri returns for imagePath. Any failure, including no matching activity in
     * the package, is logged and shown as the open_failed toast.
     */
    public static void shareImage(Context context, String packageName, String action, String imagePath) {
        AnrTracer.methodEnter(13190);
        try {
            Intent intent = new Intent();
            intent.setPackage(packageName);
            intent.setAction(action);
            intent.setDataAndType(ShareUtils.getFileUri(context, imagePath), "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            Debug.logException(e);
            ToastUtils.showTextRes(R.string.open_failed);
        }

        AnrTracer.methodExit(13190);
    }

    /**
     * Does nothing for a null context, a null package manager, or a package with no launch intent,
     * such as one that is not installed or has no launcher entry.
     */
    public static void launchApp(Context context, String packageName) {
        AnrTracer.methodEnter(13191);
        if (context == null) {
            AnrTracer.methodExit(13191);
            return;
        }

        final PackageManager pm = context.getPackageManager();

        if (pm == null) {
            AnrTracer.methodExit(13191);
            return;
        }

        Intent intent = pm.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK lets a non-Activity context start the activity. RESET_TASK_IF_NEEDED brings
            // an existing task of that app forward, and CLEAR_TOP removes activities stacked above
            // the launcher activity if it is already running there.
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP;
            intent.setFlags(flags);
            // This call is not inside a try, so a launch failure reaches the caller.
            context.startActivity(intent);
        }
        AnrTracer.methodExit(13191);
    }

    /**
     * Tries the market: scheme first, which only a store app handles. When none is installed, the
     * ActivityNotFoundException switches to the web details page instead. The fallback launch is
     * outside any try, so if nothing handles it either, that second exception reaches the caller.
     */
    public static void openMarket(Context context, String packageName) {
        AnrTracer.methodEnter(13192);
        if (context == null) {
            AnrTracer.methodExit(13192);
            return;
        }

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        AnrTracer.methodExit(13192);
    }

    /**
     * Only a missing handler is caught and turned into the toast; other exceptions, such as an
     * unknown resource id, propagate.
     */
    public static void openUrl(Context context, int resId) {
        AnrTracer.methodEnter(13195);
        if (context == null) {
            AnrTracer.methodExit(13195);
            return;
        }

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(resId))));
        } catch (android.content.ActivityNotFoundException e) {
            Debug.logException(e);
            ToastUtils.showTextRes(R.string.open_failed);
        }
        AnrTracer.methodExit(13195);
    }

    /**
     * The chosen item comes back to the activity's onActivityResult under requestCode. Without
     * read permission the method only shows a tip and returns, and it never requests the
     * permission itself.
     */
    public static void pickImage(Activity activity, int requestCode) {
        AnrTracer.methodEnter(13193);
        if (PermissionChecker.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showTextRes(R.string.storage_permission_tip);
            AnrTracer.methodExit(13193);
            return;
        }

        try {
            Intent intent = new Intent();
            intent.setType(IMAGE_MIME_TYPE);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Debug.logException(e);
        }
        AnrTracer.methodExit(13193);
    }

    /**
     * The camera app writes a full-size photo to imagePath, which the caller reads once the result
     * arrives under requestCode. Nothing is launched without camera permission, and nothing
     * happens, silently, when external storage isn't mounted.
     */
    public static void takePhoto(Activity activity, String imagePath, int requestCode) {
        AnrTracer.methodEnter(13194);
        if (PermissionChecker.checkPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showTextRes(R.string.storage_permission_tip);
            AnrTracer.methodExit(13194);
            return;
        }

        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE", null);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, new File(imagePath));
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, android.net.Uri.fromFile(new File(imagePath)));
                }
                activity.startActivityForResult(cameraIntent, requestCode);
            }

        } catch (Exception e) {
            Debug.logException(e);
        }

        AnrTracer.methodExit(13194);
    }
}
