/*
 * Delivers push SDK events (tokens, alias results and payloads) to the host app's own receiver,
 * and collects helpers used around that: manifest meta-data reads, vendor push-support probes
 * cached in DeviceInfo, alarm scheduling, per-type preference flags, and lazily created shared
 * objects (logger, OkHttp client, background HandlerThread). Each send method builds an Intent
 * whose action is a fixed prefix plus the PUSH_KIT_APP_ID meta-data value, limits it to the app's
 * own package, and hands it to sendToReceiver. sendToReceiver reuses one receiver instance and
 * calls its onReceive on the main thread. That instance comes from PUSH_KIT_RECEIVER_CLASS
 * meta-data or from a package query for the same action. Only when no instance can be made does it
 * send a real broadcast.
 */
package com.renvozo.pushkit;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import com.renvozo.library.log.Logger3;
import com.renvozo.library.log.Logger2;
import com.renvozo.pushkit.payload.DeviceInfo;

@SuppressWarnings({"BooleanMethodIsAlwaysInverted", "WeakerAccess", "unused"})
public class PushUtils {
    // Meta-data key whose value, when present, names the BroadcastReceiver class that
    // getPushReceiver instantiates instead of searching the package's receivers.
    public static final String receiverClassKey = "PUSH_KIT_RECEIVER_CLASS";
    // Set by getLogger; volatile so the double-checked lock publishes a fully configured instance
    // to other threads.
    public static volatile Logger3 logger;
    // getOkHttpClient creates a default client here on first use, and newClient overwrites it each
    // time it is given interceptors.
    private static volatile OkHttpClient okHttpClient;
    // Started once by getHandlerThread and not stopped anywhere in this class.
    private static volatile HandlerThread handlerThread;
    // Once set, the same receiver instance serves every later send for the life of the process.
    private static BroadcastReceiver pushReceiver;


