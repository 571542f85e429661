/*
 * Static helpers for a web view component: logging gated by CommonWebView.isWriteLog() plus an
 * optional WebLogger sink, locale-based language codes, a user-agent string, directory sizes, APK
 * URL detection, unicode-escape decoding, store links and a reflective boolean setter.
 * getUserAgent passes the result of getLanguageTag into buildUserAgent; getLanguageTag combines
 * getLanguageCode's table lookup with locale checks. The reflective setter hands a join point,
 * built once in the static initializer, to the ServiceLocator's around advice, which ends in
 * invokeAroundBody. Most methods bracket their body with AnrTracer enter and exit calls, including
 * before early returns.
 */
package com.renvozo.webview.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.elrovio.beautyplus.aop.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.core.CommonWebView;
import app.resources2.ResourceIds;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Properties;

public class WebViewUtils {

    /**
     * Optional sink used only by forwardLog; it stays null until setLogListener is called.
     */
    private static WebLogger logListener;

    /**
     * Static description of the Method.invoke call site; invokeBooleanMethod builds each runtime
     * join point from it, so it must be set before that method runs.
     */
    private static JoinPoint.StaticPart invokeJoinPoint;
    static {
        AnrTracer.methodEnter(60037);
        // Runs in the class initializer, so invokeJoinPoint is ready before any static method can
        // be called.
        initJoinPoints();
        logListener = null;
        AnrTracer.methodExit(60037);
    }

