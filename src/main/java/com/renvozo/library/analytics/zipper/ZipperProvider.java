/*
 * Content provider at authority packageName + ".analytics.zipper" that serves two kinds of reads
 * and two kinds of writes. A pack_data query first passes a permission check and a wait for the
 * SDK to be initialised, then returns device identifiers, keys and switch state as hex-encoded
 * Base64 of a JSON object. An internal_bridge/<code> query is limited to callers in the same
 * process and returns one value per numeric code. Updates on debug_switch and
 * debug_test_env_switch set TeemoContext flags from a Boolean in the ContentValues, under the same
 * checks as pack_data. onCreate must set authority and the URI matcher before any call is served.
 */
package com.renvozo.library.analytics.zipper;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.AnalyticsFacade;
import com.renvozo.library.analytics.gid.GidRelatedInfo;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.util.AppUtil;
import com.renvozo.library.analytics.util.DeviceInfoUtil;
import com.renvozo.library.analytics.util.GsonUtils;
import com.renvozo.library.analytics.util.HexUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回传参数用
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ZipperProvider extends ContentProvider {

    /**
     * Also used as the lock object in update.
     */
    private static final String TAG;

    /**
     * With the 500 ms interval, a caller off the main thread waits at most 6 × 500 = 3000 ms for
     * the environment.
     */
    private static final int MAX_ENV_CHECK_RETRIES = 6;
    private static final int ENV_CHECK_INTERVAL_MS = 500;

    /**
     * Values returned by uriMatcher.match; any unregistered URI yields UriMatcher.NO_MATCH (-1)
     * and falls to the default branch.
     */
    private static final int MATCH_PACK_DATA = 1;
    private static final int MATCH_DEBUG_SWITCH = 2;
    private static final int MATCH_DEBUG_TEST_ENV_SWITCH = 3;
    private static final int MATCH_INTERNAL_BRIDGE = 4;

    /**
     * Last segment of an internal_bridge URI, read by ContentUris.parseId; for example
     * .../internal_bridge/402 selects CODE_QUERY_402.
     */
    private static final int CODE_NETWORK_SWITCH_QUERY = 401;
    private static final int CODE_QUERY_402 = 402;
    private static final int CODE_QUERY_403 = 403;
    private static final int CODE_QUERY_404 = 404;
    private static final int CODE_VERSION_NAME_QUERY = 405;
    private static final int CODE_VERSION_CODE_QUERY = 406;
    private static final int CODE_GID_INFO_QUERY = 407;


    /**
     * JSON keys of the pack_data payload: a to d carry device identifiers and e to l carry SDK
     * state, one value per key.
     */
    static final String KEY_A = "a";
    static final String KEY_B = "b";
    static final String KEY_C = "c";
    static final String KEY_D = "d";
    static final String KEY_ENV_E = "e";
    static final String KEY_ENV_F = "f";
    static final String KEY_ENV_G = "g";
    static final String KEY_ENV_H = "h";
    static final String KEY_ENV_I = "i";
    static final String KEY_ENV_J = "j";
    static final String KEY_ENV_K = "k";
    static final String KEY_ENV_L = "l";

    /**
     * ContentValues keys read by update; they share letters with KEY_A and KEY_B but are used for
     * a different purpose.
     */
    static final String KEY_DEBUG_A = "a";
    static final String KEY_DEBUG_B = "b";

    static final String PATH_PACK_DATA = "pack_data";
    static final String PATH_DEBUG_SWITCH = "debug_switch";
    static final String PATH_DEBUG_TEST_ENV_SWITCH = "debug_test_env_switch";
    /**
     * The # wildcard matches only a numeric segment, so parseId in queryInternalBridge always
     * receives a number.
     */
    static final String PATH_INTERNAL_BRIDGE = "internal_bridge/#";

    static final String AUTHORITY_SUFFIX = ".analytics.zipper";

    /**
     * Stays empty until onCreate registers the paths, and until then every match returns NO_MATCH.
     */
    private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Set in onCreate; checkPermission also uses it as the name of the permission a caller must
     * hold.
     */
    private String authority;

    static {
        AnrTracer.recordEnter(52261);
        TAG = ZipperProvider.class.getSimpleName();
        AnrTracer.recordExit(52261);
    }

    /**
     * On the main thread it returns at once after checking only TeemoContext, so it never sleeps
     * there. Elsewhere it polls up to six times until both TeemoContext and the switch state
     * exist, then checks both once more for the result.
     */
    private boolean isEnvReady() {
        AnrTracer.recordEnter(52260);
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AnalyticsLog.warn(TAG, "YOU SHOULD NOT USE THIS IN MAIN PROCESS AND IN MAIN THREAD!!!");
            boolean ready = TeemoContext.getInstance() != null;
            AnrTracer.recordExit(52260);
            return ready;
        }
        int retries = 0;
        while (retries < MAX_ENV_CHECK_RETRIES
                && (TeemoContext.getInstance() == null
                || EventStoreManager.getSwitchState() == null)) {
            try {
                Thread.sleep(ENV_CHECK_INTERVAL_MS);
            } catch (InterruptedException e) {
                // An interrupted sleep still counts as a retry, so the loop always ends after at
                // most six rounds.
                AnalyticsLog.warn(TAG, "env check Thread Sleep Failed");
            }
            retries++;
        }
        boolean ready = TeemoContext.getInstance() != null && EventStoreManager.getSwitchState() != null;
        AnrTracer.recordExit(52260);
        return ready;
    }

    /**
     * Dispatches on the numeric id and returns one-value cursors; it returns null for an unknown
     * code, and for code 401 without a projection.
     */
    @Nullable
    private Cursor queryInternalBridge(Uri uri, @Nullable String[] projection, @Nullable String selection,
            @Nullable String[] selectionArgs,
            @Nullable String sortOrder) {
        AnrTracer.recordEnter(52254);
        // The long id is narrowed to int before matching the CODE_ constants.
        int code = (int) ContentUris.parseId(uri);
        Cursor cursor = null;
        switch (code) {
            case CODE_GID_INFO_QUERY: {
                // Only logs; the GID lookup below runs on whichever thread the call arrives on.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    AnalyticsLog.debug("DEV", "测试测试!");
                }
                GidRelatedInfo gidInfo = AnalyticsFacade.getGidRelatedInfo();
                if (gidInfo != null) {
                    cursor = new SingleValueCursor(GsonUtils.toJson5(gidInfo));
                } else {
                    // Missing GID info still produces a cursor, holding null, so the caller can
                    // tell "no data" apart from an unknown code.
                    cursor = new SingleValueCursor(null);
                }
                break;
            }
            case CODE_QUERY_402: {
                String gid = AnalyticsFacade.getGid();
                // A null GID is reported as an empty string; 404 does the same for OAID.
                cursor = new SingleValueCursor(gid == null ? "" : gid);
                break;
            }
            case CODE_QUERY_403: {
                cursor = new SingleValueCursor(AnalyticsFacade.getGidStatus());
                break;
            }
            case CODE_QUERY_404: {
                String oaid = AnalyticsFacade.getOaid();
                cursor = new SingleValueCursor(oaid == null ? "" : oaid);
                break;
            }
            case CODE_NETWORK_SWITCH_QUERY: {
                // projection[0] names the switch to report as 1 or 0; an unrecognised name answers
                // 0, and a null or empty projection leaves cursor null.
                if (projection != null && projection.length > 0) {
                    if (TextUtils.equals(projection[0], Switcher.NETWORK.getName())) {
                        cursor = new SingleValueCursor(AnalyticsFacade.isSwitchOn(Switcher.NETWORK) ? 1 : 0);
                    } else if (TextUtils.equals(projection[0], Switcher.LOCATION.getName())) {
                        cursor = new SingleValueCursor(AnalyticsFacade.isSwitchOn(Switcher.LOCATION) ? 1 : 0);
                    } else if (TextUtils.equals(projection[0], Switcher.WIFI.getName())) {
                        cursor = new SingleValueCursor(AnalyticsFacade.isSwitchOn(Switcher.WIFI) ? 1 : 0);
                    } else if (TextUtils.equals(projection[0], Switcher.APP_LIST.getName())) {
                        cursor = new SingleValueCursor(AnalyticsFacade.isSwitchOn(Switcher.APP_LIST) ? 1 : 0);
                    } else {
                        cursor = new SingleValueCursor(0);
                    }
                }
                break;
            }
            // Fixed values, not read from package info.
            case CODE_VERSION_CODE_QUERY:
                cursor = new SingleValueCursor(50300);
                break;
            case CODE_VERSION_NAME_QUERY:
                cursor = new SingleValueCursor("5.3.0-beta-1");
                break;
            default:
                AnalyticsLog.warn(TAG, "internal bridge query unknown code! " + code);
                break;
        }
        AnrTracer.recordExit(52254);
        return cursor;
    }

    /**
     * IMEI, Android ID and ICCID each come first from storage; if the stored value is empty, it is
     * read from the device and a non-null result is stored for next time. OAID comes only from
     * storage. The JSON text is Base64-encoded with DEFAULT flags, which append a line break, and
     * then hex-encoded. For example "{}" becomes "e30=\n", whose bytes are 65 33 30 3d 0a.
     */
    private Cursor buildPackData() {
        AnrTracer.recordEnter(52253);
        JSONObject object = new JSONObject();
        TeemoContext teemoContext = TeemoContext.getInstance();
        StorageManager storageManager = teemoContext.getStorage();
        Context context = getContext();
        try {
            String imei = storageManager.get(PrefsKey.D_IMEI);
            if (TextUtils.isEmpty(imei)) {
                imei = DeviceInfoUtil.DeviceIdUtil.getImei(context, null);
                if (imei != null) {
                    storageManager.put(PrefsKey.D_IMEI, imei);
                }
            }
            object.put(KEY_A, imei);

            String androidId = storageManager.get(PrefsKey.D_ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                androidId = DeviceInfoUtil.DeviceIdUtil.getAndroidId(context, null);
                if (androidId != null) {
                    storageManager.put(PrefsKey.D_ANDROID_ID, androidId);
                }
            }
            object.put(KEY_B, androidId);

            String iccid = storageManager.get(PrefsKey.D_ICC_ID);
            if (TextUtils.isEmpty(iccid)) {
                iccid = DeviceInfoUtil.DeviceIdUtil.getIccid(context, null);
                if (iccid != null) {
                    storageManager.put(PrefsKey.D_ICC_ID, iccid);
                }
            }
            object.put(KEY_C, iccid);

            String oaid = storageManager.get(PrefsKey.DEVICE_ID_OAID);
            object.put(KEY_D, oaid);

            object.put(KEY_ENV_E, teemoContext.getAppKey());
            object.put(KEY_ENV_F, teemoContext.getAppSecret());
            object.put(KEY_ENV_G, AnalyticsFacade.getGid());
            object.put(KEY_ENV_H, EventStoreManager.getSwitchState());
            // The stored cloud control value is Base64 text and is decoded before being added; if
            // it is absent, key i is left out.
            String control = TeemoContext.getInstance().getStorage().get(PrefsKey.CLOUD_CONTROL);
            if (control != null) {
                object.put(KEY_ENV_I, new String(Base64.decode(control, Base64.DEFAULT)));
            }
            Boolean serverDebugEnvSwitch = teemoContext.isServerDebugEnabled();
            object.put(KEY_ENV_J, teemoContext.isTestServer());
            // A null server debug state is reported as false, so key k is always a boolean.
            object.put(KEY_ENV_K, serverDebugEnvSwitch != null ? serverDebugEnvSwitch : false);
            object.put(KEY_ENV_L, teemoContext.isPrivacyEnabled());
        } catch (JSONException e) {
            AnalyticsLog.error(TAG, "Pack Data error:" + e.toString());
        }
        String s = object.toString();
        // getBytes uses the platform default charset.
        String ret = HexUtils.bytesToHexString(Base64.encode(s.getBytes(), Base64.DEFAULT));
        AnalyticsLog.debug(TAG, "Pack Data length: " + ret.length());
        Cursor cursor = new StringValueCursor(ret);
        AnrTracer.recordExit(52253);
        return cursor;
    }

    /**
     * Access needs two things: the calling process must hold the permission named by authority,
     * and this package's own declaration of that permission must match what the system has
     * registered.
     */
    private boolean checkPermission() {
        AnrTracer.recordEnter(52259);
        Context context = getContext();
        if (context == null || TextUtils.isEmpty(authority)) {
            AnalyticsLog.error(TAG, "init data null!");
            AnrTracer.recordExit(52259);
            return false;
        }
        // 0 is PackageManager.PERMISSION_GRANTED; checkCallingPermission also denies a call that
        // is not arriving over Binder IPC.
        int result = context.checkCallingPermission(authority);
        if (result != 0) {
            AnalyticsLog.error(TAG, "You Don't Get the permission!");
            AnrTracer.recordExit(52259);
            return false;
        }
        boolean granted = false;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            PermissionInfo[] perminssions = packageInfo.permissions;
            // A declared protection level that differs from the registered one denies access. If
            // this package does not declare the authority permission, the loop finds nothing and
            // access is granted.
            boolean levelChanged = false;
            for (int i = 0; i < perminssions.length; i++) {
                if (authority.equals(perminssions[i].name)) {
                    PermissionInfo p = pm.getPermissionInfo(perminssions[i].name, 0);
                    if (perminssions[i].protectionLevel != p.protectionLevel) {
                        levelChanged = true;
                        break;
                    }
                }
            }
            granted = !levelChanged;
        } catch (Exception e) {
            AnalyticsLog.error(TAG, "Permission deny， " + e.toString());
        }
        AnrTracer.recordExit(52259);
        return granted;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        AnrTracer.recordEnter(52258);
        UnsupportedOperationException e = new UnsupportedOperationException("Not Support!");
        AnrTracer.recordExit(52258);
        throw e;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        AnrTracer.recordEnter(52256);
        AnrTracer.recordExit(52256);
        return "text/plain";
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        AnrTracer.recordEnter(52257);
        UnsupportedOperationException e = new UnsupportedOperationException("Not Support!");
        AnrTracer.recordExit(52257);
        throw e;
    }

    @Override
    public boolean onCreate() {
        AnrTracer.recordEnter(52251);
        try {
            authority = getContext().getPackageName() + AUTHORITY_SUFFIX;
            uriMatcher.addURI(authority, PATH_PACK_DATA, MATCH_PACK_DATA);
            uriMatcher.addURI(authority, PATH_DEBUG_SWITCH, MATCH_DEBUG_SWITCH);
            uriMatcher.addURI(authority, PATH_DEBUG_TEST_ENV_SWITCH, MATCH_DEBUG_TEST_ENV_SWITCH);
            uriMatcher.addURI(authority, PATH_INTERNAL_BRIDGE, MATCH_INTERNAL_BRIDGE);
        } catch (Exception e) {
            AnalyticsLog.error(TAG, "Can't init the zipper! " + e.toString());
            AnrTracer.recordExit(52251);
            return false;
        }
        AnrTracer.recordExit(52251);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
            @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        AnrTracer.recordEnter(52252);
        int code = uriMatcher.match(uri);
        AnalyticsLog.debugFormat(TAG, "On Query:%s with:%s", code, uri);
        Cursor cursor = null;
        switch (code) {
            case MATCH_PACK_DATA:
                if (!checkPermission()) {
                    AnalyticsLog.error(TAG, "Update permission check failure!");
                    AnrTracer.recordExit(52252);
                    return null;
                }
                if (!isEnvReady()) {
                    AnalyticsLog.error(TAG, "Teemo env is not ready!");
                    AnrTracer.recordExit(52252);
                    return null;
                }
                cursor = buildPackData();
                break;
            case MATCH_INTERNAL_BRIDGE:
                // The internal bridge skips the permission check; the only gate is that the caller
                // is in the same process.
                if (!AppUtil.isCallerSameProcess(getContext())) {
                    AnalyticsLog.error(TAG, "unknown uid enter!" + Binder.getCallingUid());
                    AnrTracer.recordExit(52252);
                    return null;
                }
                cursor = queryInternalBridge(uri, projection, selection, selectionArgs, sortOrder);
                break;
            // The debug_switch and debug_test_env_switch paths also end here and get null, because
            // they are handled only by update.
            default:
                AnalyticsLog.warn(TAG, "query unknown code!");
                break;
        }
        AnrTracer.recordExit(52252);
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
            @Nullable String[] selectionArgs) {
        AnrTracer.recordEnter(52255);
        int code = uriMatcher.match(uri);
        int updated = 0;
        AnalyticsLog.debugFormat(TAG, "On Update:%s with:%s", code, uri);
        if (!checkPermission()) {
            AnalyticsLog.warn(TAG, "Update permission check failure!");
            AnrTracer.recordExit(52255);
            return updated;
        }
        if (!isEnvReady()) {
            AnalyticsLog.warn(TAG, "Teemo env is not ready!");
            AnrTracer.recordExit(52255);
            return updated;
        }
        switch (code) {
            case MATCH_DEBUG_SWITCH: {
                // getAsBoolean gives null for a missing key, and that case returns 0 without
                // changing state.
                Boolean send = values.getAsBoolean(KEY_DEBUG_A);
                if (send == null) {
                    AnalyticsLog.error(TAG, "Send Null Value From Debug App!");
                    AnrTracer.recordExit(52255);
                    return updated;
                }
                // Locking on TAG serialises the two setter calls across concurrent binder threads.
                synchronized (TAG) {
                    TeemoContext.getInstance().setServerDebugSwitch(send);
                }
                updated = 1;
                AnalyticsLog.debug(TAG, "debug state change to " + send);
                break;
            }
            case MATCH_DEBUG_TEST_ENV_SWITCH: {
                Boolean send = values.getAsBoolean(KEY_DEBUG_B);
                if (send == null) {
                    AnalyticsLog.error(TAG, "Send Null Value From Debug App!");
                    AnrTracer.recordExit(52255);
                    return updated;
                }
                synchronized (TAG) {
                    TeemoContext.getInstance().setServerDebugEnvSwitch(send);
                }
                updated = 1;
                AnalyticsLog.debug(TAG, "debug test env state change to " + send);
                break;
            }
            // pack_data and internal_bridge URIs reach here on update and return 0.
            default:
                AnalyticsLog.warn(TAG, "update unknown code!");
                break;
        }
        AnrTracer.recordExit(52255);
        return updated;
    }
}
