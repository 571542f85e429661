/*
 * Collects per-request network metrics from OkHttp hooks, batches them and uploads them as JSON
 * through an ApmClient, gated by a remote strategy switch. The static notify methods lazily create
 * one worker HandlerThread and post messages to it, so caching, connection tracking and uploads
 * run one at a time in handleMessage rather than on the caller's thread. start stores the config
 * and, while the strategy is still unknown, calls requestMaat, whose response moves state from
 * NONE through INITIALIZING to GO or STOP and installs sampling rates, URL blacklist entries and
 * the stack-trace flag. Uploads run when notifyUploadNow or a network check posts MSG_UPLOAD_NOW;
 * while offline they are deferred through forceUpload and a connectivity receiver. The static
 * fields maatEnabled, apmReady, initialized and timeoutCache are shared by every instance.
 */
package com.renvozo.hubble;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.renvozo.hubble.log.LogHolder;
import com.renvozo.hubble.log.NetworkUtils;
import com.renvozo.hubble.netstat.ConnectionTask;
import com.renvozo.hubble.netstat.RateSampler;
import com.renvozo.hubble.netstat.RequestStatBox;
import com.renvozo.hubble.netstat.ResponseRecord;
import com.renvozo.hubble.netstat.SizeBoundedQueue;
import com.renvozo.hubble.netstat.UrlBlacklist;
import com.renvozo.hubble.plugin.HArrayDeque;
import com.renvozo.hubble.stat.ErrorReport;
import com.renvozo.hubble.stat.HostList;
import com.renvozo.hubble.metrics.MetricsRecord;
import com.renvozo.hubble.metrics.RequestMetrics;
import com.renvozo.library.gdprsdk.GDPRManager;
import com.renvozo.library.log.Logger2;
import com.renvozo.library.optimus.apm.ApmClient;
import com.renvozo.library.optimus.apm.ApmResponse;
import com.renvozo.library.optimus.apm.File.UploadFileItem;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.connection.RealConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HubbleImpl 应该处理来自各处的请求
 */
public class HubbleImpl implements Handler.Callback, ApmClient.UploadCallback {

    /**
     * Default config used until start replaces it; initComponents in start still runs against this
     * default.
     */
    private HubbleConfig config = new HubbleConfig();

    private static final String PRE_STRATEGY_URL = "http://prestrategy.presvc.example/";
    private static final String STRATEGY_URL = "https://strategy.app.statsvc.example/";
    /**
     * Format arguments are filled in requestMaat: 1$ is config.appName and 2$ is config.uid, or a
     * fresh random UUID when uid is empty.
     */
    private static final String TINGYUN_PATH_FORMAT = "switcher/tingyun?app=%1$s&info=%2$s";

    /**
     * Per-call cap in buildConnections: hosts at index 20 and above in the varargs array are
     * rejected through the callback.
     */
    public static final int MAX_BUILD_CONNECTIONS = 20;
    /**
     * Debounce delay in milliseconds between the last MSG_CONNECTION and the
     * MSG_CONNECTION_TIMEOUT that triggers connectionTracker.buildConnections.
     */
    public static final int CONNECTION_BUILD_DELAY = 3000;

    /**
     * Created lazily by initHandler and then kept; callers that may run before that check it for
     * null before posting.
     */
    private Handler workHandler;
    /**
     * Tri-state strategy switch: null means no successful strategy response yet, true or false is
     * the server's "switch" value. Being static, it survives across instances, so a later start
     * skips the fetch.
     */
    private static Boolean maatEnabled = null;  //接口请求状态
    /**
     * Set only when ApmClient construction succeeds in initApm; both isMaatReady and
     * notifyPluginInfo depend on it.
     */
    private static boolean apmReady = false;

    /**
     * Message codes dispatched by handleMessage on the worker thread; obj carries RequestMetrics,
     * RealConnection, a URL string or an ErrorReport depending on the code.
     */
    public static final int MSG_NETWORK_CHECK = 1;
    public static final int MSG_UPLOAD_NOW = 2;
    public static final int MSG_FINISH_EVENT = 3;
    public static final int MSG_CONNECTION = 4;
    public static final int MSG_CONNECTION_TIMEOUT  = 5;
    public static final int MSG_SET_URL = 6;
    public static final int MSG_PLUGIN_INFO = 7;


    private ApmClient apm;
    private boolean apmForbidden = false;// 是否被 GDPR 禁止上报
    /**
     * Static, so once one instance has finished initApm (including the GDPR-forbidden case) later
     * calls skip it.
     */
    private static boolean initialized = false; //APM 是否已初始化

