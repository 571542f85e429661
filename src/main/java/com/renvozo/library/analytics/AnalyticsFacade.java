/*
 * Static entry points of an analytics SDK: InitBuilder collects configuration, start() validates
 * it and calls init, and setupAgent builds a main-process or proxy client and hands it to a
 * ContextHolder. Most public methods first run checkAgentReady, which needs both getAgent() and
 * TeemoContext.getInstance() to be non-null, and then forward their arguments to the
 * CloudControlApi returned by getAgent(). When that check fails they log, report and return a
 * neutral value such as nothing, an empty string, null, false or 0. Each method wraps its body in
 * AnrTracer.recordEnter and recordExit with one id, and every early return or throw calls
 * recordExit first so the pair stays balanced.
 */
package com.renvozo.library.analytics;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvozo.library.analytics.cloudcontrol.CloudControlApi;
import com.renvozo.library.analytics.callback.IdProviders;
import com.renvozo.library.analytics.callback.Tracked;
import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.util.AppUtil;
import com.renvozo.library.analytics.util.ContextGuard;
import com.renvozo.library.analytics.gid.GidHelper;
import com.renvozo.library.analytics.gid.GidRelatedInfo;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.SensitiveData;
import com.renvozo.library.analytics.sdk.content.SensitiveDataControl;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.CacheRecord;
import com.renvozo.library.analytics.sdk.db.DeviceInfoHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * SDK 入口类，集中提供对外接口。
 */
public class AnalyticsFacade {
    /**
     * The low bit of a mode value switches logging off (0) or on (1); FLAG_DEFAULT_MODE and
     * FLAG_EXTRA are separate bits that can be ORed in alongside it.
     */
    public static final int LOG_LEVEL_OFF = 0;
    public static final int LOG_LEVEL_ON = 1;
    public static final int FLAG_DEFAULT_MODE = 0x10;
    public static final int FLAG_EXTRA = 0x100;
    /**
     * Combines the three bits: 0x1 | 0x10 | 0x100 = 0x111, which is 273; InitBuilder.mode starts
     * from this value.
     */
    public static final int DEFAULT_MODE = LOG_LEVEL_ON | FLAG_DEFAULT_MODE | FLAG_EXTRA;
    /**
     * App 启动事件。
     */
    public static final String START_EVENT_NAME = "app_start";
    /**
     * App 关闭事件。
     */
    public static final String END_EVENT_NAME = "app_end";
    /**
     * beginTraceInfo and the three-argument updateTraceInfo pass the literal 1, which equals
     * TRACE_TYPE_START.
     */
    public static final int TRACE_TYPE_START = 1;
    public static final int TRACE_TYPE_END = 2;
    /**
     * Tag for setupAgent and start(); checkAgentReady builds its own tag as "Teemo_" plus the
     * calling method's label instead.
     */
    private static final String logTag = "Teemo";

    /**
     * 通过构造器初始化。
     *
     * @param builder 构造器。
     * @see #createBuilder(Application)
     */
    static void init(InitBuilder builder) {
        // Package-private and reached from InitBuilder.start() after its validation and
        // repeat-call check, so it does no checks of its own.
        AnrTracer.recordEnter(52338);
        setupAgent(builder);
        AnrTracer.recordExit(52338);
    }

    /**
     * 创建一个<code>{@link InitBuilder}</code>用于配置初始化参数。
     *
     * @param application 应用的 <code>{@link Application}</code>。
     * @return 新的 <code>{@link InitBuilder}</code>。
     */
    public static InitBuilder createBuilder(Application application) {
        AnrTracer.recordEnter(52291);
        // Each call returns a fresh builder with the NETWORK switch on and default privacy
        // controls; nothing is initialised until start() is called on it.
        InitBuilder builder = new InitBuilder(application);
        AnrTracer.recordExit(52291);
        return builder;
    }

    /**
     * 关闭开关。
     *
     * @param switcher 开关。
     */
    public static void switchOff(boolean disabled, Switcher... switcher) {
        AnrTracer.recordEnter(52300);
        // With no agent or no TeemoContext the switches stay unchanged and the call is only logged
        // under "Teemo_switchOff" and reported.
        if (!checkAgentReady("switchOff")) {
            AnrTracer.recordExit(52300);
            return;
        }
        // The boolean is forwarded unchanged to updateSwitches together with the whole varargs
        // array; switchOffAll always passes true.
        getAgent().updateSwitches(disabled, switcher);
        AnrTracer.recordExit(52300);
    }

    /**
     * 关闭多个开关。
     *
     * @param switcher 需要关闭的开关数组。
     */
    public static void switchOffAll(Switcher... switcher) {
        AnrTracer.recordEnter(52299);
        // Delegates with true; the nested call records its own enter/exit pair inside this one.
        switchOff(true, switcher);
        AnrTracer.recordExit(52299);
    }

    /**
     * 打开开关。
     *
     * @param switcher 开关。
     */
    public static void switchOn(boolean enabled, Switcher... switcher) {
        AnrTracer.recordEnter(52297);
        if (!checkAgentReady("switchOn")) {
            AnrTracer.recordExit(52297);
            return;
        }
        // Forwards to setSwitches, a different agent method from the updateSwitches call that
        // switchOff uses.
        getAgent().setSwitches(enabled, switcher);
        AnrTracer.recordExit(52297);
    }

    /**
     * 打开多个开关。
     *
     * @param switcher 需要打开的开关数组。
     */
    public static void switchOnAll(Switcher... switcher) {
        AnrTracer.recordEnter(52296);
        // Delegates with true, so the guard and logging come from switchOn under the label
        // "switchOn".
        switchOn(true, switcher);
        AnrTracer.recordExit(52296);
    }


