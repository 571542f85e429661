/*
 * Builds store API request URLs from a base URL and fetches product details and a short
 * subscription summary as model objects through HttpClient. init must run first: it sets the base
 * URL and replaces HttpClient's global map with app and device parameters, which each request
 * carries as query parameters. Before init the base URL counts as empty, the paths become relative
 * URLs, URL creation fails inside HttpClient, and the fetches return null.
 */
package app.store.stats;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.renvozo.valnovia.core.models.ProductListBean;
import com.renvozo.valnovia.core.models.SubsShortWrapBean;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StoreApi {

    private static String baseUrl;

    private StoreApi() {
        throw new UnsupportedOperationException();
    }

    /**
     * Merges extra parameters into the global map; null or empty input is ignored. init clears
     * that map, so entries added before init are lost.
     */
    public static void addCommonParams(HashMap<String, String> commonParams) {
        AnrTracer.recordEnter(51192);
        if (commonParams != null && commonParams.size() > 0) {
            HttpClient.addGlobalHeaders(commonParams);
            AnrTracer.recordExit(51192);
            return;
        }
        AnrTracer.recordExit(51192);
    }

    public static String getBaseUrl() {
        AnrTracer.recordEnter(51193);
        String str = baseUrl;
        AnrTracer.recordExit(51193);
        return str;
    }

    @WorkerThread
    public static ProductListBean getProductDetails(List<String> code) {
        AnrTracer.recordEnter(51195);
        // A null list throws here, before any request is made.
        ProductListBean productDetails = getProductDetails(code.toArray(new String[0]));
        AnrTracer.recordExit(51195);
        return productDetails;
    }

    @WorkerThread
    public static ProductListBean getProductDetails(String... params) {
        AnrTracer.recordEnter(51194);
        String str = baseUrl;
        if (str == null) {
            str = "";
        }
        StringBuilder sb = new StringBuilder(str);
        sb.append("/store/client/get/details/5/");
        // Codes are joined with commas and are not URL-encoded. Example: 'a', 'b' gives
        // '.../details/5/a,b'. The trailing comma is removed, and with no codes the trailing '/'
        // of the path is removed instead.
        for (String param : params) {
            sb.append(param);
            sb.append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        ProductListBean productListBean = HttpClient.getJson(sb.toString(), null, ProductListBean.class);
        AnrTracer.recordExit(51194);
        return productListBean;
    }

    @WorkerThread
    public static SubsShortWrapBean getSubsShort() {
        AnrTracer.recordEnter(51196);
        String str = baseUrl;
        if (str == null) {
            str = "";
        }
        StringBuilder sb = new StringBuilder(str);
        sb.append("/store/client/get/subshort");
        SubsShortWrapBean subsShortWrapBean = HttpClient.getJson(sb.toString(), null, SubsShortWrapBean.class);
        AnrTracer.recordExit(51196);
        return subsShortWrapBean;
    }


    public static void init(boolean debug, String url, String appKey, String pkg, String version, String gid, boolean arcore) {
        AnrTracer.recordEnter(51191);
        // In debug mode the given url is used, with the pre-release host as the fallback when it
        // is empty; otherwise the url argument is ignored and the production host is used.
        if (debug) {
            if (TextUtils.isEmpty(url)) {
                url = "https://pre-api.store.example";
            }
            baseUrl = url;
        } else {
            baseUrl = "https://api.store.example";
        }

        Map<String, String> map = new HashMap<>(10);
        if (!TextUtils.isEmpty(appKey)) {
            map.put("appKey", appKey);
        }
        if (!TextUtils.isEmpty(version)) {
            map.put("appVersion", version);
        }
        map.put("sdkVersion", "0.1.0");

        if (!TextUtils.isEmpty(pkg)) {
            map.put("packageName", pkg);
        }
        map.put("platform", "Android");
        if (!TextUtils.isEmpty(gid)) {
            map.put("gid", gid);
        }
        map.put("arcore", String.valueOf(arcore));

        String country = Locale.getDefault().getCountry();
        if (!TextUtils.isEmpty(country)) {
            map.put("locale", country);
        }

        // Spaces become underscores; for example 'A B' becomes 'A_B'.
        String model = Build.MODEL.replaceAll(" ", "_");
        if (!TextUtils.isEmpty(model)) {
            map.put("model", model);
        }
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("system", Build.VERSION.SDK_INT + "");

        try {
            Locale locale = Locale.getDefault();
            // For an English US default locale this yields 'en-US'; any exception is swallowed and
            // the key is left out.
            map.put("lang", locale.getLanguage().replaceAll("#", "_") + "-" + locale.getCountry());
        } catch (Exception e) {
        }

        HttpClient.setGlobalHeaders(map);
        AnrTracer.recordExit(51191);
    }

}
