/*
 * Sends the push SDK's requests to its server over OkHttp and applies the answers to stored
 * configuration: channel strategy, single or combined token upload, alias bind and unbind,
 * delivery and click acknowledgements, wake statistics and token clearing. It also parses incoming
 * push bodies into PushInfo. Each request builds a string map, drops null entries through
 * buildFormBody, and posts it as a form with the versioned request builder to a host from
 * PushConfigStore plus a path constant. PushConfigStore is the shared state: it supplies
 * identifiers and tokens, and keeps the retry flags and cached lists that failed requests leave
 * behind for a later attempt. requestStrategy, uploadToken and combineToken block on execute and
 * return a success flag, while the other network methods enqueue and handle the answer on OkHttp's
 * callback thread. Where an answer is evaluated, only a JSON code of 1 counts as success.
 */
package com.renvozo.pushkit;

import android.content.Context;
import android.net.Uri;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvozo.library.gdprsdk.GDPRManager;
import com.renvozo.library.log.Logger3;
import com.renvozo.pushkit.listener.PushEventListener;
import com.renvozo.pushkit.sdk.MeituPush;
import com.renvozo.pushkit.sdk.info.PopInfo;
import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.pushkit.sdk.info.PushInfo;
import com.renvozo.pushkit.sdk.info.SelfWakeBean;
import com.renvozo.pushkit.sdk.info.StrategyBean;
import com.renvozo.pushkit.sdk.info.TokenInfo;
import com.renvozo.pushkit.sdk.info.WakeBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushServerClient {

    /**
     * Path constants are appended to the host from PushConfigStore. The message ack, message
     * clicked and strategy paths also get the push app id and a slash before them.
     */
    public static final String STRATEGY_CHANNEL_PATH = "push/strategy/channel.json";
    public static final String ALIAS_BIND_PATH = "alias/bind.json";
    public static final String ALIAS_UNBIND_PATH = "alias/unbind.json";
    public static final String TOKEN_COMBINE_PATH = "token/combine.json";
    public static final String TOKEN_UPLOAD_PATH = "token/upload.json";
    public static final String TOKEN_CLEAR_PATH = "token/clear.json";
    public static final String MESSAGE_ACK_PATH = "push/message/ack.json";
    public static final String MESSAGE_CLICKED_PATH = "push/message/clicked.json";
    public static final String STATS_WAKING_PATH = "stats/waking.json";
    public static final String STATS_WAKED_PATH = "stats/waked.json";
    public static final String STATS_UNINSTALL_PATH = "stats/uninstall.json";

    /**
     * Compared case-insensitively with the version argument of getSystemVersion. A match makes it
     * read a system property instead of the app version name.
     */
    public static final String MEIOS_MARKER = "6184557077625634817";
    /**
     * Holds the first non-empty result of getSystemVersion for the life of the process. While it
     * holds a value, later calls return it whatever their arguments.
     */
    private static String mMeiosV = null;

    /**
     * Posts the device's aliases with the current token or tokens to the bind path, but only while
     * the rebind flag in PushConfigStore is set. The flag is cleared only on a code 1 answer and
     * set again on any failure, so an unsuccessful bind is retried by the next call. Either
     * outcome is reported through sendAliasBroadcast, using the token and identifiers captured
     * before the request.
     */
    public static void bindAliases() {
        Context context = MeituPush.getContext();
        boolean reBindAlias = PushConfigStore.getInstance().isReBindAliasFlag();
        PushUtils.getLogger().debug("checkNeedBindAlias--> isRebind=" + reBindAlias);
        if (!reBindAlias) {
            return;
        }

        final Map<String, String> _params = new HashMap<>();
        final String deviceToken;
        final int channelId;
        // isCombine picks the token layout. -1 stops here with no request. 1 sends the MT_PUSH
        // token as device_token and the combine token as manu_token. 0 sends the single-channel
        // token. Any other value still sends aliases and silent state, but no token fields.
        int combine = MeituPush.isCombine();
        if (combine == -1) {
            return;
        } else if (combine == 1) {
            TokenInfo tokenInfo = PushConfigStore.getInstance().getTokenInfo(PushChannel.MT_PUSH);
            TokenInfo tokenInfoManu = PushConfigStore.getInstance().getCombineTokenInfo();
            // A missing combine token only leaves out the manu fields; the request is still sent.
            if (tokenInfoManu != null) {
                _params.put("manu_token", tokenInfoManu.deviceToken);
                _params.put("manu_channel", Integer.toString(tokenInfoManu.pushChannel.getPushChannelId()));
            } else {
                PushUtils.getLogger().debug("combine bindAlias. tokenInfoManu is null.");
            }

            if (tokenInfo != null) {
                deviceToken = tokenInfo.deviceToken;
                channelId = tokenInfo.pushChannel.getPushChannelId();
                _params.put("device_token", deviceToken);
                _params.put("channel", Integer.toString(channelId));
            } else {
                // deviceToken and channelId are final and captured by the callback, so every
                // branch must assign them. Null and 0 are what the broadcast reports when no token
                // was found.
                deviceToken = null;
                channelId = 0;
                PushUtils.getLogger().debug("combine bindAlias. tokenInfo is null.");
            }
        } else if (combine == 0) {
            TokenInfo tokenInfo = PushConfigStore.getInstance().getSingleChannelTokenInfo();
            if (tokenInfo != null) {
                deviceToken = tokenInfo.deviceToken;
                channelId = tokenInfo.pushChannel.getPushChannelId();
                _params.put("device_token", deviceToken);
                _params.put("channel", Integer.toString(channelId));
            } else {
                deviceToken = null;
                channelId = 0;
                PushUtils.getLogger().debug("single. tokenInfo is null.");
            }
        } else {
            deviceToken = null;
            channelId = 0;
        }

        final String imei = PushConfigStore.getInstance().getImei();
        final long uid = PushConfigStore.getInstance().getUidLong();
        final String gid = PushConfigStore.getInstance().getGid();
        // Notification status goes out as the silent field on every bind, whatever the combine
        // mode.
        int silent = RomUtils.getNotificationStatus(context);
        // aliases is added only when buildAliasJson yields non-empty text; otherwise the bind is
        // sent without it.
        final String aliasesJson = PushUtils.buildAliasJson(uid, imei, gid);
        if (!TextUtils.isEmpty(aliasesJson)) {
            _params.put("aliases", aliasesJson);
        }
        _params.put("silent", String.valueOf(silent));

        // Bind uses the stored host, which a successful requestStrategy may have replaced.
        final String url = PushConfigStore.getInstance().getHost() + ALIAS_BIND_PATH;
        PushUtils.getLogger().debug("start to bindAliases channel=" + _params.toString());
        RequestBody requestBody = PushServerClient.buildFormBody(_params);
        Request request = PushVersionHeader.versionedBuilder()
                .url(url)
                .post(requestBody)
                .build();

        // enqueue returns at once, and the callbacks below run later on OkHttp's dispatcher
        // thread. bindAliases itself therefore never sees the outcome.
        OkHttpClient mClient = PushController.getInstance().getHttpClient();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PushUtils.getLogger().error("bind aliases errors ", e);
                // A network failure leaves the rebind flag set, so the next bindAliases call tries
                // again. The exception message goes into the broadcast.
                PushConfigStore.getInstance().setReBindAliasFlag(true);
                PushUtils.sendAliasBroadcast(context, false, deviceToken, channelId, uid, imei, gid, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = null;
                // code starts at 0, so an unreadable body or non-JSON text falls into the failure
                // branch. optInt also yields 0 when the code key is absent.
                int code = 0;
                String msg = null;
                try {
                    result = response.body().string();
                    Logger3 logger = PushUtils.getLogger();
                    logger.debug("bind aliases response = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.optInt("code");
                } catch (Exception e) {
                    PushUtils.getLogger().error("bind aliases Exception", e);
                    msg = e.getMessage();
                }
                if (code == 1) {
                    PushUtils.getLogger().debug("bind uid success ");
                    PushConfigStore.getInstance().setReBindAliasFlag(false);
                } else {
                    PushUtils.getLogger().debug("bind aliases failed ");
                    PushConfigStore.getInstance().setReBindAliasFlag(true);
                }

                // msg is non-null only when reading or parsing the body threw. A well-formed
                // answer whose code is not 1 reports failure with a null message.
                PushUtils.sendAliasBroadcast(context, code == 1 ? true : false, deviceToken, channelId, uid, imei, gid, msg);
            }
        });
    }

    /**
     * Posts the unbind identifiers, a separate set read through the Un getters, together with the
     * current token to the unbind path. Nothing is sent when those identifiers build no alias JSON
     * or when there is no current token. sendAliasResult reports either outcome.
     */
    public static void unbindAliases() {
        final Context context = MeituPush.getContext();
        final String imei = PushConfigStore.getInstance().getImeiUn();
        final String gid = PushConfigStore.getInstance().getGidUn();
        final long uid = PushConfigStore.getInstance().getUidLongUn();
        String aliasesJson = PushUtils.buildAliasJson(uid, imei, gid);
        if (TextUtils.isEmpty(aliasesJson)) {
            return;
        }
        final TokenInfo tokenInfo = MeituPush.getTokenInfo();
        if (tokenInfo == null) {
            return;
        }
        Map<String, String> _params = new HashMap<>();
        _params.put("aliases", aliasesJson);
        final String deviceToken = tokenInfo.deviceToken;
        final int channelId = tokenInfo.pushChannel.getPushChannelId();
        _params.put("channel", String.valueOf(channelId));
        _params.put("device_token", deviceToken);

        final String url = PushConfigStore.getInstance().getHost() + ALIAS_UNBIND_PATH;
        PushUtils.getLogger().debug("start to unbind aliases " + _params.toString());
        RequestBody requestBody = buildFormBody(_params);
        Request request = PushVersionHeader.versionedBuilder()
                .url(url)
                .post(requestBody)
                .build();
        PushController.getInstance().getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PushUtils.getLogger().error("unbindAlias error. ", e);
                PushUtils.sendAliasResult(context, false, deviceToken, channelId, uid, imei, gid, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = null;
                int code = 0;
                String msg = null;
                try {
                    result = response.body().string();
                    JSONObject object = new JSONObject(result);
                    Logger3 logger = PushUtils.getLogger();
                    logger.debug("unbindAlias response = " + result);
                    code = object.optInt("code");

                } catch (Exception e) {
                    PushUtils.getLogger().error("unbindAlias", e);
                    msg = e.getMessage();
                }

                // Only success clears the stored unbind identifiers. A failure keeps them, so the
                // same aliases can be unbound by a later call.
                if (code == 1) {
                    PushConfigStore.getInstance().clearUnIdentifiers();
                }
                PushUtils.sendAliasResult(context, code == 1 ? true : false, deviceToken, channelId, uid, imei, gid, msg);
            }
        });
    }

    /**
     * Notifies the registered PushEventListener when a newly saved token differs from the one
     * stored before it, as judged by TokenInfo.isDiff. When a combine token is given, a change in
     * either token fires one onCombineTokenChanged carrying both pairs. Otherwise only the main
     * token is compared and onTokenChanged fires. A missing old token is passed as an empty
     * string.
     */
    private static void reportTokenChange(TokenInfo tokenInfo, TokenInfo oldToken, TokenInfo tokenInfoManu, TokenInfo oldTokenManu) {
        if (tokenInfo == null) {
            return;
        }
        PushEventListener listener = PushController.getInstance().getPushListener();
        boolean flagChange = TokenInfo.isDiff(oldToken, tokenInfo);
        if (tokenInfoManu != null) {
            boolean flagChangeManu = TokenInfo.isDiff(oldTokenManu, tokenInfoManu);
            if (flagChange || flagChangeManu) {
                listener.onCombineTokenChanged(tokenInfo.pushChannel.name(), oldToken == null ? "" : oldToken.deviceToken, tokenInfo.deviceToken
                        , tokenInfoManu.pushChannel.name(), oldTokenManu == null ? "" : oldTokenManu.deviceToken, tokenInfoManu.deviceToken);
            }
        } else {
            if (flagChange) {
                listener.onTokenChanged(tokenInfo.pushChannel.name(), oldToken == null ? "" : oldToken.deviceToken, tokenInfo.deviceToken);
            }
        }
    }

    /**
     * Copies each entry whose key and value are both non-null into a URL-encoded form body and
     * drops the rest. Callers can therefore put possibly-null values, such as an absent imei or
     * task type, without checking them. Field order follows the map's iteration order, which is
     * unspecified for the HashMaps callers pass.
     */
    public static RequestBody buildFormBody(Map<String, String> _params) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        Set<HashMap.Entry<String, String>> entries = _params.entrySet();
        for (HashMap.Entry<String, String> entry : entries) {
            if (entry == null) {
                continue;
            }

            String key = entry.getKey();
            String value = entry.getValue();
            if (key == null || value == null) {
                continue;
            }
            formBuilder.add(entry.getKey(), entry.getValue());
        }
        RequestBody requestBody = formBuilder.build();
        return requestBody;
    }

    /**
     * Reports the stored packages recorded as having woken this app, plus pkg, to the waked stats
     * path. On a code 1 answer the stored list is emptied. On any failure the JSON just sent is
     * stored back, so those packages go out again with the next report.
     */
    public static void reportBeenWake(final String pkg) {
        final TokenInfo tokenInfo = MeituPush.getTokenInfo();
        if (tokenInfo == null) {
            return;
        }

        final Context context = MeituPush.getContext();

        List<String> listWake = PushConfigStore.getInstance().getBeenWake();
        listWake.add(pkg);
        // Passing through a HashSet removes duplicates and drops order. For example, stored [a, b]
        // plus pkg a gives two entries in no fixed order.
        List<String> listWakeNew = new LinkedList<>(new HashSet<>(listWake));
        if (listWakeNew.size() == 0) {
            PushUtils.getLogger().debug("doBeenWakeCount return. list is empty");
            return;
        }
        final String beenWakeJson = new Gson().toJson(listWakeNew, new TypeToken<List<String>>() {
        }.getType());
        Map<String, String> _params = new HashMap<>();
        if (listWakeNew.size() > 0) {
            _params.put("pkgs_success", beenWakeJson);
        }
        String aliasesJson = PushUtils.buildAliasJson(PushConfigStore.getInstance().getUidLong(),
                PushConfigStore.getInstance().getImei(),
                PushConfigStore.getInstance().getGid());
        if (!TextUtils.isEmpty(aliasesJson)) {
            _params.put("aliases", aliasesJson);
        }
        _params.put("device_token", tokenInfo.deviceToken);
        _params.put("channel", String.valueOf(tokenInfo.pushChannel.getPushChannelId()));

        final String url = PushConfigStore.getInstance().getHost() + STATS_WAKED_PATH;
        PushUtils.getLogger().debug("start to upload beenWake: " + _params.toString());
        RequestBody requestBody = buildFormBody(_params);
        Request request = PushVersionHeader.versionedBuilder()
                .url(url)
                .post(requestBody)
                .build();

        OkHttpClient mClient = PushController.getInstance().getHttpClient();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PushUtils.getLogger().error("upload beenWake1", e);
                // A network failure stores exactly the JSON that was sent, so it is merged into
                // the next report.
                PushConfigStore.getInstance().setBeenWake(beenWakeJson);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = 0;
                String result;
                try {
                    result = response.body().string();
                    Logger3 logger = PushUtils.getLogger();
                    logger.debug("beenWake response=" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optInt("code");
                } catch (Exception e) {
                    PushUtils.getLogger().error("upload beenWake2", e);
                }
                // The own-package test is a substring search in the JSON text. A match records the
                // current time as the self-wake time before the stored list is cleared.
                if (code == 1) {
                    String pkg = PushConfig.APP_CONTEXT.getPackageName();
                    if (beenWakeJson.contains(pkg)) {
                        PushConfigStore.getInstance().setSelfWakeTime(System.currentTimeMillis());
                    }

                    PushConfigStore.getInstance().setBeenWake("");
                } else {
                    // A non-1 or unreadable answer keeps the list for retry, as onFailure does.
                    PushConfigStore.getInstance().setBeenWake(beenWakeJson);
                }

            }
        });
    }

    /**
     * Reports packages this app tried to wake, and those that succeeded, to the waking stats path.
     * The cached lists from PushConfigStore are added into the caller's own lists before
     * de-duplication. With no network, a failed request or a code other than 1, both JSON lists
     * are cached for the next call. A code 1 answer empties both caches.
     */
    public static void reportWake(List<String> listWakeTried, List<String> listWakeBeen) {
        final Context context = MeituPush.getContext();
        final TokenInfo tokenInfo = MeituPush.getTokenInfo();
        if (tokenInfo == null) {
            return;
        }
        List<String> listWakeTriedCache = PushConfigStore.getInstance().getToWake();
        List<String> listWakeBeenCache = PushConfigStore.getInstance().getToWakeSuccess();
        if (listWakeTriedCache != null && listWakeTriedCache.size() > 0) {
            listWakeTried.addAll(listWakeTriedCache);
        }
        // De-duplication runs after merging, so a package both passed in and cached is sent once.
        // If the tried list ends up empty, the method returns without a request and without
        // caching the success list.
        final List<String> listWakeTriedNew = new LinkedList<>(new HashSet<>(listWakeTried));
        if (listWakeBeenCache != null && listWakeBeenCache.size() > 0) {
            listWakeBeen.addAll(listWakeBeenCache);
        }
        final List<String> listWakeBeenNew = new LinkedList<>(new HashSet<>(listWakeBeen));

        if (listWakeTriedNew.size() == 0) {
            PushUtils.getLogger().debug("doWakeCount return.listTried is empty");
            return;
        }
        final String listWakeJson = new Gson().toJson(listWakeTriedNew, new TypeToken<List<String>>() {
        }.getType());
        final String listWakeBeenJson = new Gson().toJson(listWakeBeenNew, new TypeToken<List<String>>() {
        }.getType());

        // Connectivity is checked after the JSON is built, so the offline path caches exactly what
        // would have been sent.
        if (!PushUtils.checkNetConnection(context)) {
            PushUtils.getLogger().error("doWakeCount return. no net.");
            PushConfigStore.getInstance().setToWake(listWakeJson);
            PushConfigStore.getInstance().setToWakeSuccess(listWakeBeenJson);
            return;
        }

        Map<String, String> _params = new HashMap<>();
        _params.put("pkgs_tried", listWakeJson);
        _params.put("pkgs_success", listWakeBeenJson);
        String aliasesJson = PushUtils.buildAliasJson(PushConfigStore.getInstance().getUidLong(),
                PushConfigStore.getInstance().getImei(),
                PushConfigStore.getInstance().getGid());
        if (!TextUtils.isEmpty(aliasesJson)) {
            _params.put("aliases", aliasesJson);
        }
        _params.put("device_token", tokenInfo.deviceToken);
        _params.put("channel", String.valueOf(tokenInfo.pushChannel.getPushChannelId()));

        final String url = PushConfigStore.getInstance().getHost() + STATS_WAKING_PATH;
        PushUtils.getLogger().debug("start to upload wake: " + _params.toString());
        RequestBody requestBody = buildFormBody(_params);
        Request request = PushVersionHeader.versionedBuilder()
                .url(url)
                .post(requestBody)
                .build();

        OkHttpClient mClient = PushController.getInstance().getHttpClient();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PushUtils.getLogger().error("upload wake1", e);
                PushConfigStore.getInstance().setToWake(listWakeJson);
                PushConfigStore.getInstance().setToWakeSuccess(listWakeBeenJson);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result;
                int code = 0;
                try {
                    result = response.body().string();

                    Logger3 logger = PushUtils.getLogger();
                    logger.debug("wake response=" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt throws when code is missing. The catch then leaves code at 0, which
                    // takes the caching branch.
                    code = jsonObject.getInt("code");
                } catch (Exception e) {
                    PushUtils.getLogger().error("upload wake2", e);
                }
                if (code == 1) {
                    PushConfigStore.getInstance().setToWake("");
                    PushConfigStore.getInstance().setToWakeSuccess("");
                } else {
                    PushConfigStore.getInstance().setToWake(listWakeJson);
                    PushConfigStore.getInstance().setToWakeSuccess(listWakeBeenJson);
                }

            }
        });
    }

    /**
     * Returns a version string chosen by the version argument and caches it in mMeiosV. When
     * version equals MEIOS_MARKER, ignoring case, the ro.build.version.meios property is read with
     * an empty default. Any other non-empty version yields the app's version name from PushUtils.
     * A null or empty version returns "unknown" and caches nothing. An empty property value also
     * counts as uncached, so the next call reads it again.
     */
    public static String getSystemVersion(Context context, String version) {
        if (!TextUtils.isEmpty(mMeiosV)) {
            return mMeiosV;
        }
        if (MEIOS_MARKER.equalsIgnoreCase(version)) {
            mMeiosV = SystemProperties.get("ro.build.version.meios", "");
            return mMeiosV;
        } else if (!TextUtils.isEmpty(version)) {
            mMeiosV = PushUtils.getVersionName(context);
            return mMeiosV;
        }
        return "unknown";
    }

    /**
     * Turns a JSON push body into a PushInfo, or returns null when the body is not for this SDK or
     * cannot be parsed. task_type and dryrun come from the query of the sdk_uri field, while the
     * other fields come straight from the JSON. A dryrun of 1 reports an arrival through
     * onMessageReceived(null) and returns null, so such messages are counted but never shown. Any
     * exception is logged together with the body and becomes a null result.
     */
    public static PushInfo parsePushInfo(String pushBody) {
        PushInfo pushInfo = null;
        try {
            pushInfo = new PushInfo();
            JSONObject pushParams = new JSONObject(pushBody);
            // payload keeps the raw text, so the whole body travels with the parsed fields.
            pushInfo.payload = pushBody;
            Uri uri = Uri.parse(pushParams.optString("sdk_uri"));
            // A missing sdk_uri parses from an empty string, whose scheme is null, so it is also
            // rejected here.
            if (!"mtpushsdk".equals(uri.getScheme())) {
                return null;
            }
            pushInfo.taskType = uri.getQueryParameter("task_type");
            pushInfo.id = pushParams.optString("id");
            String dryrun = uri.getQueryParameter("dryrun");
            if (!TextUtils.isEmpty(dryrun)) {
                // parseInt on a non-numeric dryrun value throws. The catch turns that into a null
                // result instead of a normal message.
                int isDryrun = Integer.parseInt(dryrun);
                if (1 == isDryrun) {
                    PushUtils.getLogger().debug("dryrun for testing msg arrival rate");
                    PushController.getInstance().onMessageReceived(null);
                    return null;
                }
            }
            pushInfo.sdk_uri = pushParams.optString("sdk_uri");

            pushInfo.title = pushParams.optString("title");
            pushInfo.desc = pushParams.optString("desc");
            pushInfo.uri = pushParams.optString("uri");
            pushInfo.url = pushParams.optString("url");
            pushInfo.sound = pushParams.optString("sound");
            pushInfo.attachment = pushParams.optString("attachment");
            pushInfo.bigPicture = pushParams.optString("big_picture_url");
            pushInfo.extra = pushParams.optString("extra");
            // optLong yields 0 when expire is missing, and optString yields an empty string for
            // missing text fields.
            pushInfo.expire = pushParams.optLong("expire");
            pushInfo.pkg = pushParams.optString("pkg");
            pushInfo.scheme = pushParams.optString("scheme");
            //pop
            PopInfo popInfo = new PopInfo();
            // popInfo is attached only when a pop object exists; without one, pushInfo.popInfo
            // keeps its default.
            JSONObject jsonObjectPop = pushParams.optJSONObject("pop");
            if (jsonObjectPop != null) {
                popInfo.title = jsonObjectPop.optString("title");
                popInfo.desc = jsonObjectPop.optString("desc");

                JSONArray jsonArray = jsonObjectPop.optJSONArray("buttons");
                if (jsonArray != null) {
                    // buttons is sized to the JSON array. Any element that is not a JSON string
                    // makes the cast throw ClassCastException, which discards the whole message.
                    popInfo.buttons = new String[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String button = (String) jsonArray.opt(i);
                        popInfo.buttons[i] = button;
                    }
                }

                pushInfo.popInfo = popInfo;
            }

        } catch (Exception e) {
            PushUtils.getLogger().error("parsePushInfo [" + pushBody + "]", e);
            return null;
        }
        return pushInfo;
    }

    /**
     * Asks the server to clear the listed device tokens, identifying the caller by the current
     * token. The tokens are removed from storage through RomUtils.deleteTokensFromSdcard only
     * after a code 1 answer. A null or empty list, an unset PushConfig.APP_CONTEXT or a missing
     * current token each end the call with no request. A failed request or answer is only logged,
     * and the tokens stay in storage.
     */
    public static void clearTokens(List<String> listTokens) {
        if (listTokens == null || listTokens.size() == 0) {
            return;
        }
        if (PushConfig.APP_CONTEXT == null) {
            return;
        }
        final TokenInfo tokenInfo = MeituPush.getTokenInfo();
        if (tokenInfo == null) {
            return;
        }

        // The whole list goes out as one JSON array in the clear_device_tokens field.
        String clearTokens = new Gson().toJson(listTokens);
        Map<String, String> _params = new HashMap<>();
        _params.put("channel", String.valueOf(tokenInfo.pushChannel.getPushChannelId()));
        _params.put("device_token", tokenInfo.deviceToken);

        _params.put("clear_device_tokens", clearTokens);

        final String url = PushConfigStore.getInstance().getHost() + TOKEN_CLEAR_PATH;
        RequestBody requestBody = buildFormBody(_params);

        PushUtils.getLogger().debug("reqTokenClear " + _params.toString());
        Request request = PushVersionHeader.versionedBuilder()
                .url(url)
                .post(requestBody)
                .build();
        PushController.getInstance().getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PushUtils.getLogger().error("reqTokenClear failure", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    PushUtils.getLogger().debug("reqTokenClear response=" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("code") == 1) {
                        PushUtils.getLogger().debug("reqTokenClear done");
                        RomUtils.deleteTokensFromSdcard(PushConfig.APP_CONTEXT, listTokens);
                    }
                } catch (Exception e) {
                    PushUtils.getLogger().error("reqTokenClear failure2", e);
                }
            }
        });
    }

    /**
     * Uploads a main token and a combine token together to the combine path, blocks until the
     * answer, and returns true only for code 1. Both arguments must be non-null, since they are
     * dereferenced before the try. On success both tokens are saved, pending tokens and the
     * reupload flag are cleared, the bind time is stamped, and listeners and broadcasts are told.
     * A bad code or any thrown error sets the reupload flag instead.
     */
    public static boolean combineToken(TokenInfo tokenInfo, TokenInfo tokenInfoManu) {
        boolean isSuccess = false;
        final Context context = MeituPush.getContext();
        final Map<String, String> _params = new HashMap<>();
        final String deviceToken = tokenInfo.deviceToken;
        final int channelId = tokenInfo.pushChannel.getPushChannelId();
        final long uid = PushConfigStore.getInstance().getUidLong();
        final String imei = PushConfigStore.getInstance().getImei();
        final String gid = PushConfigStore.getInstance().getGid();
        int changed = 0;
        int silent = RomUtils.getNotificationStatus(context);
        // changed marks a retry after a failed upload: 1 while the reupload flag is set, 0
        // otherwise.
        if (PushConfigStore.getInstance().isReuploadFlag()) {
            changed = 1;
        } else {
            changed = 0;
        }
        // last_request_time is the time stored by the last successful combine or single upload.
        long lastRequestTime = PushConfigStore.getInstance().getBindTokenLastTime();

        _params.put("device_token", tokenInfo.deviceToken);
        _params.put("channel", String.valueOf(tokenInfo.pushChannel.getPushChannelId()));
        _params.put("manu_token", tokenInfoManu.deviceToken);
        _params.put("manu_channel", String.valueOf(tokenInfoManu.pushChannel.getPushChannelId()));
        _params.put("silent", String.valueOf(silent));
        _params.put("changed", Integer.toString(changed));
        _params.put("last_request_time", Long.toString(lastRequestTime));
        String aliasesJson = PushUtils.buildAliasJson(uid, imei, gid);
        if (!TextUtils.isEmpty(aliasesJson)) {
            _params.put("aliases", aliasesJson);
        }

        final String url = PushConfigStore.getInstance().getHost() + TOKEN_COMBINE_PATH;

        PushUtils.getLogger().debug("start to combineToken: " + _params.toString());
        RequestBody requestBody = buildFormBody(_params);
        Request request = PushVersionHeader.versionedBuilder()
                .url(url)
                .post(requestBody)
                .build();
        OkHttpClient mClient = PushController.getInstance().getHttpClient();
        String lang = null;
        String country = null;
        int code = 0;
        try {
            // execute blocks the calling thread until the response arrives or the call fails.
            Response response = mClient.newCall(request).execute();

            // PushController.clearTokens runs as soon as any response arrives, before the code is
            // checked. The catch block calls it as well, so it also runs when the request fails.
            PushController.getInstance().clearTokens();

            String result = null;
            if (response.body() != null) {
                result = response.body().string();
                PushUtils.getLogger().debug("combine response = " + result);
            }
            if (!TextUtils.isEmpty(result)) {
                JSONObject object = new JSONObject(result);
                code = object.optInt("code");
            }

            if (code == 1) {
                // The old tokens must be loaded before the new ones are saved. Loading afterwards
                // would return the new tokens, and reportTokenChange would see no change.
                TokenInfo tokenInfoOld = PushConfigStore.getInstance().loadTokenInfo(tokenInfo.pushChannel.getPushChannelId());
                TokenInfo tokenInfoManuOld = PushConfigStore.getInstance().loadTokenInfo(tokenInfoManu.pushChannel.getPushChannelId());
                PushUtils.getLogger().debug("combine token success ");
                long timeNow = System.currentTimeMillis();
                PushConfigStore.getInstance().saveTokenInfo(tokenInfo);//保存
                PushConfigStore.getInstance().saveTokenInfo(tokenInfoManu);//保存
                PushConfigStore.getInstance().clearPendingTokens();
                PushConfigStore.getInstance().setBindTokenLastTime(timeNow);
                PushConfigStore.getInstance().setReuploadFlag(false);
                // An upload that carried aliases also counts as an alias bind. So the rebind flag
                // is cleared here, and a success alias broadcast follows below.
                if (!TextUtils.isEmpty(aliasesJson)) {
                    PushConfigStore.getInstance().setReBindAliasFlag(false);//要重置
                }
                // lang and country are read from the response only on success; failures report
                // them as null.
                lang = CommonParamsInterceptor.getLang(response);
                country = CommonParamsInterceptor.getCountry(response);

                isSuccess = true;
                PushController.getInstance().postTokenInfo(tokenInfo);
                reportTokenChange(tokenInfo, tokenInfoOld, tokenInfoManu, tokenInfoManuOld);
            } else {
                PushUtils.getLogger().debug("bind token failed ");
                PushConfigStore.getInstance().setReuploadFlag(true);
            }

            // sendTokenResult carries both token pairs. Its error message argument is null here
            // and is filled in only by the catch.
            PushUtils.sendTokenResult(context, code == 1 ? true : false, tokenInfo.deviceToken, tokenInfo.pushChannel.getPushChannelId(),
                    tokenInfoManu.deviceToken, tokenInfoManu.pushChannel.getPushChannelId(),
                    lang, country, null);

            if (code == 1) {
                if (!TextUtils.isEmpty(aliasesJson)) {//当aliasesJson不为空时，发送广播说明绑定成功。
                    PushUtils.sendAliasBroadcast(context, true, deviceToken, channelId, uid, imei, gid, null);
                }
            }
        } catch (Throwable e) {
            // Any Throwable counts as failure: network, body reading, JSON, or the store and
            // listener calls. The reupload flag is set and a failed result is sent with the
            // exception message.
            PushUtils.getLogger().error("combindToken errors ", e);
            PushController.getInstance().clearTokens();
            PushConfigStore.getInstance().setReuploadFlag(true);
            PushUtils.sendTokenResult(context, false, tokenInfo.deviceToken, tokenInfo.pushChannel.getPushChannelId(),
                    tokenInfoManu.deviceToken, tokenInfoManu.pushChannel.getPushChannelId(),
                    lang, country, e.getMessage());
        }

        return isSuccess;
    }

    /**
     * 点击消息上报
     */
    public static void uploadJpush(PushInfo pushInfo, PushChannel channel) {
        // Sends a click acknowledgement for pushInfo to the message clicked path under the push
        // app id. Messages with an empty id or the id "0" are skipped. The device token is the
        // stored token of the given channel, not the current token, and it is left out when none
        // is stored.
        Context context = MeituPush.getContext();
        int channelId = channel.getPushChannelId();
        String taskid = pushInfo.id;
        String taskType = pushInfo.taskType;
        String sdk_uri = pushInfo.sdk_uri;

        if (TextUtils.isEmpty(taskid) || "0".equals(taskid)) {
            return;
        }

        TokenInfo tokenInfo = PushConfigStore.getInstance().loadTokenInfo(channelId);
        String token = tokenInfo != null ? tokenInfo.deviceToken : null;

        Map<String, String> _params = new HashMap<String, String>();
        _params.put("task_id", taskid);
        _params.put("task_type", taskType);
        if (!TextUtils.isEmpty(sdk_uri)) {
            _params.put("sdk_uri", sdk_uri);
        }
        _params.put("uid", Long.toString(PushConfigStore.getInstance().getUidLong()));
        if (!TextUtils.isEmpty(token)) {
            _params.put("device_token", token);
        }
        _params.put("channel", String.valueOf(channelId));
        // If getImei returns null, buildFormBody drops the field instead of sending it.
        _params.put("imei", PushConfigStore.getInstance().getImei());

        String appId = PushUtils.getPushAppId(context);
        final String url = PushConfigStore.getInstance().getHost() + appId + "/" + MESSAGE_CLICKED_PATH;
        RequestBody requestBody = buildFormBody(_params);
        PushUtils.getLogger().debug("reqMsgClickedAck " + _params.toString());
        Request request = PushVersionHeader.versionedBuilder()
                .url(url)
                .post(requestBody)
                .build();
        PushController.getInstance().getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PushUtils.getLogger().error("requestMsgClicked error.", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() reads and closes the body. The code in it is not checked, so a
                // click acknowledgement is never retried.
                PushUtils.getLogger().debug("requestMsgClicked response = " + response.body().string());
            }
        });
    }

    /**
     * Acknowledges delivery of pushInfo to the message ack path under the push app id, using the
     * current token. Only the id "0" is skipped, so a null id still sends a request, and
     * buildFormBody drops the null task_id. last_bind is sent only when a non-zero bind time has
     * been stored.
     */
    public static void reportMessageReceived(@NonNull PushInfo pushInfo) {
        Context context = MeituPush.getContext();
        String taskid = pushInfo.id;
        String taskType = pushInfo.taskType;
        String sdk_uri = pushInfo.sdk_uri;

        if ("0".equals(taskid)) {
            return;
        }
        TokenInfo tokenInfo = MeituPush.getTokenInfo();
        if (tokenInfo == null) {
            return;
        }
        Map<String, String> _params = new HashMap<String, String>();
        _params.put("task_id", taskid);
        _params.put("task_type", taskType);

        if (!TextUtils.isEmpty(sdk_uri)) {
            _params.put("sdk_uri", sdk_uri);
        }
        long uid = PushConfigStore.getInstance().getUidLong();
        _params.put("uid", Long.toString(uid));
        _params.put("device_token", tokenInfo.deviceToken);
        _params.put("channel", String.valueOf(tokenInfo.pushChannel.getPushChannelId()));
        long lastBind = PushConfigStore.getInstance().getBindTokenLastTime();
        if (lastBind != 0) {
            _params.put("last_bind", Long.toString(lastBind));
        }

        String appId = PushUtils.getPushAppId(context);
        final String url = PushConfigStore.getInstance().getHost() + appId + "/" + MESSAGE_ACK_PATH;
        RequestBody requestBody = buildFormBody(_params);
        PushUtils.getLogger().debug("reqMsgReceivedAck " + _params.toString());
        Request request = PushVersionHeader.versionedBuilder()
                .url(url)
                .post(requestBody)
                .build();
        PushController.getInstance().getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PushUtils.getLogger().error("requestMsgReceivedAck failure.", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As with click acknowledgements, the answer is only logged, so a failed delivery
                // acknowledgement is not retried.
                PushUtils.getLogger().debug("requestMsgReceivedAck response = " + response.body().string());
            }
        });
    }

    /**
     * 请求渠道策略，不带pkgs_wake
     */
    public static boolean requestStrategy() {
        // Asks the server which push channels to use, blocks until the answer, and applies it. A
        // code 1 answer may replace the stored host, switches on either MT_PUSH with the returned
        // channel or the returned channel alone, installs wake tasks and self-wake settings, and
        // may call initJpush. Any other code, or any exception including an unparsable body,
        // returns false. The request goes to the default host, not the stored host the other
        // requests use.
        boolean isOk = true;
        Context context = MeituPush.getContext();
        Map<String, String> _params = new HashMap<>();

        TokenInfo tokenInfo = MeituPush.getTokenInfo();
        if (tokenInfo == null) {
            // Without a current token, the one saved under key_token_info is used. With neither,
            // the request leaves out device_token and channel.
            tokenInfo = PushConfigStore.getInstance().parseTokenInfo("key_token_info");
        }
        if (tokenInfo != null) {
            _params.put("device_token", tokenInfo.deviceToken);
            _params.put("channel", String.valueOf(tokenInfo.pushChannel.getPushChannelId()));
        }

        //hw
        int emui = RomUtils.getHwEmuiApiLevel(context);
        int hwidCode = RomUtils.getHuaweiHwidVersionCode(context);

        int xmsf = RomUtils.getXiaomiXmsfVersionCode(context);
        //渠道列表
        String channels = PushConfigStore.getInstance().getChannelArray();
        _params.put("client_channels", channels);
        if (channels.contains(Integer.toString(PushChannel.OPPO.getPushChannelId()))) {
            int support_opush = PushUtils.checkOppoSupport(context) ? 1 : 0;
            _params.put("support_opush", Integer.toString(support_opush));
        }
        if (channels.contains(Integer.toString(PushChannel.VIVO.getPushChannelId()))) {
            int support_vpush = PushUtils.checkVivoSupport(context) ? 1 : 0;
            _params.put("support_vpush", Integer.toString(support_vpush));
        }
        if (channels.contains(Integer.toString(PushChannel.MEI_ZU.getPushChannelId()))) {
            String flyme = RomUtils.getBuildDisplay(context);
            if (!TextUtils.isEmpty(flyme)) {
                flyme += "";
                _params.put("flyme", flyme);
            }
        }
        if (channels.contains(Integer.toString(PushChannel.FCM.getPushChannelId()))) {
            int hasGms = PushUtils.hasGmsProvider(context);
            _params.put("has_gms", Integer.toString(hasGms));
        }

        // Version fields are sent only when the probe returns a positive value; zero or below
        // leaves them out.
        if (channels.contains(Integer.toString(PushChannel.XIAO_MI.getPushChannelId())) && xmsf > 0) {
            _params.put("xmsf_version", xmsf + "");
        }
        //hw emui api level
        if (channels.contains(Integer.toString(PushChannel.HUA_WEI.getPushChannelId()))) {
            if (emui > 0) {
                _params.put("emui_api_level", emui + "");
            }
            if (hwidCode > 0) {
                _params.put("hwid_version", hwidCode + "");
            }
        }

        String supWake = null;

        boolean flagNoWake2 = PushConfigStore.getInstance().isNoWake(2);
        boolean flagNoWake1 = PushConfigStore.getInstance().isNoWake(1);
        // support_wake lists the wake types that are not disabled. With neither disabled it is
        // "[1,2]". With only type 1 disabled it is "[2]", and with only type 2 disabled it is
        // "[1]". With both disabled the text would be "[]", and the field is omitted.
        supWake = "[" + (flagNoWake1 ? "" : Integer.toString(1)) + (flagNoWake2 || flagNoWake1 ? "" : ",") + (flagNoWake2 ? "" : Integer.toString(2)) + "]";
        if (!flagNoWake2 || !flagNoWake1) {
            _params.put("support_wake", supWake);
        }
        PushUtils.getLogger().debug("reqStrategy Param=" + _params.toString());
        String appId = PushUtils.getPushAppId(context);
        final String url = PushConfigStore.getInstance().getDefaultHost() + appId + "/" + STRATEGY_CHANNEL_PATH;
        RequestBody requestBody = buildFormBody(_params);

        Request request = PushVersionHeader.versionedBuilder()
                .url(url)
                .post(requestBody)
                .build();

        OkHttpClient mClient = PushController.getInstance().getHttpClient();
        String result = null;

        Response response = null;
        try {
            response = mClient.newCall(request).execute();
            result = response.body().string();

            // Gson fills StrategyBean from the body. An empty body yields null, the next line then
            // throws, and the catch returns false.
            StrategyBean strategyBean = new Gson().fromJson(result, StrategyBean.class);
            int code = strategyBean.code;//服务端策略
            int[] channels1 = strategyBean.channels;
            int channelId = 0;//渠道ID
            if (channels1 != null && channels1.length > 0) {
                // Only the first returned channel is used; an absent or empty array leaves
                // channelId at 0.
                channelId = channels1[0];
            }
            boolean flagCombine = strategyBean.combine;

            final String host = strategyBean.host;
            List<WakeBean> listWakes = strategyBean.listWakes;
            // The wake delay is at least 30 seconds: a t_then_wake of 5000 gives 30000, while
            // 60000 stays 60000.
            long delay = Math.max(30 * 1000L, strategyBean.t_then_wake);
            SelfWakeBean selfWakeBean = strategyBean.selfWakeBean;

            // Wake tasks of a disabled type are removed even if the server sent them, in line with
            // what support_wake told it.
            if (flagNoWake2) {
                listWakes = WakeBean.clearExceptionTask(listWakes, 2);
            }

            if (flagNoWake1) {
                listWakes = WakeBean.clearExceptionTask(listWakes, 1);
            }
            Map<String, String> mapPkg = strategyBean.map;

            if (mapPkg != null) {
                String pkgSelf = context.getPackageName();
                mapPkg.remove(pkgSelf);
            }

            String result1 = "respStrategy    :    ";
            result1 += "code=" + code
                    + " channelId=" + channelId + " combine=" + flagCombine
                    + " host=" + host
                    + " listWake.size=" + (listWakes != null && listWakes.size() > 0 ? listWakes.size() : "")
                    + " mapPkg.size=" + (mapPkg != null && mapPkg.size() > 0 ? mapPkg.size() : "")
                    + " selfWakeBean=" + (selfWakeBean != null ? selfWakeBean.toString() : "null");
            PushUtils.getLogger().debug(result1);
            if (code == 1) {
                // Only an http or https URL replaces the stored host; anything else keeps the
                // previous host.
                if (URLUtil.isNetworkUrl(host)) {//若无效则不进行设置
                    PushConfigStore.getInstance().setHost(host);
                }
                PushChannel pushChannel = PushChannel.getPushChannel(channelId);
                // combine decides whether the returned channel runs beside MT_PUSH or alone. The
                // store records the matching combine or single channel id before push is turned
                // on.
                if (flagCombine) {
                    PushConfigStore.getInstance().setCombineChannel(channelId);//合并
                    PushController.getInstance().turnOnPush(new PushChannel[]{PushChannel.MT_PUSH, pushChannel});
                } else {
                    PushConfigStore.getInstance().setSingleChannel(channelId);//单渠道
                    PushController.getInstance().turnOnPush(new PushChannel[]{pushChannel});
                }
                // Wake tasks are set on every successful answer, using whatever list remains after
                // filtering.
                PushController.getInstance().getWakeHelper().setWakeTasks(delay, listWakes);
                // Self-wake settings change only when the answer carries a selfWakeBean;
                // updateLightPush then applies them.
                if (selfWakeBean != null) {
                    PushConfigStore.getInstance().setSelfWake(selfWakeBean.on);
                    PushConfigStore.getInstance().setSelfWakeInterval(selfWakeBean.interval);
                    PushController.getInstance().updateLightPush();
                }
                if (!GDPRManager.a(PushConfig.APP_CONTEXT)) {
                    if (PushConfigStore.getInstance().isUseJpush()) {
                        PushController.getInstance().initJpush();
                    }
                } else {
                    PushUtils.getLogger().debug("isGDPR forbid jpush.wake");
                }
            } else {
                isOk = false;
            }
        } catch (Throwable e) {
            // result is null when execute or reading the body threw, and holds the raw text when
            // parsing or applying the answer failed.
            PushUtils.getLogger().error("respStrategy=" + result);
            PushUtils.getLogger().error("respStrategy errors", e);
            isOk = false;
        }
        return isOk;
    }

    /**
     * Upload token To Server.
     */
    public static boolean uploadToken(final TokenInfo tokenInfo) {
        // Uploads one token to the upload path, blocks until the answer, and returns true only for
        // code 1. It follows combineToken without the manu fields. Success saves the token, clears
        // pending tokens and the reupload flag, stamps the bind time, posts the token and reports
        // a change. A failure or any thrown error sets the reupload flag, and the outcome goes out
        // through sendTokenBroadcast.
        boolean isSuccess = false;
        final Context context = MeituPush.getContext();
        final Map<String, String> _params = new HashMap<>();
        final String deviceToken = tokenInfo.deviceToken;
        final int channelId = tokenInfo.pushChannel.getPushChannelId();
        final long uid = PushConfigStore.getInstance().getUidLong();
        final String imei = PushConfigStore.getInstance().getImei();
        final String gid = PushConfigStore.getInstance().getGid();
        int changed = 0;
        int silent = RomUtils.getNotificationStatus(context);
        if (PushConfigStore.getInstance().isReuploadFlag()) {
            changed = 1;
        } else {
            changed = 0;
        }
        long lastRequestTime = PushConfigStore.getInstance().getBindTokenLastTime();
        _params.put("device_token", tokenInfo.deviceToken);
        _params.put("channel", String.valueOf(tokenInfo.pushChannel.getPushChannelId()));
        _params.put("silent", String.valueOf(silent));
        _params.put("changed", Integer.toString(changed));
        _params.put("last_request_time", Long.toString(lastRequestTime));

        String aliasesJson = PushUtils.buildAliasJson(uid, imei, gid);
        if (!TextUtils.isEmpty(aliasesJson)) {
            _params.put("aliases", aliasesJson);
        }

        final String url = PushConfigStore.getInstance().getHost() + TOKEN_UPLOAD_PATH;

        PushUtils.getLogger().debug("start to uploadToken: " + _params.toString());
        RequestBody requestBody = buildFormBody(_params);
        Request request = PushVersionHeader.versionedBuilder()
                .url(url)
                .post(requestBody)
                .build();
        OkHttpClient mClient = PushController.getInstance().getHttpClient();
        Response response = null;
        String lang = null;
        String country = null;
        int code = 0;
        try {
            response = mClient.newCall(request).execute();
            // This runs on any received response before the code is checked, and again in the
            // catch, the same as in combineToken.
            PushController.getInstance().clearTokens();
            String result = null;
            if (response.body() != null) {
                result = response.body().string();
                Logger3 logger = PushUtils.getLogger();
                logger.debug("upload response = " + result);
            }
            if (!TextUtils.isEmpty(result)) {
                JSONObject object = new JSONObject(result);
                code = object.optInt("code");
            }

            if (code != 1) {
                PushUtils.getLogger().debug("bind token failed ");
                PushConfigStore.getInstance().setReuploadFlag(true);
            } else {
                // The stored token for this channel is loaded before saving, so reportTokenChange
                // compares against the previous value. Passing null for the combine pair makes it
                // fire the single-token event.
                TokenInfo oldTokenInfo = PushConfigStore.getInstance().loadTokenInfo(tokenInfo.pushChannel.getPushChannelId());
                PushUtils.getLogger().debug("bind token success ");
                long timeNow = System.currentTimeMillis();
                PushConfigStore.getInstance().saveTokenInfo(tokenInfo);
                PushConfigStore.getInstance().clearPendingTokens();
                PushConfigStore.getInstance().setBindTokenLastTime(timeNow);
                PushConfigStore.getInstance().setReuploadFlag(false);
                if (!TextUtils.isEmpty(aliasesJson)) {
                    PushConfigStore.getInstance().setReBindAliasFlag(false);
                }
                lang = CommonParamsInterceptor.getLang(response);
                country = CommonParamsInterceptor.getCountry(response);

                isSuccess = true;
                PushController.getInstance().postTokenInfo(tokenInfo);
                reportTokenChange(tokenInfo, oldTokenInfo, null, null);
            }

            // code is still 0 when the body was empty, so an empty answer broadcasts failure with
            // no message.
            PushUtils.sendTokenBroadcast(context, code == 1 ? true : false, tokenInfo.deviceToken, tokenInfo.pushChannel.getPushChannelId(),
                    lang, country, null);

            if (code == 1) {
                if (!TextUtils.isEmpty(aliasesJson)) {//当aliasesJson不为空时，发送广播说明绑定成功。
                    PushUtils.sendAliasBroadcast(context, true, deviceToken, channelId, uid, imei, gid, null);
                }
            }
        } catch (Throwable e) {
            PushUtils.getLogger().error("uploadToken errors ", e);
            PushController.getInstance().clearTokens();
            PushConfigStore.getInstance().setReuploadFlag(true);
            PushUtils.sendTokenBroadcast(context, false, tokenInfo.deviceToken, tokenInfo.pushChannel.getPushChannelId(),
                    lang, country, e.getMessage());
        }
        return isSuccess;
    }

}
