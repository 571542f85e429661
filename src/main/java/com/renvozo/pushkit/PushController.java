/*
 * Singleton controller for the push kit. It records configuration, decides whether tokens are
 * uploaded alone or as a main-plus-manufacturer pair, and sends most work through one Handler on
 * PushConfig's work thread. Public entry points such as requestInit, onMessageClicked and
 * postTokenInfo only build a Message; handleMessage then dispatches on its what value to
 * PushServerClient, the wake and light-push helpers, the channel proxy or the event listener.
 * Token state is shared through tokenInfoCache, needLaunchBind and hasRequestStrategy: handler
 * results write the last two, and the upload logic reads them. PushConfig.APP_CONTEXT must be set,
 * normally through init, before getInstance builds the instance.
 */
package com.renvozo.pushkit;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.renvozo.hubble.Hubble;
import com.renvozo.hubble.netstat.ResultCallback;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gdprsdk.GDPRManager;
import com.renvozo.library.log.Logger2;
import com.renvozo.pushkit.listener.PushEventListener;
import com.renvozo.pushkit.map.MatchMaker;
import com.renvozo.pushkit.sdk.InitOptions;
import com.renvozo.pushkit.sdk.MeituPush;
import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.pushkit.sdk.info.PushInfo;
import com.renvozo.pushkit.sdk.info.TokenInfo;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.OkHttpClient;

import org.json.JSONArray;

public class PushController implements Handler.Callback {
    /**
     * handleMessage switches on literal numbers, so what a message does is set by its case there,
     * not by the name of the constant holding the same value.
     */
    public static final int MSG_CHANNEL_CHANGED = 4;
    public static final int MSG_CLEAR_NOTIFICATION_ALL = 8;
    public static final int MSG_CLEAR_NOTIFICATION_CACHE = 9;
    public static final int MSG_CLEAR_NOTIFICATION_ONE = 7;
    public static final int MSG_CLEAR_TOKEN_CACHE = 10;
    public static final int MSG_GDPR_LIGHT_PUSH = 11;
    public static final int MSG_HEARTBEAT = 21;
    public static final int MSG_INIT = 1;
    public static final int MSG_JPUSH_TOKEN = 19;
    public static final int MSG_JPUSH_WAKE_ACTION = 17;
    public static final int MSG_JPUSH_WAKE_CONFIG = 16;
    public static final int MSG_LAZY_INIT = 23;
    public static final int MSG_LIGHT_PUSH_CHECK = 14;
    public static final int MSG_LIGHT_PUSH_FLAG = 13;
    public static final int MSG_LIGHT_PUSH_TEXT = 12;
    public static final int MSG_MESSAGE_CLICKED = 5;
    public static final int MSG_MESSAGE_RECEIVED = 6;
    public static final int MSG_PUSH_ALIVE_CHECK = 18;
    public static final int MSG_REQUEST_STRATEGY = 3;
    public static final int MSG_STATISTICS = 20;
    public static final int MSG_TOKEN_INFO = 22;
    public static final int MSG_UPLOAD_TOKEN = 2;
    public static final int MSG_UPLOAD_TOKEN_RETRY = 15;
    static boolean sDebugEnabled;
    private static volatile PushController instance;
    private AppMonitor alarmHelper;
    private PushResultCallback channelCallback;
    private PushChannelProxy channelManager;
    private InnerReceiver connectivityReceiver;
    /**
     * Set from the result of each strategy request in handleMessage case 3. While it is true,
     * needsTurnOnPush stops queuing requests and uploadTokenIfNeeded skips uploads unless the
     * reupload flag is set.
     */
    private boolean hasRequestStrategy;
    private LightPusher lightPushHelper;
    private OkHttpClient mOkHttpClient;
    /**
     * Starts true, so the first notifyUploadTokenAll in a process uploads even unchanged tokens.
     * handleMessage case 2 sets it to the negation of the upload result, so a failed upload keeps
     * forcing uploads on later calls.
     */
    private boolean needLaunchBind;
    private RecentStringQueue spreadNew;
    private PushEventListener sysListener;
    /**
     * Last accepted token per channel id, guarded by this object's monitor through updateToken and
     * clearTokens.
     */
    private SparseArray<TokenInfo> tokenInfoCache;
    /**
     * Created once by getWorkHandler and volatile, so the double-checked creation publishes a
     * fully built Handler to other threads. Several methods read the field directly and rely on
     * the constructor having created it.
     */
    private volatile Handler workHandler;
    private WakeManager wakeHelper;

    static {
        AnrTracer.enter(47627);
        sDebugEnabled = false;
        AnrTracer.exit(47627);
    }

    /**
     * Runs only from getInstance, under the class lock. getWorkHandler creates the work handler
     * here and queues the startup and heartbeat messages. Message 17 follows two seconds later, so
     * the light-push cache is restored after startup.
     */
    private PushController(Context context) {
        this.hasRequestStrategy = false;
        this.needLaunchBind = true;
        this.sysListener = PushEventListener.DEFAULT;
        this.tokenInfoCache = new SparseArray<>();
        // Replaces the context stored by init with the application context, so later users of
        // APP_CONTEXT do not hold an Activity or other short-lived context.
        PushConfig.APP_CONTEXT = context.getApplicationContext();
        ((Application) context).registerActivityLifecycleCallbacks(new ActivityLifecycleCallback(this));
        initPushkitListener();
        this.channelManager = new PushChannelProxy();
        getWorkHandler().sendEmptyMessageDelayed(17, 2000L);
    }

    /**
     * updateToken runs on both tokens before their results are combined, so each channel's cache
     * is refreshed even when the first token already differs. Example: an unchanged main token and
     * a new manufacturer token give main=false and manu=true, and message 2 is queued with the
     * pair.
     */
    private void notifyUploadToken(TokenInfo tokenInfo, TokenInfo tokenInfo2) {
        AnrTracer.enter(47589);
        boolean updateToken = updateToken(tokenInfo);
        boolean updateToken2 = updateToken(tokenInfo2);
        boolean z = updateToken || updateToken2;
        PushUtils.getLogger().debug("notifyUploadToken=" + z + ", main=" + updateToken + " manu=" + updateToken2);
        if (z) {
            Message obtain = Message.obtain();
            obtain.what = 2;
            // handleMessage case 2 uploads a combined token when both elements are non-null and a
            // single token when only the first is. A pair whose first element is null uploads
            // nothing.
            obtain.obj = new Pair(tokenInfo, tokenInfo2);
            this.workHandler.sendMessage(obtain);
        }
        AnrTracer.exit(47589);
    }

