/*
 * Static facade of the network monitor: init checks a HubbleConfig, stores the application context
 * and starts a single lazily created HubbleImpl. Most other calls forward to that core or to
 * static members of HubbleImpl, NetworkUtils and UrlBlacklist, so host lists, sampling rates and
 * the result listener are process-wide. hookDns and replaceUrlConnection use reflection to swap
 * two global defaults: the static Dns field and the URL stream handler factory.
 */
package com.renvozo.hubble;

import android.content.Context;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.renvozo.hubble.exception.MissingNetPermissionException;
import com.renvozo.hubble.log.LogHolder;
import com.renvozo.hubble.log.NetworkUtils;
import com.renvozo.hubble.metrics.RequestMetrics;
import com.renvozo.hubble.netstat.RateSampler;
import com.renvozo.hubble.netstat.RequestHistory;
import com.renvozo.hubble.netstat.UrlBlacklist;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

public class Hubble {

    public static volatile boolean enabled;
    public static boolean verboseLog;
    /**
     * Created on first use by getCore; it is volatile so that the double-checked locking there
     * publishes a fully built instance.
     */
    private static volatile HubbleImpl core;
    private static Context appContext;

    static {
        AnrTracer.enter(103);
        enabled = true;
        verboseLog = false;
        AnrTracer.exit(103);
    }

    public static void addExcludedHosts(String... hosts) {
        AnrTracer.enter(95);
        UrlBlacklist.addBlackUrls(hosts);
        AnrTracer.exit(95);
    }

    public static void addTrackedHosts(String... hosts) {
        AnrTracer.enter(94);
        // Each host is appended to NetworkUtils.ignoredHosts unless it contains one of three fixed
        // keywords or is already there; a null or empty array does nothing.
        if (hosts != null && hosts.length > 0) {
            for (String host : hosts) {
                // 过滤掉包含以下关键字的 host
                if (!host.contains("acmecorp") && !host.contains("acmevideo") && !host.contains("acmecam") && !NetworkUtils.ignoredHosts.contains(host)) {
                    NetworkUtils.ignoredHosts.add(host);
                }
            }
        }
        AnrTracer.exit(94);
    }

    /**
     * 返回application
     */
    public static Context getAppContext() {
        AnrTracer.enter(87);
        Context context = appContext;
        AnrTracer.exit(87);
        return context;
    }

    /**
     * This callback type is the netstat ResultCallback, not the ResultCallback in this package
     * that setCallback takes.
     */
    public static void monitorClient(OkHttpClient client, com.renvozo.hubble.netstat.ResultCallback resultCallback, String... hosts) {
        AnrTracer.enter(90);
        HubbleImpl.buildConnections(client, resultCallback, hosts);
        AnrTracer.exit(90);
    }

    public static void monitorClientHosts(OkHttpClient client, String... hosts) {
        AnrTracer.enter(89);
        HubbleImpl.prebuildConnections(client, hosts);
        AnrTracer.exit(89);
    }

    /**
     * 已不再执行任何操作
     */
    @Deprecated
    public static void ignoreHosts(String... hosts) {
        AnrTracer.enter(91);
        AnrTracer.exit(91);
    }

    /**
     * 通过反射将Dns替换成具体实现类, 进而拦截Dsn解析异常
     */
    public static void hookDns() {
        AnrTracer.enter(97);
        try {
            // getFields lists only public fields; the loop takes the first whose type is exactly
            // Dns, and set(null, ...) overwrites that static value.
            Field[] fields = Dns.class.getFields();
            if (fields != null && fields.length != 0) {
                Field field = null;
                int length = fields.length;
                for (int i = 0; i < length; ++i) {
                    Field f = fields[i];
                    if (f.getType() != null && f.getType() == Dns.class) {
                        field = f;
                        break;
                    }
                }
                if (field != null) {
                    field.setAccessible(true);
                    field.set(null, createDns());
                }
            }
        } catch (Throwable throwable) {
            // Any failure is only logged, and the Dns field keeps the value it had.
            LogHolder.getLogger().error("dnsCatchException errors.", throwable);
        }
        AnrTracer.exit(97);
    }

