/*
 * Handles the openapp command, which either launches another app or sends the user off to install
 * it. execute parses the parameters and calls handleOpen. handleOpen first asks needsInstall
 * whether the package is missing or older than the requested version. In that case it downloads an
 * APK, opens the market or loads the url in the web view. Otherwise it starts the scheme as an
 * ACTION_VIEW intent, or launches the installed package. The downloadInApp flag, read from the
 * view at construction, decides between an in-app APK download and the market.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.download.DownloadCallback;
import com.renvozo.webview.download.DownloadHelper;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebViewUtils;

/**
 * 根据包名，拉起第三方App
 */

public class MTCommandOpenAppScript extends BaseScript {
    public static final String COMMAND_NAME = "openapp";

    // Webview 宿主是否允许下载 Apk。
    private boolean downloadInApp = true;

    public MTCommandOpenAppScript(Activity activity, CommonWebView view, Uri uri) {
        super(activity, view, uri);

        if (view != null) {
            downloadInApp = view.isCanDownloadApk();
        }
    }

    /**
     * 解析app中参数version，决定是否需要安装app
     *
     * @return 是否需要安装app
     */

    private boolean needsInstall(Model model) {
        AnrTracer.methodEnter(60457);
        // Without a package name nothing can be checked, so no install is needed, and handleOpen
        // goes on to try the scheme.
        if (TextUtils.isEmpty(model.packageName)) {
            AnrTracer.methodExit(60457);
            return false;
        }

        // 应用没有安装，则需要安装新版本
        if (!VersionHelper.isPackageInstalled(model.packageName)) {
            AnrTracer.methodExit(60457);
            return true;
        }

        // 如果当前已安装版本低于参数指定的版本则需要安装新版本
        if (model.version > 0 && WebViewUtils.getVersionCode(model.packageName) < model.version) {
            AnrTracer.methodExit(60457);
            return true;
        }
        AnrTracer.methodExit(60457);
        return false;
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.methodEnter(60455);
        AnrTracer.methodExit(60455);
        return true;
    }

    protected boolean handleOpen(Model model) {
        AnrTracer.methodEnter(60454);

        String packageName = model.packageName;
        String scheme = model.scheme;
        String url = model.url;

        Activity activity = getActivity();

        // 如果需要安装新版本
        if (needsInstall(model)) {
            // 没有下载地址时打开应用市场
            if (!TextUtils.isEmpty(url)) {
                // 做一个兼容，如果参数是 apk,那么直接下载
                if (WebViewUtils.isApkUrl(url)) {
                    // An APK url is downloaded inside the app only when the view allows APK
                    // downloads. The download callback stays null when there is no view.
                    if (downloadInApp) {
                        CommonWebView webView = this.getView();
                        DownloadCallback callback = null;
                        if (webView != null) {
                            callback = webView.getDownloadApkListener();
                        }
                        DownloadHelper.downloadApk(url, callback);
                    } else {
                        // When in-app APK downloads are not allowed, the market is opened for the
                        // package instead.
                        WebViewUtils.openMarket(activity, packageName);
                    }
                } else {
                    // 否则使用 webview 打开
                    this.loadInView(this.getView(), url);
                }
            } else {
                WebViewUtils.openMarket(activity, packageName);
            }
            AnrTracer.methodExit(60454);
            return true;
        }

        // 如果指定了scheme，则拉活另一个应用
        if (activity != null && !TextUtils.isEmpty(scheme)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(scheme));
                activity.startActivity(intent);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(packageName) && VersionHelper.isPackageInstalled(packageName)) {
            VersionHelper.launchApp(activity, packageName);
        }
        AnrTracer.methodExit(60454);
        // Every path returns true, and execute ignores the result.
        return true;
    }

    /**
     * 使用 webview 打开 url
     */
    protected void loadInView(CommonWebView view, String url) {
        AnrTracer.methodEnter(60456);
        if (view != null) {
            view.loadUrl(url);
        }
        AnrTracer.methodExit(60456);
    }

    @Override
    public boolean execute() {
        AnrTracer.methodEnter(60453);
        fetchParams(new ModelCallback(Model.class) {
            @Override
            public void onParsed(UnProguard object) {
                AnrTracer.methodEnter(60290);
                Model model = (Model) object;
                handleModel(model);
                AnrTracer.methodExit(60290);
            }

            public void handleModel(Model model) {
                AnrTracer.methodEnter(60289);
                // 处理打开参数
                handleOpen(model);
                AnrTracer.methodExit(60289);
            }
        });
        AnrTracer.methodExit(60453);
        return true;
    }

    public static class Model implements UnProguard {
        /**
         * The JSON key is "package", which is a Java keyword, so the field is mapped to it under
         * another name.
         */
        @SerializedName("package")
        public String packageName;

        public int version;

        public String scheme;

        public String push_title;

        public String push_installed;

        public String push_not_installed;

        public String url;
    }
}