    /**
     * 记录自定义事件。
     *
     * @param eventName 自定义事件，用于标识事件。
     * @param duration  事件持续时长。
     * @param flags     事件标记位。
     * @param param     附加属性参数。
     */
    public static void trackEvent(String eventName, long duration, int flags, IntentRule.IntentExtra... param) {
        AnrTracer.recordEnter(52316);
        // Each trackEvent overload gives the guard a distinct label such as "trackEvent$3", so a
        // failure log shows which overload ran even though several share one tracer id.
        if (!checkAgentReady("trackEvent$3")) {
            AnrTracer.recordExit(52316);
            return;
        }
        // The event is wrapped in a CustomEvent and handed to the agent through setConfig; name,
        // duration, flags and extras pass through as given, with no validation here.
        getAgent().setConfig(new CustomEvent(eventName, duration, flags, param));
        AnrTracer.recordExit(52316);
    }

    /**
     * 记录自定义事件，见 {@link #trackEvent(String, long, int, IntentRule.IntentExtra...)}
     * 此处Flag配置为0。
     *
     * @param eventName 自定义事件，用于标识事件。
     * @param duration  事件持续时长。
     * @param param     附加属性参数，该参数允许为 <code>null</code>。
     */
    public static void trackEvent(String eventName, long duration, IntentRule.IntentExtra... param) {
        AnrTracer.recordEnter(52316);
        if (!checkAgentReady("trackEvent$2")) {
            AnrTracer.recordExit(52316);
            return;
        }
        // Same path as the four-argument form, with flags fixed at 0.
        getAgent().setConfig(new CustomEvent(eventName, duration, 0, param));
        AnrTracer.recordExit(52316);
    }

    /**
     * 记录自定义事件，见 {@link #trackEvent(String, long, int, IntentRule.IntentExtra...)}。
     * 此处持续时长配置为0，Flag也配置为0。
     *
     * @param eventName 自定义事件，用于标识事件。
     * @param param     附加属性参数，该参数允许为 <code>null</code>。
     */
    public static void trackEvent(String eventName, IntentRule.IntentExtra... param) {
        AnrTracer.recordEnter(52316);
        if (!checkAgentReady("trackEvent$1")) {
            AnrTracer.recordExit(52316);
            return;
        }
        // Duration and flags are both 0; a null param array is passed on as null.
        getAgent().setConfig(new CustomEvent(eventName, 0, 0, param));
        AnrTracer.recordExit(52316);
    }

    /**
     * 记录不带附加参数的自定义事件。
     *
     * @param eventName 自定义事件，用于标识事件。
     */
    public static void trackEvent(String eventName) {
        AnrTracer.recordEnter(52312);
        // The cast passes null as the whole extras array rather than as a single element, so the
        // CustomEvent receives a null array.
        trackEvent(eventName, (IntentRule.IntentExtra[]) null);
        AnrTracer.recordExit(52312);
    }

    /**
     * 记录自定义事件，见 {@link #trackEvent(String, long, int, IntentRule.IntentExtra...)}
     *
     * @param eventName 自定义事件，用于标识事件。
     * @param duration  事件持续时长。
     */
    public static void trackEvent(String eventName, long duration) {
        AnrTracer.recordEnter(52313);
        // Goes through the (String, long, IntentExtra...) overload, so flags become 0 and extras
        // are null.
        trackEvent(eventName, duration, (IntentRule.IntentExtra[]) null);
        AnrTracer.recordExit(52313);
    }

    /**
     * 记录自定义事件，见 {@link #trackEvent(String, long, int, IntentRule.IntentExtra...)}
     *
     * @param event         自定义事件，用于标识事件。
     * @param eventDuration 事件持续时长。
     * @param paramKey      <code>key</code> 用于标识附加字段的名称
     * @param paramValue    <code>paramKey</code> 对应的 <code>value</code> 值
     */
    public static void trackEvent(String event, long eventDuration, String paramKey, String paramValue) {
        AnrTracer.recordEnter(52315);
        // Validated before the agent check: a null or empty key or value throws even when the SDK
        // is not initialised, whereas the other overloads just return quietly.
        if (TextUtils.isEmpty(paramKey) || TextUtils.isEmpty(paramValue)) {
            InvalidParameterException e = new InvalidParameterException("Call this method paramKey and paramValue can't with null!");
            AnrTracer.recordExit(52315);
            throw e;
        }
        // The pair becomes the only extra; flags become 0 through the three-argument overload,
        // which also performs the readiness check.
        trackEvent(event, eventDuration, new IntentRule.IntentExtra(paramKey, paramValue));
        AnrTracer.recordExit(52315);
    }

    /**
     * 记录带单个附加字段的自定义事件，持续时长为0。
     *
     * @param event      自定义事件，用于标识事件。
     * @param paramKey   <code>key</code> 用于标识附加字段的名称
     * @param paramValue <code>paramKey</code> 对应的 <code>value</code> 值
     */
    public static void trackEvent(String event, String paramKey, String paramValue) {
        AnrTracer.recordEnter(52314);
        // Same rule as the four-argument variant: TextUtils.isEmpty is true for both null and "",
        // and either case throws.
        if (TextUtils.isEmpty(paramKey) || TextUtils.isEmpty(paramValue)) {
            InvalidParameterException e = new InvalidParameterException("Call this method paramKey and paramValue can't with null!");
            AnrTracer.recordExit(52314);
            throw e;
        }
        // Duration is 0 and flags end up 0, so this equals trackEvent(event, new
        // IntentExtra(paramKey, paramValue)) once validation has passed.
        trackEvent(event, 0L, new IntentRule.IntentExtra(paramKey, paramValue));
        AnrTracer.recordExit(52314);
    }