    /**
     * 查找该异常对应的请求记录
     *
     * @param exception 具体请求抛出的异常
     * @return 请求异常记录
     */
    public static RequestMetrics toNetworkError(IOException exception) {
        AnrTracer.enter(88);
        RequestMetrics metrics = RequestHistory.getInstance().findByException(exception);
        AnrTracer.exit(88);
        return metrics;
    }

    public static HubbleConfig getConfig() {
        AnrTracer.enter(83);
        // Goes through getCore, so calling it before init still creates the core.
        HubbleConfig config = Hubble.getCore().getConfig();
        AnrTracer.exit(83);
        return config;
    }

    /**
     * 延迟创建的共享实例
     */
    static HubbleImpl getCore() {
        AnrTracer.enter(102);
        // The outer check skips locking once the core exists; the inner one stops two threads that
        // both saw null from building two instances.
        if (core == null) {
            synchronized (Hubble.class) {
                if (core == null) {
                    core = new HubbleImpl();
                }
            }
        }
        HubbleImpl instance = core;
        AnrTracer.exit(102);
        return instance;
    }

    static HubbleImpl initCore(@NonNull Context context) {
        AnrTracer.enter(101);
        // Set before the core is fetched, so getAppContext is filled by the time the core is
        // returned, whether the core is new or already existed.
        appContext = context.getApplicationContext();
        HubbleImpl instance = getCore();
        AnrTracer.exit(101);
        return instance;
    }

    public static int getVersionCode() {
        AnrTracer.enter(84);
        // Returns the core's state, not HubbleConstants.VERSION_CODE.
        int state = getCore().getState();
        AnrTracer.exit(84);
        return state;
    }

    /**
     * 初始化, appName 为空时抛出 AndroidRuntimeException
     *
     * @param context    Context
     * @param hubbleConfig 配置
     */
    public static void init(@NonNull Context context, @NonNull HubbleConfig hubbleConfig) {
        AnrTracer.enter(78);
        // Checked before initCore, so a rejected config stores no context and creates no core.
        if (TextUtils.isEmpty(hubbleConfig.appName)) {
            AnrTracer.exit(78);
            throw new AndroidRuntimeException("maat app name is empty.");
        }
        initCore(context).start(hubbleConfig);
        AnrTracer.exit(78);
    }

    /**
     * 获取是否需要ignore这个url
     */
    public static boolean shouldIgnore(String url) {
        AnrTracer.enter(96);
        boolean ignore = UrlBlacklist.isBlackUrl(url);
        AnrTracer.exit(96);
        return ignore;
    }

    /**
     * 返回 Maat 是否可用
     */
    public static Boolean isReportEnabled() {
        AnrTracer.enter(85);
        // The boolean is boxed, so the returned Boolean is never null.
        boolean ready = HubbleImpl.isMaatReady();
        AnrTracer.exit(85);
        return ready;
    }

    public static boolean isMainProcess() {
        AnrTracer.enter(86);
        boolean installed = NetworkUtils.checkPluginInstalled();
        AnrTracer.exit(86);
        return installed;
    }