    /**
     * Lifecycle values for state: NONE before or after a failed strategy fetch, INITIALIZING while
     * it is in flight, GO when uploading is allowed, STOP after stop().
     */
    private static final int NONE = 0;
    private static final int INITIALIZING = 1;
    private static final int GO = 2;
    private static final int STOP = 3;

    /**
     * Cached interval in milliseconds for getTimingInterval; 0 means recompute, and
     * MSG_NETWORK_CHECK resets it so a wifi change is picked up.
     */
    private static int timeoutCache = 0;
    /**
     * Volatile because it is written both on the worker thread and from the OkHttp callback thread
     * in requestMaat.
     */
    private volatile int state = NONE;

    /**
     * Set by notifyUploadNow when offline; the next MSG_NETWORK_CHECK with connectivity posts
     * MSG_UPLOAD_NOW and clears it.
     */
    private boolean forceUpload = false; //网络不可用时，是否强制上传

    /**
     * Holds ResponseRecord items between uploads; drain empties it, and takeRemovedSize reports
     * how much was evicted for exceeding the bound.
     */
    private SizeBoundedQueue uploadCache = new SizeBoundedQueue(2097152L); //上报缓存队列

    /**
     * Built once in registerTiming and reused for every alarm scheduling.
     */
    private PendingIntent timingIntent;
    /**
     * Samplers keyed by RequestMetrics.statusMessage and read by isEventEnabled; an absent key
     * means no sampling.
     */
    static HashMap<String, RateSampler> pluginMap = new HashMap<>();

    /**
     * Non-null once registered, which keeps registerConnectivityReceiver from registering a second
     * receiver.
     */
    private KitReceiver connectivityReceiver;
    /**
     * Records finished requests, collects pending connection URLs and builds connections; it is
     * used only from the worker thread in this class.
     */
    private RequestStatBox connectionTracker = new RequestStatBox();
    /**
     * When set, receives each MetricsRecord built in MSG_FINISH_EVENT, even when the event is not
     * cached for upload.
     */
    public static ResultCallback finishListener = null;
    /**
     * Used by requestMaat when non-null; otherwise a new OkHttpClient is built for the strategy
     * call.
     */
    static OkHttpClient sharedClient = null;


    /**
     * Starts the worker thread and tries APM setup immediately, so a constructed instance can
     * already accept posted messages.
     */
    public HubbleImpl() {
        initComponents();
    }

    /**
     * 是否APM接口已请求成功，可以传输数据
     */
    public static boolean isMaatReady() {
        // True only after the server returned switch=true and ApmClient was built; a null
        // maatEnabled (not fetched yet) gives false.
        return maatEnabled != null && maatEnabled && apmReady;
    }

    /**
     * Hands a finished request to the worker thread; null metrics are ignored, and any failure is
     * logged instead of reaching the request path.
     */
    public static void notifyFinishEvent(RequestMetrics metrics) {
        if (metrics == null) {
            return;
        }
        try {
            HubbleImpl core = Hubble.getCore();
            // Repeats lazy setup in case the handler thread or APM client do not exist yet; both
            // init steps return early once done.
            core.initComponents();
            Handler handler = core.workHandler;
            if (handler != null) {
                Message msg = Message.obtain(handler, MSG_FINISH_EVENT, metrics);
                msg.sendToTarget();
            }
        } catch (Throwable e) {
            LogHolder.getLogger().error("notifyOkAllEvent errors.", e);
        }
    }

    /**
     * 上报SDK（插件）信息
     */
    public static void notifyPluginInfo(ErrorReport errorReport) {
        // Reports with errorType 0 are treated as empty, and nothing is queued until APM has been
        // built.
        if (errorReport == null || errorReport.errorType == 0 || !apmReady) {
            return;
        }
        try {
            HubbleImpl hubble = Hubble.getCore();
            hubble.initComponents();
            Handler handler = hubble.workHandler;
            if (handler != null) {
                Message msg = Message.obtain(handler, MSG_PLUGIN_INFO, errorReport);
                msg.sendToTarget();
            }
        } catch (Throwable e) {
            LogHolder.getLogger().error("notifyPluginInfo errors.", e);
        }
    }

    /**
     * Posts a new connection so the worker can batch its base URL; returns silently if the handler
     * could not be created.
     */
    public static void notifyConnection(RealConnection connection) {
        HubbleImpl hubble = Hubble.getCore();
        hubble.initComponents();

        if (hubble.workHandler == null) {
            return;
        }
        Message msg = Message.obtain(hubble.workHandler, MSG_CONNECTION, connection);
        msg.sendToTarget();
    }

    public static OkHttpClient getSharedClient() {
        return sharedClient;
    }

