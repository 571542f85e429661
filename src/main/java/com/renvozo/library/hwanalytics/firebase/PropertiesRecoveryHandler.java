package com.renvozo.library.hwanalytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0006\u001a\u00020\u00032\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"",
        "", "properties", "Lcotlin/t1;", "invoke", "(Ljava/util/List;)V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
                final JSONObject jsonObject = new JSONObject((String)iterator.next());
                final String str = (String)jsonObject.keys().next();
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
