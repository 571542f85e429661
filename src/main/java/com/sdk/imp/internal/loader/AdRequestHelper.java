/*
 * Builds the ad request URI. RequestBuilder collects device, locale, network, consent and app
 * details as name/value pairs in its constructor, and callers append slot-specific pairs through
 * the add methods. build or parseUri then encodes all pairs into the query of a URI. The scheme
 * comes from the stored config or the useHttp flag, while host, path and port come from the base
 * class.
 */
package com.sdk.imp.internal.loader;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import ad.net.NameValuePair;
import ad.net.UriBuilder;
import ad.net.UrlEncoder;
import ad.util.CommonUtils;
import ad.util.DisplayUtils;
import ad.util.LogUtils;
import ad.util.NetworkUtils;

import com.sdk.api.AdSdkConfig;

import java.net.URI;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 广告管理.
 */
public class AdRequestHelper {
    /**
     * Created when the class loads; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static AdRequestHelper INSTANCE = new AdRequestHelper();
    public final static boolean DEBUG_FLAG = false;
    public final static boolean DEBUG_MODE_ENABLED = false;
    /**
     * When non-empty, every RequestBuilder created afterwards sends it as test_country.
     */
    public static String testCountry = "";
    public final static int PLATFORM_TYPE = 1;
    private Runnable updateTask;

    private AdRequestHelper() {
    }

    /**
     * 获取实例
     *
     * @return AdRequestHelper
     */
    public static AdRequestHelper getInstance() {
        return INSTANCE;
    }

    public static class RequestBuilder extends BaseParams {

        String httpsScheme = "https";
        String httpScheme = "http";

        //公共参数内容
        /**
         * The constructor
         */
        public RequestBuilder() {
            final Context context = AdSdkConfig.getContext();
            final String language = CommonUtils.getLanguage(context);
            final String countryCode = CommonUtils.getCountryCode(context);
            addParam("sdk", "1");
            // Language and country are joined with an underscore, e.g. en and US give en_US.
            addParam("lan", String.format("%s_%s", language, countryCode));
            final String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand)) {
                addParam("mak", brand);
            }
            final String model = Build.MODEL;
            if (!TextUtils.isEmpty(model)) {
                addParam("mod", model);
            }
            addParam("aid", DeviceInfo.getAndroidId());
            addParam("cver", CommonUtils.getVersionCode(context));
            addParam("mcc", CommonUtils.getSimMccCode(context));
            addParam("mnc", CommonUtils.getSimMncCode(context));
            addParam("osv", Build.VERSION.SDK_INT);
            // 1 on Wi-Fi and 2 in any other state, including no connection.
            addParam("nt", NetworkUtils.isWifiConnected(context) ? 1 : 2);
            addParam("ch", AdSdkConfig.getChannel());
            addParam("res", DisplayUtils.getScreenSize(context));
            addParam("ifa", DeviceInfo.getAdvertisingId());
            addParam("tag", 3);
            addParam("per", DeviceInfo.getPersonalization());
            addParam("eu", DeviceInfo.getEuUser());
            if (!TextUtils.isEmpty(testCountry)) {
                addParam("test_country", testCountry);
            }
            if (AdSdkConfig.isTestMode()) {
                addParam("test", 1);
            }
            addParam("lat", DeviceInfo.getLatitude());
            addParam("lon", DeviceInfo.getLongitude());
            addParam("us_privacy", AdSdkConfig.getUsPrivacy(context));

            // If encoding throws, the rest of this block is skipped (bud is lost when appn fails),
            // but os is still added below.
            try {
                addParam("appn", URLEncoder.encode(CommonUtils.getAppLabel(context), "UTF-8"));
                addParam("bud", URLEncoder.encode(CommonUtils.getPackageName(context), "UTF-8"));
            } catch (Exception e) {
                LogUtils.logError("encode error");
            }

            addParam("os", "android");
        }

        //添加参数信息
        private void addParam(String key, Object value) {
            // Empty keys are dropped; a null value is sent as an empty string, so its key is still
            // present.
            if (!TextUtils.isEmpty(key)) {
                params.add(new NameValuePair(key, value != null ? String.valueOf(value) : ""));
            }
        }

        private String formatTimeZone() {
            // Pattern Z gives the default zone's current offset as sign, hours and minutes, e.g.
            // +0800 for eight hours ahead of UTC, including any daylight saving in effect now.
            SimpleDateFormat tzFmt = new SimpleDateFormat("Z", Locale.US);
            tzFmt.setTimeZone(TimeZone.getDefault());
            return tzFmt.format(new Date());
        }

        public void addParams(Map<String, String> stringMap) {
            try {
                // Any exception during iteration is swallowed, and pairs added before it are kept.
                if (stringMap != null && stringMap.size() > 0) {
                    for (String key : stringMap.keySet()) {
                        addParam(key, stringMap.get(key));
                    }
                }
            } catch (Exception e) {
                // 忽略非法参数
            }
        }

        /**
         * 广告高
         *
         * @param height height
         * @return RequestBuilder
         */
        public RequestBuilder addHeight(int height) {
            addParam("h", height);
            return this;
        }

        /**
         * AppName
         *
         * @param appName name
         * @return RequestBuilder
         */
        public RequestBuilder addAppName(String appName) {
            addParam("na", appName);
            return this;
        }

        public RequestBuilder addPosid(String posid) {
            addParam("posid", posid);
            return this;
        }

        /**
         * 拼装请求地址，scheme 非 http/https 时按配置选择
         *
         * @return URI
         */
        public URI build() {
            try {
                String requestHost = this.host;
                String requestPath = this.path;
                String scheme = AdConfigStore.getScheme();
                // A stored scheme is used only if it is http or https, ignoring case. Anything
                // else, including the empty default, is decided by AdConfigStore.useHttp, e.g. ftp
                // with useHttp false gives https.
                if (!httpScheme.equalsIgnoreCase(scheme) && !httpsScheme.equalsIgnoreCase(scheme)) {
                    scheme = AdConfigStore.useHttp ? httpScheme : httpsScheme;
                }
                return UriBuilder.createUri(scheme, requestHost, port,
                        requestPath,
                        UrlEncoder.format(params, "UTF-8"),
                        null);
            } catch (final Throwable t) {
                // Any failure yields null, which toString renders as the text "null".
                return null;
            }
        }

        /**
         * uri
         *
         * @param urlStr string url
         * @return Url
         */
        public URI parseUri(String urlStr) {
            try {
                // Only scheme, host, port and path are kept from urlStr; its own query and
                // fragment are replaced by this builder's params. URI.create throws on malformed
                // input, which lands in the catch and returns null.
                final URI uri = URI.create(urlStr);
                if (uri == null) {
                    return null;
                }
                final URI url = UriBuilder.createUri(uri.getScheme(),
                        uri.getHost(),
                        uri.getPort(),
                        uri.getPath(),
                        UrlEncoder.format(params, "UTF-8"),
                        null);
                return url;

            } catch (final Throwable t) {
                return null;
            }
        }

        /**
         * width
         *
         * @param width width
         * @return this
         */
        public RequestBuilder addWidth(int width) {
            addParam("w", width);
            return this;
        }


        @Override
        public String toString() {
            return String.valueOf(build());
        }
    }
}
