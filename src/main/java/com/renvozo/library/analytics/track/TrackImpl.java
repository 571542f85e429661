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

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010%\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u00172\u00020\u0001:\u0001\u0005B\u0017\u0012\u0006\u0010\u0012\u001a\u00020\u0002\u0012\u0006\u0010\u0014\u001a\u00020\u0013\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J'\u0010\t\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ+\u0010\r\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u00022\u0012\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00020\u000bH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eR\u0016\u0010\u0011\u001a\u00020\u000f8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0010\u00a8\u0006\u0018", d2 = {"Lcom/renvozo/library/k/c/d;", "Lcom/renvozo/library/k/c/c;", "", "event", "Lcotlin/t1;", "a", "(Ljava/lang/String;)V", "key", "value", "c", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "", "paramMap", "b", "(Ljava/lang/String;Ljava/util/Map;)V", "Lcom/renvozo/library/hwanalytics/spm/a;", "Lcom/renvozo/library/hwanalytics/spm/a;", "dataAssembler", "gid", "Landroid/content/Context;", "context", "<init>", "(Ljava/lang/String;Landroid/content/Context;)V", "e", "hwanalytics_release"}, k = 1, mv = {1, 1, 15})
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
                if (stringBuilder.length() >= MAX_CHAR_COUNT_LIMIT) {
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

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nR\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00058\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0007R\u0016\u0010\b\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0004\u00a8\u0006\u000b", d2 = {"com/renvozo/library/k/c/d$a", "", "", "GROUP_PARAM_NAME", "Ljava/lang/String;", "", "MAX_CHAR_COUNT_LIMIT", "I", "TAG", "<init>", "()V", "hwanalytics_release"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