    /**
     * 记录自定义事件，见 {@link #trackEvent(String, long, int, IntentRule.IntentExtra...)}
     * Flag将被配置为0。
     */
    public static void trackEvent(int eventCategory, int eventDesc, String eventType, IntentRule.IntentExtra... extra) {
        AnrTracer.recordEnter(52316);
        if (!checkAgentReady("trackEvent$4")) {
            AnrTracer.recordExit(52316);
            return;
        }
        // This family identifies the event by integer category and description plus a type string;
        // the CustomEvent receives duration 0 and flag 0 here.
        getAgent().setConfig(new CustomEvent(eventCategory, eventDesc, eventType, 0, 0, extra));
        AnrTracer.recordExit(52316);
    }

    /**
     * 记录自定义事件，见 {@link #trackEvent(String, long, int, IntentRule.IntentExtra...)}
     */
    public static void trackEvent(int eventCategory, int eventDesc, String eventType, long duration, IntentRule.IntentExtra... extra) {
        AnrTracer.recordEnter(52316);
        if (!checkAgentReady("trackEvent$5")) {
            AnrTracer.recordExit(52316);
            return;
        }
        // Duration comes from the caller, flag is fixed at 0.
        getAgent().setConfig(new CustomEvent(eventCategory, eventDesc, eventType, duration, 0, extra));
        AnrTracer.recordExit(52316);
    }

    /**
     * 记录自定义事件，见 {@link #trackEvent(String, long, int, IntentRule.IntentExtra...)}
     */
    public static void trackEvent(int eventCategory, int eventDesc, String eventType, long duration, int flag, IntentRule.IntentExtra... extra) {
        AnrTracer.recordEnter(52316);
        if (!checkAgentReady("trackEvent$6")) {
            AnrTracer.recordExit(52316);
            return;
        }
        // All six values are forwarded unchanged; the other numeric-category overloads are this
        // call with zeros filled in.
        getAgent().setConfig(new CustomEvent(eventCategory, eventDesc, eventType, duration, flag, extra));
        AnrTracer.recordExit(52316);
    }

    /**
     * 记录页面开始。
     */
    public static void trackPageStart(String pageName, IntentRule.IntentExtra... param) {
        AnrTracer.recordEnter(52317);
        if (!checkAgentReady("trackPageStart")) {
            AnrTracer.recordExit(52317);
            return;
        }
        // Page start goes to recordEvent, while trackPageStop uses recordEventDelayed with the
        // same name and extras shape.
        getAgent().recordEvent(pageName, param);
        AnrTracer.recordExit(52317);
    }

    /**
     * 记录页面结束。
     */
    public static void trackPageStop(String pageName, IntentRule.IntentExtra... param) {
        AnrTracer.recordEnter(52318);
        if (!checkAgentReady("trackPageStop")) {
            AnrTracer.recordExit(52318);
            return;
        }
        // Nothing here checks that a matching trackPageStart was recorded first; the name and
        // extras go straight to the agent.
        getAgent().recordEventDelayed(pageName, param);
        AnrTracer.recordExit(52318);
    }

    /**
     * 设置渠道号。
     */
    public static void setChannel(String channel) {
        AnrTracer.recordEnter(52306);
        if (!checkAgentReady("setChannel")) {
            AnrTracer.recordExit(52306);
            return;
        }
        // The channel string is forwarded without checks; null or empty values reach the agent as
        // they are.
        getAgent().setChannel(channel);
        AnrTracer.recordExit(52306);
    }

    /**
     * 手动设置地理位置信息。
     *
     * @see CacheRecord
     */
    public static void setGeoLocationInfo(@NonNull CacheRecord cache) {
        AnrTracer.recordEnter(52322);
        if (!AnalyticsFacade.checkAgentReady("setGeoLocationInfo")) {
            AnrTracer.recordExit(52322);
            return;
        }
        // The record is forwarded as device information through setDeviceInfo; the @NonNull marker
        // is not enforced here, so a null reaches the agent.
        getAgent().setDeviceInfo(cache);
        AnrTracer.recordExit(52322);
    }

    /**
     * 已废弃，不做任何处理。
     */
    @Deprecated
    public static void setLocation(double longitude, double latitude) {
        // Both coordinates are ignored and no readiness check runs, so this never logs or reports.
        AnrTracer.recordEnter(52309);
        AnrTracer.recordExit(52309);
    }

    /**
     * Forwards the id to the agent's setPackageDigits once the agent and context are ready;
     * otherwise the value is dropped.
     */
    public static void setPackageDigits(String id) {
        AnrTracer.recordEnter(52307);
        if (!checkAgentReady("setPackageDigits")) {
            AnrTracer.recordExit(52307);
            return;
        }
        getAgent().setPackageDigits(id);
        AnrTracer.recordExit(52307);
    }

    /**
     * 设置 Advertising ID。
     */
    public static void setAdvertising(String advertising) {
        AnrTracer.recordEnter(52308);
        if (!checkAgentReady("setAdvertising")) {
            AnrTracer.recordExit(52308);
            return;
        }
        // The advertising id is forwarded through setAds with no format check.
        getAgent().setAds(advertising);
        AnrTracer.recordExit(52308);
    }

