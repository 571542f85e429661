/*
 * Answers the getNetwork bridge action by classifying the current connection and posting it back
 * to the page as an MTJs.postMessage javascript: URL. getNetworkType gets the active NetworkInfo
 * through a GetActiveNetworkInfoClosure run by ServiceLocator. Its JoinPoint is built from the
 * static part that the static initializer prepares via ajc$preClinit before any instance exists.
 * The result is "wifi", "2g", "3g", "4g", a raw subtype name, or "0" when disconnected or on any
 * other network type.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.elrovio.beautyplus.aop.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.WebViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * MTScirpt: 获取网络类型.
 */
public class GetNetworkTypeScript extends BaseScript{

    public static final String NETWORK_ACTION = "getNetwork";

    private static JoinPoint.StaticPart networkJoinPoint;

    public GetNetworkTypeScript(Activity activity, CommonWebView callerView, Uri uri) {
        super(activity, callerView, uri);
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.recordEnter(60141);
        AnrTracer.recordExit(60141);
        return false;
    }

    @Override
    public boolean execute() {
        AnrTracer.recordEnter(60140);
        final String script = buildNetworkJs(getHandlerId(), getNetworkType());
        // buildNetworkJs always returns a non-empty string, so this check always passes and the
        // script is always loaded.
        if (!TextUtils.isEmpty(script)) {
            loadUrl(script);
        }
        AnrTracer.recordExit(60140);
        return true;
    }

    private String buildNetworkJs(String handlerId, String typeString) {
        AnrTracer.recordEnter(60143);
        // getNetworkType's fixed branches never give an empty type, but its default branch can
        // pass through an empty subtype name, which becomes "0" here.
        if (TextUtils.isEmpty(typeString)) {
            typeString = "0";
        }
        // handlerId is spliced in unquoted, so it must be a valid JS expression; e.g. handler 3
        // with type wifi gives
        // javascript:MTJs.postMessage({handler:3,result:{platform:'android',type:'wifi'}});
        String code = "javascript:MTJs.postMessage({handler:" + handlerId + ",result:{platform:'android',type:'" + typeString + "'}});";
        AnrTracer.recordExit(60143);
        return code;
    }

    public String getNetworkType() {
        AnrTracer.recordEnter(60142);
        String type = "0";
        final ConnectivityManager cm = (ConnectivityManager) BaseApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        final JoinPoint joinPoint = Factory.makeJP(networkJoinPoint, this, cm);
        // getActiveNetworkInfo 调用经由切面执行
        NetworkInfo netInfo = (NetworkInfo) ServiceLocator.getInstance().invoke(new GetActiveNetworkInfoClosure(new Object[]{this, cm, joinPoint}).linkClosureAndJoinPoint(4112));
        // Without a connected network the initial "0" is returned.
        if (netInfo != null && netInfo.isConnected()) {
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                type = "wifi";
            } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                String netSubType = netInfo.getSubtypeName();
                WebViewUtils.logError("MTScript", "Network getSubtypeName : " + netSubType);
                int subType = netInfo.getSubtype();
                // Known subtype codes map to a generation, e.g. NETWORK_TYPE_HSPA gives "3g" and
                // NETWORK_TYPE_LTE gives "4g"; codes not listed fall to the name checks in the
                // default branch.
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        type = "2g";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        type = "3g";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        type = "4g";
                        break;
                    default:
                        // Unlisted codes are matched by subtype name: TD-SCDMA, WCDMA and CDMA2000
                        // count as "3g" regardless of case, and any other name is returned
                        // unchanged.
                        if (netSubType.equalsIgnoreCase("TD-SCDMA") || netSubType.equalsIgnoreCase("WCDMA")) {
                            type = "3g";
                        } else if (netSubType.equalsIgnoreCase("CDMA2000")) {
                            type = "3g";
                        } else {
                            type = netSubType;
                        }
                        break;
                }
                WebViewUtils.logError("MTScript", "Network getSubtype : " + Integer.valueOf(subType).toString());
            } else {
                // Connected networks that are neither Wi-Fi nor mobile, such as Ethernet, report
                // "0" just like a disconnection.
                type = "0";
            }
        }
        WebViewUtils.logError("MTScript", "Network Type : " + type);
        AnrTracer.recordExit(60142);
        return type;
    }

    /**
     * Performs the actual ConnectivityManager query on behalf of GetActiveNetworkInfoClosure.run.
     */
    static final NetworkInfo getActiveNetworkInfo(GetNetworkTypeScript script, ConnectivityManager receiver, JoinPoint joinPoint) {
        AnrTracer.recordEnter(60145);
        NetworkInfo activeNetworkInfo = receiver.getActiveNetworkInfo();
        AnrTracer.recordExit(60145);
        return activeNetworkInfo;
    }

    static {
        AnrTracer.recordEnter(60144);
        ajc$preClinit();
        AnrTracer.recordExit(60144);
    }

    /**
     * Builds the static part for a method-call join point on
     * ConnectivityManager.getActiveNetworkInfo returning NetworkInfo. It runs from the static
     * block, so networkJoinPoint is set before getNetworkType can use it.
     */
    private static void ajc$preClinit() {
        AnrTracer.recordEnter(60146);
        Factory ffd = new Factory("MTCommandGetNetworkTypeScript.java", GetNetworkTypeScript.class);
        networkJoinPoint = ffd.makeSJP("method-call", ffd.makeMethodSig("1", "getActiveNetworkInfo", "android.net.ConnectivityManager", "", "", "", "android.net.NetworkInfo"), 47);
        AnrTracer.recordExit(60146);
    }
}
