package com.renvozo.library.analytics.track;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvozo.library.analytics2.config.ChannelConfig;
import com.renvozo.library.hwanalytics.device.SpmLog;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.hwanalytics.firebase.FirebaseManager;
import com.renvozo.library.hwanalytics.spm.DataAssembler;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.hwanalytics.spm.utils.SpmParamHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TrackImpl implements Tracker {
    private static final String TAG = "TrackImpl";
    private static final int MAX_CHAR_COUNT_LIMIT = 100;
    private static final String GROUP_PARAM_NAME = "merge_params";
    public static final Companion COMPANION;

    private DataAssembler dataAssembler;

    static {
        AnrTracer.methodEnter(49377);
        COMPANION = new Companion(null);
        AnrTracer.methodExit(49377);
    }

    public TrackImpl(@NotNull String gid, @NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(gid, "gid");
        Intrinsics.checkParameterIsNotNull(context, "context");
        dataAssembler = new DataAssembler();
        FirebaseManager.INSTANCE.checkOverlimitUser(gid, context);
    }

    @Override
    public void trackEvent(@NotNull String event) {
        AnrTracer.methodEnter(49374);
        Intrinsics.checkParameterIsNotNull(event, "event");
        trackEventParams(event, new HashMap<String, String>(4));
        AnrTracer.methodExit(49374);
    }

    @Override
    public void trackEventParams(@NotNull String event, @NotNull Map<String, String> paramMap) {
        AnrTracer.methodEnter(49376);
        Intrinsics.checkParameterIsNotNull(event, "event");
        Intrinsics.checkParameterIsNotNull(paramMap, "paramMap");
        Bundle bundle = dataAssembler.assembleBundle();
        Map<String, String> compressParams = SpmParamHelper.instance.compressParams(paramMap);
        if (ChannelConfig.CONFIG.isLogEnabled()) {
            SpmLog.INSTANCE.logDebugTagged("MTFirebaseAnalytics", event + ':' + compressParams);
        }
        // Pack the parameters as "key:value;" into merge_params groups of MAX_CHAR_COUNT_LIMIT characters each
        if (ChannelConfig.CONFIG.isMergeEnabled() && compressParams.size() > ChannelConfig.CONFIG.getMergeCount()) {
            StringBuilder stringBuilder = new StringBuilder();
            int mergeCount = ChannelConfig.CONFIG.getMergeCount();
            int groupNumber = 0;
            int characterCount = 0;
            for (Map.Entry<String, String> entry : compressParams.entrySet()) {
                String key = entry.getKey();
                String value = StringsKt.replace(entry.getValue(), ";", "&~", false);
                if (((characterCount + stringBuilder.length()) + key.length() + value.length()) + 1 > mergeCount * MAX_CHAR_COUNT_LIMIT) {
                    break;
                }
                stringBuilder.append(key);
                stringBuilder.append(":");
                stringBuilder.append(value);
                stringBuilder.append(";");
                while (stringBuilder.length() >= MAX_CHAR_COUNT_LIMIT) {
                    String substring;
                    // The last possible group leaves out its trailing separator
                    if (groupNumber == (ChannelConfig.CONFIG.getMergeCount() - 1) && stringBuilder.length() == MAX_CHAR_COUNT_LIMIT) {
                        substring = stringBuilder.substring(0, 99);
                    } else {
                        substring = stringBuilder.substring(0, MAX_CHAR_COUNT_LIMIT);
                    }
                    stringBuilder.delete(0, MAX_CHAR_COUNT_LIMIT);
                    bundle.putString(GROUP_PARAM_NAME + (++groupNumber), substring);
                    SpmLog.INSTANCE.logInfoTagged(TAG, "组名 -> " + GROUP_PARAM_NAME + groupNumber + ",长度 -> " + substring.length() + " : " + substring);
                    characterCount += MAX_CHAR_COUNT_LIMIT;
                }
            }
            if (groupNumber < ChannelConfig.CONFIG.getMergeCount() && stringBuilder.length() > 0 && stringBuilder.length() <= MAX_CHAR_COUNT_LIMIT + 1) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                String stringBuilderValue = stringBuilder.toString();
                Intrinsics.checkExpressionValueIsNotNull(stringBuilderValue, "stringBuilder.toString()");
                bundle.putString(GROUP_PARAM_NAME + (++groupNumber), stringBuilderValue);
                SpmLog.INSTANCE.logInfoTagged(TAG, "组名 -> " + GROUP_PARAM_NAME + groupNumber + ",长度 -> " + stringBuilderValue.length() + " : " + stringBuilderValue);
            }
        } else {
            for (Map.Entry<String, String> entry : compressParams.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                bundle.putString(key, value);
            }
        }
        String sessionId = SPMManager.companion.getInstance().getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            if (sessionId == null) {
                Intrinsics.throwNpe();
            }
            bundle.putString("session_id", sessionId);
        }
        if (ChannelConfig.CONFIG.isLogEnabled()) {
            SpmLog.INSTANCE.logDebugTagged("MTFirebaseAnalytics", "log event:" + event + ",:" + bundle);
        }
        if (ChannelConfig.CONFIG.isEventFilterEnabled()) {
            if (ChannelConfig.CONFIG.getEventWhitelist().contains(event)) {
                FirebaseManager.INSTANCE.logEvent(event, bundle);
            } else {
                bundle.putString("event_type", event);
                FirebaseManager.INSTANCE.logEvent("other", bundle);
            }
        } else {
            FirebaseManager.INSTANCE.logEvent(event, bundle);
        }
        AnrTracer.methodExit(49376);
    }

    @Override
    public void trackEventParam(@NotNull String event, @NotNull String key, @NotNull String value) {
        AnrTracer.methodEnter(49375);
        Intrinsics.checkParameterIsNotNull(event, "event");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        Map<String, String> paramMap = new HashMap<String, String>(4);
        paramMap.put(key, value);
        trackEventParams(event, paramMap);
        AnrTracer.methodExit(49375);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
