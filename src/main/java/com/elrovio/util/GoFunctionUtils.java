/*
 * Static navigation helpers that build Intents for the app's own screens, the camera, web pages,
 * other apps and a feedback email, then start them from the given Context or Activity. Camera
 * launches add a push-up transition, some through startActivityAndReport, which also starts
 * page-duration timing. Deep-link camera entries hand a RouterEntity and a launch Runnable to
 * DeepLinkValidator; the launch itself happens in launchCameraWithDeepLink or
 * openCameraInAppCapture. Web pages open in WebActivity with a "url" extra and often a "to"
 * marker, and getFaqUrl picks the FAQ address from the app language. The email path feeds
 * buildFeedbackBody and buildEmailIntent into createEmailChooser, which returns null when no mail
 * app answers mailto:.
 */
package com.elrovio.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.elrovio.beautyplus.ActivityLifecycleTracker;
import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.beautyplus.router.RouterExtensionsKt;
import com.elrovio.beautyplus.setting.SettingActivity;
import com.elrovio.beautyplus.setting.about.AboutActivity;
import com.elrovio.beautyplus.setting.camerasetting.ImageQualitySettingActivity;
import com.elrovio.beautyplus.web.CrashFeedBackActivity;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.billing.activity.ProActivityLauncher;
import com.elrovio.camera.deeplink.DeepLinkValidator;
import com.elrovio.camera.xcamera.CameraNewActivity;
import com.elrovio.camera.xcamera.idcard.IDCardCameraActivity;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.statistics.FacebookAgent;
import com.elrovio.statistics.PageDurationManager;
import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.beautyplus.R;

