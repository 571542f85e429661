package ui.binding;

import android.content.Context;
import android.content.res.Resources;

import app.util.AppContextHolder;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0015\n\u0002\b\u0006\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0019\u0010\b\u001a\u00020\u00062\n\u0010\u0007\u001a\u00020\u0006\"\u00020\u0002\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f"}, d2 = {"Lf/k/c/c/b;", "", "", "dipValue", "a", "(I)I", "", "params", "b", "([I)[I", "<init>", "()V", "modulecommon_release"}, k = 1, mv = {1, 1, 15})
public final class DimensionUtils {
    public static final DimensionUtils INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61881);
        INSTANCE = new DimensionUtils();
        com.renvozo.library.appcia.anr.AnrTracer.exit(61881);
    }

    private DimensionUtils() {
    }

    private final int dipToPx(int dipValue) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61880);
        Context context = AppContextHolder.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "AppContext.getContext()");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "AppContext.getContext().resources");
        int pxValue = (int) ((((float) dipValue) * resources.getDisplayMetrics().density) + 0.5f);
        com.renvozo.library.appcia.anr.AnrTracer.exit(61880);
        return pxValue;
    }

    @NonNull
    public final int[] dipsToPx(@NonNull int... params) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(61879);
        Intrinsics.checkParameterIsNotNull(params, "params");
        Collection arrayList = new ArrayList(params.length);
        int length = params.length;
        int i = 0;
        while (i < length) {
            arrayList.add(Integer.valueOf(INSTANCE.dipToPx(params[i])));
            i++;
        }
        // The converted values are collected, but a copy of the input is returned.
        Object result = Arrays.copyOf(params, params.length);
        Intrinsics.checkNotNullExpressionValue(result, "java.util.Arrays.copyOf(this, newSize)");
        com.renvozo.library.appcia.anr.AnrTracer.exit(61879);
        return (int[]) result;
    }
}