    private static void initJoinPoints() {
        AnrTracer.methodEnter(60039);
        Factory factory = new Factory("Utils.java", WebViewUtils.class);
        // The signature strings describe Method.invoke(Object, Object[]) and the checked
        // exceptions it declares, matching the call made in invokeAroundBody.
        invokeJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 308);
        AnrTracer.methodExit(60039);
    }

    /**
     * Writes nothing unless CommonWebView.isWriteLog() is true; logWarning, logInfo, logVerbose
     * and logException follow the same gate.
     */
    public static void logError(String tag, String msg) {
        AnrTracer.methodEnter(60020);
        if (CommonWebView.isWriteLog()) {
            Debug.error(tag, msg);
        }
        AnrTracer.methodExit(60020);
    }

    /**
     * Unlike the other log methods, this one ignores the isWriteLog switch and only depends on
     * whether a listener is set.
     */
    public static void forwardLog(String tag, String msg) {
        AnrTracer.methodEnter(60018);
        // Reads the field once, so the null check and the call use the same listener even if
        // setLogListener runs in between.
        WebLogger listener = logListener;
        if (listener != null) {
            listener.log(tag, msg);
        }
        AnrTracer.methodExit(60018);
    }

    public static void logInfo(String tag, String msg) {
        AnrTracer.methodEnter(60021);
        if (CommonWebView.isWriteLog()) {
            Debug.info(tag, msg);
        }
        AnrTracer.methodExit(60021);
    }

    public static void logException(String tag, String msg, Throwable e) {
        AnrTracer.methodEnter(60022);
        if (CommonWebView.isWriteLog()) {
            Debug.exception(tag, msg, e);
        }
        AnrTracer.methodExit(60022);
    }

    /**
     * Returns 0 when the package is not installed or any lookup fails, so 0 cannot be told apart
     * from a failure.
     */
    public static int getVersionCode(String packageName) {
        AnrTracer.methodEnter(60033);
        int versionCode = 0;
        try {
            PackageManager pm = BaseApplication.getApplication().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnrTracer.methodExit(60033);
        return versionCode;
    }

    public static String getLanguageCode() {
        AnrTracer.methodEnter(60025);
        String languageKey = "";
        // Default returned when the lookup below yields no two-letter code.
        String lang = "zh";
        try {
            // A failure here leaves languageKey empty, so the table lookup finds no usable value
            // and the default remains.
            languageKey = getLocale().getISO3Language();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Maps the ISO 639-2 language code to its two-letter code
        Properties properties = new Properties();
        InputStream is = null;
        try {
            is = BaseApplication.getApplication().getResources().openRawResource(ResourceIds.RawIds.LANG_639_1);
            properties.load(is);
            // A missing key gives null, which the length check below turns into the default.
            String codeValue = (String) properties.get(languageKey);
            languageKey = codeValue;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Only a two-letter value is accepted; null, empty or longer values keep the default.
        if (!TextUtils.isEmpty(languageKey) && languageKey.length() == 2) {
            lang = languageKey;
        }

        AnrTracer.methodExit(60025);
        return lang;
    }


    /**
     * Prefers the application's configured locale and falls back to the JVM default when reading
     * it fails or returns null.
     */
    private static Locale getLocale() {
        AnrTracer.methodEnter(60026);
        Locale locale = null;
        try {
            locale = BaseApplication.getApplication().getResources().getConfiguration().locale;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (locale == null) {
            locale = Locale.getDefault();
        }

        AnrTracer.methodExit(60026);
        return locale;
    }

    /**
     * Recursively sums file lengths; a missing path gives 0, and a directory whose listing returns
     * null adds nothing.
     */
    public static long getSize(File f) {
        AnrTracer.methodEnter(60029);
        long size = 0;
        if (f.exists()) {
            if (f.isDirectory()) {
                File flist[] = f.listFiles();
                if (flist != null) {
                    for (int i = 0, n = flist.length; i < n; i++) {
                        size = size + getSize(flist[i]);
                    }
                }
            } else {
                size = f.length();
            }
        }
        AnrTracer.methodExit(60029);
        return size;
    }

    /**
     * The two-letter code is remapped for Japanese ("jp") and Korean ("kor"). The Chinese checks
     * read the locale directly: zh with country CN gives "zh", and any other zh locale, such as
     * zh_TW, gives "tw". All other codes pass through unchanged.
     */
    public static String getLanguageTag() {
        AnrTracer.methodEnter(60024);
        String lang = WebViewUtils.getLanguageCode();
        if (lang.equals("ja")) {
            lang = "jp";
        } else if (lang.equals("ko")) {
            lang = "kor";
        } else if (WebViewUtils.isChineseChina()) {
            lang = "zh";
        } else if (WebViewUtils.isChineseLanguage()) {
            lang = "tw";
        }
        AnrTracer.methodExit(60024);
        return lang;
    }

    public static String getUserAgent(Context context) {
        AnrTracer.methodEnter(60014);
        String ua = buildUserAgent(context, getLanguageTag());
        AnrTracer.methodExit(60014);
        return ua;
    }

    /**
     * The format is pkg/version(androidRELEASE)/lang:tag, for example
     * "com.renvozo.myxj/9100(android13)/lang:en".
     */
    public static String buildUserAgent(Context context, String lang) {
        AnrTracer.methodEnter(60015);
        // Some package names are reported under another name in the user agent
        String pkg = context.getPackageName();

        if ("com.mt.mtxx.mtxx".equals(pkg)) {
            pkg = "com.renvozo.mtxx.mtxx";
        } else if ("com.renvozo.meiyancamera".equals(pkg)) {
            pkg = "com.renvozo.myxj";
        } else if ("com.renvozo.meipaimv".equals(pkg)) {
            pkg = "com.renvozo.mtmv";
        } else if ("com.renvozo.meipailite".equals(pkg)) {
            pkg = "(lite)" + " " + "com.renvozo.mtmv";
        }

        // Despite the variable name, this holds the version code from VersionHelper, not the one
        // taken from the passed context.
        String versionName = String.valueOf(VersionHelper.getVersionCode());
        StringBuilder sb = new StringBuilder();
        sb.append(pkg).append("/").append(versionName);
        sb.append("(android").append(Build.VERSION.RELEASE).append(")");
        sb.append("/").append("lang:").append(lang);

        String ua = sb.toString();
        AnrTracer.methodExit(60015);
        return ua;
    }

    /**
     * Uses the application context with a short duration, so callers need no Activity.
     */
    public static void showToast(String msg) {
        AnrTracer.methodEnter(60016);
        Toast.makeText(BaseApplication.getApplication(), msg, Toast.LENGTH_SHORT).show();
        AnrTracer.methodExit(60016);
    }

    public static void logWarning(String tag, String msg) {
        AnrTracer.methodEnter(60019);
        if (CommonWebView.isWriteLog()) {
            Debug.warn(tag, msg);
        }
        AnrTracer.methodExit(60019);
    }

    /**
     * Calls a public method named methodName that takes one primitive boolean, inherited ones
     * included, through the around advice. Any Throwable, including a missing method, is caught
     * and printed, so callers never see a failure. For example, invokeBooleanMethod(settings,
     * "setX", true) looks up setX(boolean) and passes a boxed true.
     */
    public static void invokeBooleanMethod(Object obj, String methodName, boolean arg) {
        AnrTracer.methodEnter(60034);
        try {
            Method method = obj.getClass().getMethod(methodName, boolean.class);
            Object[] args = new Object[1];
            args[0] = arg;
            // Pairs the static call-site description with this call's target and arguments so the
            // advice can inspect them.
            JoinPoint joinPoint = Factory.makeJP(invokeJoinPoint, null, method, obj, args);
            // The reflective call runs through the around advice
            ServiceLocator.getInstance().aroundMethodInvoke(
                    new InvokeAroundClosure(new Object[]{method, obj, args, joinPoint}).linkClosureAndJoinPoint(16));
            // Reached only when the call did not throw, so the line records success.
            logError("CommonWebView", "invoke " + methodName + " " + String.valueOf(arg));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AnrTracer.methodExit(60034);
    }

    // Body of the reflective call, run by InvokeAroundClosure
    static final Object invokeAroundBody(Method method, Object obj, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        AnrTracer.methodEnter(60038);
        Object result = method.invoke(obj, args);
        AnrTracer.methodExit(60038);
        return result;
    }


    /**
     * guessFileName derives a name from the URL with no disposition or MIME hint, and the check
     * ignores case; for example, a URL ending in /App.APK yields "App.APK", which becomes
     * "app.apk" and returns true.
     */
    public static boolean isApkUrl(String url) {
        AnrTracer.methodEnter(60031);
        if (TextUtils.isEmpty(url)) {
            AnrTracer.methodExit(60031);
            return false;
        } else {
            boolean isApk = false;
            String fileEnd = URLUtil.guessFileName(url, null, null);
            if (!TextUtils.isEmpty(fileEnd)) {
                fileEnd = fileEnd.toLowerCase();
                if (fileEnd.endsWith(".apk")) {
                    isApk = true;
                }
            }
            AnrTracer.methodExit(60031);
            return isApk;
        }
    }

    /**
     * Reads FLAG_DEBUGGABLE from the application info; any failure leaves false, and the result is
     * logged through the gated logError.
     */
    public static boolean isDebugMode() {
        AnrTracer.methodEnter(60036);
        boolean debug = false;
        try {
            ApplicationInfo info = BaseApplication.getApplication().getApplicationInfo();
            debug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        logError("CommonWebView", "isDebug:" + debug);
        AnrTracer.methodExit(60036);
        return debug;
    }

    /**
     * 是否中国的中文环境
     */
    private static boolean isChineseChina() {
        AnrTracer.methodEnter(60028);
        Locale locale = getLocale();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Lowercasing lets a "CN" country match the "cn" literal.
        country = country.toLowerCase();

        boolean result = "zh".equals(language) && "cn".equals(country);
        AnrTracer.methodExit(60028);
        return result;
    }

    /**
     * 是否中文
     */
    private static boolean isChineseLanguage() {
        AnrTracer.methodEnter(60027);
        Locale locale = getLocale();
        String language = locale.getLanguage();

        boolean result = "zh".equals(language);
        AnrTracer.methodExit(60027);
        return result;
    }


    /**
     * Files that do not exist are skipped; the scan is fire-and-forget, with no MIME types and no
     * completion callback.
     */
    public static void scanMediaFile(String rst) {
        AnrTracer.methodEnter(60030);
        if (FileUtils.fileExists(rst)) {
            MediaScannerConnection.scanFile(BaseApplication.getApplication(),
                    new String[]{rst}, null, null);
        }
        AnrTracer.methodExit(60030);
    }

    public static void setLogListener(WebLogger logListener) {
        AnrTracer.methodEnter(60017);
        WebViewUtils.logListener = logListener;
        AnrTracer.methodExit(60017);
    }



    /**
     * 打开应用商店
     */
    public static void openMarket(Context context, String packageName) {
        AnrTracer.methodEnter(60032);
        // A null context does nothing at all.
        if (context != null) {
            try {
                Intent it = new Intent(Intent.ACTION_VIEW);
                it.setData(Uri.parse("market://details?id=" + packageName));
                // If nothing handles the market: scheme, the exception leads to the https store
                // page for the same package, and a second failure is only printed.
                context.startActivity(it);
            } catch (Exception e) {
                try {
                    context.startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + packageName)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        AnrTracer.methodExit(60032);
    }

    /**
     * Decodes \\uXXXX escapes; returns the input unchanged on failure.
     */
    public static  String decodeUnicodeEscapes(String base) {
        AnrTracer.methodEnter(60035);
        if (base == null) {
            AnrTracer.methodExit(60035);
            return null;
        }
        try {
            StringBuilder builder = new StringBuilder();
            int i = 0;
            final int length = base.length();
            while (i < length) {
                char c = base.charAt(i);
                if (c == '\\') {
                    // Requires i + 5 < length, so substring(i + 2, i + 6) always has four
                    // characters to read.
                    if (i < length - 5
                            && (base.charAt(i + 1) == 'u' || base.charAt(i + 1) == 'U')) {
                        try {
                            String num = base.substring(i + 2, i + 6);
                            int codePoint = Integer.parseInt(num, 16);
                            builder.append((char) codePoint);
                            i += 5;
                        } catch (NumberFormatException e) {
                            // On bad hex digits, only the backslash is copied, and the scan
                            // continues with the following character.
                            builder.append(base.charAt(i));
                        }
                    } else {
                        builder.append(base.charAt(i));
                    }
                } else {
                    builder.append(base.charAt(i));
                }
                i++;
            }
            String result = builder.toString();
            AnrTracer.methodExit(60035);
            return result;
        } catch (Exception e) {
        }
        AnrTracer.methodExit(60035);
        return base;
    }

    public static void logVerbose(String tag, String msg) {
        AnrTracer.methodEnter(60023);
        if (CommonWebView.isWriteLog()) {
            Debug.verbose(tag,msg);
        }
        AnrTracer.methodExit(60023);
    }


    // Body of the woven reflective call, run by ReflectiveInvoker.
    static final Object invokeReflective(Method method, Object target, Object[] args, JoinPoint joinPoint)
            throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }
}