    /**
     * 手动设置启动来源。
     *
     * @param source   源
     * @param medium   媒体
     * @param campaign 系列
     * @param term     其他参数
     */
    public static void setStartSource(String source, String medium, String campaign, String term) {
        AnrTracer.recordEnter(52310);
        if (!checkAgentReady("setStartSource$1")) {
            AnrTracer.recordExit(52310);
            return;
        }
        // The four fields are passed positionally to onRecord, so their order must stay source,
        // medium, campaign, term.
        getAgent().onRecord(source, medium, campaign, term);
        AnrTracer.recordExit(52310);
    }

    /**
     * 通过 Uri 设置启动来源参数。
     */
    public static void setStartSource(Uri uri) {
        AnrTracer.recordEnter(52311);
        if (!checkAgentReady("setStartSource$2")) {
            AnrTracer.recordExit(52311);
            return;
        }
        // The Uri is handed whole to onUriReceived; no parsing or null check happens here.
        getAgent().onUriReceived(uri);
        AnrTracer.recordExit(52311);
    }

    /**
     * 配置隐私控制参数
     *
     * @param controlParam 隐私配置项
     * @param enabled      该配置项的开关
     */
    public static void setPrivacyControl(PrivacyControl controlParam, boolean enabled) {
        AnrTracer.recordEnter(52331);
        if (!checkAgentReady("setPrivacyControl")) {
            AnrTracer.recordExit(52331);
            return;
        }
        // One control at a time; setAllPrivacyControls uses a separate agent call instead of
        // looping over this one.
        getAgent().setPrivacyControl(controlParam, enabled);
        AnrTracer.recordExit(52331);
    }

    /**
     * 设置App的用户ID。
     *
     * @param user_id App的用户ID。
     */
    public static void setUserId(String user_id) {
        AnrTracer.recordEnter(52301);
        if (!checkAgentReady("setUserId")) {
            AnrTracer.recordExit(52301);
            return;
        }
        // The user id is forwarded through setUserId; a null is passed on as is.
        getAgent().setUserId(user_id);
        AnrTracer.recordExit(52301);
    }

    /**
     * 获取 GID，未初始化时返回空字符串。
     */
    @Nullable
    public static String getGid() {
        AnrTracer.recordEnter(52302);
        if (!checkAgentReady("getGid")) {
            AnrTracer.recordExit(52302);
            // The not-ready value is an empty string while getGidRelatedInfo returns null, so
            // callers of this method should test for emptiness as well as null.
            return "";
        }
        String gid = getAgent().getDeviceId();
        AnrTracer.recordExit(52302);
        return gid;
    }

    /**
     * 获取 GID 及其他相关信息。
     *
     * @return GID 相关信息，未初始化时为 <code>null</code>。
     */
    @Nullable()
    @WorkerThread
    public static GidRelatedInfo getGidRelatedInfo() {
        // The @WorkerThread marker asks callers to stay off the main thread; the not-ready path
        // returns null without touching the agent.
        AnrTracer.recordEnter(52303);
        if (!checkAgentReady("getGidRelatedInfo")) {
            AnrTracer.recordExit(52303);
            return null;
        }
        GidRelatedInfo info = getAgent().getGidInfo();
        AnrTracer.recordExit(52303);
        return info;
    }

    /**
     * 获得OAID，未初始化时返回空字符串。
     */
    @Nullable()
    public static String getOaid() {
        AnrTracer.recordEnter(52304);
        if (!checkAgentReady("getOaid")) {
            AnrTracer.recordExit(52304);
            // Like getGid, not ready yields an empty string rather than null.
            return "";
        }
        String oaid = getAgent().getOaid();
        AnrTracer.recordExit(52304);
        return oaid;
    }

    /**
     * 获取GID的当前状态，未初始化时返回0。
     */
    public static int getGidStatus() {
        AnrTracer.recordEnter(52305);
        if (!checkAgentReady("getGidStatus")) {
            AnrTracer.recordExit(52305);
            // 0 is the not-ready value, so a state of 0 from the agent cannot be told apart from
            // it by the caller.
            return 0;
        }
        int status = getAgent().getState();
        AnrTracer.recordExit(52305);
        return status;
    }


    /**
     * Forwards to onFlush on the agent; skipped entirely when the SDK is not ready.
     */
    public static void onKillProcess() {
        AnrTracer.recordEnter(52294);
        if (!checkAgentReady("onKillProcess")) {
            AnrTracer.recordExit(52294);
            return;
        }
        getAgent().onFlush();
        AnrTracer.recordExit(52294);
    }

    /**
     * 设置AB测试标志。
     */
    public static void setAbCodes(String abCodes) {
        AnrTracer.recordEnter(52293);
        if (!checkAgentReady("setAbCodes")) {
            AnrTracer.recordExit(52293);
            return;
        }
        // The AB codes string is forwarded unparsed through setAbCodes.
        getAgent().setAbCodes(abCodes);
        AnrTracer.recordExit(52293);
    }

    /**
     * 判断是否已初始化，已初始化则返回 <code>true</code>，否则返回 <code>false</code>。
     */
    public static boolean isInitialized() {
        AnrTracer.recordEnter(52292);
        // Checks only TeemoContext and not the agent, so it can return true in a state where
        // checkAgentReady still fails and the other methods do nothing.
        boolean result = TeemoContext.getInstance() != null;
        AnrTracer.recordExit(52292);
        return result;
    }