    private void registerConnectivityReceiver() {
        AnrTracer.enter(47600);
        if (this.connectivityReceiver != null) {
            AnrTracer.exit(47600);
            return;
        }
        // The receiver is only registered on API 24 and above. The field is assigned before the
        // main-thread post, so repeated calls return early instead of registering twice.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24) {
            final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            this.connectivityReceiver = new InnerReceiver();
            // The receiver is registered on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.enter(47628);
                    PushConfig.APP_CONTEXT.registerReceiver(PushController.getConnectivityReceiver(PushController.this), intentFilter);
                    PushUtils.getLogger().debug("pushkit register CONNECTIVITY_ACTION " + Build.VERSION.SDK_INT);
                    AnrTracer.exit(47628);
                }
            });
        }
        AnrTracer.exit(47600);
    }

    // Requests the push strategy directly, or once the network monitor reports on the push host.
    private void initHubble() {
        AnrTracer.enter(47595);
        if (!RomUtils.isHubbleSupported()) {
            this.workHandler.sendEmptyMessage(3);
            AnrTracer.exit(47595);
            return;
        }
        OkHttpClient httpClient = getHttpClient();
        if (httpClient == null) {
            this.workHandler.sendEmptyMessage(3);
            AnrTracer.exit(47595);
            return;
        }
        boolean isDebug = PushConfigStore.getInstance().isDebug();
        final String pushHost = PushConfig.getPushHost(isDebug);
        Hubble.monitorClient(httpClient, new ResultCallback() {
            @Override
            public void onResult(boolean z, String str, Throwable th) {
                AnrTracer.enter(47634);
                // The callback fires for whatever host the monitor reports. The strategy request
                // is queued only when the reported string is a prefix of pushHost, for example
                // pushHost itself.
                if (pushHost.startsWith(str)) {
                    PushController.getHandler(PushController.this).sendEmptyMessage(3);
                }
                AnrTracer.exit(47634);
            }
        }, pushHost, PushConfig.getHttpsPushHost(isDebug));
        AnrTracer.exit(47595);
    }

    /**
     * Static accessor used by the Runnable in registerConnectivityReceiver. It reads the field
     * when the Runnable runs, not when the Runnable is created.
     */
    static InnerReceiver getConnectivityReceiver(PushController pushController) {
        AnrTracer.enter(47626);
        InnerReceiver receiver = pushController.connectivityReceiver;
        AnrTracer.exit(47626);
        return receiver;
    }

    /**
     * Gives the Hubble callback in initHubble access to the work handler.
     */
    static Handler getHandler(PushController pushController) {
        AnrTracer.enter(47625);
        Handler handler = pushController.workHandler;
        AnrTracer.exit(47625);
        return handler;
    }

    /**
     * Stores the given context and forces creation of the singleton. A null context throws before
     * anything is stored, and because the constructor casts the context, it must be the
     * Application instance.
     */
    public static void init(Context context) {
        AnrTracer.enter(47581);
        if (context == null) {
            AndroidRuntimeException exception = new AndroidRuntimeException("applicationContext is null");
            AnrTracer.exit(47581);
            throw exception;
        }
        PushConfig.APP_CONTEXT = context;
        getInstance();
        AnrTracer.exit(47581);
    }

    /**
     * Replaces the DEFAULT listener set in the constructor with the one MatchMaker supplies. If
     * the lookup throws any Throwable, DEFAULT stays in place.
     */
    private void initPushkitListener() {
        AnrTracer.enter(47583);
        try {
            this.sysListener = MatchMaker.getPushkitListener();
        } catch (Throwable unused) {
            PushUtils.getLogger().debug("no pushkit.action.PushkitListener");
        }
        AnrTracer.exit(47583);
    }

    /**
     * Double-checked locking on the class: the volatile field is read once without the lock and
     * again inside it, so at most one PushController is built. The inner catch only calls
     * AnrTracer.exit before rethrowing, including the exception thrown when APP_CONTEXT is still
     * null.
     */
    public static PushController getInstance() {
        AnrTracer.enter(47582);
        if (instance == null) {
            synchronized (PushController.class) {
                try {
                    if (instance == null) {
                        if (PushConfig.APP_CONTEXT == null) {
                            AndroidRuntimeException exception = new AndroidRuntimeException("Must init PushkitConst.applicationContext when Application.onCreate() first.");
                            AnrTracer.exit(47582);
                            throw exception;
                        }
                        instance = new PushController(PushConfig.APP_CONTEXT);
                    }
                } catch (Throwable th) {
                    AnrTracer.exit(47582);
                    throw th;
                }
            }
        }
        PushController pushController = instance;
        AnrTracer.exit(47582);
        return pushController;
    }

    /**
     * Returns true only when TokenInfo.isDiff reports that the token differs from the cached one
     * for its channel id, and caches it in that case. A null token returns false and leaves the
     * cache unchanged. Because clearTokens is synchronized the same way, a clear cannot happen
     * between the lookup and the put.
     */
    private synchronized boolean updateToken(TokenInfo tokenInfo) {
        AnrTracer.enter(47588);
        if (tokenInfo != null) {
            int pushChannelId = tokenInfo.pushChannel.getPushChannelId();
            boolean z = TokenInfo.isDiff(this.tokenInfoCache.get(pushChannelId), tokenInfo);
            if (z) {
                this.tokenInfoCache.put(pushChannelId, tokenInfo);
            }
            AnrTracer.exit(47588);
            return z;
        }
        AnrTracer.exit(47588);
        return false;
    }

    /**
     * A country stored through InitOptions takes precedence. When it is empty, the default
     * locale's country is used, for example "US" for en_US. The context argument is not read.
     */
    public static String getCountryCode(Context context) {
        AnrTracer.enter(47618);
        String country = PushConfigStore.getInstance().getCountry();
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        AnrTracer.exit(47618);
        return country;
    }

    /**
     * Generates a random UUID only when none is stored. The first call saves it in
     * PushConfigStore, and later calls return that stored value.
     */
    public static String getDeviceId(Context context) {
        AnrTracer.enter(47617);
        String deviceId = PushConfigStore.getInstance().getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            AnrTracer.exit(47617);
            return deviceId;
        }
        String uuid = UUID.randomUUID().toString();
        PushConfigStore.getInstance().setDeviceId(uuid);
        AnrTracer.exit(47617);
        return uuid;
    }

    /**
     * Prefers the app language from InitOptions. Otherwise it returns
     * Locale.getDefault().toString(), which has a language_COUNTRY form such as "en_US", not only
     * the language code.
     */
    public static String getLanguage(Context context) {
        AnrTracer.enter(47619);
        String appLang = PushConfigStore.getInstance().getAppLang();
        if (!TextUtils.isEmpty(appLang)) {
            AnrTracer.exit(47619);
            return appLang;
        }
        Locale locale = context.getResources().getConfiguration().locale;
        String language = Locale.getDefault().toString();
        AnrTracer.exit(47619);
        return language;
    }

    /**
     * Lists the channel ids whose implementation class can be loaded. It scans ids from XIAO_MI's
     * to VIVO's, inclusive, and skips APNS's. Each id is tried as the suffix of a class name; a
     * failed lookup is logged and the id is left out. Example: if only two classes in that range
     * load, the result is a JSON array of those two ids in ascending order.
     */
    public static String getPushChannelsJson() {
        AnrTracer.enter(47594);
        JSONArray jSONArray = new JSONArray();
        for (int pushChannelId = PushChannel.XIAO_MI.getPushChannelId(); pushChannelId <= PushChannel.VIVO.getPushChannelId(); pushChannelId++) {
            if (pushChannelId != PushChannel.APNS.getPushChannelId()) {
                StringBuilder sb = new StringBuilder();
                sb.append("com.renvozo.library.pushkit.PushChannel");
                sb.append(pushChannelId);
                String sb2 = sb.toString();
                try {
                    if (Class.forName(sb2) != null) {
                        jSONArray.put(pushChannelId);
                    }
                } catch (Throwable unused) {
                    PushUtils.getLogger().error("can't find " + sb2);
                }
            }
        }
        String json = jSONArray.toString();
        AnrTracer.exit(47594);
        return json;
    }

    /**
     * Stores the switch as 1 or 0. uploadTokenIfNeeded runs only when the store's setter returns
     * true.
     */
    public static void setSwitch(boolean z) {
        AnrTracer.enter(47603);
        if (PushConfigStore.getInstance().setShowNewNotification(z ? 1 : 0)) {
            getInstance().uploadTokenIfNeeded();
        }
        AnrTracer.exit(47603);
    }

    /**
     * Posts message 1 so that initPush runs on the work thread, with arg1 carrying the debug flag
     * as 1 or 0. handleMessage ignores obj unless it is an InitOptions, so null options never
     * reach initPush through this path.
     */
    public void requestInit(InitOptions initOptions, boolean z) {
        AnrTracer.enter(47592);
        Message obtain = Message.obtain();
        obtain.what = 1;
        obtain.arg1 = z ? 1 : 0;
        obtain.obj = initOptions;
        this.workHandler.sendMessage(obtain);
        AnrTracer.exit(47592);
    }

    /**
     * Clears notifications through the channel proxy on the caller's thread. An Exception is
     * logged and swallowed, so the caller gets no failure signal.
     */
    public void cancelAllNotifications() {
        AnrTracer.enter(47602);
        try {
            if (this.channelManager != null) {
                this.channelManager.clearNotification();
            }
        } catch (Exception e) {
            PushUtils.getLogger().error("clear notification failed" + e.getMessage());
        }
        AnrTracer.exit(47602);
    }

    /**
     * Fallback for combined mode. When an MT_PUSH token exists, stored or pending, but no
     * manufacturer token has arrived, it switches the store to single-channel MT_PUSH and reruns
     * the upload with that token. It returns without changes outside combined mode, when both
     * tokens exist, or when the MT_PUSH token is missing.
     */
    public void checkTokenTimeout() {
        AnrTracer.enter(47590);
        int isCombine = MeituPush.isCombine();
        if (isCombine != 1) {
            PushUtils.getLogger().error("checkTokenTimeout return. combine=" + isCombine);
            AnrTracer.exit(47590);
            return;
        }
        PushConfigStore pushConfigStore = PushConfigStore.getInstance();
        PushChannel pushChannel = PushChannel.MT_PUSH;
        TokenInfo tokenInfo = pushConfigStore.getTokenInfo(pushChannel);
        if (tokenInfo == null) {
            tokenInfo = PushConfigStore.getInstance().getPendingTokenInfo(pushChannel.getPushChannelId());
        }
        TokenInfo combineTokenInfo = PushConfigStore.getInstance().getCombineTokenInfo();
        if (tokenInfo != null && combineTokenInfo != null) {
            PushUtils.getLogger().error("checkTokenTimeout return. token main and manu ok.");
        } else if (tokenInfo == null || tokenInfo.pushChannel == null) {
            PushUtils.getLogger().error("checkTokenTimeout return. mtTokenInfo null.");
        } else if (tokenInfo.pushChannel.getPushChannelId() != pushChannel.getPushChannelId()) {
            PushUtils.getLogger().error("checkTokenTimeout return. not mtTokenInfo, " + tokenInfo.pushChannel.getPushChannelId());
        } else {
            // Reaching this branch means combineTokenInfo is null and the token belongs to
            // MT_PUSH. notifyUploadTokenAll reads isCombine() again, so the store change made here
            // decides which branch it takes.
            PushUtils.getLogger().debug("checkTokenTimeout, setCombine false, switch to single");
            PushConfigStore.getInstance().setSingleChannel(pushChannel.getPushChannelId());
            notifyUploadTokenAll(tokenInfo);
        }
        AnrTracer.exit(47590);
    }

    /**
     * Queues message 9, which handleMessage maps to PushServerClient.bindAliases on the work
     * thread.
     */
    public void clearNotifications() {
        AnrTracer.enter(47608);
        this.workHandler.sendEmptyMessage(9);
        AnrTracer.exit(47608);
    }

    /**
     * Queues message 10, which handleMessage maps to PushServerClient.unbindAliases on the work
     * thread.
     */
    public void clearTokenCache() {
        AnrTracer.enter(47609);
        this.workHandler.sendEmptyMessage(10);
        AnrTracer.exit(47609);
    }

    /**
     * Empties the per-channel cache, so the next updateToken for each channel compares against an
     * absent entry.
     */
    public synchronized void clearTokens() {
        AnrTracer.enter(47607);
        this.tokenInfoCache.clear();
        AnrTracer.exit(47607);
    }

    /**
     * Turns off each listed channel except the two ids passed in and NONE's id. The loop bound of
     * 8 must match the array length. Example: turnOnPush with MT_PUSH and HUA_WEI turns off the
     * other six listed channels that the proxy returns a class for. A channel without a class is
     * skipped, and a null channelManager turns nothing off.
     */
    public void closeOtherChannels(int i, int i2) {
        AnrTracer.enter(47598);
        int[] iArr = {PushChannel.GE_TUI.getPushChannelId(), PushChannel.XIAO_MI.getPushChannelId(), PushChannel.FCM.getPushChannelId(), PushChannel.MT_PUSH.getPushChannelId(), PushChannel.HUA_WEI.getPushChannelId(), PushChannel.MEI_ZU.getPushChannelId(), PushChannel.OPPO.getPushChannelId(), PushChannel.VIVO.getPushChannelId()};
        for (int i3 = 0; i3 < 8; i3++) {
            if (iArr[i3] != PushChannel.NONE.getPushChannelId() && iArr[i3] != i && iArr[i3] != i2) {
                Class channelClass = this.channelManager != null ? this.channelManager.getChannelClass(iArr[i3]) : null;
                if (channelClass != null) {
                    PushChannelProxy.turnOffPush(channelClass);
                }
            }
        }
        AnrTracer.exit(47598);
    }

    /**
     * Runs on the work thread for every message sent to workHandler. Any Throwable is logged. In
     * debug mode it is rethrown to the looper; otherwise it goes to the listener's onError and
     * processing continues. A normal return is true, which marks the message as handled.
     */
    public boolean handleMessage(Message message) {
        AnrTracer.enter(47586);
        try {
            switch (message.what) {
                case 1:
                    Object obj = message.obj;
                    if (obj instanceof InitOptions) {
                        initPush((InitOptions) obj, message.arg1 == 1);
                    }
                    break;
                case 2:
                    // The casts assume that message 2 is built only by notifyUploadToken, with a
                    // Pair of TokenInfo values.
                    Pair pair = (Pair) message.obj;
                    TokenInfo tokenInfo = (TokenInfo) pair.first;
                    TokenInfo tokenInfo2 = (TokenInfo) pair.second;
                    if (tokenInfo != null && tokenInfo2 != null) {
                        // A false result from combineToken or uploadToken leaves needLaunchBind
                        // true, so the next notifyUploadTokenAll uploads again even without token
                        // changes.
                        this.needLaunchBind = !PushServerClient.combineToken(tokenInfo, tokenInfo2);
                    } else if (tokenInfo != null) {
                        this.needLaunchBind = !PushServerClient.uploadToken(tokenInfo);
                    }
                    break;
                case 3:
                    // A failed request leaves hasRequestStrategy false, so a later needsTurnOnPush
                    // call can queue another request.
                    this.hasRequestStrategy = PushServerClient.requestStrategy();
                    break;
                case 4:
                    this.channelManager.releaseLazyInit((PushChannel) message.obj);
                    break;
                case 5:
                    PushUtils.showLogIfEnabled(PushConfig.APP_CONTEXT);
                    Pair pair2 = (Pair) message.obj;
                    PushInfo pushInfo = (PushInfo) pair2.first;
                    PushChannel pushChannel = (PushChannel) pair2.second;
                    PushServerClient.uploadJpush(pushInfo, pushChannel);
                    this.sysListener.onMessageClicked(pushChannel.name(), pushInfo.id);
                    break;
                case 6:
                    PushServerClient.reportMessageReceived((PushInfo) message.obj);
                    break;
                case 7:
                    getWakeHelper().doAppWake();
                    break;
                case 8:
                    getWakeHelper().doCheckAppIsWake();
                    break;
                case 9:
                    PushServerClient.bindAliases();
                    break;
                case 10:
                    PushServerClient.unbindAliases();
                    break;
                case 11:
                    // Light-push payloads are dropped, not queued for later, while the GDPR check
                    // returns true.
                    if (GDPRManager.isGDPR(PushConfig.APP_CONTEXT)) {
                        PushUtils.getLogger().debug("isGDPR forbid lightPush");
                    } else {
                        getLightPushHelper().enqueue((Pair) message.obj);
                    }
                    break;
                case 12:
                    getLightPushHelper().showLightPush(message.obj.toString(), message.arg1);
                    break;
                case 16:
                    // Expects a Boolean in obj. Any other type throws ClassCastException, which
                    // the catch below reports.
                    getLightPushHelper().onForegroundChanged(((Boolean) message.obj).booleanValue());
                    break;
                case 17:
                    getLightPushHelper().restoreCache();
                    break;
                case 18:
                    PushServerClient.reportBeenWake(message.obj.toString());
                    break;
                case 19:
                    // When an integer is cached, it becomes the suffix of the key marked as woken,
                    // for example "jpush.wake.3" for a cached 3. Without one, a self-wake count is
                    // taken instead.
                    if (WakeManager.cachedInteger == null) {
                        getWakeHelper().doSelfWakeCount();
                    } else {
                        String str = "jpush.wake." + WakeManager.cachedInteger.toString();
                        getWakeHelper().markWoken(str);
                    }
                    break;
                case 20:
                    this.sysListener.onStartup(MeituPush.firstRealTime);
                    break;
                case 21:
                    // The heartbeat reschedules itself before calling the listener, so an
                    // exception from onHeartbeat does not stop the 30-second cycle that
                    // getWorkHandler starts.
                    this.workHandler.sendEmptyMessageDelayed(21, 30000L);
                    this.sysListener.onHeartbeat();
                    break;
                case 22:
                    Object obj2 = message.obj;
                    if (obj2 instanceof TokenInfo) {
                        uploadJpushToken((TokenInfo) obj2);
                    }
                    break;
                case 23:
                    if (this.channelManager != null) {
                        // Refreshes the self-wake state of the channel class the proxy returns for
                        // id 5. updateLightPush queues this message.
                        this.channelManager.freshSelfWakeState(this.channelManager.getChannelClass(5));
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable th) {
            PushUtils.getLogger().error("all handleMessage catch throwable", th);
            if (PushConfigStore.getInstance().isDebug()) {
                AnrTracer.exit(47586);
                throw th;
            }
            this.sysListener.onError("MeituPushControl", th);
        }
        AnrTracer.exit(47586);
        return true;
    }

    /**
     * Sets the JPush SDK's debug mode from the stored debug flag, then initialises the SDK. Any
     * Throwable, such as a missing SDK class, is logged rather than thrown.
     */
    public void initJpush() {
        AnrTracer.enter(47596);
        try {
            JPushInterface.setDebugMode(PushConfigStore.getInstance().isDebug());
            JPushInterface.init(PushConfig.APP_CONTEXT);
            PushUtils.getLogger().debug("jpush.wake init done.");
        } catch (Throwable th) {
            PushUtils.getLogger().error("initJpushWake errors." + th.getMessage());
        }
        AnrTracer.exit(47596);
    }

    /**
     * Reached on the work thread through message 1. Without a push app id, nothing is stored and
     * nothing is started. Otherwise it saves the options and refreshes channel and version info.
     * Then, in this order, it starts the strategy request, the delayed wake check and the
     * connectivity receiver. Throwables are logged and swallowed unless isOpenTest is set.
     */
    public void initPush(InitOptions initOptions, boolean z) {
        AnrTracer.enter(47593);
        try {
            if (TextUtils.isEmpty(PushUtils.getPushAppId(PushConfig.APP_CONTEXT))) {
                PushUtils.getLogger().error("PushkitAppId is null");
            } else if (PushConfig.APP_CONTEXT != null) {
                // A change of debug flag sets the reupload flag, so the next notifyUploadTokenAll
                // uploads tokens even when they match the cached ones.
                if (z != PushConfigStore.getInstance().isDebug()) {
                    PushConfigStore.getInstance().setReuploadFlag(true);
                }
                PushConfigStore.getInstance().setDebug(z);
                int i;
                int i2;
                // Only non-empty strings and a non-zero uid overwrite stored values, so an omitted
                // field keeps whatever an earlier init saved.
                if (initOptions != null) {
                    if (initOptions.getShowLog()) {
                        Logger2.attach(PushUtils.getLogger());
                    } else {
                        Logger2.detach(PushUtils.getLogger());
                    }
                    PushConfigStore.getInstance().setShowLog(initOptions.getShowLog());
                    if (!TextUtils.isEmpty(initOptions.getFlavor())) {
                        PushConfigStore.getInstance().setFlavor(initOptions.getFlavor());
                    }
                    if (initOptions.getUid() != 0) {
                        PushConfigStore.getInstance().setUid(initOptions.getUid());
                    }
                    String imei = initOptions.getImei();
                    if (!TextUtils.isEmpty(imei)) {
                        PushConfigStore.getInstance().setImei(imei);
                    }
                    String gid = initOptions.getGID();
                    if (!TextUtils.isEmpty(gid)) {
                        PushConfigStore.getInstance().setGid(gid);
                    }
                    if (!TextUtils.isEmpty(initOptions.getCountry())) {
                        PushConfigStore.getInstance().setCountry(initOptions.getCountry());
                    }
                    if (!TextUtils.isEmpty(initOptions.getAppLang())) {
                        PushConfigStore.getInstance().setAppLang(initOptions.getAppLang());
                    }
                    i = initOptions.getStartHour();
                    i2 = initOptions.getEndHour();
                    // Quiet hours are stored only when 0 <= start < end < 48. Example: 22 and 30
                    // are accepted. 8 and 8, or 20 and 48, are rejected, and the stored window
                    // stays unchanged.
                    if (i < 0 || i >= i2 || i2 >= 48) {
                        PushUtils.getLogger().debug("invalid params, startHour=" + i + " endHour=" + i2);
                    } else {
                        PushConfigStore.getInstance().setQuietHours(i, i2);
                    }
                    int notificationStatus = RomUtils.getNotificationStatus(PushConfig.APP_CONTEXT);
                    PushConfigStore.getInstance().setSilent(notificationStatus);
                    PushConfigStore.getInstance().setUseHttpSig(initOptions.isUseHttpSig());
                    PushConfigStore.getInstance().setUseJpush(initOptions.isUseJPush());
                    PushConfigStore.getInstance().setNotificationPermission(initOptions.isAppAllowSelfWake());
                    updateLightPush();
                    this.channelManager.addLazyInitChannels(initOptions.getLazyInitList());
                } else {
                    // The -1 values mark missing options, so the log line below leaves out the
                    // hours.
                    i = -1;
                    i2 = -1;
                }
                // Recomputed on every init, so the stored array matches the channel classes
                // present in the current build.
                String pushChannelsJson = getPushChannelsJson();
                PushConfigStore.getInstance().setChannelArray(pushChannelsJson);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Client Channel Array:");
                sb2.append(pushChannelsJson);
                sb2.append(" SDK=");
                sb2.append(PushConfigStore.SDK_VERSION);
                sb2.append(z ? "(debug) " : " ");
                sb2.append(i != -1 && i2 != -1 ? i + ":" + i2 + " " : " ");
                sb2.append(PushConfig.APP_CONTEXT.getPackageName());
                sb2.append("=");
                sb2.append(android.os.Process.myPid());
                PushUtils.getLogger().debug(sb2.toString());
                PushConfigStore.getInstance().setVersion(PushUtils.getVersionName(PushConfig.APP_CONTEXT));
                PushConfigStore.getInstance().setOsVersion(PushUtils.getSdkVersion());
                // While the GDPR check holds, setNoWake is called with 2 and then 1, matching the
                // log message. The channel callback writes the same setting.
                if (GDPRManager.isGDPR(PushConfig.APP_CONTEXT)) {
                    PushConfigStore.getInstance().setNoWake(2);
                    PushConfigStore.getInstance().setNoWake(1);
                    PushUtils.getLogger().debug("isGDPR forbid activity&service wake.");
                }
                // initHubble queues message 3 now or on a later monitor report. Its result sets
                // hasRequestStrategy for later upload decisions.
                initHubble();
                getWakeHelper().scheduleDelayedCheck();
                registerConnectivityReceiver();
            }
        } catch (Throwable th) {
            if (MeituPush.isOpenTest) {
                AnrTracer.exit(47593);
                throw th;
            }
            PushUtils.getLogger().error("MeituPush init failed", th);
        }
        AnrTracer.exit(47593);
    }

    /**
     * Posts message 4, so the proxy releases lazy init for this channel on the work thread.
     */
    public void onChannelChanged(PushChannel pushChannel) {
        AnrTracer.enter(47616);
        Message message = new Message();
        message.what = 4;
        message.obj = pushChannel;
        this.workHandler.sendMessage(message);
        AnrTracer.exit(47616);
    }

    /**
     * Dropped with an error log when getTokenInfo returns null. Otherwise message 5 reports the
     * click and then passes the channel name and push id to the listener.
     */
    public void onMessageClicked(PushInfo pushInfo, PushChannel pushChannel) {
        AnrTracer.enter(47606);
        if (MeituPush.getTokenInfo() == null) {
            PushUtils.getLogger().error("requestMsgClicked deviceToken is null");
            AnrTracer.exit(47606);
            return;
        }
        Pair pair = new Pair(pushInfo, pushChannel);
        Message obtain = Message.obtain();
        obtain.what = 5;
        obtain.obj = pair;
        this.workHandler.sendMessage(obtain);
        AnrTracer.exit(47606);
    }

    public void onMessageReceived(PushInfo pushInfo) {
        AnrTracer.enter(47605);
        if (MeituPush.getTokenInfo() == null) {
            PushUtils.getLogger().error("notifyMsgReceived deviceToken is null");
        } else if (pushInfo != null && !"0".equals(pushInfo.id)) {
            Message obtain = Message.obtain();
            obtain.what = 6;
            obtain.obj = pushInfo;
            this.workHandler.sendMessage(obtain);
        }
        AnrTracer.exit(47605);
    }

    /**
     * When the strategy is already known, tokens are uploaded now; otherwise needsTurnOnPush has
     * just queued a strategy request. In both cases messages 9 and 10 are queued next, in that
     * order, on the work thread.
     */
    public void onTokenReady() {
        AnrTracer.enter(47610);
        if (!needsTurnOnPush()) {
            uploadTokenIfNeeded();
        }
        clearNotifications();
        clearTokenCache();
        AnrTracer.exit(47610);
    }

    /**
     * Handles only MT_PUSH tokens. It writes the token to external storage, reads back the token
     * list for it, and sends any non-empty list to PushServerClient.clearTokens. It runs on the
     * work thread when reached through postTokenInfo.
     */
    public void uploadJpushToken(TokenInfo tokenInfo) {
        AnrTracer.enter(47621);
        if (PushConfig.APP_CONTEXT != null && tokenInfo != null && tokenInfo.pushChannel.getPushChannelId() == PushChannel.MT_PUSH.getPushChannelId()) {
            RomUtils.writeTokenToSdcard(PushConfig.APP_CONTEXT, tokenInfo.deviceToken);
            List readTokensFromSdcard = RomUtils.readTokensFromSdcard(PushConfig.APP_CONTEXT, tokenInfo.deviceToken);
            if (readTokensFromSdcard != null && readTokensFromSdcard.size() > 0) {
                PushServerClient.clearTokens(readTokensFromSdcard);
            }
        }
        AnrTracer.exit(47621);
    }

    /**
     * The monitor shares the work handler, so its messages run on the same thread as
     * handleMessage.
     */
    public AppMonitor getAlarmHelper() {
        AnrTracer.enter(47611);
        if (this.alarmHelper == null) {
            this.alarmHelper = new AppMonitor(getWorkHandler());
        }
        AppMonitor appMonitor = this.alarmHelper;
        AnrTracer.exit(47611);
        return appMonitor;
    }

    /**
     * The light-push and wake helpers share one callback. A result of 2 also clears all light
     * pushes. Every result clears the wake helper's exception tasks for that value and is stored
     * through setNoWake.
     */
    public PushResultCallback getChannelCallback() {
        AnrTracer.enter(47612);
        if (this.channelCallback == null) {
            this.channelCallback = new PushResultCallback() {
                @Override
                public void onResult(int i) {
                    AnrTracer.enter(47573);
                    if (i == 2) {
                        PushController.this.getLightPushHelper().clearAll();
                    }
                    PushController.this.getWakeHelper().clearExceptionTasks(i);
                    PushConfigStore.getInstance().setNoWake(i);
                    AnrTracer.exit(47573);
                }
            };
        }
        PushResultCallback callback = this.channelCallback;
        AnrTracer.exit(47612);
        return callback;
    }

    /**
     * Built once with the common-parameter and signature interceptors and then reused, including
     * for network monitoring in initHubble.
     */
    public OkHttpClient getHttpClient() {
        AnrTracer.enter(47614);
        if (this.mOkHttpClient == null) {
            this.mOkHttpClient = PushUtils.newClient(new CommonParamsInterceptor(), new SigInterceptor());
        }
        OkHttpClient client = this.mOkHttpClient;
        AnrTracer.exit(47614);
        return client;
    }

    public LightPusher getLightPushHelper() {
        AnrTracer.enter(47615);
        if (this.lightPushHelper == null) {
            this.lightPushHelper = new LightPusher(getWorkHandler(), getChannelCallback());
        }
        LightPusher lightPusher = this.lightPushHelper;
        AnrTracer.exit(47615);
        return lightPusher;
    }

    public PushEventListener getPushListener() {
        AnrTracer.enter(47620);
        PushEventListener listener = this.sysListener;
        AnrTracer.exit(47620);
        return listener;
    }

    /**
     * The first call creates the Handler on the work thread's looper with this object as the
     * callback. It queues message 20, the startup callback, at once and message 21, the heartbeat,
     * after 30 seconds. Later calls only return the field.
     */
    public Handler getWorkHandler() {
        AnrTracer.enter(47584);
        if (this.workHandler == null) {
            synchronized (PushController.class) {
                try {
                    if (this.workHandler == null) {
                        this.workHandler = new Handler(PushConfig.getWorkThread().getLooper(), this);
                        this.workHandler.sendEmptyMessage(20);
                        this.workHandler.sendEmptyMessageDelayed(21, 30000L);
                    }
                } catch (Throwable th) {
                    AnrTracer.exit(47584);
                    throw th;
                }
            }
        }
        Handler handler = this.workHandler;
        AnrTracer.exit(47584);
        return handler;
    }

    /**
     * Shares the work handler and channel callback with the light-push helper, so results from
     * either helper feed the same setNoWake setting.
     */
    public WakeManager getWakeHelper() {
        AnrTracer.enter(47613);
        if (this.wakeHelper == null) {
            this.wakeHelper = new WakeManager(getWorkHandler(), getChannelCallback());
        }
        WakeManager wakeManager = this.wakeHelper;
        AnrTracer.exit(47613);
        return wakeManager;
    }

    /**
     * Returns true the first time a non-empty string is added and false when addIfAbsent reports
     * it already present. Example: "a" then "a" gives true, then false. Null or empty strings
     * always return true. The method is synchronized, so two threads cannot both add the same
     * string.
     */
    public synchronized boolean isAllowed(String str) {
        AnrTracer.enter(47585);
        if (!TextUtils.isEmpty(str)) {
            if (this.spreadNew == null) {
                this.spreadNew = new RecentStringQueue();
            }
            boolean added = this.spreadNew.addIfAbsent(str);
            AnrTracer.exit(47585);
            return added;
        }
        AnrTracer.exit(47585);
        return true;
    }

    /**
     * Returns the proxy's requestNotificationPermission result, or false when the context or the
     * proxy is missing.
     */
    public boolean isReady() {
        AnrTracer.enter(47623);
        if (PushConfig.APP_CONTEXT != null && this.channelManager != null) {
            boolean ready = this.channelManager.requestNotificationPermission(PushConfig.APP_CONTEXT);
            AnrTracer.exit(47623);
            return ready;
        }
        AnrTracer.exit(47623);
        return false;
    }

    /**
     * Returns false when the stored combine mode is known (not -1) or a strategy request has
     * already succeeded. Otherwise it queues message 3 and returns true, so each call in that
     * state queues another request.
     */
    public boolean needsTurnOnPush() {
        AnrTracer.enter(47604);
        if (PushConfigStore.getInstance().getCombine() != -1) {
            AnrTracer.exit(47604);
            return false;
        }
        if (this.hasRequestStrategy) {
            AnrTracer.exit(47604);
            return false;
        }
        this.workHandler.sendEmptyMessage(3);
        AnrTracer.exit(47604);
        return true;
    }

    /**
     * Entry point for token changes. tokenInfo is null when the call comes from
     * uploadTokenIfNeeded. Nothing happens without a network connection or while isCombine() is
     * -1. Otherwise the token is first saved as pending, and then the combined or single path
     * chooses what to upload. The combined path needs both an MT_PUSH token and a manufacturer
     * token and arms a 15-second alarm while either is missing. The single path compares against
     * the stored single-channel token.
     */
    public void notifyUploadTokenAll(@Nullable TokenInfo tokenInfo) {
        AnrTracer.enter(47587);
        if (!PushUtils.checkNetConnection(PushConfig.APP_CONTEXT)) {
            AnrTracer.exit(47587);
            return;
        }
        int isCombine = MeituPush.isCombine();
        if (isCombine == -1) {
            AnrTracer.exit(47587);
            return;
        }
        PushConfigStore.getInstance().setPendingTokenInfo(tokenInfo);
        // In single mode, a manufacturer token switches the store to combined mode with that
        // channel when the MT_PUSH token, stored or pending, passes the PushChannel check. The
        // local isCombine then becomes 1, so this call takes the combined path.
        if (isCombine == 0 && PushChannel.isManufactor(tokenInfo)) {
            TokenInfo tokenInfo3 = PushConfigStore.getInstance().getTokenInfo(PushChannel.MT_PUSH);
            if (tokenInfo3 == null) {
                tokenInfo3 = PushConfigStore.getInstance().getPendingTokenInfo(PushChannel.MT_PUSH.getPushChannelId());
            }
            if (PushChannel.isMeitu(tokenInfo3)) {
                PushConfigStore.getInstance().setCombineChannel(tokenInfo.pushChannel.getPushChannelId());
                PushUtils.getLogger().debug("switch single meitu to combine. notify is manu.");
                isCombine = 1;
            }
        }
        boolean isReuploadFlag = PushConfigStore.getInstance().isReuploadFlag();
        PendingIntent pendingIntent = null;
        if (isCombine == 1) {
            TokenInfo tokenInfo4 = PushConfigStore.getInstance().getTokenInfo(PushChannel.MT_PUSH);
            TokenInfo combineTokenInfo = PushConfigStore.getInstance().getCombineTokenInfo();
            TokenInfo pendingTokenInfo = PushConfigStore.getInstance().getPendingTokenInfo(PushChannel.MT_PUSH.getPushChannelId());
            TokenInfo pendingTokenInfo2 = PushConfigStore.getInstance().getPendingTokenInfo(PushConfigStore.getInstance().getCombineChannel());
            // A pending token replaces the stored one only when isDiff reports a difference.
            // Example: stored main A and pending main B give diffMain true, and B is used; stored
            // manufacturer C with pending C keeps C.
            boolean diffMain = TokenInfo.isDiff(tokenInfo4, pendingTokenInfo);
            boolean diffManu = TokenInfo.isDiff(combineTokenInfo, pendingTokenInfo2);
            if (diffMain) {
                tokenInfo4 = pendingTokenInfo;
            }
            if (diffManu) {
                combineTokenInfo = pendingTokenInfo2;
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append("action.token.timeout.");
            sb3.append(PushUtils.getMetaString(PushConfig.APP_CONTEXT, "PUSH_KIT_APP_ID"));
            // The action name includes the app's PUSH_KIT_APP_ID meta-data, and the intent
            // explicitly targets InnerReceiver in this package.
            Intent intent2 = new Intent(sb3.toString());
            intent2.setClassName(PushConfig.APP_CONTEXT, InnerReceiver.class.getName());
            intent2.setPackage(PushConfig.APP_CONTEXT.getPackageName());
            try {
                // The same action, class and package always produce the same PendingIntent, so
                // cancelAlarm below can match the alarm set on an earlier call.
                pendingIntent = PendingIntent.getBroadcast(PushConfig.APP_CONTEXT, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } catch (Throwable th) {
                PushUtils.getLogger().error("getBroadcast errors", th);
            }
            if (pendingIntent == null) {
                AnrTracer.exit(47587);
                return;
            }
            // While either token is missing, the alarm is scheduled 15 seconds out and nothing is
            // uploaded. A later call that has both tokens cancels it below.
            if (combineTokenInfo == null || tokenInfo4 == null) {
                PushUtils.scheduleAlarm(PushConfig.APP_CONTEXT, pendingIntent, 15000L);
                PushUtils.getLogger().error("setAlarmForTimeout, return");
                AnrTracer.exit(47587);
                return;
            }
            // The second token must come from a manufacturer channel. Otherwise the call returns
            // with the alarm still set.
            if (!PushChannel.isManufactor(combineTokenInfo)) {
                PushUtils.getLogger().error("notifyUploadToken return. reqTokenInfoManu is NOT manu. " + combineTokenInfo);
                AnrTracer.exit(47587);
                return;
            }
            // Cancelled only once both tokens are present and valid, before deciding whether to
            // upload.
            PushUtils.cancelAlarm(PushConfig.APP_CONTEXT, pendingIntent);
            PushUtils.getLogger().debug("notifyUploadToken cancelAlarmForTimeout");
            boolean isDiff = diffMain || diffManu;
            if (isDiff) {
                PushConfigStore.getInstance().setReuploadFlag(true);
                isReuploadFlag = true;
            }
            // Uploads when either token changed, the reupload flag is set, or no upload has
            // succeeded since launch. Example: both tokens unchanged, flag false and
            // needLaunchBind false give no upload. notifyUploadToken then checks again against
            // tokenInfoCache.
            boolean upload = isDiff || isReuploadFlag || this.needLaunchBind;
            StringBuilder sb4 = new StringBuilder();
            sb4.append("notifyUploadToken combine:");
            sb4.append(upload);
            sb4.append(", isReupload=");
            sb4.append(isReuploadFlag);
            sb4.append(" isDiff=");
            sb4.append(isDiff);
            sb4.append(" diffMain=");
            sb4.append(diffMain);
            sb4.append(" diffManu=");
            sb4.append(diffManu);
            sb4.append(" needLaunchBind=");
            sb4.append(this.needLaunchBind);
            PushUtils.getLogger().debug(sb4.toString());
            if (upload) {
                notifyUploadToken(tokenInfo4, combineTokenInfo);
            }
        } else if (isCombine == 0) {
            TokenInfo tokenInfo5 = PushConfigStore.getInstance().getSingleChannelTokenInfo();
            boolean isDiff = TokenInfo.isDiff(tokenInfo5, tokenInfo);
            if (isDiff) {
                PushConfigStore.getInstance().setReuploadFlag(true);
                isReuploadFlag = true;
            }
            // When isDiff reports no change, the stored single-channel token is used in place of
            // the argument.
            if (!isDiff) {
                tokenInfo = tokenInfo5;
            }
            boolean upload = isDiff || isReuploadFlag || this.needLaunchBind;
            StringBuilder sb9 = new StringBuilder();
            sb9.append("notifyUploadToken single:");
            sb9.append(upload);
            sb9.append(", isReupload=");
            sb9.append(isReuploadFlag);
            sb9.append(" isDiff=");
            sb9.append(isDiff);
            sb9.append(" needLaunchBind=");
            sb9.append(this.needLaunchBind);
            PushUtils.getLogger().debug(sb9.toString());
            if (upload) {
                notifyUploadToken(tokenInfo, null);
            }
        }
        AnrTracer.exit(47587);
    }

    /**
     * Forwards only MT_PUSH tokens, as message 22, so the storage work in uploadJpushToken runs on
     * the work thread.
     */
    public void postTokenInfo(TokenInfo tokenInfo) {
        AnrTracer.enter(47622);
        if (PushConfig.APP_CONTEXT != null && tokenInfo != null && tokenInfo.pushChannel.getPushChannelId() == PushChannel.MT_PUSH.getPushChannelId()) {
            Message obtainMessage = this.workHandler.obtainMessage(22, tokenInfo);
            this.workHandler.sendMessage(obtainMessage);
        }
        AnrTracer.exit(47622);
    }

    /**
     * Initialises the given channels and then turns them on through the proxy. An Exception from
     * either step is logged only at debug level.
     */
    public void switchChannels(PushChannel[] pushChannelArr) {
        AnrTracer.enter(47599);
        try {
            if (this.channelManager != null) {
                this.channelManager.initChannels(pushChannelArr);
                this.channelManager.turnOnPushChannels(pushChannelArr);
            }
        } catch (Exception e) {
            PushUtils.getLogger().debug(e);
        }
        AnrTracer.exit(47599);
    }

    /**
     * After turning channels off, it unregisters the connectivity receiver and clears the field,
     * which lets a later registerConnectivityReceiver register a new one.
     */
    public void turnOffChannels(PushChannel[] pushChannelArr) {
        AnrTracer.enter(47601);
        try {
            if (this.channelManager != null) {
                this.channelManager.turnOffPushChannels(pushChannelArr);
            }
        } catch (Exception e) {
            PushUtils.getLogger().debug(e);
        }
        if (this.connectivityReceiver != null) {
            PushConfig.APP_CONTEXT.unregisterReceiver(this.connectivityReceiver);
            PushUtils.getLogger().debug("pushkit unregister CONNECTIVITY_ACTION");
            this.connectivityReceiver = null;
        }
        AnrTracer.exit(47601);
    }

    /**
     * Accepts one channel, or exactly two where one is MT_PUSH and the other is not; any other
     * input is logged and ignored. In a pair, MT_PUSH becomes the main channel and the other
     * becomes the companion. Example: [HUA_WEI, MT_PUSH] gives main MT_PUSH and companion HUA_WEI;
     * [MT_PUSH, MT_PUSH] returns because no companion is found.
     */
    public void turnOnPush(PushChannel[] pushChannelArr) {
        AnrTracer.enter(47597);
        if (pushChannelArr == null || pushChannelArr.length == 0) {
            PushUtils.getLogger().error("No PushChannel to switch");
            AnrTracer.exit(47597);
            return;
        }
        PushChannel pushChannel = null;
        PushChannel pushChannel2 = null;
        PushChannel mainChannel;
        if (pushChannelArr.length == 1) {
            mainChannel = pushChannelArr[0];
        } else if (pushChannelArr.length == 2) {
            for (int i3 = 0; i3 < pushChannelArr.length; i3++) {
                PushChannel current = pushChannelArr[i3];
                if (current == null) {
                    PushUtils.getLogger().error("channel is null.continue.i=" + i3);
                } else if (current.getPushChannelId() == PushChannel.MT_PUSH.getPushChannelId()) {
                    pushChannel2 = current;
                } else {
                    pushChannel = current;
                }
            }
            if (pushChannel2 == null) {
                PushUtils.getLogger().error("arrChannel.length=2 but no MT_PUSH,return.");
                AnrTracer.exit(47597);
                return;
            }
            if (pushChannel == null) {
                PushUtils.getLogger().error("arrChannel.length=2 but both are MT_PUSH,return.");
                AnrTracer.exit(47597);
                return;
            }
            mainChannel = pushChannel2;
        } else {
            if (pushChannelArr.length > 2) {
                PushUtils.getLogger().error("PushChannel.length > 2, return.");
                AnrTracer.exit(47597);
                return;
            }
            mainChannel = null;
        }
        PushChannel[] pushChannelArr2;
        // In single mode, it logs the channel that currently holds the token, or NONE when there
        // is no token, before switching to the main channel alone.
        if (pushChannel == null) {
            TokenInfo tokenInfo = MeituPush.getTokenInfo();
            PushChannel pushChannel3 = PushChannel.NONE;
            if (tokenInfo != null) {
                pushChannel3 = tokenInfo.pushChannel;
            }
            PushChannel[] pushChannelArr4 = {mainChannel};
            PushUtils.getLogger().debug("switch single, switch channel from " + pushChannel3 + " to channel " + mainChannel);
            pushChannelArr2 = pushChannelArr4;
        } else {
            PushUtils.getLogger().debug("switch combine, channel[" + pushChannel.name() + ",MT_PUSH]");
            pushChannelArr2 = new PushChannel[]{mainChannel, pushChannel};
        }
        PushChannel otherChannel = pushChannel;
        if (pushChannel == null) {
            otherChannel = PushChannel.NONE;
        }
        int pushChannelId = otherChannel.getPushChannelId();
        // Other channels are turned off before the chosen ones are initialised and turned on. In
        // single mode, NONE's id fills the second slot.
        closeOtherChannels(mainChannel.getPushChannelId(), pushChannelId);
        switchChannels(pushChannelArr2);
        AnrTracer.exit(47597);
    }

    /**
     * Queues message 23, so the self-wake state refresh runs on the work thread. initPush calls
     * this after saving the related options.
     */
    public void updateLightPush() {
        AnrTracer.enter(47624);
        if (PushConfig.APP_CONTEXT != null && this.channelManager != null) {
            getWorkHandler().sendEmptyMessage(23);
        }
        AnrTracer.exit(47624);
    }

    /**
     * Without a ready token, it turns push on for the stored channels. With a ready token and a
     * known strategy, it stops unless the reupload flag is set. Otherwise it saves the current
     * language and runs notifyUploadTokenAll with a null token, which relies on the stored and
     * pending tokens. Example: token ready, reupload false and strategy known give only the log
     * line.
     */
    public void uploadTokenIfNeeded() {
        AnrTracer.enter(47591);
        if (!PushConfigStore.getInstance().isTokenReady()) {
            PushUtils.getLogger().error("notifyNeedUploadToken() goto turnOnPush. isTokenReady false.");
            turnOnPush(PushConfigStore.getPushChannels());
        } else if (!PushConfigStore.getInstance().isReuploadFlag() && this.hasRequestStrategy) {
            PushUtils.getLogger().error("notifyNeedUploadToken return. hasRequestStrategy true.");
        } else {
            PushConfigStore.getInstance().setLang(getLanguage(PushConfig.APP_CONTEXT));
            notifyUploadTokenAll(null);
        }
        AnrTracer.exit(47591);
    }
}
