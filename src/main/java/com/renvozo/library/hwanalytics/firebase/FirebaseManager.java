package com.renvozo.library.hwanalytics.firebase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.renvozo.library.analytics2.config.ChannelConfig;
import com.renvozo.library.hwanalytics.device.SpmLog;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseManager {
    @Nullable
    private static FirebaseAnalytics analytics;
    public static final FirebaseManager INSTANCE;
    
    private FirebaseManager() {
    }
    
    private final void deleteAllPropertyCache(String gid) {
        AnrTracer.enter(49547);
        SpmLog.INSTANCE.logInfo("deleteAllPropertyCache");
        UserPropertyStore.INSTANCE.clear();
        final JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("gid", (Object)gid);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            final SpmLog instance = SpmLog.INSTANCE;
            final StringBuilder sb = new StringBuilder();
            sb.append("deleteAllPropertyCache");
            sb.append(ex);
            instance.logError(sb.toString());
        }
        final UserPropertyStore error_CONSUME = UserPropertyStore.INSTANCE;
        final String string = jSONObject.toString();
        Intrinsics.checkExpressionValueIsNotNull((Object)string, "jsonObject.toString()");
        error_CONSUME.save(string);
        AnrTracer.exit(49547);
    }
    
    public static final void saveGidFor(final FirebaseManager firebaseManager, final String s) {
        AnrTracer.enter(49550);
        firebaseManager.deleteAllPropertyCache(s);
        AnrTracer.exit(49550);
    }
    
    @Nullable
    public final FirebaseAnalytics getAnalytics() {
        AnrTracer.enter(49542);
        final FirebaseAnalytics analytics = FirebaseManager.analytics;
        AnrTracer.exit(49542);
        return analytics;
    }
    
    @MainThread
    public final void checkOverlimitUser(@Nullable final String s, @NotNull final Context context) {
        AnrTracer.enter(49544);
        Intrinsics.checkParameterIsNotNull((Object)context, "context");
        if (FirebaseManager.analytics == null) {
            FirebaseManager.analytics = FirebaseAnalytics.getInstance(context);
            UserPropertyStore.INSTANCE.init(context);
        }
        if (!ChannelConfig.INSTANCE.isEnabled()) {
            AnrTracer.exit(49544);
            return;
        }
        if (TextUtils.isEmpty((CharSequence)s)) {
            AnrTracer.exit(49544);
            return;
        }
        final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull((Object)firestore, "FirebaseFirestore.getInstance()");
        firestore.setFirestoreSettings(new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(false).build());
        firestore.collection("overlimit_user").whereEqualTo("id", (Object)s).addSnapshotListener(Executors.newSingleThreadExecutor(), new OverlimitUserListener(s));
        AnrTracer.exit(49544);
    }
    
    public final void logEvent(@NotNull final String s, @NotNull final Bundle bundle) {
        AnrTracer.enter(49545);
        Intrinsics.checkParameterIsNotNull((Object)s, "event");
        Intrinsics.checkParameterIsNotNull((Object)bundle, "bundle");
        final FirebaseAnalytics analytics = FirebaseManager.analytics;
        if (analytics != null) {
            analytics.logEvent(s, bundle);
        }
        AnrTracer.exit(49545);
    }
    
    public final void recoveryProperties() {
        AnrTracer.enter(49546);
        SpmLog.INSTANCE.logInfo("recoveryProperties");
        UserPropertyStore.INSTANCE.loadAll(PropertiesRecoveryHandler.INSTANCE);
        AnrTracer.exit(49546);
    }
    
    public final void setAnalytics(@Nullable final FirebaseAnalytics analytics) {
        AnrTracer.enter(49543);
        FirebaseManager.analytics = analytics;
        AnrTracer.exit(49543);
    }
    
    @WorkerThread
    public final void trackUserProperty(@NotNull final String key, @NotNull final String value) {
        AnrTracer.enter(49548);
        Intrinsics.checkParameterIsNotNull((Object)key, "key");
        Intrinsics.checkParameterIsNotNull((Object)value, "value");
        try {
            final FirebaseAnalytics analytics = FirebaseManager.analytics;
            if (analytics != null) {
                analytics.setUserProperty(key, value);
            }
            final JSONObject jSONObject = new JSONObject();
            jSONObject.put(key, (Object)value);
            final UserPropertyStore error_CONSUME = UserPropertyStore.INSTANCE;
            final String string = jSONObject.toString();
            Intrinsics.checkExpressionValueIsNotNull((Object)string, "jsonObject.toString()");
            error_CONSUME.save(string);
        }
        catch (JSONException ex) {
            final SpmLog instance = SpmLog.INSTANCE;
            final StringBuilder sb = new StringBuilder();
            sb.append("trackUserProperties");
            sb.append(ex);
            instance.logError(sb.toString());
        }
        AnrTracer.exit(49548);
    }
    
    static {
        AnrTracer.enter(49549);
        INSTANCE = new FirebaseManager();
        AnrTracer.exit(49549);
    }
}