    /**
     * 判断某个开关是否已开启，已开启则返回 <code>true</code>，否则返回 <code>false</code>。
     */
    public static boolean isSwitchOn(Switcher key) {
        AnrTracer.recordEnter(52295);
        if (!checkAgentReady("isSwitchOn")) {
            AnrTracer.recordExit(52295);
            return false;
        }
        // Not ready gives false, so an uninitialised SDK reports every switch as off.
        boolean result = getAgent().isSwitchOn(key);
        AnrTracer.recordExit(52295);
        return result;
    }

    /**
     * Needs no agent: it writes the external-data setting through TeemoContext with the given
     * Context, so it can be called before start().
     */
    public static void prepare(Context context, boolean enableExternal) {
        AnrTracer.recordEnter(52298);
        TeemoContext.setExternalDataEnabled(context, enableExternal);
        AnrTracer.recordExit(52298);
    }

    /**
     * 设置是否使用基础模式。
     */
    public static void setBaseMode(boolean enable) {
        AnrTracer.recordEnter(52328);
        if (!checkAgentReady("setBaseMode")) {
            AnrTracer.recordExit(52328);
            return;
        }
        // The flag is forwarded to setLimited; isBaseMode reads its answer from a different agent
        // method.
        getAgent().setLimited(enable);
        AnrTracer.recordExit(52328);
    }

    /**
     * 判断是否使用基础模式。
     */
    public static boolean isBaseMode() {
        AnrTracer.recordEnter(52329);
        if (!checkAgentReady("isBaseMode")) {
            AnrTracer.recordExit(52329);
            return false;
        }
        // The result comes from the agent's isPrivacyAgreed; false when not ready.
        boolean mode = getAgent().isPrivacyAgreed();
        AnrTracer.recordExit(52329);
        return mode;
    }

    /**
     * 设置全部隐私控制项。
     *
     * @param allProtocol 是否同意全部隐私协议
     */
    public static void setAllPrivacyControls(boolean allProtocol) {
        AnrTracer.recordEnter(52330);
        if (!checkAgentReady("setAllPrivacyControlls")) {
            AnrTracer.recordExit(52330);
            return;
        }
        // One boolean for all controls is forwarded through setAgreed.
        getAgent().setAgreed(allProtocol);
        AnrTracer.recordExit(52330);
    }

    /**
     * 添加全局属性键值对。
     *
     * @param param 全局属性信息。
     */
    public static void putAppGlobalParams(HashMap<String, String> param) {
        AnrTracer.recordEnter(52320);
        if (!checkAgentReady("putAppGlobalParams")) {
            AnrTracer.recordExit(52320);
            return;
        }
        // The map is passed as-is to setExtras; whether earlier global parameters are merged or
        // replaced is decided by the agent.
        getAgent().setExtras(param);
        AnrTracer.recordExit(52320);
    }

    /**
     * 删除全局属性信息。
     *
     * @param key 需要移除的key
     * @see AnalyticsFacade#putAppGlobalParams(HashMap)
     */
    public static void deleteGlobalParams(String[] key) {
        AnrTracer.recordEnter(52321);
        if (!checkAgentReady("deleteGlobalParams")) {
            AnrTracer.recordExit(52321);
            return;
        }
        // The key array goes straight to deleteKeys; keys never added are not checked for here.
        getAgent().deleteKeys(key);
        AnrTracer.recordExit(52321);
    }


    /**
     * 为自动事件预设属性参数。
     *
     * @param eventName           事件名称。
     * @param eventPropertyParams 事件的属性参数
     */
    public static void presetAutoEventParam(String eventName, IntentRule.IntentExtra... eventPropertyParams) {
        AnrTracer.recordEnter(52319);
        if (!checkAgentReady("presetAutoEventParam")) {
            AnrTracer.recordExit(52319);
            return;
        }
        // Parameters are registered against the event name through onEvent; they only take effect
        // when the agent records that event.
        getAgent().onEvent(eventName, eventPropertyParams);
        AnrTracer.recordExit(52319);
    }

    /**
     * 获取当前 SDK 版本名。
     */
    public static String getVersionName() {
        AnrTracer.recordEnter(52333);
        AnrTracer.recordExit(52333);
        // A constant, so it needs no initialisation and skips the readiness check.
        return "5.3.0-beta-1";
    }

    /**
     * 获取当前 SDK 版本号。
     */
    public static int getVersionCode() {
        AnrTracer.recordEnter(52334);
        AnrTracer.recordExit(52334);
        // Constant like getVersionName, returned without touching the agent or TeemoContext.
        return 50300;
    }

    /**
     * 开始记录追踪信息。
     *
     * @param tag            追踪信息标识。
     * @param fromTag        来源标识。
     * @param controlledInfo 追踪信息内容。
     */
    public static void beginTraceInfo(@NonNull String tag, @NonNull String fromTag, String controlledInfo) {
        AnrTracer.recordEnter(52323);
        if (!checkAgentReady("beginTraceInfo")) {
            AnrTracer.recordExit(52323);
            return;
        }
        // Starts a trace by calling recordCustom with false and type 1; updateTraceInfo uses the
        // same method with true and a caller-chosen type.
        getAgent().recordCustom(tag, fromTag, controlledInfo, false, 1);
        AnrTracer.recordExit(52323);
    }

    /**
     * 更新追踪信息，类型为1。
     *
     * @param tag            追踪信息标识。
     * @param fromTag        来源标识。
     * @param controlledInfo 追踪信息内容。
     */
    public static void updateTraceInfo(@NonNull String tag, @NonNull String fromTag, String controlledInfo) {
        AnrTracer.recordEnter(52324);
        // Delegates with type 1, the same value beginTraceInfo uses, so the readiness check
        // happens in the four-argument form.
        updateTraceInfo(tag, fromTag, controlledInfo, 1);
        AnrTracer.recordExit(52324);
    }