    // Returns true only when an active network exists and reports itself connected; any exception
    // from the connectivity service is logged and yields false.
    public static boolean checkNetConnection(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean result = false;
        try {
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                result = true;
            }
        } catch (Throwable th) {
            getLogger().error("checkNetConnection crash", th);
        }
        return result;
    }

    // Sends the token result carrying both the SDK token and the manufacturer token under
    // key_action 10003, and sends nothing if either token is empty. Language, country and error
    // message are added only when non-empty, so the receiver sees absent extras rather than empty
    // strings.
    public static void sendTokenResult(Context context, boolean flag, String token, int channel, String tokenManu, int channelManu, String appLang, String country, String errMsg) {
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(tokenManu)) {
            return;
        }

        // getPushReceiver searches for receivers with this same action string, so the prefix and
        // meta-data key must stay in step with it.
        String appId = getMetaString(context, "PUSH_KIT_APP_ID");
        String type = "com.renvozo.pushkit.action." + appId;

        Intent intent = new Intent(type);
        // Naming the package keeps the fallback broadcast in sendToReceiver from reaching other
        // apps.
        intent.setPackage(context.getPackageName());

        intent.putExtra("key_action", 10003);
        intent.putExtra("key_token", token);
        intent.putExtra("key_channel", channel);
        intent.putExtra("key_token_manu", tokenManu);
        intent.putExtra("key_channel_manu", channelManu);
        if (!TextUtils.isEmpty(appLang)) {
            intent.putExtra("key_app_lang", appLang);
        }
        if (!TextUtils.isEmpty(country)) {
            intent.putExtra("key_country", country);
        }
        intent.putExtra("key_result", flag);
        if (!TextUtils.isEmpty(errMsg)) {
            intent.putExtra("key_msg", errMsg);
        }

        sendToReceiver(context, intent);
    }

    /**
     * 发送token
     */
    public static void sendTokenBroadcast(Context context, boolean flag, String token, int channel, String appLang, String country, String errMsg) {
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(token)) {
            return;
        }

        String appId = getMetaString(context, "PUSH_KIT_APP_ID");
        String type = "com.renvozo.pushkit.action." + appId;

        Intent intent = new Intent(type);
        intent.setPackage(context.getPackageName());

        intent.putExtra("key_action", 10002);
        intent.putExtra("key_token", token);
        intent.putExtra("key_channel", channel);
        if (!TextUtils.isEmpty(appLang)) {
            intent.putExtra("key_app_lang", appLang);
        }
        if (!TextUtils.isEmpty(country)) {
            intent.putExtra("key_country", country);
        }
        intent.putExtra("key_result", flag);
        if (!TextUtils.isEmpty(errMsg)) {
            intent.putExtra("key_msg", errMsg);
        }

        sendToReceiver(context, intent);
    }

    // The unlocked read is the fast path; the locked recheck stops two threads from each building
    // a client. If newClient ran first, its client is returned instead of a default one.
    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient != null) {
            return okHttpClient;
        }

        synchronized (PushUtils.class) {
            if (okHttpClient == null) {
                okHttpClient = new OkHttpClient();
            }
        }
        return okHttpClient;
    }

    // Asks the vendor push SDK, found by class name and called through reflection, whether push is
    // supported, so that SDK need not be on the compile classpath. DeviceInfo.oppoPushId caches
    // the answer: -1 means not yet probed, 1 supported, 0 not. A missing class or failing call is
    // logged and returns false without caching, so the next call probes again.
    public static boolean checkOppoSupport(Context context) {
        boolean result = false;
        if (DeviceInfo.oppoPushId != -1) {
            getLogger().warn("oppoOK: DeviceData.isSupportOppo=" + DeviceInfo.oppoPushId);
            return DeviceInfo.oppoPushId == 1;
        }
        try {
            Class oppoClazz = Class.forName("com.heytap.mcssdk.PushManager");
            if (oppoClazz != null) {
                Method invoke = oppoClazz.getMethod("isSupportPush", new Class[]{Context.class});
                result = (Boolean) invoke.invoke(null, new Object[]{context});
                getLogger().debug("oppoOK: bool=" + result);
                DeviceInfo.oppoPushId = result ? 1 : 0;
            } else {
                getLogger().warn("oppoOK Class.forName com.heytap.mcssdk.PushManager is null");
            }
        } catch (Exception e) {
            getLogger().warn("oppoOK Exception: ", e);
        }
        return result;
    }

    // Returns the package and class name of the first activity the package manager lists for the
    // intent, or null when none matches; MATCH_ALL asks for the list without platform filtering.
    public static Pair<String, String> resolveActivityComponent(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        if (resolveInfoList != null && resolveInfoList.size() != 0) {
            ActivityInfo activityInfo = resolveInfoList.get(0).activityInfo;
            return new Pair<>(activityInfo.packageName, activityInfo.name);
        }
        return null;
    }

    // Records the application context in PushConfig on first use, then delivers the intent. When a
    // receiver instance exists, its onReceive is posted to the main looper, the thread a
    // registered receiver would run on, and no system broadcast is sent. Otherwise
    // context.sendBroadcast is used, which reaches only this package because every caller sets the
    // package.
    private static void sendToReceiver(final Context context, final Intent intent) {
        if (PushConfig.APP_CONTEXT == null) {
            // The application context is stored so that PushConfig does not hold on to whatever
            // Activity or Service was passed in.
            PushConfig.APP_CONTEXT = context.getApplicationContext();
        }

        final BroadcastReceiver receiver = getPushReceiver(context);
        if (receiver != null) {
            // Posting means onReceive runs after this method returns, even when it is called from
            // the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    receiver.onReceive(context, intent);
                }
            });
        } else {
            context.sendBroadcast(intent);
        }
    }

    // Sends the alias outcome under key_action 10100 with token, channel, result flag and at least
    // one alias value. Nothing is sent when the token is empty, or when uid is 0 and both imei and
    // gid are empty; a zero uid and empty strings count as absent and are left out of the bundle.
    public static void sendAliasBroadcast(Context context, boolean flag, String token, int channel, long uid, String imei, String gid, String errMsg) {
        if (PushConfig.APP_CONTEXT == null) {
            PushConfig.APP_CONTEXT = context.getApplicationContext();
        }

        if (TextUtils.isEmpty(token)) {
            return;
        }

        if (context == null) {
            return;
        }

        if (uid == 0 && TextUtils.isEmpty(imei) && TextUtils.isEmpty(gid)) {
            return;
        }

        // Extras collected in a Bundle reach the intent the same way as the direct putExtra calls
        // in the token senders.
        Bundle bundle = new Bundle();

        String appId = getMetaString(context, "PUSH_KIT_APP_ID");
        String type = "com.renvozo.pushkit.action." + appId;

        Intent intent = new Intent(type);
        intent.setPackage(context.getPackageName());

        bundle.putInt("key_action", 10100);
        bundle.putString("key_token", token);
        bundle.putInt("key_channel", channel);
        bundle.putBoolean("key_result", flag);
        if (!TextUtils.isEmpty(errMsg)) {
            bundle.putString("key_msg", errMsg);
        }
        if (uid != 0) {
            bundle.putLong("key_uid", uid);
        }
        if (!TextUtils.isEmpty(imei)) {
            bundle.putString("key_imei", imei);
        }
        if (!TextUtils.isEmpty(gid)) {
            bundle.putString("key_gid", gid);
        }

        intent.putExtras(bundle);
        sendToReceiver(context, intent);
    }

    // Delivers a push payload under key_action 10000, with the channel taken from the parameter
    // named type; clicked and reportStatistic pass through as booleans, and an empty payload sends
    // nothing.
    public static void sendPayloadBroadcast(Context context, String payload, int type, boolean clicked, boolean reportStatistic) {
        if (PushConfig.APP_CONTEXT == null) {
            PushConfig.APP_CONTEXT = context.getApplicationContext();
        }

        if (TextUtils.isEmpty(payload)) {
            return;
        }

        Bundle bundle = new Bundle();

        String appId = getMetaString(context, "PUSH_KIT_APP_ID");
        String action = "com.renvozo.pushkit.action." + appId;

        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());

        bundle.putInt("key_action", 10000);
        bundle.putInt("key_channel", type);
        bundle.putBoolean("key_clicked", clicked);
        bundle.putBoolean("key_arrivalStatistic", reportStatistic);
        bundle.putString("key_payload", payload);

        intent.putExtras(bundle);
        sendToReceiver(context, intent);
    }

    // Sends only the token and channel under key_action 10001, with no result flag or message; an
    // empty token sends nothing.
    public static void sendTokenChannelBroadcast(Context context, String token, int channel) {
        if (PushConfig.APP_CONTEXT == null) {
            PushConfig.APP_CONTEXT = context.getApplicationContext();
        }

        if (TextUtils.isEmpty(token)) {
            return;
        }

        Bundle bundle = new Bundle();

        String appId = getMetaString(context, "PUSH_KIT_APP_ID");
        String type = "com.renvozo.pushkit.action." + appId;

        Intent intent = new Intent(type);
        intent.setPackage(context.getPackageName());

        bundle.putInt("key_action", 10001);
        bundle.putInt("key_channel", channel);
        bundle.putString("key_token", token);

        intent.putExtras(bundle);
        sendToReceiver(context, intent);
    }

    // Same checks and bundle layout as sendAliasBroadcast, differing only in key_action 10101.
    public static void sendAliasResult(Context context, boolean flag, String token, int channel, long uid, String imei, String gid, String errMsg) {
        if (PushConfig.APP_CONTEXT == null) {
            PushConfig.APP_CONTEXT = context.getApplicationContext();
        }

        if (TextUtils.isEmpty(token)) {
            return;
        }

        if (context == null) {
            return;
        }

        if (uid == 0 && TextUtils.isEmpty(imei) && TextUtils.isEmpty(gid)) {
            return;
        }

        Bundle bundle = new Bundle();

        String appId = getMetaString(context, "PUSH_KIT_APP_ID");
        String type = "com.renvozo.pushkit.action." + appId;

        Intent intent = new Intent(type);
        intent.setPackage(context.getPackageName());

        bundle.putInt("key_action", 10101);
        bundle.putString("key_token", token);
        bundle.putInt("key_channel", channel);
        bundle.putBoolean("key_result", flag);
        if (!TextUtils.isEmpty(errMsg)) {
            bundle.putString("key_msg", errMsg);
        }
        if (uid != 0) {
            bundle.putLong("key_uid", uid);
        }
        if (!TextUtils.isEmpty(imei)) {
            bundle.putString("key_imei", imei);
        }
        if (!TextUtils.isEmpty(gid)) {
            bundle.putString("key_gid", gid);
        }

        intent.putExtras(bundle);
        sendToReceiver(context, intent);
    }

    // Sets a one-shot wall-clock wakeup alarm delayTime milliseconds from now. The API level picks
    // the call: setExactAndAllowWhileIdle from M so it can fire in Doze, setExact from KITKAT,
    // where plain set may be deferred and batched, else set. Any exception from the alarm service
    // is logged and swallowed.
    public static void scheduleAlarm(Context context, PendingIntent intent, long delayTime) {
        long triggerAtTime = System.currentTimeMillis() + delayTime;
        String tip;
        // Affects only the log text: 30000 ms prints 30.0s, 90000 ms prints 1.5min, and exactly
        // 60000 still prints seconds.
        if (delayTime <= 60 * 1000) {
            tip = "Schedule alarm after " + delayTime * 1d / 1000d + "s";
        } else {
            tip = "Schedule alarm after " + delayTime * 1d / 60d / 1000d + "min";
        }
        getLogger().debug(tip);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtTime, intent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                am.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, intent);
            } else {
                am.set(AlarmManager.RTC_WAKEUP, triggerAtTime, intent);
            }
        } catch (Throwable th) {
            getLogger().error("setAlarmSchedule " + th.toString());
        }
    }

    // Cancels alarms whose PendingIntent matches the one given to scheduleAlarm; PendingIntent
    // equality, not object identity, decides the match.
    public static void cancelAlarm(Context context, PendingIntent intent) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(intent);
    }

    // Stores the flag in InnerConfig preferences under "turn" plus the type, so type 3 gives key
    // turn3. Turning off removes the key instead of storing false; isTurnEnabled defaults to
    // false, so both read back the same.
    public static void setTurnFlag(Context context, int type, boolean turn) {
        String key = "turn" + type;
        if (turn) {
            PreferenceUtils.putBoolean(context, "InnerConfig", key, turn);
        } else {
            PreferenceUtils.removeKey(context, "InnerConfig", key);
        }
    }

    public static boolean isTurnEnabled(Context context, int type) {
        String key = "turn" + type;
        return PreferenceUtils.getBoolean(context, "InnerConfig", key, false);
    }

    // Decides whether the device's system push service is usable by reading name/value rows from
    // its config content provider. It needs a pushEnable row that parses to true and a non-empty
    // pushPkgName row, and then the named package's SDK version meta-data must parse to at least
    // 1200. The answer is cached in DeviceInfo.vivoPushId, where -1 means unchecked.
    public static boolean checkVivoSupport(Context context) {
        boolean result = false;
        if (DeviceInfo.vivoPushId != -1) {
            return DeviceInfo.vivoPushId == 1;
        }

        String uri = "content://com.vivo.push.sdk.service.SystemPushConfig/config";
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(Uri.parse(uri), null, null, null, null);
        // A null cursor is cached as unsupported, so unlike the reflective probe above this one is
        // not retried.
        if (cursor == null) {
            DeviceInfo.vivoPushId = 0;
            return false;
        }

        String vivoPkgName = null;
        boolean vivoPushEnable = false;
        // Name matching ignores case, later rows with the same name overwrite earlier ones, and
        // Boolean.parseBoolean treats anything other than "true" in any case as false.
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex("name"));
            if ("pushPkgName".equalsIgnoreCase(name)) {
                vivoPkgName = cursor.getString(cursor.getColumnIndex("value"));
            } else if ("pushEnable".equalsIgnoreCase(name)) {
                String enableStr = cursor.getString(cursor.getColumnIndex("value"));
                vivoPushEnable = Boolean.parseBoolean(enableStr);
            }
        }
        cursor.close();
        if (vivoPushEnable && !TextUtils.isEmpty(vivoPkgName)) {
            long sdkVersionCode = 0;
            try {
                ApplicationInfo appinfo = context.getPackageManager().getApplicationInfo(vivoPkgName, PackageManager.GET_META_DATA);
                String sdkVersion = "";
                if (appinfo.metaData != null) {
                    // The longer key is tried first; an absent or empty value falls back to
                    // sdk_version.
                    Object obj = appinfo.metaData.get("com.vivo.push.sdk_version");
                    sdkVersion = obj == null ? "" : obj.toString();
                    if (TextUtils.isEmpty(sdkVersion)) {
                        obj = appinfo.metaData.get("sdk_version");
                        sdkVersion = obj == null ? "" : obj.toString();
                    }
                }
                // Any failure here (package not installed, no meta-data, non-numeric text) leaves
                // sdkVersionCode at 0 and the check below fails. For example "1300" passes, while
                // "1100" or "" fails.
                sdkVersionCode = Long.parseLong(sdkVersion);
            } catch (Exception e) {
                // IGNORE
            }
            result = (sdkVersionCode >= 1200);
            DeviceInfo.vivoPushId = result ? 1 : 0;
            return result;
        } else {
            DeviceInfo.vivoPushId = 0;
            return false;
        }
    }

    // Builds the shared logger, tagged MLog, under the same double-checked lock as the HTTP
    // client.
    public static Logger3 getLogger() {
        if (logger != null) {
            return logger;
        }

        synchronized (PushUtils.class) {
            if (logger == null) {
                // The local is fully configured before it is assigned to the volatile field, so
                // other threads never see a logger without its tag.
                Logger3 newLogger = new Logger3();
                newLogger.setTag("MLog");
                logger = newLogger;
            }
        }

        return logger;
    }

    // Attaches the shared logger to Logger2 only when key_show_log is true in InnerConfig; false
    // or missing does nothing, and nothing here detaches it.
    public static void showLogIfEnabled(Context context) {
        boolean enableLogger = PreferenceUtils.getBoolean(context, "InnerConfig", "key_show_log", false);
        if (enableLogger) {
            Logger2.attach(getLogger());
        }
    }

    // Includes only the present fields and writes uid as a string, returning null when none is
    // present. For example, uid 42, empty imei and gid "g" give {"uid":"42","gid":"g"}.
    public static String buildAliasJson(long uid, String imei, String gid) {
        String json = null;
        try {
            JSONObject jsonObject = new JSONObject();
            if (uid != 0) {
                jsonObject.put("uid", Long.toString(uid));
            }
            if (!TextUtils.isEmpty(imei)) {
                jsonObject.put("imei", imei);
            }
            if (!TextUtils.isEmpty(gid)) {
                jsonObject.put("gid", gid);
            }
            if (jsonObject.length() > 0) {
                json = jsonObject.toString();
            }
        } catch (JSONException jsonException) {
            getLogger().error("aliasJson", jsonException);
        }
        return json;
    }

    // With interceptors, builds a client with 10-second connect, read and write timeouts and retry
    // on connection failure, adds them in order, and stores it as the shared client for later
    // getOkHttpClient calls. An explicit null array returns the shared client unchanged; a call
    // with no arguments passes an empty array, not null, and still builds and stores a fresh
    // client.
    public static OkHttpClient newClient(Interceptor... interceptors) {
        if (interceptors == null) {
            return getOkHttpClient();
        }

        synchronized (PushUtils.class) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true);
            for (Interceptor i : interceptors) {
                builder.addInterceptor(i);
            }
            okHttpClient = builder.build();
        }

        return okHttpClient;
    }

    // Builds a separate client that is not stored in the shared field, pairing an SSL socket
    // factory with the first X509TrustManager found. If none is found or a security exception
    // occurs, the error is logged and the builder keeps OkHttp's default TLS setup.
    public static OkHttpClient newSecureClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        X509TrustManager x509m = null;
        SSLSocketFactory socketFactory = null;
        try {
            // server certificates are checked against the platform trust store
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    x509m = (X509TrustManager) tm;
                    break;
                }
            }
            if (x509m != null) {
                SSLContext sc = SSLContext.getInstance("SSL");
                // Null key managers and a null random source let SSLContext use its defaults; only
                // the trust side is supplied.
                sc.init(null, new TrustManager[]{x509m}, null);
                socketFactory = sc.getSocketFactory();
            }
        } catch (NoSuchAlgorithmException e) {
            getLogger().error(e);
        } catch (KeyManagementException e) {
            getLogger().error(e);
        } catch (KeyStoreException e) {
            getLogger().error(e);
        }

        if (socketFactory != null) {
            // OkHttp takes the trust manager together with the factory so it can clean certificate
            // chains.
            builder.sslSocketFactory(socketFactory, x509m);
        }

        return builder.build();
    }

    // Renders at most the first 15 stack frames, each followed by a newline; null input returns
    // null, and the exception message and causes are left out.
    public static String stackTraceToString(Throwable ex) {
        if (ex == null) {
            return null;
        }
        StringBuilder stackTraceBuilder = new StringBuilder();
        StackTraceElement[] stackTraceElement = ex.getStackTrace();
        for (int i = 0, len = (stackTraceElement.length > 15 ? 15 : stackTraceElement.length); i < len; i++) {
            stackTraceBuilder.append(stackTraceElement[i].toString());
            if (i <= stackTraceElement.length - 1) {
                stackTraceBuilder.append("\n");
            }
        }
        return stackTraceBuilder.toString();
    }

    // Creates and starts one HandlerThread named pushkit.thread on first call; it is started
    // before it is published, so callers can take its looper at once.
    public static HandlerThread getHandlerThread() {
        if (handlerThread == null) {
            synchronized (PushUtils.class) {
                if (handlerThread == null) {
                    HandlerThread thread = new HandlerThread("pushkit.thread");
                    thread.start();
                    handlerThread = thread;
                }
            }
        }
        return handlerThread;
    }

    // Reads an int from this app's manifest meta-data. A missing key gives Bundle's default of 0,
    // and a failure such as a null meta-data bundle is logged and also gives 0, so 0 cannot be
    // told apart from absence.
    public static int getMetaInt(Context context, String name) {
        int result;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            result = appInfo.metaData.getInt(name);
        } catch (Throwable th) {
            getLogger().error(th);
            result = 0;
        }
        return result;
    }

    // Works like getMetaInt, but Bundle.getLong also returns 0 when the stored value has another
    // type, such as an Integer.
    public static long getMetaLong(Context context, String name) {
        long result;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            result = appInfo.metaData.getLong(name);
        } catch (Throwable th) {
            getLogger().error(th);
            result = 0;
        }

        return result;
    }

    // A missing key gives null from Bundle.getString, while a missing meta-data bundle or lookup
    // failure is logged and gives "".
    public static String getMetaString(Context context, String name) {
        String result;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            result = appInfo.metaData.getString(name);
        } catch (Throwable th) {
            getLogger().error(th);
            result = "";
        }
        return result;
    }

    // Returns the MIPUSH_APPID value without its final character, so "12345x" becomes "12345"; the
    // value must be at least one character long.
    public static String getMipushAppId(Context context) {
        String appId = getMetaString(context, "MIPUSH_APPID");
        return appId.substring(0, appId.length() - 1);
    }

    // Drops the final character of the MIPUSH_APPKEY value, under the same length requirement as
    // getMipushAppId.
    public static String getMipushAppKey(Context context) {
        String appkey = getMetaString(context, "MIPUSH_APPKEY");
        return appkey.substring(0, appkey.length() - 1);
    }

    // Drops the final character of PUSH_KIT_APP_ID, whereas the send methods use that value whole
    // in their action strings.
    public static String getPushAppId(Context context) {
        String appId = getMetaString(context, "PUSH_KIT_APP_ID");
        return appId.substring(0, appId.length() - 1);
    }

    // Platform API level as decimal text, for example "33".
    public static String getSdkVersion() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    // Returns the name of the running process with the given pid among those the activity manager
    // reports, or "" when none matches or the list is null or empty.
    public static String getProcessName(Context context, int pid) {
        String processName = "";
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null && processes.size() > 0) {
            for (RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    processName = info.processName;
                }
            }
        }
        return processName;
    }

    // Resolves the receiver instance that sendToReceiver uses and caches it. An explicit class
    // name from meta-data wins; otherwise the first receiver in this package that matches the push
    // action is used. The class is built with its no-argument constructor and cast; any failure is
    // logged and returns null, so the caller falls back to a broadcast and the next call tries
    // again.
    private static BroadcastReceiver getPushReceiver(Context context) {
        if (pushReceiver != null) {
            return pushReceiver;
        }

        String receiverClassName = getMetaString(context, receiverClassKey);
        getLogger().info("getPushReceiver receiverClassName: " + receiverClassName);
        if (TextUtils.isEmpty(receiverClassName)) {
            String packageName = context.getPackageName();
            String appId = getMetaString(context, "PUSH_KIT_APP_ID");
            String action = "com.renvozo.pushkit.action." + appId;
            Intent findIntent = new Intent(action);
            findIntent.setPackage(packageName);
            PackageManager pm = context.getPackageManager();
            // queryBroadcastReceivers sees only receivers declared in the manifest, not ones
            // registered at runtime.
            List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(findIntent, PackageManager.MATCH_ALL);
            if (resolveInfos != null && resolveInfos.size() != 0) {
                receiverClassName = resolveInfos.get(0).activityInfo.name;
            } else {
                getLogger().error("get pushReceiver class error, can't find.");
                return null;
            }
        }

        try {
            Class receiverClass = Class.forName(receiverClassName);
            Object instance = receiverClass.newInstance();
            pushReceiver = ((BroadcastReceiver) instance);
        } catch (Throwable th) {
            getLogger().error("get pushReciever error. " + th.getMessage());
        }

        return pushReceiver;
    }

    // Returns this package's versionCode, or -1 when its package info cannot be read.
    public static int getVersionCode(Context context) {
        PackageInfo pi = null;
        int versionCode = -1;
        pi = getPackageInfo(context);
        if (pi != null) {
            versionCode = pi.versionCode;
        }

        return versionCode;
    }

    // Returns "" when package info cannot be read; a package without a version name still yields
    // null.
    public static String getVersionName(Context context) {
        PackageInfo pi = null;
        String versionName = "";
        pi = getPackageInfo(context);
        if (pi != null) {
            versionName = pi.versionName;
        }

        return versionName;
    }

    // Flags 0 request only basic package info; failures are logged and return null to both version
    // getters.
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception ex) {
            getLogger().error(ex);
        }
        return packageInfo;
    }

    // Returns 1 when a content provider with the authority in gmsCheckUri resolves, otherwise 0;
    // exceptions are printed and count as 0.
    public static int hasGmsProvider(Context context) {
        boolean result = false;
        String gmsCheckUri = "com.google.android.gms.phenotype";
        try {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(gmsCheckUri, 0);
            result = info != null;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (!result) {
            Log.d("MLog", "can't find gms contentProvider:" + gmsCheckUri);
        }
        return result ? 1 : 0;
    }

    // The calls that MethodInvocationTask, PackageQueryTask and NetworkInfoCall run.
    static final Object invokeMethod(Method method, Object target, Object[] args, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
        // Forwards to Method.invoke, where exceptions thrown by the target arrive wrapped in
        // InvocationTargetException; joinPoint is not read.
        return method.invoke(target, args);
    }

    // Queries activities only, passing flags through unchanged; joinPoint is not read.
    static final List<ResolveInfo> queryIntentComponents(PackageManager packageManager, Intent intent, int flags, JoinPoint joinPoint) {
        return packageManager.queryIntentActivities(intent, flags);
    }

    // Returns the active network, or null when there is none; joinPoint is not read.
    static final NetworkInfo getActiveNetworkInfo(ConnectivityManager connectivityManager, JoinPoint joinPoint) {
        return connectivityManager.getActiveNetworkInfo();
    }
}