    /**
     * 返回包装系统解析的 Dns, 将解析时的异常转换为 UnknownHostException
     *
     * @return Dns
     */
    public static Dns createDns() {
        AnrTracer.enter(98);
        Dns dns = new Dns() {
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                AnrTracer.enter(77);
                if (hostname == null) {
                    AnrTracer.exit(77);
                    throw new UnknownHostException("hostname == null");
                } else {
                    try {
                        List<InetAddress> addresses = Arrays.asList(InetAddress.getAllByName(hostname));
                        AnrTracer.exit(77);
                        return addresses;
                    } catch (NullPointerException npe) {
                        // A NullPointerException from getAllByName is rethrown as
                        // UnknownHostException, which is an IOException, with the NPE as cause, so
                        // callers handle it like any failed lookup.
                        UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                        unknownHostException.initCause(npe);
                        AnrTracer.exit(77);
                        throw unknownHostException;
                    } catch (SecurityException securityError) {
                        // A SecurityException becomes MissingNetPermissionException, which is
                        // assignable to UnknownHostException, and it keeps the original message
                        // and cause.
                        UnknownHostException unknownHostException = new MissingNetPermissionException(securityError.getMessage());
                        unknownHostException.initCause(securityError);
                        AnrTracer.exit(77);
                        throw unknownHostException;
                    }
                }
            }
        };
        AnrTracer.exit(98);
        return dns;
    }

    /**
     * @param connectionHost 广播中携带的 connectionHost
     */
    public static void setConnectionHost(String connectionHost) {
        AnrTracer.enter(92);
        // Works before init because getCore creates the core; KitReceiver passes the
        // connectionHost extra of a stat broadcast here.
        getCore().setTrackedUrl(connectionHost);
        AnrTracer.exit(92);
    }

    /**
     * 替换 URLConnection
     */
    public static void replaceUrlConnection() {
        AnrTracer.enter(93);
        try {
            // Reuses HubbleImpl.sharedClient when it is set; otherwise a default client is built
            // and stored for later calls.
            OkHttpClient okHttpClient = HubbleImpl.sharedClient;
            if (okHttpClient == null) {
                okHttpClient = new OkHttpClient.Builder().build();
                HubbleImpl.sharedClient = okHttpClient;
            }
            OkUrlFactory okUrlFactory = new OkUrlFactory(okHttpClient);
            // URL holds its handler factory in a private static field named factory, which is read
            // here to see what is installed.
            Field factoryField = URL.class.getDeclaredField("factory");
            factoryField.setAccessible(true);
            Object factory = factoryField.get(null);
            // URL.setURLStreamHandlerFactory throws an Error once a factory is set, so a foreign
            // factory is first cleared through the field; an OkUrlFactory that is already
            // installed is left alone.
            if (factory == null) {
                URL.setURLStreamHandlerFactory(okUrlFactory);
            } else if (!(factory instanceof OkUrlFactory)) {
                factoryField.set(null, null);
                URL.setURLStreamHandlerFactory(okUrlFactory);
            }
        } catch (Exception ex) {
            LogHolder.getLogger().error("okHttpReplaceUrlConnection errors.", ex);
        }
        AnrTracer.exit(93);
    }

    /**
     * 设置返回结果监听回调
     *
     * @param callback 结果回调
     */
    public static void setCallback(ResultCallback callback) {
        AnrTracer.enter(100);
        // This is a static HubbleImpl field, so each call replaces the listener for the whole
        // process.
        HubbleImpl.finishListener = callback;
        AnrTracer.exit(100);
    }

    /**
     * 设置是否调试模式
     */
    public static void setDebugMode(boolean enable) {
        AnrTracer.enter(81);
        getCore().setDebugMode(enable);
        AnrTracer.exit(81);
    }

    public static void setChannelId(String channelId) {
        AnrTracer.enter(80);
        // The channel id is stored as the core's session id.
        getCore().setSessionId(channelId);
        AnrTracer.exit(80);
    }

    /**
     * 设置抽样上报的上报率, rate应该在0至1之间
     */
    public static void setUploadRate(String host, double rate) {
        AnrTracer.enter(99);
        // Bad input is dropped without a log: an empty host, or a rate outside 0 to 1 inclusive,
        // so 0 and 1 pass while 1.5 is ignored.
        if (TextUtils.isEmpty(host)) {
            AnrTracer.exit(99);
            return;
        }
        if (rate < 0 || rate > 1) {
            AnrTracer.exit(99);
            return;
        }
        String key = host;
        // An http or https URL is turned into the key by NetworkUtils.getHost; any other string,
        // such as a bare host, is used as given.
        if (URLUtil.isNetworkUrl(key)) {
            key = NetworkUtils.getHost(key);
        }
        HubbleImpl.pluginMap.put(key, new RateSampler(key, rate));
        LogHolder.getLogger().debug(String.format("setUploadRate %s:%s", key, Double.toString(rate)));
        AnrTracer.exit(99);
    }

    public static void flush() {
        AnrTracer.enter(82);
        // Reads the field instead of calling getCore, so flushing before any core exists does
        // nothing rather than creating one.
        if (core != null) {
            core.stop();
        }
        AnrTracer.exit(82);
    }

    public static boolean isRunning() {
        AnrTracer.enter(79);
        // Triggers an upload through the core and returns that call's result; unlike flush, it
        // creates the core if needed.
        boolean result = Hubble.getCore().notifyUploadNow();
        AnrTracer.exit(79);
        return result;
    }
}