    /**
     * 更新追踪信息。
     *
     * @param tag            追踪信息标识。
     * @param fromTag        来源标识。
     * @param controlledInfo 追踪信息内容。
     * @param type           追踪类型。
     */
    public static void updateTraceInfo(@NonNull String tag, @NonNull String fromTag, String controlledInfo, int type) {
        AnrTracer.recordEnter(52325);
        if (!checkAgentReady("updateTraceInfo")) {
            AnrTracer.recordExit(52325);
            return;
        }
        // Same agent call as beginTraceInfo, with true as the fourth argument instead of false.
        getAgent().recordCustom(tag, fromTag, controlledInfo, true, type);
        AnrTracer.recordExit(52325);
    }

    /**
     * 结束追踪信息。
     *
     * @param key 追踪信息标识。
     * @return 结束的数量，未初始化时为0。
     */
    public static int endTraceInfo(@NonNull String... key) {
        AnrTracer.recordEnter(52326);
        if (!checkAgentReady("endTraceInfo")) {
            AnrTracer.recordExit(52326);
            return 0;
        }
        // Returns the count the agent reports from removeKeys; 0 on the not-ready path.
        int result = getAgent().removeKeys(key);
        AnrTracer.recordExit(52326);
        return result;
    }

    /**
     * 清理全部追踪信息。
     *
     * @return 清理的数量，未初始化时为0。
     */
    public static int clearTraceInfo() {
        AnrTracer.recordEnter(52327);
        if (!checkAgentReady("clearTraceInfo")) {
            AnrTracer.recordExit(52327);
            return 0;
        }
        // Returns the count reported by clearAllTraceInfo; 0 on the not-ready path.
        int size = getAgent().clearAllTraceInfo();
        AnrTracer.recordExit(52327);
        return size;
    }

    /**
     * Builds the client for getAgent(): it detects whether this is the main process, fills in a
     * default ContextHolder, constructs the client, passes it to setAgent and logs how long setup
     * took.
     */
    private static void setupAgent(InitBuilder builder) {
        AnrTracer.recordEnter(52335);
        long startTime = System.currentTimeMillis();
        // The builder's C_RUNNING_APP_PROCESS privacy flag, read by ordinal from privacyControls,
        // is passed into process detection, so changing that control before start() changes what
        // this check receives.
        boolean isMainProcess = AppUtil.isMainProcessResolved(
                builder.application,
                builder.privacyControls[PrivacyControl.C_RUNNING_APP_PROCESS.ordinal()]
        );

        // A holder supplied through setAgentCallback is kept; null falls back to
        // ContextHolderImpl, so setAgent below always has a target.
        if (builder.agentCallback == null) {
            builder.agentCallback = new ContextHolder.ContextHolderImpl();
        }

        // Construction failures from either client are caught: the error is logged and setup stops
        // before setAgent, so no client is handed to the holder.
        AbsClient client;
        try {
            // 主进程与其他进程使用不同的客户端
            client = isMainProcess ? new SetupMainClient(builder) : new ProxyClient(builder);
        } catch (Exception e) {
            AnalyticsLog.error(logTag, "Init failure:" + e.toString());
            AnrTracer.recordExit(52335);
            return;
        }

        // The client is only published after construction succeeded.
        builder.agentCallback.setAgent(client);
        // Elapsed wall-clock milliseconds since entry; for example, entering at 1000 and reaching
        // here at 1012 logs "TimeElapsed(Teemo.setup):12ms".
        long costTime = System.currentTimeMillis() - startTime;
        AnalyticsLog.infoFormat(logTag, "TimeElapsed(%s):%sms", "Teemo.setup", costTime);
        AnrTracer.recordExit(52335);
    }

    /**
     * Every facade method reads the agent through this accessor, which calls AbsClient.getAgent();
     * start() also uses it as its repeat-call test.
     */
    static CloudControlApi getAgent() {
        AnrTracer.recordEnter(52336);
        CloudControlApi agent = AbsClient.getAgent();
        AnrTracer.recordExit(52336);
        return agent;
    }

    /**
     * 检查 Agent 与上下文是否已就绪，未就绪时记录日志并上报。
     *
     * @return 已就绪则返回 <code>true</code>。
     */
    private static boolean checkAgentReady(String methodName) {
        AnrTracer.recordEnter(52337);
        // Both conditions are required; either one being null takes the failure path below.
        if (getAgent() != null && TeemoContext.getInstance() != null) {
            AnrTracer.recordExit(52337);
            return true;
        }
        // For setUserId the tag is "Teemo_setUserId" and the report reads "setUserId getAgent ==
        // null", even when the context rather than the agent was the null one.
        AnalyticsLog.error("Teemo_" + methodName, "getAgent == null");
        ContextGuard.reportContextNull(methodName + " getAgent == null");
        AnrTracer.recordExit(52337);
        return false;
    }

    /**
     * 刷新 GID、重置设备信息，并广播强制请求 AB 测试码。
     */
    public static void requestAbTestingCode() {
        AnrTracer.recordEnter(52332);
        // Reads only TeemoContext and skips checkAgentReady, so it runs even when no agent has
        // been set, and returns silently without logging when there is no context.
        TeemoContext context = TeemoContext.getInstance();
        if (context == null) {
            AnrTracer.recordExit(52332);
            return;
        }

        // The GID refresh and the device-info reset both run before the broadcast is sent.
        GidHelper.refreshGid(context);
        DeviceInfoHelper.resetInitialized();

        // Sent through LocalBroadcastManager, so only receivers registered in this process for
        // this action get it; REQUEST_PARAM_FORCE set to true marks the request as forced.
        Intent intent = new Intent("com.renvozo.library.abtesting.ACTION_REQUEST_ABTESTING_CODE");
        intent.putExtra("REQUEST_PARAM_FORCE", true);
        LocalBroadcastManager.getInstance(context.getContext()).sendBroadcast(intent);
        AnrTracer.recordExit(52332);
    }

