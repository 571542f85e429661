/*
 * Network helpers: a Wi-Fi check, an http-to-https rewrite, an IOException test, and an error
 * dialog that can lead the user to the system settings. promptNetworkError and
 * promptNetworkErrorWithOptions pick a message from a negative result code, then show a dialog
 * whose callbacks receive the activity, the code and the finish flag. The package-private handlers
 * openNetworkSettings and closeNetworkDialog dismiss that dialog and, when asked, finish the
 * activity. isWifiConnected sends its getActiveNetworkInfo call through ServiceLocator's around
 * advice, using a NetworkInfoTask closure that calls back into queryNetworkInfo. That path relies
 * on the static join point built in the static initializer.
 */
package com.elrovio.beautyplus.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.library.util.Debug.Debug;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.IOException;

/**
 * 网络连接工具
 */
public class NetUtil {
    /**
     * Static descriptor of the getActiveNetworkInfo call site, set once when the class loads;
     * isWifiConnected pairs it with the actual ConnectivityManager through Factory.makeJP.
     */
    private static JoinPoint.StaticPart joinPoint;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3614);
        initJoinPoints();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3614);
    }

    private static void initJoinPoints(){
        com.renvozo.library.appcia.anr.AnrTracer.enter(3616);
        Factory factory=new Factory("NetUtil.java",NetUtil.class);
        // Describes a method call to ConnectivityManager.getActiveNetworkInfo that returns
        // NetworkInfo.
        joinPoint=factory.makeSJP("method-call",factory.makeMethodSig("1","getActiveNetworkInfo","android.net.ConnectivityManager","","","","android.net.NetworkInfo"),102);
        com.renvozo.library.appcia.anr.AnrTracer.exit(3616);
    }

    /**
     * The direct system call that the around advice reaches through NetworkInfoTask.run; it is
     * package-private so that the closure class can invoke it.
     */
    static final NetworkInfo queryNetworkInfo(ConnectivityManager connectivityManager, JoinPoint joinPoint){
        com.renvozo.library.appcia.anr.AnrTracer.enter(3615);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3615);
        return activeNetworkInfo;
    }

    private static String getNetworkErrorMessage(final Activity activity, int res) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3606);
        // The unable_network text is the default for any code not listed below, such as 0 or -1.
        String message = activity.getString(R.string.unable_network);
        if (res == -5) {
            message = activity.getString(R.string.no_support_wap);
        } else if (res == -2) {
            message = activity.getString(R.string.check_network);
        } else if (res == -3) {
            message = activity.getString(R.string.no_start_network);
        } else if (res == -4) {
            message = activity.getString(R.string.check_network_exception);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3606);
        return message;
    }

    /**
     * http协议转换为https协议
     */
    public static String toHttps(String url) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3610);
        if (!TextUtils.isEmpty(url) && url.startsWith("http://")) {
            String httpsUrl = url.replaceFirst("http", "https");
            com.renvozo.library.appcia.anr.AnrTracer.exit(3610);
            return httpsUrl;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3610);
        return url;
    }

    public static boolean isIoException(Throwable exception) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3611);
        // instanceof yields false for null, so a null throwable is not treated as an IO error.
        boolean isIo = exception instanceof IOException;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3611);
        return isIo;
    }

    public static boolean isWifiConnected(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3609);
        try {
            ConnectivityManager connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The advice gets a closure holding the manager and the join point; if it proceeds,
            // NetworkInfoTask.run performs the real query through queryNetworkInfo.
            NetworkInfo netWorkInfo=(NetworkInfo) ServiceLocator.aspectOf().aroundGetActiveNetworkInfo(new NetworkInfoTask(new Object[]{connectivityManager,Factory.makeJP(joinPoint,null,connectivityManager)}).linkClosureAndJoinPoint(16));
            // A null or disconnected network, a non-Wi-Fi type and any exception all return false,
            // so false covers both "not on Wi-Fi" and "check failed".
            if(netWorkInfo!=null&&netWorkInfo.isConnected()){
                int netType=netWorkInfo.getType();
                boolean isWifi = netType==ConnectivityManager.TYPE_WIFI;
                com.renvozo.library.appcia.anr.AnrTracer.exit(3609);
                return isWifi;
            }
        } catch (Exception e) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(3609);
            return false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3609);
        return false;
    }

    /**
     * 打开设置
     */
    static void openNetworkSettings(boolean isFinish, Activity activity,int res, final app.dialog.BaseDialog dialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3613);
        // The activity is finished first when isFinish is set, then a settings screen is started
        // from it with request code 0.
        if (isFinish) {
            activity.finish();
        }
        // Code -5, the WAP message case, opens APN settings; otherwise API 10 and below open
        // wireless settings and newer versions open the general settings screen.
        if (res == -5) {
            activity.startActivityForResult(new Intent(Settings.ACTION_APN_SETTINGS), 0);
        } else if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            activity.startActivityForResult(new Intent(
                    Settings.ACTION_WIRELESS_SETTINGS), 0);
        } else {
            activity.startActivityForResult(new Intent(
                    Settings.ACTION_SETTINGS), 0);
        }
        ((CommonDialog) dialog).dismiss();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3613);
    }

    static void closeNetworkDialog(boolean isFinish, Activity activity, final app.dialog.BaseDialog dialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3612);
        if (isFinish) {
            activity.finish();
        }
        ((CommonDialog) dialog).dismiss();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3612);
    }

    private static void showNetworkDialog(String message, final Activity activity, final int res, boolean isFinish) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3607);
        // The body is the chosen error text followed by the for_network_setup string; the setting
        // button's callback carries res so it can pick the settings screen, while the cancel
        // callback needs only the finish flag.
        com.elrovio.widget.dialog.alert.CommonDialog.showTitledMessageWithNegative(activity.getString(R.string.prompt), message + activity.getString(R.string.for_network_setup)
                , activity.getString(R.string.setting), new DialogResultCallback(isFinish, activity, res)
                , activity.getString(R.string.cancel), new DialogCancelCallback(isFinish, activity));
        com.renvozo.library.appcia.anr.AnrTracer.exit(3607);
    }

    public static void promptNetworkError(final Activity activity, int res) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3608);
        // Passes false for isFinish, so neither dialog button finishes the calling activity.
        promptNetworkErrorWithOptions(activity, res, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(3608);
    }

    public static void promptNetworkErrorWithOptions(final Activity activity, int res, boolean isFinish) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3605);
        try {
            // Any exception while building or showing the dialog is handed to Debug.a0 and not
            // rethrown, so callers never see a failure.
            showNetworkDialog(getNetworkErrorMessage(activity, res), activity, res, isFinish);
        } catch (Exception e) {
            Debug.a0(e);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3605);
    }
}
