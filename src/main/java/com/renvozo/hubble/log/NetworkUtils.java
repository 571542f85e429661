/*
 * Static helpers for a network-monitoring library. They map exceptions to numeric error codes and
 * read device state (connectivity, DNS servers, location, memory). They use reflection on OkHttp
 * classes to find a PluginHolder-typed field and to tag RealConnection instances with a marker,
 * and they write values into a JSONObject while returning an estimate of the characters added.
 * Three pieces of static state are shared: the pluginChecked cache, hubbleBuildField and
 * ignoredHosts. checkPluginInstalled gates getHubbleBuildField, and isHubbleBuild and
 * setHubbleBuild do nothing until hubbleBuildField holds a field.
 */
package com.renvozo.hubble.log;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.renvozo.hubble.Hubble;
import com.renvozo.hubble.exception.MissingNetPermissionException;
import com.renvozo.hubble.plugin.PluginHolder;
import com.renvozo.hubble.stat.ErrorReport;
import com.renvozo.hubble.stat.HostList;
import com.renvozo.hubble.stat.NetInfo;
import com.renvozo.library.optimus.apm.network.DeviceUtils;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RealConnection;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtils {

    /**
     * Tri-state cache for checkPluginInstalled: null means the scan has not run yet, otherwise it
     * holds the earlier result, so the reflection scan and its log happen once per process.
     */
    private static Boolean pluginChecked = null;
    /**
     * Field on RealConnection that isHubbleBuild reads and setHubbleBuild writes; both return
     * early while this stays null.
     */
    public static Field hubbleBuildField = null;
    /**
     * Hosts that isIgnoredHost matches exactly; filled once by the static block below.
     */
    public static final List<String> ignoredHosts = new LinkedList<>();

    static {
        ignoredHosts.add("graph.facebook.com");
        ignoredHosts.add("e.crashlytics.com");
        ignoredHosts.add("log.tbs.qq.com");
        ignoredHosts.add("cfg.imtt.qq.com");
    }

    /**
     * 获取app上次的位置，可能为null，需确保有位置权限
     */
    private static Location getLastLocation(Context context, String provider) {
        Location loc;
        try {
            // Any failure here, including a missing provider or a security error, is swallowed,
            // and the caller sees null just as when no fix is known.
            LocationManager mgr = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
            loc = mgr.getLastKnownLocation(provider);
        } catch (Throwable tr) {
            loc = null;
        }

        return loc;
    }

    public static String getBaseUrl(String url) {
        // HttpUrl.parse returns null for input that is not an http or https URL, and that null is
        // passed back to the caller.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        return NetworkUtils.buildBaseUrl(httpUrl);
    }

    public static String buildBaseUrl(HttpUrl httpUrl) {
        final boolean isHttps = httpUrl.isHttps();
        final String scheme = isHttps ? "https://" : "http://";
        // HttpUrl.port() yields the scheme's default port when the URL states none, so an absent
        // port and an explicit default port produce the same result.
        final int port = httpUrl.port();

        String portStr;
        if ((isHttps && port == 443) || (!isHttps && port == 80)) {
            portStr = "";
        } else {
            portStr = ":" + Integer.toString(port);
        }

        return  scheme + httpUrl.host() + portStr;
    }

    public static double divide(long numerator, long denominator) {
        // A zero denominator yields 0 instead of Infinity or NaN; otherwise divide(1, 4) gives
        // 0.25 through floating-point division.
        if (denominator == 0) return 0;
        return (numerator * 1.0 / denominator);
    }

    /**
     * Maps an exception to a numeric code; a null or unrecognised exception gives -1.
     */
    public static int getErrorCode(Exception e) {
        if (e == null) {
            return -1;
        }

        // Most of the classes checked below are IOException subclasses, so each specific test must
        // stay ahead of the general IOException branch or its code would collapse into the 1001 to
        // 1005 range.
        if (e instanceof MissingNetPermissionException) {
            // 网络权限不足
            return 1006;
        } else if (e instanceof UnknownHostException) {
            // 域名解析失败
            return 901;
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException) {
            //连接超时、读取超时、写入超时会出现该异常。
            return 903;
        } else if (e instanceof ConnectException) {
            // 连接异常
            return 902;
        } else if (e instanceof MalformedURLException) {
            // url异常，非协议异常，url格式错误等.
            return 900;
        } else if (e instanceof SSLException) {
            // Subclasses are tested before falling back to 908 for any other SSLException.
            if (e instanceof SSLHandshakeException) {
                // SSL握手异常
                return 909;
            } else if (e instanceof SSLKeyException) {
                // SSL密钥异常
                return 910;
            } else if (e instanceof SSLPeerUnverifiedException) {
                // SSLPeer异常
                return 911;
            } else if (e instanceof SSLProtocolException) {
                // SSL协议异常
                return 912;
            } else {
                // 其他SSL异常
                return 908;
            }
        }  else if (e instanceof ProtocolException) {
            final String msg = e.getMessage();
            if (msg == null) {
                // 其他协议异常. 非SSL相关的协议异常.
                return 1100;
            }

            // Matched case-insensitively, so a message with that phrase gives 1101 while any other
            // message gives 1100.
            if (msg.toLowerCase().contains("too many follow-up requests")) {
                // 重定向过多.
                return 1101;
            }

            // 其他协议异常. 非SSL相关的协议异常.
            return 1100;
        } else if (e instanceof IOException) {
            // 舍弃IOException子类的重新编码，在IOException内细分错误码.
            final String msg = e.getMessage();
            // Message tests run before the EOFException type test, so an EOFException whose
            // message contains "closed" gets 1002, not 1003.
            if (msg == null) {
                return 1001; // 基础的IO异常.
            }

            // Only this test ignores case; e.g. IOException("Socket closed") gives 1002, while the
            // later phrases must match exactly in case.
            if (msg.toLowerCase().contains("closed")) {
                // 已经关闭
                return 1002;
            } else if (msg.contains("Canceled")) {
                // 主动取消
                return 1004;
            } else if (msg.contains("Network is unreachable")) {
                // 网络不可达
                return 1005;
            } else if (msg.contains("XXXXXX???????XXX???")) {
                // Shares 1006 with MissingNetPermissionException when the message matches this
                // text.
                return 1006;
            } else if (msg.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                //连接reset异常.
                return 411;
            } else if (msg.contains("recvfrom failed: EBADF")) {
                //无效的文件描述符
                return 412;
            } else if (msg.contains("ftruncate failed: ENOENT (No such file or directory)")) {
                //文件截断失败
                return 517;
            } else if (e instanceof EOFException) {
                // 流异常
                 return 1003;
            } else if (msg.startsWith("unexpected end of stream on")) {
                // 流意外结束
                return 1003;
            } else {
                // 其他的IO异常，舍弃具体细分.
                return 1001;
            }

        } else {
            // 其他异常
            return -1;
        }
    }

    /**
     * Looks for a client held by the call through reflection, returning null for a null call or
     * when nothing is found.
     */
    public static OkHttpClient getOkHttpClient(Call call) {
        if (null == call) {
            return null;
        }

        OkHttpClient client;
        do {

            // getDeclaredFields lists only the call's own class, not its superclasses, and the
            // first field whose type is OkHttpClient or a subclass wins.
            for (Field field : call.getClass().getDeclaredFields()) {
                if (OkHttpClient.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    try {
                        // A failed read is printed and null is returned without trying further
                        // fields.
                        client = (OkHttpClient) field.get(call);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        client = null;
                    }
                    return client;
                }
            }
            client = null;
        } while (false);

        return client;
    }

    /**
     * Prefers the context held by Hubble and otherwise falls back to reflection.
     */
    public static Context getApplicationContext() {
        if (Hubble.getAppContext() != null) {
            return Hubble.getAppContext();
        }

        Application application = null;
        try {
            // Asks ActivityThread.currentApplication through reflection; any failure is logged and
            // null is returned.
            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, (Object[]) null);
        } catch (Throwable tr) {
            LogHolder.getLogger().error("getApplicationContext errors.", tr);
        }
        return application;
    }

    /**
     * Returns null below API 21 or for a null context, but a HostList wrapping a null array when
     * no DNS server is found, so callers must tell these cases apart.
     */
    public static HostList getDnsInfo(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

            //DNS for Android API 21 以下
            return null;
        }
        if (context == null) {

            //context null
            return null;
        }
        List<String> dnsList = new LinkedList<>();


        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != cm) {
            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
            Network[] networks = cm.getAllNetworks();

            for (int i = 0; i < networks.length; i++) {
                NetworkInfo networkCur = cm.getNetworkInfo(networks[i]);
                // Each network whose type equals the active network's type contributes its DNS
                // servers, so several networks of one type can add repeated addresses.
                if (activeNetInfo != null && networkCur.getType() == activeNetInfo.getType()) {
                    LinkProperties lpCur = cm.getLinkProperties(networks[i]);
                    List<InetAddress> listDns = lpCur.getDnsServers();
                    for (int j = 0; j < listDns.size(); j++) {
                        InetAddress address = listDns.get(j);
                        dnsList.add(address.getHostAddress());
                    }
                }
            }
        }

        // An empty list becomes a null array, not a zero-length one; putValueToJson treats both as
        // nothing to write.
        String[] dnsStr = dnsList.isEmpty() ? null : dnsList.toArray(new String[dnsList.size()]);

        return new HostList(dnsStr);
    }


    /**
     * truncated stack trace to 15 line.
     */
    public static String getTruncatedStackTrace(Throwable throwable) {
        // Keeps at most the first 15 frames, each written by StackTraceElement.toString and
        // followed by a newline; the exception message is not included.
        if (throwable == null) {
            return null;
        }

        int elementsNumLimit = 15;
        StringBuilder builder = new StringBuilder();

        StackTraceElement[] elements = throwable.getStackTrace();
        for (int i = 0; i < elements.length; i++) {
            // append one line message
            builder.append(elements[i].toString());
            if (i <= (elements.length - 1)) {
                builder.append("\n");
            }

            // Stops after the fifteenth frame, so a 40-frame trace yields 15 lines and a 3-frame
            // trace yields all 3.
            if ((i + 1) >= elementsNumLimit) {
                break;
            }
        }

        String result = builder.toString();
        return result;
    }

    public static String getHost(String url) {
        if (URLUtil.isNetworkUrl(url)) {

            String host = HttpUrl.parse(url).host();
            return host;
        }

        return null;
    }

    /**
     * Returns the public RealConnection field whose type is PluginHolder, or null when the plugin
     * check fails, no such field exists or reflection throws.
     */
    public static Field getHubbleBuildField() {
        if (!checkPluginInstalled()) {
            return null;
        }

        Field field = null;
        try {
            // getFields covers public fields only, including inherited ones, unlike the
            // getDeclaredFields scan in checkPluginInstalled.
            for (Field f : RealConnection.class.getFields()) {
                if (PluginHolder.class == f.getType()) {
                    field = f;
                    break;
                }
            }
        } catch (Throwable tr) {
            LogHolder.getLogger().error("getIsHubleBuildField errors.", tr);
        }

        return field;
    }

    /**
     * Requires both coarse and fine location permission; without both, or without any cached fix,
     * it returns null.
     */
    public static Pair<Double, Double> getLastLocationCoordinates(@NonNull Context context) {
        Pair<Double, Double> result = null;
        boolean hasPermission = DeviceUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                DeviceUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasPermission) {
            final Location commonLocation = NetworkUtils.getLastLocation(context, LocationManager.GPS_PROVIDER);
            final Location netWorkLocation = NetworkUtils.getLastLocation(context, LocationManager.NETWORK_PROVIDER);
            final Location passiveLocation = NetworkUtils.getLastLocation(context, LocationManager.PASSIVE_PROVIDER);
            final Location loc;
            // Providers are tried in a fixed order: GPS first, then network, then passive.
            if (commonLocation != null) {
                // 非权限问题下，尽量选择精度高的
                loc = commonLocation;
            } else if (netWorkLocation != null) {
                loc = netWorkLocation;
            } else if (passiveLocation != null) {
                loc = passiveLocation;
            } else {
                loc = null;
            }

            if (null != loc) {
                // The pair is ordered as longitude first and latitude second.
                result = new Pair<>(loc.getLongitude(), loc.getLatitude());
            }
        }

        return result;
    }

    /**
     * Fills a new MemoryInfo with the system's current available, total, low-memory and threshold
     * figures.
     */
    public static ActivityManager.MemoryInfo getMemoryInfo2(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    /**
     * Returns null only for a null context; with no active network it returns a NetInfo whose
     * fields keep their defaults.
     */
    public static NetInfo getNetInfo(Context context) {
        if (context == null) {
            return null;
        }

        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        NetInfo netInfo = new NetInfo();

        if (activeInfo != null) {
            boolean connected = activeInfo.isAvailable() && activeInfo.isConnected();
            netInfo.connected = connected;

            final String typeName = activeInfo.getTypeName();
            // For cellular links the type is the subtype name, such as "LTE", and the carrier
            // comes from the extra info; any other link stores its type name, such as "WIFI".
            if (("MOBILE").equalsIgnoreCase(typeName)) {
                netInfo.type = activeInfo.getSubtypeName();
                netInfo.carrier = activeInfo.getExtraInfo();

            } else {
                netInfo.type = typeName;
            }
        }

        return netInfo;
    }

    /**
     * {path}?a=1&b=2&c=3
     * split to a Tuple [path, ["a=1", "b=2", "c=3"]]
     */
    public static Pair<String, String[]> splitQuery(@NonNull String requestUrl) {
        // Returns null for empty input; e.g. "/p?a=1&b=2" gives ("/p", ["a=1", "b=2"]), and a URL
        // without "?" gives the whole string with null queries.
        if (TextUtils.isEmpty(requestUrl)) {
            return null;
        }

        String path = requestUrl;
        String[] querys = null;
        int index = requestUrl.indexOf("?");
        // Requires index above zero, so a string starting with "?" is kept whole as the path with
        // null queries.
        if(index > 0) {
            path = requestUrl.substring(0, index);
            querys = requestUrl.substring(index +1).split("&");
        }

        Pair<String, String[]> result = new Pair<String, String[]>(path, querys);
        return result;
    }

    public static byte[] parseIpAddress(String dns) {
        byte[] c = new byte[4];
        String[] dnsSplites = dns.split("\\.");

        for (int i = 0; i < dnsSplites.length; i++) {
            c[i] = (byte) Integer.parseInt(dnsSplites[i]);
        }

        return c;
    }


    /**
     * True only for a RealConnection whose marker field holds the very PluginHolder.primary
     * instance, which setHubbleBuild writes; the test is by identity, not equals.
     */
    public static boolean isHubbleBuild(Connection connection) {
        if (null == connection || null == hubbleBuildField) {
            return false;
        }

        if (!(connection instanceof RealConnection)) {
            return false;
        }

        boolean matched = false;
        try {
            Object object = hubbleBuildField.get(connection);
            matched = (object == PluginHolder.primary);
        } catch (Throwable tr) {
            LogHolder.getLogger().error("isHubbleBuild errors.", tr);
        }

        return matched;
    }

    public static boolean isIgnoredHost(String host) {
        // Exact, case-sensitive lookup in ignoredHosts, so subdomains or upper-case variants do
        // not match.
        return ignoredHosts.contains(host);
    }

    /**
     * Reports whether the active network is connected; a null context, no active network or any
     * thrown error gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        boolean result = false;
        try {
            ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                result = networkInfo.isConnected();
            }
        } catch (Throwable tr) {
            LogHolder.logger.error("isNetworkOk exception. " + tr.getMessage());
        }

        return result;
    }

    /**
     * Detects the plugin by looking for a PluginHolder-typed field declared on OkHttpClient,
     * caching the answer in pluginChecked for later calls.
     */
    public static boolean checkPluginInstalled() {
        if (pluginChecked != null) {
            return pluginChecked;
        }

        Throwable error = null;
        // Adds the package name to the log lines, or nothing when no context is found.
        String appInfo = "  " + (getApplicationContext() == null ? "" : getApplicationContext().getPackageName());

        boolean isPluginOk = false;
        try {
            for (Field field : OkHttpClient.class.getDeclaredFields()) {
                if (PluginHolder.class == field.getType()) {
                    isPluginOk = true;
                    break;
                }
            }

            pluginChecked = isPluginOk;
            Log.d("HLog", "isPluginOk = "+isPluginOk + " " + "3.0.18" + appInfo);

        } catch (Throwable tr) {
            error = tr;
            pluginChecked = false;
            Log.e("HLog", "isPluginOk = false, isPluginOk errors.3.0.18" + appInfo, tr);
        } finally {
            // A false result, whether no field was found or the scan threw, is passed to
            // ErrorReport.reportUncaught with the caught error, which is null in the no-field
            // case.
            if (pluginChecked != null && !pluginChecked) {
                ErrorReport.reportUncaught(error);
            }
        }

        pluginChecked = isPluginOk;
        return isPluginOk;
    }

    /**
     * Counts Ethernet as well as Wi-Fi; any missing service, missing active network or thrown
     * error gives false.
     */
    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }

        boolean result = false;
        try {
            ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mgr == null) {
                return false;
            }

            NetworkInfo activeInfo = mgr.getActiveNetworkInfo();
            if (activeInfo == null) {
                return false;
            }

            int type = activeInfo.getType();
            result = (type == ConnectivityManager.TYPE_WIFI) || (type == ConnectivityManager.TYPE_ETHERNET);

        } catch (Throwable tr) {
            LogHolder.getLogger().error("isWifi errors.", tr);
        }

        return result;
    }

    /**
     * Builds a label such as okhttp3.OkHttpClient@1b2c3d from class name and hex hash code, or
     * "NULL" for no client.
     */
    public static String describeClient(OkHttpClient okHttpClient) {
        if (okHttpClient == null) {
            return "NULL";
        }

        String s = okHttpClient.getClass().getName() + "@" + Integer.toHexString(okHttpClient.hashCode());
        return s;
    }

    /**
     * Writes one value under key and returns an estimate of the characters this adds to the
     * encoded JSON; a null or unhandled type writes nothing and returns 0.
     */
    public static <T> long putValueToJson(JSONObject json, String key, T value) {
        long length = 0;
        try {

            if (value instanceof String) {
                String typedV = (String) value;
                // Empty strings are skipped and count 0; otherwise quotes, colon and comma are
                // counted, e.g. key "a" with "bc" gives 1+1+3+2+2 = 9, the length of "a":"bc",
                if (!TextUtils.isEmpty(typedV)) {
                    json.put(key, typedV);

                    // "kv"
                    length = key.length() + 1 + 3 + typedV.length() + 2;
                }

            } else if (value instanceof Long) {
                long typedV = (Long) value;
                // Negative longs are skipped; e.g. key "a" with 12 gives 1+1+2+2+1 = 7, the length
                // of "a":12, while Integer, Double and Boolean below are always written.
                if (typedV > -1) {
                    json.put(key, typedV);

                    // "kv"
                    length = key.length() + 1 + 2 + Long.toString(typedV).length() + 1;
                }

            } else if (value instanceof Integer) {
                int typedV = (Integer) value;
                json.put(key, typedV);

                // "kv"
                length = key.length() + 1 + 2 + Integer.toString(typedV).length() + 1;

            } else if (value instanceof Double) {
                double typedV = (Double) value;
                json.put(key, typedV);

                // "kv"
                length = key.length() + 1 + 2 + Double.toString(typedV).length() + 1;

            } else if (value instanceof Boolean) {
                boolean typedV = (Boolean) value;
                json.put(key, typedV);

                // "kv"
                length = key.length() + 1 + 2 + (typedV ? 4 : 5) + 1;

            } else if (value instanceof String[]) {
                String[] typedV = (String[]) value;
                if (typedV.length > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (String s : typedV) {

                        jsonArray.put(s);

                        // 这一串的前两个字符是"。转义符(即\，确实会影响编码后长度)不考虑在内。
                        length = length + s.length() + 1 + 2;
                    }
                    json.put(key, jsonArray);


                    // 这一串，最前面的[，以及最后的]
                    length = length + key.length() + 1 + 3 + 2;
                }

            } else if (value instanceof ActivityManager.MemoryInfo) {
                ActivityManager.MemoryInfo info = (ActivityManager.MemoryInfo) value;

                JSONObject object = new JSONObject();
                // Nested objects are filled through recursive calls, so their members follow the
                // same skip rules, e.g. a negative threshold is left out.
                length = length + putValueToJson(object, "avail", info.availMem);
                length = length + putValueToJson(object, "total", info.totalMem);
                length = length + putValueToJson(object, "isLow", info.lowMemory);
                length = length + putValueToJson(object, "threshold", info.threshold);
                json.put(key, object);

                // 这一串，多了2个大括号。
                length = length - 1 + key.length() + 1 + 3 + 1;

            } else if (value instanceof NetInfo) {
                NetInfo info = (NetInfo) value;
                JSONObject object = new JSONObject();

                length = length + putValueToJson(object, "isConnected", info.connected);
                length = length + putValueToJson(object, "type", info.type);
                length = length + putValueToJson(object, "carrier", info.carrier);
                json.put(key, object);


                // 这一串，多了2个大括号。
                length = length - 1 + key.length() + 1 + 3 + 1;

            } else if (value instanceof  ErrorReport) {
                ErrorReport report = (ErrorReport) value;
                JSONObject object = new JSONObject();
                
                length = length + putValueToJson(object, "errorCode", report.errorType);
                length = length + putValueToJson(object, "exceptionName", report.exceptionName);
                length = length + putValueToJson(object, "exceptionDetail", report.message);
                length = length + putValueToJson(object, "stacktrace", report.stackTrace);
                json.put(key, object);

                // 这一串，多了2个大括号。
                length = length - 1 + key.length() + 1 + 3 + 1;
            } else if (value instanceof HostList) {
                HostList hostList = (HostList) value;
                if (hostList.hosts == null || hostList.hosts.length == 0) {
                    // An absent or empty host array returns 0 before any object is created, so no
                    // key is written.
                    return 0;
                }

                JSONObject object = new JSONObject();
                int idx = 0;
                for (idx = 0; idx < hostList.hosts.length; idx++) {
                    // Hosts are numbered from one, giving keys dns1, dns2 and so on.
                    length = length + putValueToJson(object, "dns" + (idx + 1), hostList.hosts[idx]);
                }
                json.put(key, object);

                // 这一串，多了2个大括号。
                length = length - 1 + key.length() + 1 + 3 + 1;
            }

        } catch (JSONException e) {
            // A JSONException is logged, not thrown, and the length counted so far is still
            // returned.
            LogHolder.getLogger().error("put kv2json", e);
        }
        return length;
    }


    public static boolean isPoolHealthy(ConnectionPool pool) {
        return false;
    }

    public static void scheduleAlarm(Context context, PendingIntent intent, long delayInMillis) {
        try {
            // The target time is wall-clock based because the alarms use RTC_WAKEUP.
            final long expectAt = System.currentTimeMillis() + delayInMillis;
            // Logs the delay in minutes, e.g. 300000 ms is shown as 5.0.
            LogHolder.getLogger().debug("Schedule alarm after (min) " + (delayInMillis  * 1.0 / 60d / 1000d));

            final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Uses an exact alarm that may fire in idle mode on API 23 and up, an exact alarm on
            // API 19 and up, and the plain set call below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, expectAt, intent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, expectAt, intent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, expectAt, intent);
            }

        } catch (Throwable tr) {
            // Errors, including a null context or intent, are logged and not thrown to the caller.
            LogHolder.getLogger().error("setAlarmSchedule error", tr);

        }
    }

    /**
     * Tags the connection with PluginHolder.primary so that isHubbleBuild later returns true for
     * it; a null connection or an unset hubbleBuildField makes this a no-op.
     */
    public static void setHubbleBuild(RealConnection rc) {
        if (null == rc || null == hubbleBuildField) {
            return;
        }

        try {
            hubbleBuildField.set(rc, PluginHolder.primary);
        } catch (Throwable tr) {
            LogHolder.getLogger().error("setIsHubbleBuild errors.", tr);
        }
    }

    /**
     * Shows the text only when an app context exists, the text is non-empty and verbose mode is
     * on.
     */
    public static void showToast(final String ssl) {
        final Context context = Hubble.getAppContext();
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(ssl)) {
            return;
        }

        if (!Hubble.getConfig().getVerbose()) {
            return;
        }

        // The no-argument Handler binds to the calling thread's Looper, so the caller must be on a
        // thread that has one, and the toast appears on that thread.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, ssl, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