    /**
     * Mutable configuration carrier whose setters return this for chaining; fields are
     * package-private so setupAgent can read them directly.
     */
    public static class InitBuilder {
        final Application application;
        /**
         * Defaults for console and file logging; start() throws if either has been set to null.
         */
        Level consoleLogLevel = Level.LEVEL_7;
        Level fileLogLevel = Level.LEVEL_6;
        /**
         * Starts at 273 (0x111); setMode replaces the whole value.
         */
        int mode = DEFAULT_MODE;
        ResultCallback dataListener; ///< 数据监听器
        IdProviders.Listener extraConfig; ///< 附加配置
        /**
         * Null until setAgentCallback is called; setupAgent substitutes the default implementation
         * if it is still null.
         */
        ContextHolder agentCallback = null;
        boolean enabled = true;
        SessionListener interceptor = null;
        /**
         * Stays null until the first putExtraParam call with a non-empty key and value.
         */
        HashMap<String, String> extraParams = null;
        boolean debugMode = false;
        boolean internalMode = false;

        String productKey;

        String productSecret;

        String productToken;

        short productType;

        String productExtra;

        byte productFlag;

        @Deprecated
        boolean networkSwitch = true;
        /**
         * Initial capacity 8; the constructor stores NETWORK as true, and setSwitch or
         * setNetworkSwitch overwrite per key.
         */
        ArrayMap<Switcher, Boolean> switchers = new ArrayMap<>(8);
        boolean gidEnabled = false;
        /**
         * One slot per PrivacyControl constant, indexed by ordinal; the constructor fills in
         * defaults, then the enable and disable setters override them in call order.
         */
        boolean[] privacyControls = new boolean[PrivacyControl.values().length];
        /**
         * Indexed by SensitiveData ordinal and holding a SensitiveDataControl ordinal; untouched
         * slots stay 0, which is the first declared SensitiveDataControl constant.
         */
        int[] sensitiveControls = new int[SensitiveData.values().length];
        boolean strictMode = true;

        InitBuilder(Application application) {
            this.application = application;
            // Until this runs the array holds Java's default false in every slot; the defaults are
            // applied before any setter can run.
            this.switchers.put(Switcher.NETWORK, true);
            PrivacyControl.setDefaultPrivacyControls(privacyControls);
        }

        public InitBuilder disablePrivacyControl(PrivacyControl key) {
            AnrTracer.recordEnter(52107);
            // Changes one slot only, so calls combine in order: disableAllPrivacyControls()
            // followed by enablePrivacyControl(X) leaves only X on.
            privacyControls[key.ordinal()] = false;
            AnrTracer.recordExit(52107);
            return this;
        }

        public InitBuilder disableAllPrivacyControls() {
            AnrTracer.recordEnter(52105);
            // Overwrites every slot, including the defaults and any earlier enablePrivacyControl
            // calls.
            Arrays.fill(privacyControls, false);
            AnrTracer.recordExit(52105);
            return this;
        }

        public InitBuilder enablePrivacyControl(PrivacyControl key) {
            AnrTracer.recordEnter(52106);
            privacyControls[key.ordinal()] = true;
            AnrTracer.recordExit(52106);
            return this;
        }

        public InitBuilder enableAllPrivacyControls() {
            AnrTracer.recordEnter(52104);
            // Likewise overwrites every slot; later single-control calls can still switch
            // individual controls off again.
            Arrays.fill(privacyControls, true);
            AnrTracer.recordExit(52104);
            return this;
        }

        public InitBuilder putExtraParam(String key, String value) {
            AnrTracer.recordEnter(52102);
            // A null or empty key or value is ignored without an exception, unlike the key/value
            // trackEvent overloads, which throw.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                AnrTracer.recordExit(52102);
                return this;
            }
            if (this.extraParams == null) {
                this.extraParams = new HashMap<>();
            }
            // Adding the same key again replaces the earlier value.
            this.extraParams.put(key, value);
            AnrTracer.recordExit(52102);
            return this;
        }

        /**
         * 设置运行模式
         *
         * @param mode 模式标记位
         */
        public InitBuilder setMode(int mode) {
            AnrTracer.recordEnter(52101);
            // Replaces the whole bitmask; for example, setMode(LOG_LEVEL_OFF) gives 0, dropping
            // FLAG_DEFAULT_MODE and FLAG_EXTRA as well.
            this.mode = mode;
            AnrTracer.recordExit(52101);
            return this;
        }

        /**
         * 配置是否可用
         *
         * @param enable True为可用，False为不可用。
         */
        public InitBuilder setEnabled(boolean enable) {
            AnrTracer.recordEnter(52100);
            // Stored only; this method does not validate or apply the value.
            this.enabled = enable;
            AnrTracer.recordExit(52100);
            return this;
        }