    /**
     * 注册网络变化广播
     */
    private void registerConnectivityReceiver() {
        // The receiver is registered at runtime only on API level N and above, and only once,
        // since the field is checked first.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.N && connectivityReceiver == null) {
            connectivityReceiver = new KitReceiver();
            Hubble.getAppContext().registerReceiver(connectivityReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            LogHolder.getLogger().debug("hImpl register CONNECTIVITY_ACTION on " + sdk);
        }
    }

    /**
     * Schedules the next timed broadcast after config.interval; it does nothing unless the
     * strategy has put state in GO, so no alarm is armed before then or after stop.
     */
    private void registerTiming() {
        if (state != GO) {
            LogHolder.getLogger().error("registerTiming return. state != GO, " + state);
            return;
        }

        if (timingIntent == null) {
            // The action string includes the package name, and setPackage limits delivery to this
            // app.
            String action = "action.hubble.timing." + Hubble.getAppContext().getPackageName();
            Intent intent = new Intent(action);
            intent.setPackage(Hubble.getAppContext().getPackageName()); //限制发送广播仅限于APP包
            int reqCode = 0;
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            // FLAG_IMMUTABLE is only defined from API level M, so it is added conditionally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            timingIntent = PendingIntent.getBroadcast(Hubble.getAppContext(),
                    reqCode,
                    intent,
                    flags);
        }

