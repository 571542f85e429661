/*
 * Wraps push SDK calls behind guards. bindCountry, getPushChannel and onPushClick do nothing, or
 * return null, while the network is blocked, and SDK exceptions are logged instead of thrown.
 * initPush loads a native library whose name depends on the debuggable flag, then starts the SDK
 * asynchronously with the device id, the cached country and a language override. It binds the
 * analytics id when one exists. initPushContext supplies the context and the small notification
 * icon.
 */
package app.location;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.elrovio.beautyplus.R;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AppTools;
import com.elrovio.util.CountryUtils;
import com.elrovio.widget.NetworkUtils;
import com.getkeepsafe.relinker.ReLinker;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.pushkit.sdk.InitOptions;
import com.renvozo.pushkit.sdk.MeituPush;
import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.pushkit.sdk.info.PushInfo;

import java.util.Locale;

public class PushHelper {

    public static void bindCountry(Context context, String countryCode) {
        if(NetworkUtils.isBlocked(context)){
            return ;
        }
        // Exceptions are logged so country binding cannot break its caller, such as
        // detectCountry's success callback.
        try {
            MeituPush.bindCountry(countryCode);
        } catch (Exception e) {
            Debug.logThrowable(e);
        }
    }

    public static PushChannel getPushChannel(Context context) {
        if(NetworkUtils.isBlocked(context)){
            return null;
        }
        return MeituPush.getPushChannel();
    }

    public static void initPush(Context context) {
        try {
            // A failed library load is only logged; SDK initialisation continues regardless.
            try {
                String sigName;
                if (isDebuggable(context)) {
                    sigName = "debug_sig";
                } else {
                    sigName = "release_sig";
                }
                ReLinker.loadLibrary(context, sigName);
            } catch (Throwable e) {
                Debug.logThrowable(e);
            }

            InitOptions options = new InitOptions();
            options.setFlavor(AppTools.getDeviceId(context));
            // The country comes from the cached location, so it reflects the latest detection
            // stored before init.
            options.setCountry(CountryUtils.getLocation(context).getCountry_code());
            options.setShowLog(isDebuggable(context));

            // 阿拉伯语和波斯语环境下改用英语
            String languageCode = Locale.getDefault().getLanguage();
            // Other languages leave the app language unset in the options.
            if (!TextUtils.isEmpty(languageCode) && (languageCode.equals(new Locale("ar").getLanguage()) || languageCode.equals(new Locale("fa").getLanguage()))) {
                languageCode = Locale.ENGLISH.getLanguage();
                options.setAppLang(languageCode);
            }

            MeituPush.initAsync(options, AppTools.isOptionalFixDisabled());

            String gid = StatisticsAgent.getAnalyticsId();
            // The analytics id is bound only when it is non-empty.
            if (!TextUtils.isEmpty(gid)) {
                MeituPush.bindGID(gid);
            }
        } catch (Exception e) {
            Debug.logThrowable(e);
        }
    }

    public static void initPushContext(Context context) {
        // A null context skips initialisation entirely.
        if(context == null){
            return;
        }
        int id = R.drawable.push;
        try {
            MeituPush.initContextAndSmallIcon(context, id);
        } catch (Exception e) {
            Debug.logThrowable(e);
        }
    }

    /**
     * Any exception while reading application info, such as from a null context, yields false.
     */
    private static boolean isDebuggable(Context context) {
        try {
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)
                    != 0) {
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    public static void onPushClick(Context context, PushInfo pushInfo, PushChannel pushChannel) {
        if(NetworkUtils.isBlocked(context)){
            return ;
        }
        try {
            MeituPush.requestMsgClick(pushInfo, pushChannel);
        } catch (Exception e) {
            Debug.logThrowable(e);
        }
    }
}