        /**
         * 设置产品信息。
         */
        public InitBuilder setProductInfo(@NonNull String key, @NonNull String secret, @NonNull String extra,
                                          short type, @Nullable String token, byte flag) {
            AnrTracer.recordEnter(52090);
            // Values are stored as given; the @NonNull markers are not enforced here.
            this.productKey = key;
            this.productSecret = secret;
            this.productToken = extra;
            this.productType = type;
            this.productExtra = token;
            this.productFlag = flag;
            AnrTracer.recordExit(52090);
            return this;
        }

        public InitBuilder setGidEnabled(boolean gidEnabled) {
            AnrTracer.recordEnter(52103);
            // Defaults to false until this is called.
            this.gidEnabled = gidEnabled;
            AnrTracer.recordExit(52103);
            return this;
        }

        public InitBuilder setStrictMode(boolean strictMode) {
            AnrTracer.recordEnter(52110);
            this.strictMode = strictMode;
            AnrTracer.recordExit(52110);
            return this;
        }

        @Deprecated
        public InitBuilder setNetworkSwitch(boolean networkSwitch) {
            AnrTracer.recordEnter(52095);
            // Writes the same NETWORK entry as setSwitch(Switcher.NETWORK, ...), so whichever is
            // called last wins.
            this.switchers.put(Switcher.NETWORK, networkSwitch);
            AnrTracer.recordExit(52095);
            return this;
        }

        /**
         * 设置数据监听器。
         *
         * @param dataListener 监听器。
         */
        @Tracked
        public InitBuilder setDataListener(@Nullable ResultCallback dataListener) {
            AnrTracer.recordEnter(52097);
            // Passing null clears any listener set earlier.
            this.dataListener = dataListener;
            AnrTracer.recordExit(52097);
            return this;
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public InitBuilder setInternalMode(boolean internalMode) {
            AnrTracer.recordEnter(52091);
            this.internalMode = internalMode;
            AnrTracer.recordExit(52091);
            return this;
        }

        /**
         * 额外配置项。
         *
         * @param extraConfig 额外配置项。
         */
        public InitBuilder setExtraConfig(@Nullable IdProviders.Listener extraConfig) {
            AnrTracer.recordEnter(52098);
            // Passing null clears any earlier configuration.
            this.extraConfig = extraConfig;
            AnrTracer.recordExit(52098);
            return this;
        }

        /**
         * 配置控制台日志级别。
         */
        public InitBuilder setConsoleLogLevel(Level logLevel) {
            AnrTracer.recordEnter(52093);
            // A null level is accepted here but makes start() throw.
            this.consoleLogLevel = logLevel;
            AnrTracer.recordExit(52093);
            return this;
        }

        /**
         * 配置文件日志级别。
         */
        public InitBuilder setFileLogLevel(Level logLevel) {
            AnrTracer.recordEnter(52094);
            this.fileLogLevel = logLevel;
            AnrTracer.recordExit(52094);
            return this;
        }

        /**
         * 是否为调试模式。
         *
         * @param debug True为调试模式。
         */
        public InitBuilder setDebugMode(boolean debug) {
            AnrTracer.recordEnter(52109);
            this.debugMode = debug;
            AnrTracer.recordExit(52109);
            return this;
        }

        public InitBuilder setSensitiveControl(SensitiveData data, SensitiveDataControl control) {
            AnrTracer.recordEnter(52108);
            // Stores the control's ordinal, so reordering the SensitiveDataControl constants would
            // change what a stored value selects.
            sensitiveControls[data.ordinal()] = control.ordinal();
            AnrTracer.recordExit(52108);
            return this;
        }

        /**
         * 设置拦截器。
         *
         * @param interceptor 拦截器。
         */
        @Tracked
        public InitBuilder setInterceptor(@Nullable SessionListener interceptor) {
            AnrTracer.recordEnter(52099);
            // Passing null removes any interceptor set earlier.
            this.interceptor = interceptor;
            AnrTracer.recordExit(52099);
            return this;
        }

        public InitBuilder setSwitch(Switcher key, boolean enable) {
            AnrTracer.recordEnter(52096);
            // Any Switcher key may be set; a repeated key keeps only its last value.
            this.switchers.put(key, enable);
            AnrTracer.recordExit(52096);
            return this;
        }

        /**
         * 设置用于持有 Agent 的对象，未设置时使用默认实现。
         */
        public InitBuilder setAgentCallback(@Nullable ContextHolder agentCallback) {
            AnrTracer.recordEnter(52092);
            // Passing null restores the default, because setupAgent then substitutes
            // ContextHolderImpl.
            this.agentCallback = agentCallback;
            AnrTracer.recordExit(52092);
            return this;
        }

        /**
         * 开始初始化，重复调用时只打印警告。
         */
        public void start() {
            AnrTracer.recordEnter(52111);
            // Checks run in this order: application, then log levels, then the repeat-call guard;
            // the first two throw, the third only warns.
            if (this.application == null) {
                InvalidParameterException e = new InvalidParameterException("mApplication isn't null.");
                AnrTracer.recordExit(52111);
                throw e;
            }
            if (this.consoleLogLevel == null || this.fileLogLevel == null) {
                InvalidParameterException e = new InvalidParameterException("LogConsoleLevel and LogFileLevel isn't null.");
                AnrTracer.recordExit(52111);
                throw e;
            }
            // Any existing agent counts as a previous initialisation, whichever builder created
            // it, and this builder's settings are then not applied.
            if (getAgent() != null) {
                AnalyticsLog.warn(logTag, "repeat call Teemo init! Please check");
                AnrTracer.recordExit(52111);
                return;
            }
            // Only reached on a first, valid call; setupAgent does the work from here.
            AnalyticsFacade.init(this);
            AnrTracer.recordExit(52111);
        }
    }
}