import app.util.AppContextHolder;
import ui.binding.ToastUtils;
import app.prefs.AppSettings;
import app.prefs.SubscribePrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GoFunctionUtils {

    public static String SUPPORT_HOST_URL = "https://support.photoapp.example";
    /**
     * Locale-specific help-center addresses; getFaqUrl falls back to the English one when no other
     * language check matches.
     */
    public static String SUPPORT_URL_EN = "https://support.photoapp.example/hc/en-us";
    public static String SUPPORT_URL_JA = "https://support.photoapp.example/hc/ja";
    public static String SUPPORT_URL_KO = "https://support.photoapp.example/hc/ko-kr";
    public static String SUPPORT_URL_TH = "https://support.photoapp.example/hc/th";

    /**
     * 回首页
     */
    public static void goHome(Context paramContext) {
        Intent i = new Intent();
        i.setClass(paramContext, NewHomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing home instance and removes the activities
        // above it instead of stacking a second home screen.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        paramContext.startActivity(i);

        // Only an Activity can be finished, so a plain Context just starts home and stays as it
        // is.
        if (paramContext instanceof Activity) {
            ((Activity) paramContext).finish();
        }
    }

    /**
     * 回首页的某个Tag页面
     */
    public static void goHomeWithTab(Context paramContext, int paramInt) {
        Intent i = new Intent();
        i.setClass(paramContext, NewHomeActivity.class);
        // The int goes in the "tag" extra, which is how the home screen receives the tab to show.
        i.putExtra("tag", paramInt);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        paramContext.startActivity(i);
        if (paramContext instanceof Activity) {
            ((Activity) paramContext).finish();
        }
    }

    /**
     * 跳转至其他应用
     */
    public static void handlePackageUri(Activity activity, Uri uri) {
        try {
            // A missing or empty "packagename" parameter makes the method do nothing; any failure
            // in the lookup or launch is logged, not thrown.
            String packageName = uri.getQueryParameter("packagename");
            if (!TextUtils.isEmpty(packageName)) {
                // An installed app is launched directly; otherwise the app store page for that
                // package is opened instead.
                if (AppIntentHelper.isAppInstalled(activity, packageName)) {
                    AppIntentHelper.launchApp(activity, packageName);
                } else {
                    AppIntentHelper.openMarket(activity, packageName);
                }
            }
        } catch (Exception e) {
            Debug.a0(e);
        }
    }

    /**
     * 跳转至专门打开网页的页面
     */
    public static void openWebUrl(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 跳转FAQ页面
     */

    public static void openFaq(Context context) {

        // A null context returns silently, so callers need no guard of their own.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        // The "to" marker tells WebActivity this page is the FAQ, separately from the address in
        // "url".
        intent.putExtra("to", "zendesk_faq");
        intent.putExtra("url", getFaqUrl());
        context.startActivity(intent);
    }

    /**
     * The checks run in sequence and each later match overwrites the earlier one, so if several
     * language checks were true, Thai would win over Korean and Korean over Japanese. With none
     * true the result stays SUPPORT_URL_EN.
     */
    private static String getFaqUrl() {
        String faqUrl = SUPPORT_URL_EN;

        if (LanguageUtils.isJapaneseMode(AppContextHolder.getContext())) {
            faqUrl = SUPPORT_URL_JA;
        }

        if (LanguageUtils.isKoreanMode(AppContextHolder.getContext())) {
            faqUrl = SUPPORT_URL_KO;
        }

        if (LanguageUtils.isThaiMode(AppContextHolder.getContext())) {
            faqUrl = SUPPORT_URL_TH;
        }

        return faqUrl;
    }

    public static void openFaqFromShake(Activity activity) {
        Intent intent = new Intent(activity, WebActivity.class);
        // Only SINGLE_TOP is set here, unlike openFaq, so an FAQ page already on top is reused
        // without clearing other activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // PARAMETER_FROM_SHAKE marks this page as opened by the shake gesture.
        intent.putExtra("PARAMETER_FROM_SHAKE", true);
        intent.putExtra("to", "zendesk_faq");
        intent.putExtra("url", getFaqUrl());
        activity.startActivity(intent);
    }

    /**
     * 打开支持页面
     */
    public static void openCrashFeedback(Activity activity) {
        Intent feedBackIntent = new Intent(activity, CrashFeedBackActivity.class);
        activity.startActivity(feedBackIntent);
        // The transition is applied after startActivity so that it animates the launch that was
        // just requested.
        ActivityTransitionUtil.pushUpTransition(activity);
    }

    public static void openCameraFromHome(Activity activity) {
        // When CameraNewActivity reports that it cannot launch, nothing is started and no
        // transition or timing is recorded.
        if (!CameraNewActivity.Companion.canLaunch()) {
            return;
        }

        Intent intent = new Intent(activity, CameraNewActivity.class);
        // Unlike openCameraIfAllowed, SINGLE_TOP is not set here, so only the activities above an
        // existing camera are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityAndReport(activity, intent);
    }

    /**
     * 打开相机
     */
    public static void openCameraIfAllowed(Activity activity) {
        if (!CameraNewActivity.Companion.canLaunch()) {
            return;
        }
        Intent intent = new Intent(activity, CameraNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityAndReport(activity, intent);
    }

    /**
     * The order is start, then transition, then recordStartTime, so the page-duration clock starts
     * when the new screen is requested.
     */
    public static void startActivityAndReport(Activity activity, Intent intent) {
        activity.startActivity(intent);
        ActivityTransitionUtil.pushUpTransition(activity);
        PageDurationManager.getInstance().recordStartTime();
    }

    /**
     * 无动画打开相机模块
     */
    public static void openCameraNoAnimation(Activity activity, RouterEntity router) {

        Intent intent = new Intent(activity, CameraNewActivity.class);
        // No canLaunch check is made here, unlike the other camera entries.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEEP_LINK", router);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Passing 0 for both animations suppresses the enter and exit transition.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 打开内置相机
     * <p>
     * 有 deep link 时会先 validate 自动启动功能的 deep link
     *
     * @param router 可为空
     */
    public static void openCameraWithEntity(Activity activity, RouterEntity router) {
        // The same Runnable serves both branches; with a router, DeepLinkValidator receives it, so
        // whether and when the camera opens is up to that validator, while a null router launches
        // at once.
        Runnable logHolder = () -> launchCameraWithDeepLink(activity, router);
        if (router != null) {
            new DeepLinkValidator().validate(activity, router, logHolder);
        } else {
            logHolder.run();
        }
    }

    /**
     * 打开内置相机，拍照输出到传入的路径
     * <p>
     * 有 deep link 时会先 validate 自动启动功能的 deep link
     *
     * @param router 可为空
     */
    public static void openCameraWithTarget(Activity activity, String target, RouterEntity router) {
        // Same pattern as openCameraWithEntity, but the launch writes the capture to target and
        // returns a result through openCameraInAppCapture.
        Runnable logHolder = () -> openCameraInAppCapture(target, activity, router);
        if (router != null) {
            new DeepLinkValidator().validate(activity, router, logHolder);
        } else {
            logHolder.run();
        }
    }

    /**
     * 打开一个浏览器
     */
    public static void openUrlInBrowser(Activity activity, String url) {
        // A dead activity cannot start anything, so the request is dropped.
        if (AppTools.isActivityDead(activity)) {
            return;
        }
        // A URL that no app can open makes startActivity throw; the catch logs it so the caller
        // does not crash.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            Debug.a0(e);
        }
    }

    public static void openAdsUrl() {
        // Uses whichever activity the lifecycle tracker currently reports, since this method takes
        // no Activity argument.
        openUrlInBrowser(ActivityLifecycleTracker.getInstance().getCurrentActivity(), "http://ads.photovendor.example/");
    }

    /**
     * 打开引导购买带回调
     */
    public static void openPurchase(Activity activity, int requestCode, String selectedProductId) {
        ProActivityLauncher.launchForResult(activity, requestCode, selectedProductId);
    }

    /**
     * 打开Refer列表
     */
    public static void openReferral(Activity activity, String flurryTag) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("to", "referral");
        // The beta string resource is chosen when AppTools.isOptionalFixDisabled() is true, the
        // normal one otherwise.
        int referralUrlResId = AppTools.isOptionalFixDisabled() ? R.string.referral_beta : R.string.referral;
        // The format arguments fill the resource in this order: language code, country code,
        // flurryTag, then the analytics id.
        intent.putExtra("url", String.format(ResourceUtils.getString(referralUrlResId), LanguageUtils.getLanguageCode(activity), CountryUtils.getCountryCode(activity), flurryTag, StatisticsAgent.getAnalyticsId()));
        activity.startActivity(intent);
    }

    /**
     * 评分
     */
    public static void openGradeUrl(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(context.getString(R.string.software_grade_url)));
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // On any failure, such as no app handling the grade URL, the error is logged and a
            // toast tells the user.
            Debug.a0(e);
            ToastUtils.showToast(R.string.open_failed);
        }
    }

    /**
     * 存储空间设置
     */
    public static void openStorageSettings(Activity activity) {
        // The system storage settings screen is opened by its action string; this call has no
        // try/catch, unlike openGradeUrl.
        Intent storage = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
        activity.startActivity(storage);
    }

    public static void openSettings(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void openAbout(Activity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    public static void openImageQualitySetting(Activity activity) {
        Intent intent = new Intent(activity, ImageQualitySettingActivity.class);
        activity.startActivity(intent);

    }

    /**
     * 带 deep link 打开相机并记录启动事件
     */
    static void launchCameraWithDeepLink(Activity activity, RouterEntity entity) {
        // The launch event is logged before startActivity, so it is recorded even if the launch
        // then fails.
        FacebookAgent.logEvent(activity, "camera launch");
        Intent intent = new Intent(activity, CameraNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        // The entity can be null when openCameraWithEntity ran with no router; the null is still
        // placed under "DEEP_LINK".
        bundle.putSerializable("DEEP_LINK", entity);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        ActivityTransitionUtil.pushUpTransition(activity);
    }

    static void openCameraInAppCapture(String path, final Activity activity, RouterEntity entity) {
        Intent i = new Intent();
        // The capture target is a file URI built from path, passed as MediaStore.EXTRA_OUTPUT.
        Uri imageCaptureUri = Uri.fromFile(new File(path));
        i.setClass(activity, CameraNewActivity.class);
        i.putExtra(MediaStore.EXTRA_OUTPUT, imageCaptureUri);
        i.putExtra("IN_APP_CAPTURE", true);
        if (entity != null) {
            i.putExtra("DEEP_LINK", entity);
            // An ID-photo deep link, by type or by host, sets the remote flag and switches the
            // target from CameraNewActivity to IDCardCameraActivity; setClass replaces the
            // component set earlier.
            if ("IDPhoto".equals(RouterExtensionsKt.getType(entity)) || "p_id_photo".equals(entity.getHost())) {
                AppSettings.setRemoteFlag(true);
                i.setClass(activity, IDCardCameraActivity.class);
            }
        }
        // Callers must match request code 306 in onActivityResult to receive the capture result.
        activity.startActivityForResult(i, 306);
    }

    /**
     * 打开邮件发送页面
     */
    public static void sendFeedbackEmail(Activity activity) {
        // A null activity returns before any intent is built.
        if (activity == null) {
            return;
        }

        try {
            StringBuilder subjectBuilder = new StringBuilder();
            subjectBuilder.append("[PhotoApp] ").append(ResourceUtils.getString(R.string.t_feedback_title));
            Intent intent = createEmailChooser(activity,
                    buildEmailIntent(subjectBuilder.toString(), buildFeedbackBody(), "support@photoapp.example"));


            // A null chooser means no mail app answered mailto:, so nothing is shown to the user.
            if (intent == null) {
                return;
            }

            activity.startActivity(intent);
        } catch (Throwable e) {
            // Throwable rather than Exception is caught, so errors raised while building the body
            // or querying apps are also only logged.
            Debug.q(e);
        }
    }

    private static Intent buildEmailIntent(String title, String content, String... emailAddress) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The varargs addresses go in as a String array, which is the form EXTRA_EMAIL expects.
        intent.putExtra(Intent.EXTRA_EMAIL, emailAddress);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setType("image/*");
        // setType replaces the previous type, so the intent finally carries message/rfc822.
        intent.setType("message/rfc822");
        return intent;
    }

    private static Intent createEmailChooser(Context context, Intent sendMailIntent) {

        // Only apps that handle mailto: are queried, so the chooser lists mail clients rather than
        // every app that accepts ACTION_SEND.
        Intent intentMailTo = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));

        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intentMailTo,
                PackageManager.MATCH_DEFAULT_ONLY | PackageManager.GET_RESOLVED_FILTER); // 遍历

        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        for (ResolveInfo resolveInfo : resInfo) {
            ActivityInfo info = resolveInfo.activityInfo;

            // Each copy of the send intent is pinned to one mail app by package and component, so
            // choosing an entry opens that exact app.
            Intent target = new Intent(sendMailIntent);
            target.setPackage(info.packageName);
            target.setComponent(new ComponentName(info.packageName, info.name));
            targetedShareIntents.add(target);

        }

        // 如果没有指定邮件程序
        if (targetedShareIntents.isEmpty()) {
            return null;
        }
        // The first pinned intent becomes the chooser's main target and the rest go in
        // EXTRA_INITIAL_INTENTS; with three mail apps, one becomes the target and two become
        // initial intents.
        Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Choose Email Client");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));

        return chooserIntent;
    }

    private static String buildFeedbackBody() {
        StringBuilder contentBuilder = new StringBuilder();
        // The leading blank lines leave room for the user's text above the reminder and the device
        // details.
        contentBuilder.append("\n\n\n").append(ResourceUtils.getString(R.string.t_feedback_desc)).append("\n\n").append(ResourceUtils.getString(R.string.t_feedback_remind)).append("\n——————");
        contentBuilder.append("\nModel: ").append(DeviceUtils.getModel());
        contentBuilder.append("\nSystem version: ").append(Build.VERSION.RELEASE);
        String versionInfo = VersionHelper.getVersionName();
        if (!TextUtils.isEmpty(versionInfo)) {
            contentBuilder.append("\nApp version: ").append(versionInfo);
        }

        String analyticsId = StatisticsAgent.getAnalyticsId();
        String deviceId = StatisticsAgent.getDeviceId();
        // An empty analytics id is replaced by the device id; different non-empty ids become "A/D"
        // for analytics id "A" and device id "D"; equal ids stay as one value.
        if (TextUtils.isEmpty(analyticsId)) {
            analyticsId = deviceId;
        } else if (!TextUtils.isEmpty(deviceId) && !analyticsId.equals(deviceId)) {
            analyticsId += "/" + deviceId;
        }

        // If both ids are empty, the ID line is left out.
        if (!TextUtils.isEmpty(analyticsId)) {
            contentBuilder.append("\nID: ").append(analyticsId);
        }

        LocationBean locationBean = CountryUtils.getLocation(AppContextHolder.getContext());
        // The country line appears only when a location with a non-empty country code is known.
        if (locationBean != null && !TextUtils.isEmpty(locationBean.getCountry_code())) {
            contentBuilder.append("\nCountry: ").append(locationBean.getCountry_code());
        }
        boolean subscriptionValid = SubscribePrefs.isSubscriptionValid();
        contentBuilder.append("\nSubscription status: ").append(subscriptionValid);
        contentBuilder.append("\nSource: ").append(AppTools.getDeviceId(AppContextHolder.getContext()));
        return contentBuilder.toString();
    }

    /**
     * 打开记忆恢复失败反馈
     */
    public static void openRestoreFailureFeedback(Context context, String from) {
        // A null context is logged with a reason before returning, unlike openFaq, which returns
        // silently.
        if (context == null) {
            Debug.n("GoFunctionUtils", "restoreFailure failed for context is null");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("to", "help_feedback");
        intent.putExtra("from", "restore_failure");
        // The caller's from value is forwarded as "failure_from", while "from" is always
        // "restore_failure".
        intent.putExtra("failure_from", from);
        intent.putExtra("url", ResourceUtils.getString(R.string.help_feedback_web_url));
        context.startActivity(intent);
    }

}