        // Scheduling again with the same PendingIntent replaces the previous alarm rather than
        // adding a second one.
        NetworkUtils.scheduleAlarm(Hubble.getAppContext(), timingIntent, config.interval);
    }

    /**
     * Sends a single plugin report immediately as a "network_metric" JSON with the report under
     * "plugin"; it skips when APM is absent, so GDPR-forbidden or failed setups send nothing.
     */
    private void reportPluginInfo(ErrorReport errorReport) {
        if (errorReport == null || errorReport.errorType == 0 || apm == null) {
            return;
        }

        LogHolder.getLogger().debug("reportPluginInfo errorCode=" + errorReport.errorType);
        // Copies the current config.uid into the APM session before each upload so the report
        // carries the latest session id.
        syncSessionId();
        JSONObject json = new JSONObject();
        NetworkUtils.putValueToJson(json, "type", "network");
        NetworkUtils.putValueToJson(json, "version", "3.0.18");
        NetworkUtils.putValueToJson(json, "plugin", errorReport);
        apm.uploadJson("network_metric",
                json,
                null,
                this);
    }

    /**
     * 从服务端获取策略配置
     */
    private void requestMaat() {
        // Only a call that finds state NONE proceeds; the lock makes check-and-set atomic, so
        // concurrent start and network-check calls launch at most one fetch.
        synchronized (this) {
            if (state != NONE) {
                LogHolder.getLogger().debug("state != NONE, return." + state);
                return;
            }

            state = INITIALIZING;
        }
        // A random UUID is used only for this request and is not stored in config.uid.
        String uid = null;
        if (TextUtils.isEmpty(config.uid)) {
            uid = UUID.randomUUID().toString();
        } else {
            uid = config.uid;
        }
        String path = String.format(TINGYUN_PATH_FORMAT, config.appName, uid);
        // strictMode selects the pre-release strategy host; the path is appended to either base.
        String url = (HubbleConfig.strictMode ? PRE_STRATEGY_URL : STRATEGY_URL) + path;
        LogHolder.getLogger().debug("requestMaat: " + path);

        Request request = new Request.Builder().url(url).build(); //创建一个请求对象
        // Request is asynchronous: this method returns while state is still INITIALIZING and the
        // callback decides the final state.
        OkHttpClient client = getSharedClient();
        if (client == null) {
            client = new OkHttpClient.Builder().build();
        }
        //发送请求获取响应
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            //请求失败回调
            @Override
            public void onFailure(Call call, IOException e) {
                LogHolder.getLogger().error("respMaat2 set state = NONE", e);
                // Resetting to NONE lets the next MSG_NETWORK_CHECK retry, because maatEnabled is
                // still null there.
                state = NONE;
            }

            //请求成功回调
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String respBody = response.body().string();    //注意该方法只能被调用一次
                    LogHolder.getLogger().debug("respMaat nowState=" + state + " onResponse=" + respBody);
                    JSONObject json = new JSONObject(respBody);
                    boolean respMaatEnabled = json.optBoolean("switch", false);
                    // buildConnection can only turn the flag off: if it is already false it stays
                    // false whatever the server sends.
                    if (HubbleConfig.enabled) {
                        HubbleConfig.enabled = json.optBoolean("buildConnection", true);
                    }
                    maatEnabled = respMaatEnabled;
                    // A stop() that ran while the fetch was in flight set STOP; this branch keeps
                    // it stopped and drains the cache again.
                    if (!maatEnabled || state == STOP) {    //策略返回前已 stop
                        stop();
                    } else {
                        // State becomes GO before the configs are parsed and before
                        // registerTiming, which would otherwise return early on its state check.
                        state = GO;
                        parseRateConfig(json);
                        parseBlackUrlConfig(json);
                        parseStacktraceConfig(json);
                        registerTiming();
                    }
                } catch (Exception e) {
                    LogHolder.getLogger().error("respMaat set state=NONE", e);
                    // Any parse failure, including a non-JSON body, returns to NONE so a later
                    // network check can fetch again; maatEnabled stays as last set.
                    state = NONE;
                }
            }
        });
    }

    /**
     * Events whose statusMessage has no sampler always pass; otherwise the sampler's select result
     * decides, with 0 meaning drop.
     */
    private static boolean isEventEnabled(RequestMetrics event) {
        RateSampler sampler = pluginMap.get(event.statusMessage);
        if (sampler == null) {
            return true;
        } else {
            return sampler.select(event) != 0;
        }
    }

    /**
     * Reads extra.blackUrl as a semicolon-separated list; each missing level of the JSON just
     * returns without changing the blacklist.
     */
    private void parseBlackUrlConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        if (!json.has("extra")) {
            return;
        }
        JSONObject extra = (JSONObject) json.opt("extra");
        if (!extra.has("blackUrl")) {
            return;
        }

        String blackRuleStr = extra.optString("blackUrl", "");
        if (TextUtils.isEmpty(blackRuleStr)) {
            return;
        }
        // Empty entries, as from "a.com;;b.com" or a trailing semicolon, are skipped in the loop.
        String[] blackRuleList = blackRuleStr.split(";");
        if (blackRuleList == null || blackRuleList.length == 0) {
            return;
        }

        for (String host : blackRuleList) {
            if (TextUtils.isEmpty(host)){
                continue;
            }

            if (URLUtil.isNetworkUrl(host)) {
                UrlBlacklist.addBlackUrls(host);
            } else {
                String httpUrl = "http://" + host;
                String httpsUrl = "https://" + host;
                UrlBlacklist.addBlackUrls(httpUrl, httpsUrl);
            }
        }
    }

    /**
     * Reads extra.rate as "type:rate" pairs separated by semicolons, for example
     * "timeout:0.2;dns:0.5" sets two upload rates.
     */
    private void parseRateConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        if (!json.has("extra")) {
            return;
        }
        JSONObject extra = (JSONObject) json.opt("extra");
        if (!extra.has("rate")) {
            return;
        }
        String rateStatus = extra.optString("rate","");
        if (TextUtils.isEmpty(rateStatus)) {
            return;
        }

        String[] statusList = rateStatus.split(";");
        if (statusList == null || statusList.length == 0) {
            return;
        }

        double percent = 1;
        for (String status : statusList) {
            // Pairs without exactly one colon, such as "timeout" or "a:b:c", are ignored.
            String[] statusSlip = status.split(":");
            if (statusSlip == null || statusSlip.length != 2) {
                continue;
            }

            String errorType = statusSlip[0];
            String rateStr = statusSlip[1];
            if (TextUtils.isEmpty(errorType) || TextUtils.isEmpty(rateStr)) {
                continue;
            }
            try {
                percent = Double.parseDouble(rateStr);
            } catch (Throwable e){
                // An unparsable rate becomes 1.0, which the range check below then skips.
                percent = 1.0;
            }
            // Only rates in [0, 1) are applied: "x:1", "x:1.5" or "x:-0.1" leave that type without
            // a rate set here.
            if (percent < 0.0 || percent >= 1.0) {
                continue;
            }

            Hubble.setUploadRate(errorType, percent);
        }
    }

    /**
     * Sets the static tracking flag from extra.uploadStacktrace; when "extra" is absent the flag
     * is left unchanged, but an "extra" without the key turns it off.
     */
    private void parseStacktraceConfig(JSONObject json) {
        // {"extra":{"uploadStacktrace":true}}
        if (json == null) {
            return;
        }
        if (!json.has("extra")) {
            return;
        }
        JSONObject extra = (JSONObject) json.opt("extra");
        boolean uploadStacktrace = false;
        try {
            uploadStacktrace = extra.optBoolean("uploadStacktrace", false);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Writes and logs only when the value actually changes.
        if (HubbleConfig.trackingEnabled != uploadStacktrace) {
            HubbleConfig.trackingEnabled = uploadStacktrace;
            LogHolder.getLogger().debug("set uploadStacktrace=" + uploadStacktrace);
        }
    }

    /**
     * 获取定时上报时间间隔
     * @return 单位：毫秒
     */
    public static int getTimingInterval() {
        // Returns the cached value once computed: 20000 ms on wifi, else 30000 ms, and 30000 ms
        // when no application context is available.
        if (timeoutCache > 0) {
            return timeoutCache;
        }

        Context context = NetworkUtils.getApplicationContext();
        if (context == null) {
            timeoutCache = 30000;
            return timeoutCache;
        }
        if (NetworkUtils.isWifiConnected(context)) {
            timeoutCache = 20000;
        } else {
            timeoutCache = 30000;
        }
        return timeoutCache;
    }

    /**
     * Builds one upload from everything cached; it needs state GO, at least two cached records and
     * a non-null APM client, otherwise the cache is left untouched.
     */
    private void uploadPendingData() {
        if (state != GO) {
            LogHolder.getLogger().error("uploadOkHttpNow return. state != GO, " + state);
            return;
        }

        // A single cached record is kept for a later round rather than sent alone.
        if (uploadCache.size() == 0) {
            return;
        } else if (uploadCache.size() == 1) {
            // 仅一条事件时不上报
            return;
        }

        if (apm == null) {
            return;
        }

        syncSessionId();
        // Drains before building JSON, so records arriving meanwhile go into the now-empty cache
        // for the next round.
        List<ResponseRecord> copyData = uploadCache.drain();
        if (copyData == null || copyData.size() == 0) {
            LogHolder.getLogger().debug("upload return. size=0");
            return;
        }

        JSONObject result = null;
        boolean newJoaSuccess = true;
        try{
            JSONArray actions = new JSONArray();
            JSONArray errors = new JSONArray();
            Iterator<ResponseRecord> it = copyData.iterator();
            while (it.hasNext()) {
                ResponseRecord resp = it.next();
                // Records with a body go to "errors", the rest to "actions"; an empty array is
                // left out of the payload.
                if (resp.hasBody) {
                    errors.put(resp.json);
                } else {
                    actions.put(resp.json);
                }
            }

            result = new JSONObject();
            NetworkUtils.putValueToJson(result, "type", "network");
            NetworkUtils.putValueToJson(result, "version", "3.0.18");
            // config.interval is reported divided by 1000, so an interval of 30000 is sent as 30.
            NetworkUtils.putValueToJson(result, "interval", config.interval / 1000L);
            // takeRemovedSize also resets the eviction count, so each evicted amount is reported
            // once, and only when positive.
            long removeSize = uploadCache.takeRemovedSize();
            if (removeSize > 0) {
                NetworkUtils.putValueToJson(result, "outSize", removeSize);
            }
            NetworkUtils.putValueToJson(result, "memory", NetworkUtils.getMemoryInfo2(Hubble.getAppContext()));
            NetworkUtils.putValueToJson(result, "dns", HostList.load(Hubble.getAppContext()));
            if (actions.length() > 0) {
                result.put("actions", actions);
            }
            if (errors.length() > 0) {
                result.put("errors", errors);
            }
        } catch (Exception e) {
            newJoaSuccess = false;
            LogHolder.getLogger().error("new json", e);
        }

        if (!newJoaSuccess) {
            LogHolder.getLogger().error("new json error. return.");
            return;
        }

        // In strict mode the full payload is logged, which can be large.
        if (HubbleConfig.strictMode) {
            String json = result.toString();
            LogHolder.getLogger().debug("upload json length: " + json.length() + " json: " + json);
        }

        try {
            apm.uploadJson(
                    "network_metric",
                    result,
                    null,
                    this);
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError while serializing or sending is caught and the batch is not
            // retried here.
            System.gc();
        }

    }

    /**
     * Pre-opens connections to the given hosts on the client's own dispatcher executor; each host
     * that is skipped is reported through enabledFilter with false and an exception.
     */
    public static void buildConnections(OkHttpClient client,
                                 com.renvozo.hubble.netstat.ResultCallback enabledFilter,
                                 String... hosts) {
        if (client == null || hosts == null || hosts.length == 0) {
            return;
        }
        // When building connections is disabled globally, the callback gets one failure with the
        // message string rather than per-host calls.
        if (!HubbleConfig.getEnabled()) {
            LogHolder.logger.debug("enableBuildConnection false, return.");

            if (enabledFilter != null) {
                String msg = "enableBuildConnection false, return.";
                Exception ex = new Exception(msg);
                enabledFilter.onResult(false, msg, ex);
            }
            return;
        }

        // Pre-incremented from -1, so the first host sees count 0; with 25 hosts, those at indices
        // 20 to 24 are skipped, and invalid URLs still use up a slot.
        int count = -1;
        for (String host : hosts) {
            if (++count >= MAX_BUILD_CONNECTIONS) {
                String msg = "buildConnection skip. count=" + count + " " + host;
                LogHolder.logger.debug(msg);

                if (enabledFilter != null) {
                    Exception ex = new Exception(msg);
                    enabledFilter.onResult(false, host, ex);
                }
                continue;
            }

            host = host.trim();
            if (!URLUtil.isNetworkUrl(host)) {
                String msg = "skip build connection. illegal url: " + host;
                LogHolder.logger.error(msg);
                if (enabledFilter != null) {
                    Exception ex = new Exception(msg);
                    enabledFilter.onResult(false, host, ex);
                }
                continue;
            }

            host = NetworkUtils.getBaseUrl(host);
            ConnectionTask task = new ConnectionTask(client, enabledFilter, host);
            // Runs on the client's dispatcher executor, sharing that pool with ordinary calls.
            client.dispatcher().executorService().execute(task);
        }
    }

    /**
     * @see #buildConnections(OkHttpClient, com.renvozo.hubble.netstat.ResultCallback, String...)
     */
    public static void prebuildConnections(OkHttpClient client, String... hosts) {
        buildConnections(client, null, hosts);
    }

    public static void warmUpConnections(String... hosts) {
    }

    /**
     * Both steps are idempotent: the handler is created once and initApm returns once initialized.
     */
    private void initComponents() {
        initHandler();
        initApm();
    }

    public static HArrayDeque<RealConnection> newConnectionDeque(ConnectionPool connectionPool) {
        return new HArrayDeque<>(connectionPool);
    }

    /**
     * No-op when APM was not built, for example under GDPR restriction.
     */
    private void syncSessionId() {
        if (apm == null) {
            return;
        }
        apm.getSession().setUid(config.uid);
    }

    /**
     * Builds the record first so it is always returned to finishListener, then applies each filter
     * in order before caching it for upload.
     */
    private MetricsRecord recordFinishEvent(RequestMetrics event) {
        MetricsRecord copyEvent = event.buildRecord(config.getTrackingEnabled());

        // With wifiOnly off, events recorded while the device reported no connection are not
        // tracked or cached; with wifiOnly on, this check is skipped.
        if (!isUploadDisabled() && event.netInfo != null && !event.netInfo.connected) {
            return copyEvent;
        }

        // Connection statistics are recorded before the strategy and sampling filters, so they
        // include events that will not be uploaded.
        connectionTracker.record(event, copyEvent);

        // After the strategy says off, or APM failed, the cache is emptied on each event and its
        // eviction count reset; before any strategy response (null), events are still cached.
        if (maatEnabled != null && !isMaatReady()) {
            LogHolder.getLogger().error("finishOkAllEvent return, isMaatEnable=false");
            uploadCache.drain(); //丢弃所有数据，不存储、不上报
            uploadCache.takeRemovedSize(); //清空被丢弃数据数量
            return copyEvent;
        }

        if (!isEventEnabled(event)) {
            return copyEvent;
        }

        // After stop(), events are returned to the listener but no longer cached.
        if (state == STOP) {
            LogHolder.getLogger().debug("finishOkAllEvent return. state = STOP, " + event.url);
            return copyEvent;
        }

        if (isTestEnvironment()) {
            LogHolder.getLogger().debug(copyEvent.toString());
        }

        // The queue's size bound may evict older records; that amount later appears as outSize in
        // the upload.
        ResponseRecord record = new ResponseRecord(copyEvent);
        uploadCache.add(record); //开始缓存数据
        return copyEvent;
    }

    /**
     * Runs at most once across instances; a failure without verbose logging returns before setting
     * initialized, so the next call retries.
     */
    private void initApm() {
        if (initialized) {
            return;
        }
        Context applicationContext = Hubble.getAppContext();
        if (applicationContext == null) {
            return;
        }
        // When GDPR forbids reporting, apm stays null and initialized is still set, so every
        // upload path is disabled for this process.
        apmForbidden = GDPRManager.isForbidden(applicationContext);
        if (apmForbidden) {
            android.util.Log.e("HLog", "forbidded by GDPR(General Data Protection Regulation), stop apm report.");
        } else {
            try {
                apm = new ApmClient.Builder((Application) applicationContext.getApplicationContext()).build();
                apmReady = true;
            } catch (Throwable t) {
                // In verbose mode the error is rethrown so setup failures surface during
                // development.
                if (!Hubble.verboseLog) {
                    android.util.Log.e("HLog", "apm init errors.", t);
                    return;
                } else {
                    throw t;
                }
            }
        }
        initialized = true;
    }

    /**
     * The HandlerThread is never quit here, so it lives for the rest of the process once started.
     */
    private void initHandler(){
        if (workHandler == null) {
            HandlerThread handlerThread = new HandlerThread("hubble.work");
            handlerThread.start();
            workHandler = new Handler(handlerThread.getLooper(), this);
        }
    }

    /**
     * Posts a network check that resets the interval cache, may start the strategy fetch and
     * flushes any deferred upload.
     */
    public void requestNetworkCheck() {
        if (workHandler != null) {
            workHandler.sendEmptyMessage(MSG_NETWORK_CHECK);
        }
    }

    /**
     * 将参数 Url 交给连接统计处理。
     */
    public void setTrackedUrl(String trackedUrl) {
        // Invalid or non-network URLs are turned into null on the worker thread before
        // connectionTracker.report.
        initHandler();
        Message msg = Message.obtain(workHandler, MSG_SET_URL, trackedUrl);
        msg.sendToTarget();
    }

    /**
     * Returns true only when an upload message was queued; it returns false when GDPR-forbidden,
     * when state is not GO, or when offline.
     */
    public boolean notifyUploadNow() {
        if (apmForbidden) {
            return false;
        }

        if (state != GO) {
            LogHolder.getLogger().debug("notifyUploadNow return. state != GO, " + state);
            return false;
        }

        // While offline the request is remembered in forceUpload and a connectivity receiver is
        // registered so a later network check can send it.
        if (!NetworkUtils.isNetworkConnected(Hubble.getAppContext())) {
            LogHolder.getLogger().debug("notifyUploadNow return. no network. forceUpload=true");
            forceUpload = true;
            registerConnectivityReceiver(); //监听网络变化
            return false;
        }

        if (workHandler != null) {
            workHandler.sendEmptyMessage(MSG_UPLOAD_NOW);
        }
        return true;
    }

    /**
     * Under GDPR restriction neither the static debug flag nor the logger attachment changes.
     */
    public void setDebugMode(boolean mode) {

        if (apmForbidden) {
            return;
        }

        if (config != null) {
            HubbleConfig.debug = mode;
        }

        if (mode) {
            Logger2.attach(LogHolder.getLogger());
        } else {
            Logger2.detach(LogHolder.getLogger());
        }

    }

    /**
     * The id is stored in config only when APM exists; otherwise it is dropped.
     */
    public void setSessionId(String sessionId) {
        if (apmForbidden) {
            return;
        }

        if (apm != null) {
            config.uid = sessionId;
            apm.getSession().setUid(config.uid);
        }
    }

    /**
     * Discards all cached records and marks STOP; an in-flight strategy response sees STOP and
     * stays stopped.
     */
    public void stop() {
        uploadCache.drain();
        state = STOP;
        LogHolder.getLogger().debug("stop");
    }

    @Override
    public void onResult(boolean success, ApmResponse apmResponse) {
        LogHolder.getLogger().debug(
                "APM#onComplete: "
                        + "success=" + success
                        + " respCode=" + apmResponse.getCode()
                        + " response=" + apmResponse.getResponse()
                        + " errorInfo=" + apmResponse.getErrorMessage()
        );
    }

    @Override
    public void onProgress(int i, int i1) {
        LogHolder.getLogger().debug("APM#onUploadFileComplete");
    }

    @Override
    public void onFilesReady(List<UploadFileItem> list) {
        LogHolder.getLogger().debug("APM#onPreUploadFile");
    }

    /**
     * Runs on the "hubble.work" thread, so the cases here do not run concurrently with each other;
     * returning true marks the message as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case MSG_NETWORK_CHECK: {
                    // Clearing the cache makes the next getTimingInterval re-check wifi after a
                    // connectivity change.
                    timeoutCache = 0;
                    if (!NetworkUtils.isNetworkConnected(Hubble.getAppContext())) {
                        //无网络
                        return true;
                    }

                    // An unknown strategy starts a fetch and falls through; a known false ends
                    // here without flushing the forced upload.
                    if (maatEnabled == null) {
                        requestMaat();
                    } else if (!maatEnabled) {
                        return true;
                    }

                    if (forceUpload) {    //检测联网后判断是否强制上传
                        LogHolder.getLogger().debug("network ok. force upload now.");
                        if (workHandler != null) {
                            workHandler.sendEmptyMessage(MSG_UPLOAD_NOW);
                        }
                        forceUpload = false;
                    }
                    break;
                }
                case MSG_UPLOAD_NOW: {
                    uploadPendingData();
                    registerTiming();
                    break;
                }
                case MSG_FINISH_EVENT: {
                    RequestMetrics event = (RequestMetrics) msg.obj;
                    MetricsRecord copyEvent = recordFinishEvent(event);

                    if (copyEvent != null && finishListener != null) {
                        finishListener.onResult(copyEvent);
                    }
                }
                    break;
                case MSG_CONNECTION: {
                    Object obj = msg.obj;
                    if (!(obj instanceof RealConnection)) {
                        break;
                    }
                    RealConnection conn = (RealConnection) obj;
                    // Messages without route, address or URL are dropped by returning false.
                    Route route = conn.route();
                    if (route == null) {
                        return false;
                    }
                    Address address = route.address();
                    if (address == null) {
                        return false;
                    }
                    HttpUrl url = address.url();
                    if (url == null) {
                        return false;
                    }
                    String host = NetworkUtils.buildBaseUrl(url);
                    connectionTracker.addPendingUrl(host);

                    // Debounce: each new connection resets the timer, so connections at 0, 1000
                    // and 2500 ms lead to one buildConnections at 5500 ms.
                    if (workHandler.hasMessages(MSG_CONNECTION_TIMEOUT)) {
                        // 重复了
                        workHandler.removeMessages(MSG_CONNECTION_TIMEOUT);
                    }
                    workHandler.sendEmptyMessageDelayed(MSG_CONNECTION_TIMEOUT, CONNECTION_BUILD_DELAY);
                }
                    break;
                case MSG_CONNECTION_TIMEOUT: {
                    connectionTracker.buildConnections();
                }
                    break;
                case MSG_SET_URL: {
                    Object obj = msg.obj;

                    String validUrl = null;
                    if (obj instanceof String) {
                        String temp = (String) obj;
                        if (URLUtil.isNetworkUrl(temp)) {
                            validUrl = temp;
                        }
                    }
                    connectionTracker.report(validUrl);
                }
                    break;
                case MSG_PLUGIN_INFO: {
                    Object msgObject = msg.obj;
                    if (msgObject instanceof ErrorReport) {
                        ErrorReport errorReport = (ErrorReport) msgObject;
                        reportPluginInfo(errorReport);
                    }
                }
                    break;
            }
            return true;
        } catch (Throwable e) {
            // Without verbose logging errors are reported and swallowed so the worker thread keeps
            // running; with it they are rethrown.
            if (!Hubble.verboseLog) {
                ErrorReport.reportCaught(e);
                LogHolder.getLogger().error("HImpl exception", e);
            } else {
                throw e;
            }
        }
        return true;
    }

    @Override
    public void onStart() {
        LogHolder.getLogger().debug("APM#start");
    }


    /**
     * Returns config.wifiOnly, or false when config is null.
     */
    public boolean isUploadDisabled() {
        return config == null ? false : config.wifiOnly;
    }

    /**
     * strictMode chooses the pre-release stat endpoint over the production one.
     */
    public String getStatUrl() {
        return HubbleConfig.strictMode ? "http://pre.stat.statsvc.example/apm/stat"
                : "https://stat.statsvc.example/apm/stat";
    }

    public HubbleConfig getConfig() {
        return config;
    }

    public int getState() {
        return state;
    }

    /**
     * Must run after the application context is available, since initApm needs it; the order
     * config, debug mode, plugin check, then gating checks means debug settings apply even when
     * reporting is blocked.
     */
    public void start(HubbleConfig config) {
        initComponents();
        this.config = config;
        setDebugMode(HubbleConfig.debug);
        NetworkUtils.checkPluginInstalled();
        if (apmForbidden) {
            return;
        }
        // A strategy already fetched as off ends start with state unchanged.
        if (maatEnabled != null && !maatEnabled) {
            LogHolder.getLogger().error("maatEnable=false, go() return");
            return;
        }
        if (apm == null) {
            LogHolder.getLogger().error("apm init failed. go() return.");
            return;
        }
        apm.getSession().setStrictMode(HubbleConfig.strictMode);
        apm.getSession().setUid(config.uid);
        apm.getSession().setChannel(config.channel);
        // Only the first start fetches the strategy; later starts reuse the static result and go
        // straight to GO.
        if (maatEnabled == null) {
            requestMaat();
        } else {
            state = GO;
        }
    }

    /**
     * Same flag as strictMode; it also controls per-event logging in recordFinishEvent.
     */
    public boolean isTestEnvironment() {
        return HubbleConfig.strictMode;
    }
}
