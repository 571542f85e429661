package com.renvozo.library.hwanalytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.json.JSONException;
import org.json.JSONObject;

final class PropertiesRecoveryHandler extends Lambda implements Function1
{
    public static final PropertiesRecoveryHandler INSTANCE;
    
    PropertiesRecoveryHandler() {
        super(1);
    }
    
    @Override
    public Object invoke(Object o) {
        AnrTracer.enter(49446);
        invoke((List) o);
        final Unit unit = Unit.INSTANCE;
        AnrTracer.exit(49446);
        return unit;
    }
    
    public final void invoke(@NotNull final List<String> list) {
        AnrTracer.enter(49447);
        Intrinsics.checkParameterIsNotNull((Object)list, "properties");
        try {
            final Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                final JSONObject jsonObject = new JSONObject(iterator.next());
                final String str = jsonObject.keys().next();
                final FirebaseAnalytics analytics = FirebaseManager.INSTANCE.getAnalytics();
                if (analytics != null) {
                    analytics.setUserProperty(str, jsonObject.getString(str));
                }
            }
        }
        catch (JSONException ex) {
            throw PropertiesRecoveryHandler.<RuntimeException>sneakyThrow(ex);
        }
        AnrTracer.exit(49447);
    }
    
    // Passes a checked exception on to the caller without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
    
    static {
        AnrTracer.enter(49448);
        INSTANCE = new PropertiesRecoveryHandler();
        AnrTracer.exit(49448);
    }
}
