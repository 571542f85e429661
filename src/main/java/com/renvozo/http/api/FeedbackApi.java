/*
 * Builds the POST request that sends a user feedback report to /v1/feedback on the product-center
 * host. feedback wraps two nested Function1 callbacks: the outer one configures the PostRequest2
 * (host, then parameters), and the inner one fills the parameter HashMap. The push token taken
 * from settings or statistics both goes into the map and keys an hourly secret, and the remaining
 * fields come from the ReportInfo argument and from app-wide helpers for location, language and
 * push channel. Every callback body is bracketed by an AnrTracer.recordExit and recordEnter call
 * that share one id.
 */
package com.renvozo.http.api;

import android.text.TextUtils;

import app.util.AppContextHolder;
import app.network.PostRequest2;
import app.http.dsl.HttpDslKt;
import app.http.dsl.RequestWrapper;
import app.upload.ReportInfo;
import app.language.LanguageCodeMapper;
import app.prefs.AppSettings;
import app.location.PushHelper;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AppTools;
import com.elrovio.util.BPLocationUtils;
import com.elrovio.util.LanguageUtils;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.MD5Utils;
import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.secret.MtSecret;
import com.renvozo.template.bean.ChatResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public final class FeedbackApi {
    /**
     * Returns the wrapper produced by HttpDslKt.httpPost; the map is filled only when the DSL
     * invokes the callbacks, so values such as the hour and the token are read at that time, not
     * when feedback is called.
     */
    @NotNull
    public final RequestWrapper<ChatResponse> feedback(@NotNull ReportInfo param) {
        AnrTracer.recordExit(34569);
        RequestWrapper request = HttpDslKt.httpPost("/v1/feedback", new Function1() {
            @Override
            public Object invoke(Object receiver) {
                AnrTracer.recordExit(18624);
                this.invoke((PostRequest2) receiver);
                Unit unit = Unit.INSTANCE;
                AnrTracer.recordEnter(18624);
                return unit;
            }

            public final void invoke(@NotNull PostRequest2 postRequest) {
                AnrTracer.recordExit(18625);
                // Host is set before the parameters, so the request targets the product-center
                // host whatever the path.
                HttpDslKt.setHost(postRequest, HttpDslKt.getProductCenterHost(postRequest));
                HttpDslKt.setParameters(postRequest, new Function1() {
                    @Override
                    public Object invoke(Object receiver) {
                        AnrTracer.recordExit(25170);
                        // Same bridge pattern as the outer callback, here for the parameter map.
                        this.invoke((HashMap) receiver);
                        Unit unit = Unit.INSTANCE;
                        AnrTracer.recordEnter(25170);
                        return unit;
                    }

                    public final void invoke(@NotNull HashMap<String, Object> hashMap) {
                        AnrTracer.recordExit(25171);
                        // Token fallback chain: saved unified push token first, then the analytics
                        // id, then the literal "0", so a device with neither still sends a
                        // non-empty token.
                        String savedToken = AppSettings.getUnifiedPushToken(AppContextHolder.getContext());
                        String pushToken = savedToken;
                        if (TextUtils.isEmpty(savedToken)) {
                            if (TextUtils.isEmpty(StatisticsAgent.getAnalyticsId())) {
                                pushToken = "0";
                            } else {
                                pushToken = StatisticsAgent.getAnalyticsId();
                            }
                        }

                        hashMap.put("push_token", pushToken);

                        if (TextUtils.isEmpty(pushToken)) {
                            AnrTracer.recordEnter(25171);
                        } else {
                            // Key for the secret: selected digest characters followed by the current hour in GMT+8
                            String digest = MD5Utils.md5Hex(pushToken);
                            StringBuffer keyPrefix = new StringBuffer();
                            keyPrefix.append(digest.charAt(2));
                            keyPrefix.append(digest.charAt(4));
                            keyPrefix.append(digest.charAt(7));
                            keyPrefix.append(digest.charAt(9));
                            keyPrefix.append(digest.charAt(12));
                            keyPrefix.append(digest.charAt(22));
                            // One millisecond reading feeds both the key hour and the timestamp
                            // field, so the two always agree.
                            long currentTimeMillis = System.currentTimeMillis();
                            SimpleDateFormat hourFormat = new SimpleDateFormat("HH", new Locale("en"));
                            hourFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                            // Example: at 23:30 UTC the GMT+08 hour is "07", so six digest
                            // characters plus "07" give an eight-character key that changes every
                            // hour.
                            String hour = hourFormat.format(new Date(currentTimeMillis));
                            StringBuilder key = new StringBuilder();
                            key.append(keyPrefix.toString());
                            key.append(hour);
                            // The secret is the push token run through MtSecret.DesEnCrypt with
                            // the hourly key, so the same token produces a different secret in the
                            // next hour.
                            hashMap.put("secret", MtSecret.DesEnCrypt(pushToken, key.toString()));
                            // Seconds as a double, not a long: 1500 ms becomes 1.5.
                            hashMap.put("timestamp", currentTimeMillis / 1000.0D);
                            // Each server key takes the ReportInfo getter shown on its line; the
                            // key names do not follow the getter names, so changing a pairing
                            // changes what the server receives under that key.
                            hashMap.put("app_id", param.getClientType());
                            hashMap.put("version", param.getUid());
                            hashMap.put("device", param.getDeviceName());
                            hashMap.put("equipment", param.getDeviceInfo());
                            hashMap.put("os_version", param.getResolution());
                            hashMap.put("contact", param.getChannelId());
                            hashMap.put("channel", param.getChannel());
                            hashMap.put("subs_status", param.getDeviceType());
                            // A null carrier marks a text report whose body is the screen info;
                            // otherwise the carrier itself is sent as image content.
                            if (param.getCarrier() == null) {
                                hashMap.put("content_type", "text");
                                hashMap.put("content", param.getScreenInfo());
                            } else {
                                hashMap.put("content_type", "image");
                                hashMap.put("content", param.getCarrier());
                            }

                            PushChannel pushChannel = PushHelper.getPushChannel(AppContextHolder.getContext());
                            // Without a known push channel the fixed value 4 is sent.
                            if (pushChannel != null) {
                                hashMap.put("push_channel", pushChannel.getPushChannelId());
                            } else {
                                hashMap.put("push_channel", 4);
                            }

                            hashMap.put("lang", LanguageCodeMapper.mapLanguageCode(LanguageUtils.getLanguageCode(AppContextHolder.getContext())));
                            String testFlag;
                            // "2" when AppTools.isOptionalFixDisabled() is true, otherwise "1".
                            if (AppTools.isOptionalFixDisabled()) {
                                testFlag = "2";
                            } else {
                                testFlag = "1";
                            }

                            hashMap.put("is_test", testFlag);

                            LocationBean location = BPLocationUtils.getLocation(AppContextHolder.getContext());
                            hashMap.put("country_code", location.getCountry_code());
                            // Only null becomes "0"; an empty analytics id is sent as is.
                            String analyticsId = StatisticsAgent.getAnalyticsId();
                            String gid = analyticsId;
                            if (analyticsId == null) {
                                gid = "0";
                            }

                            hashMap.put("gid", gid);
                            AnrTracer.recordEnter(25171);
                        }
                    }
                });
                AnrTracer.recordEnter(18625);
            }
        });
        AnrTracer.recordEnter(34569);
        return request;
    }
}
